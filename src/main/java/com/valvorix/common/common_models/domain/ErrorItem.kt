package com.valvorix.common.common_models.domain

/**
 * The row a list shows when its content could not be loaded.
 */
class ErrorItem : FeedItem("error_item_id")
