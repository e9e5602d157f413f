package com.valvorix.common.common_models.domain

enum class ContentType { POST, CHAT_MESSAGE }
