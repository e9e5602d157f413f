package com.valvorix.feature.feature_profile.data.mapper

/**
 * Maps the server's profile answers to the feature's models.
 */
class ProfileMapper
