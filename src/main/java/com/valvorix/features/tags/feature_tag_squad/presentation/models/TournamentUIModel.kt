/*
 * Plain tournament id and display name, not itself a feed item.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

data class TournamentUIModel(
    val id: String,
    val name: String
)
