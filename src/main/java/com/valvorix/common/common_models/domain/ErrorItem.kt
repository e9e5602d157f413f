package com.valvorix.common.common_models.domain

class ErrorItem : FeedItem("error_item_id")
