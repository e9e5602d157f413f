package com.valvorix.common.common_models.domain

/**
 * The row a list shows while its first page loads.
 */
class LoaderItem : FeedItem("loader_item_id")
