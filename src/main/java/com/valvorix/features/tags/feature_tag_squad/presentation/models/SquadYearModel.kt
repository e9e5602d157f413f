package com.valvorix.features.tags.feature_tag_squad.presentation.models

/**
 * A national team's roster year as its selector carries it.
 */
data class SquadYearModel(val year: String, val id: String)
