package com.valvorix.feature.feature_profile.presentation.screen.edit.mapper

/**
 * Maps a profile to the edit form's fields.
 */
class EditMapper
