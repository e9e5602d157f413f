package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper

/**
 * Builds the header screen's states.
 */
class InfoHeaderStateMapper(
    private val infoHeaderMapper: InfoHeaderMapper
)
