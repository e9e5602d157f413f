package com.valvorix.common.common_utils.detectiton.dark_mode

/**
 * Tells whether the device is in dark mode.
 */
class DarkModeDetector {

    /**
     * Whether the system forces a dark mode of its own onto the app, which the app's dark mode
     * switch cannot match. No such system is recognised yet, so none is reported.
     */
    fun isDetected(): Boolean = false
}
