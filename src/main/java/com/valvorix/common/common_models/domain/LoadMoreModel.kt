package com.valvorix.common.common_models.domain

/**
 * The row at the end of a list while its next page loads.
 */
class LoadMoreModel(id: String = "load_more_item_id") : FeedItem(id)
