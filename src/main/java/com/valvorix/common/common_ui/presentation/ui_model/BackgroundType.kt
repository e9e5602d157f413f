package com.valvorix.common.common_ui.presentation.ui_model

/**
 * Where an item stands in a group of items drawn as one block.
 */
enum class BackgroundType { SINGLE, FIRST, MIDDLE, LAST }
