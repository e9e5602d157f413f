package com.valvorix.feature.feature_profile.presentation.screen.language.mapper

/**
 * Builds the rows of the language list.
 */
class LanguagesMapper
