package com.valvorix.common.common_ui.presentation.ui_model.app_links

/**
 * A link target that the live main screen opens itself, by switching to one of its tabs.
 */
interface AppLink
