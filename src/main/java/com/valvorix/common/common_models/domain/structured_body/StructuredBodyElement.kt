package com.valvorix.common.common_models.domain.structured_body

/**
 * A part of a content's body that analytics count when it is shown.
 */
interface StructuredBodyElement
