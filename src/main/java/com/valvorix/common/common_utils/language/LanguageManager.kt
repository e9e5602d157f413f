package com.valvorix.common.common_utils.language

/**
 * Applies the chosen language to the app.
 */
class LanguageManager
