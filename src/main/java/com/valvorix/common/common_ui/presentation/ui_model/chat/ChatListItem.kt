package com.valvorix.common.common_ui.presentation.ui_model.chat

import com.valvorix.core.core_ads.domain.AdsProvider

/**
 * A row of a chat's message list; [itemId] is its key in the list, unique within it.
 */
sealed class ChatListItem(val itemId: String)

class ChatMessageItem(
    itemId: String,
    val authorName: String,
    val text: String,
    val time: String,
) : ChatListItem(itemId)

/**
 * The message that the next newer message answers, shown above it.
 */
class ChatQuoteMessageItem(itemId: String, val userText: String, val messageText: String) : ChatListItem(itemId)

class ChatDateItem(itemId: String) : ChatListItem(itemId)

/**
 * A page of messages is being loaded at this end of the list.
 */
class ChatLoadingItem(itemId: String) : ChatListItem(itemId)

/**
 * More messages can be loaded at this end of the list; showing this row asks for them.
 */
class ChatPagingItem(itemId: String) : ChatListItem(itemId)

/**
 * The page at this end of the list failed to load.
 */
class ChatPageErrorUIModel(itemId: String, val text: String) : ChatListItem(itemId)

class ChatAdItem(itemId: String, val ad: AdsProvider) : ChatListItem(itemId)
