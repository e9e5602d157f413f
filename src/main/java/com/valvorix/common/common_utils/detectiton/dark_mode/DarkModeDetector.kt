package com.valvorix.common.common_utils.detectiton.dark_mode

/**
 * Tells whether the device is in dark mode.
 */
class DarkModeDetector
