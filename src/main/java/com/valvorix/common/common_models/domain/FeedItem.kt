package com.valvorix.common.common_models.domain

/**
 * Base of every item shown in a feed list; feedItemId identifies the item within the list.
 */
open class FeedItem(id: String) {
    val feedItemId: String = id
}
