/*
 * Describes the TeamSquad query, which sends a team id, an optional season id and a flag that the
 * document passes on as the include argument of the statistics field. adapter() keeps each player
 * largely as a raw map: the whole player object becomes fields, and nationalities and statistics
 * are also parsed out alongside it. Player attributes are read from fields under the names the
 * document requests, such as firstName or number.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.objects
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.writeVariables

/**
 * The people of a team in one season (the current one when season is absent); statistics only
 * when asked for.
 */
data class TeamSquadQuery(
    val team: String,
    val season: Optional<String?>,
    val withStatistics: Boolean,
) : Query<TeamSquadQuery.Data> {

    data class Data(val squad: Squad?) : Query.Data

    data class Squad(val players: List<Player>?)

    /**
     * fields holds the complete player map, including the raw nationalities and statistics entries
     * that are also parsed into the other two properties.
     */
    data class Player(val fields: Map<String, Any?>, val nationalities: List<Map<String, Any?>>, val statistics: List<Stat>?)

    data class Stat(val attribute: String, val value: Double)

    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("squad")?.let { squad ->
            Squad(squad.objects("players")?.filterNotNull()?.map { player ->
                Player(
                    player,
                    player.objects("nationalities")?.filterNotNull().orEmpty(),
                    player.objects("statistics")?.filterNotNull()?.map { Stat(it.string("attribute")!!, (it["value"] as Number).toDouble()) },
                )
            })
        })
    }.obj()

    /**
     * season stays Optional. withStatistics is a plain Boolean, matching Boolean! in the document,
     * so it is written every time.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("team" to team, "season" to season, "withStatistics" to withStatistics)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TeamSquad"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        val OPERATION_DOCUMENT = "query TeamSquad(\$team: ID!, \$season: ID, \$withStatistics: Boolean!) { squad: stat_team_squad(teamId: \$team, seasonId: \$season) { players { id firstName lastName nickname firstNameEn lastNameEn nicknameEn photo number position role birthDate weight height yearsInTeam trophies joinSeason leaveSeason injured clubName nationalities { id name flag } statistics(include: \$withStatistics) { attribute value } } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
