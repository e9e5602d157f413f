package com.valvorix.common.common_models.domain

/**
 * Where a complaint stands after it was sent.
 */
enum class ComplaintStatus { OPEN, APPROVED, DECLINED }
