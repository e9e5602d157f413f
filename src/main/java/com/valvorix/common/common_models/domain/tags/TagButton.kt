package com.valvorix.common.common_models.domain.tags

enum class ButtonCategory { PUBLISHED, UNPUBLISHED, POPULAR, NEW }

/**
 * One button of a row of switch buttons; category tells what it switches to.
 */
data class TagButton(val category: ButtonCategory, val selected: Boolean, val title: String)
