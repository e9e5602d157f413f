package com.valvorix.common.common_models.domain

enum class ContentType { POST, COMMENT, NEWS }
