package com.valvorix.common.common_models.domain.extensions

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The item a list row stands for; list rows hold their items unwrapped, so it is the item itself.
 */
fun FeedItem.unwrapItem(): FeedItem = this
