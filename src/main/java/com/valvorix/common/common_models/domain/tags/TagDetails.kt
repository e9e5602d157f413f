package com.valvorix.common.common_models.domain.tags

/** A tag a content links to. */
data class TagDetails(val id: String, val category: String?)
