package com.valvorix.common.common_models.domain.comments

/**
 * The order comments are listed in: newest first, oldest first, or by rating.
 */
enum class SortType { NEW, OLD, POPULAR }
