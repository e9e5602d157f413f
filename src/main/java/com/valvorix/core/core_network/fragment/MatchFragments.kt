/*
 * Models of the NewsShortFragment and TeaserMatchFragment selections. publicationTime and
 * scheduledAt stay untyped and are converted by NewsMapper and scheduledTime().
 */
package com.valvorix.core.core_network.fragment

data class NewsShortFragment(
    val id: String,
    val title: String?,
    val link: String?,
    val publicationTime: Any?,
    val mainPhoto: MainPhoto?,
) {
    data class MainPhoto(val webp: String?, val webpDark: String?)
}

data class TeaserMatchFragment(
    val id: String,
    val scheduledAt: Any?,
    val status: String?,
    val home: Side?,
    val away: Side?,
) {
    data class Side(val team: Team?, val score: Int?)

    data class Team(val id: String, val name: String?, val logo: String?)
}
