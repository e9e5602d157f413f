/*
 * One bottom-bar tab: its menu item id, BottomTabs entry, the fragment it keeps, title and icon.
 */
package com.valvorix.common.common_main.presentation.model

import androidx.fragment.app.Fragment
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

data class TabItem(
    val id: Int,
    val tab: BottomTabs,
    val fragment: Fragment,
    val title: String,
    val drawableRes: Int
)
