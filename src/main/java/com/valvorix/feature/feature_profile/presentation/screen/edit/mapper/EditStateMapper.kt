package com.valvorix.feature.feature_profile.presentation.screen.edit.mapper

/**
 * Builds the edit screen's states.
 */
class EditStateMapper(
    private val editMapper: EditMapper
)
