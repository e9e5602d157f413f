package com.valvorix.common.common_ui.presentation.ui_model

/**
 * Where an item sits in its group, which decides its rounded corners.
 */
enum class BackgroundType { SINGLE, FIRST, LAST, MIDDLE }
