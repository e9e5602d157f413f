package com.valvorix.common.common_models.domain

/**
 * The row a list shows when it has nothing else to show.
 */
class EmptyItem : FeedItem("empty_item_id")
