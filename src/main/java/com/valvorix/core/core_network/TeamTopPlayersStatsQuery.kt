/*
 * Describes the TeamTopPlayersStats query. A stage id and a season id select a season through
 * stat_team_stage, aliased to team, and an optional limit and attribute list narrow its
 * topPlayers. adapter() builds one TopPlayer per returned attribute, each with its ranked players,
 * and drops null entries at both list levels.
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
import com.valvorix.core.core_network.type.StatRankingAttribute

data class TeamTopPlayersStatsQuery(
    val stage: String,
    val seasonId: String,
    val limit: Optional<Int?>,
    val attributeList: Optional<List<StatRankingAttribute>?>,
) : Query<TeamTopPlayersStatsQuery.Data> {

    data class Data(val team: Team?) : Query.Data

    data class Team(val season: Season?)

    data class Season(val topPlayers: List<TopPlayer>?)

    data class TopPlayer(val attribute: StatRankingAttribute, val players: List<Player>?)

    /**
     * value is read through a nullable cast, so an absent value gives null while 12 becomes 12.0.
     * A non-numeric value still throws ClassCastException.
     */
    data class Player(val id: String, val name: String?, val value: Double?)

    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("team")?.let { team -> Team(team.obj("season")?.let { season ->
            Season(season.objects("topPlayers")?.filterNotNull()?.map {
                // The raw attribute string goes straight to StatRankingAttribute.valueOf with no
                // fallback branch. A null attribute throws at the `!!`, and the whole response
                // fails.
                TopPlayer(StatRankingAttribute.valueOf(it.string("attribute")!!), it.objects("players")?.filterNotNull()?.map { p ->
                    Player(p.string("id")!!, p.string("name"), (p["value"] as Number?)?.toDouble())
                })
            })
        }) })
    }.obj()

    /**
     * limit and attributeList stay Optional. Their keys must match $limit and $attributeList, and
     * the document declares the list elements as non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("stage" to stage, "seasonId" to seasonId, "limit" to limit, "attributeList" to attributeList)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TeamTopPlayersStats"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        val OPERATION_DOCUMENT = "query TeamTopPlayersStats(\$stage: ID!, \$seasonId: ID!, \$limit: Int, \$attributeList: [StatRankingAttribute!]) { team: stat_team_stage(id: \$stage) { season(id: \$seasonId) { topPlayers(limit: \$limit attributes: \$attributeList) { attribute players { id name value } } } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
