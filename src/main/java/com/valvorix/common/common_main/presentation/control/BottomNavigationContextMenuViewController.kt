package com.valvorix.common.common_main.presentation.control

/**
 * The menu that a long press on the bottom bar opens.
 */
interface BottomNavigationContextMenuViewController
