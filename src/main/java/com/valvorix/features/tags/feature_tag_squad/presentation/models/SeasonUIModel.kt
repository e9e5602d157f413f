/*
 * Holds a season's name with its start and end dates, all kept as strings.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

data class SeasonUIModel(
    val name: String,
    val startDate: String,
    val endDate: String
)
