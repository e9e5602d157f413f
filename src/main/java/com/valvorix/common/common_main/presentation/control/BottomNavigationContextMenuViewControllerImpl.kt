/*
 * Implements the bottom-bar long-press menu controller and is built with the holder of the current
 * app type.
 */
package com.valvorix.common.common_main.presentation.control

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

class BottomNavigationContextMenuViewControllerImpl(
    private val appTypeHolder: AppTypeHolder
) : BottomNavigationContextMenuViewController
