package com.valvorix.common.common_models.domain

/**
 * The row at the end of a list whose next page failed to load; tapping it retries.
 */
class LoadMoreItem(id: String) : FeedItem(id)
