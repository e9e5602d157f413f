package com.valvorix.common.common_models.domain.comments

/**
 * The order comments are listed in: newest first, or highest rated first.
 */
enum class SortType { NEW, POPULAR }
