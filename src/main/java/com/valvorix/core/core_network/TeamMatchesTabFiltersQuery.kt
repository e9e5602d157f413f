/*
 * Describes the TeamMatchesTabFilters query, which fetches a team season's filter groups and the
 * players in each group. The single stage value is sent as the id argument of stat_team, aliased
 * to team. adapter() walks team → season → filters → groups → players and builds one data class
 * per level. Every object above the groups is nullable, so a missing one ends the chain with null
 * instead of failing.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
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

data class TeamMatchesTabFiltersQuery(
    val stage: String,
) : Query<TeamMatchesTabFiltersQuery.Data> {

    data class Data(val team: Team?) : Query.Data

    data class Team(val season: Season?)

    data class Season(val filters: TeamStat?)

    data class TeamStat(val groups: List<Group?>?)

    data class Group(val id: String, val name: String, val players: List<Player?>?)

    /**
     * adapter() builds a Player positionally. shortName, logo and tag are all String?, so
     * reordering them here would still compile but silently swap their values.
     */
    data class Player(val id: String, val team: PlayerTeam, val name: String, val shortName: String?, val logo: String?, val tag: String?)

    data class PlayerTeam(val id: String, val name: String, val localization: Localization?)

    data class Localization(val info: Info?)

    data class Info(val name: String?)

    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("team")?.let { team -> Team(team.obj("season")?.let { season -> Season(season.obj("filters")?.let { filters ->
            TeamStat(filters.objects("groups")?.map { group -> group?.let {
                // Group and player entries go through ?.let, so null entries stay as null slots. A
                // group's id and name are required, as are a player's id, name and team object. If
                // any of these is null, the whole response fails with NullPointerException.
                Group(it.string("id")!!, it.string("name")!!, it.objects("players")?.map { player -> player?.let { p ->
                    val playerTeam = p.obj("team")!!
                    Player(
                        p.string("id")!!,
                        PlayerTeam(playerTeam.string("id")!!, playerTeam.string("name")!!, playerTeam.obj("localization")?.let { l -> Localization(l.obj("info")?.let { i -> Info(i.string("name")) }) }),
                        p.string("name")!!, p.string("shortName"), p.string("logo"), p.string("tag"),
                    )
                } })
            } })
        }) }) })
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("stage" to stage)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TeamMatchesTabFilters"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The document declares only $stage, so serializeVariables must write that one key under
        // the same name.
        val OPERATION_DOCUMENT = "query TeamMatchesTabFilters(\$stage: ID!) { team: stat_team(id: \$stage) { season { filters { groups { id name players { id name shortName logo tag team { id name localization { info { name } } } } } } } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
