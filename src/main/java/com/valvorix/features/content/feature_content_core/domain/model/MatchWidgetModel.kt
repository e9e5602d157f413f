package com.valvorix.features.content.feature_content_core.domain.model

/** A match shown in a content's body. */
data class MatchWidgetModel(val id: String)

/** A player of a match widget; extra is the player's tag. */
data class MatchWidgetPlayerModel(val id: String, val name: String, val photo: String, val extra: String)
