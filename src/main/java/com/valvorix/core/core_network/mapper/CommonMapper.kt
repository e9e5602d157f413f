package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.posts.PostVote
import com.valvorix.core.core_network.fragment.ReactionsFragment

class CommonMapper {
    fun mapVote(reactions: ReactionsFragment): PostVote =
        PostVote(reactions.likeCount ?: 0, reactions.dislikeCount ?: 0, reactions.userReaction?.reactionType)

    /** The competition format in lower case ("league", "cup"), or null when not given. */
    fun mapCompetitionFormat(format: String?): String? = format?.lowercase()

    /** "CLUB" and "NATIONAL" are the team types the app knows; other types give null. */
    fun mapTeamType(type: String): String? = type.lowercase().takeIf { it == "club" || it == "national" }
}
