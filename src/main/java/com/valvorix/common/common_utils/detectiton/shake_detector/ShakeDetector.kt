package com.valvorix.common.common_utils.detectiton.shake_detector

/**
 * Detects that the user shakes the device.
 */
class ShakeDetector
