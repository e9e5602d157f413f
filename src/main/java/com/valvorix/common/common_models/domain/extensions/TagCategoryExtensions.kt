package com.valvorix.common.common_models.domain.extensions

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Whether a feed of this tag shows the tag's header; a tag of no known kind shows none.
 */
fun TagCategory.isVisible(): Boolean = this != TagCategory.OTHER
