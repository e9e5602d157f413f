package com.valvorix.common.common_bl.chat.domain

/**
 * The app-wide chat data that features share.
 */
interface ChatRepository
