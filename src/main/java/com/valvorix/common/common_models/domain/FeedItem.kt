package com.valvorix.common.common_models.domain

/**
 * Base of every item shown in a feed list; id identifies the item within the list.
 */
open class FeedItem(open val id: String)
