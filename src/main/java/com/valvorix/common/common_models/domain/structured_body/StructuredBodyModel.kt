package com.valvorix.common.common_models.domain.structured_body

/**
 * One top-level block of a structured body: its type and the plain text of its elements.
 */
data class StructuredBodyModel(val type: String, val text: String)
