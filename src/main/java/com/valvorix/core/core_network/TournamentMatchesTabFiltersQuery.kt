/*
 * Describes the TournamentMatchesTabFilters query, which fetches a tournament season's filter
 * data: a format code and a list of stages with their groups, group teams and participants.
 * adapter() walks tournament → season → filters and then builds each stage. Stage entries keep
 * null slots, but inside a stage the groups, teams and participants lists are mandatory.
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

data class TournamentMatchesTabFiltersQuery(
    val stage: String,
) : Query<TournamentMatchesTabFiltersQuery.Data> {

    data class Data(val tournament: Tournament?) : Query.Data

    data class Tournament(val season: Season?)

    data class Season(val filters: StatTournament?)

    data class StatTournament(val formatCode: String?, val stages: List<Stage?>?)

    /**
     * adapter() builds a Stage positionally. type, season and tournamentId are all String?, so
     * reordering these properties would compile and put values into the wrong fields.
     */
    data class Stage(
        val id: String,
        val name: String,
        val type: String?,
        val groups: List<Group>,
        val season: String?,
        val tournamentId: String?,
        val participants: List<Participant>,
    )

    data class Group(val id: String, val name: String, val teams: List<Team>)

    data class Team(val id: String, val name: String)

    data class Participant(val id: String, val team: ParticipantTeam?)

    data class ParticipantTeam(val info: Info?)

    data class Info(val name: String?)

    /**
     * stages maps with ?.let, so a null stage stays a null slot and a missing stages key leaves
     * the list null.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("tournament")?.let { tournament -> Tournament(tournament.obj("season")?.let { season -> Season(season.obj("filters")?.let { filters ->
            StatTournament(filters.string("formatCode"), filters.objects("stages")?.map { stage -> stage?.let {
                // Here the `!!` applies to each list itself: a stage without groups or
                // participants, or a group without teams, throws. Null entries inside those lists
                // are removed. A participant's team and its info stay optional.
                Stage(
                    it.string("id")!!, it.string("name")!!, it.string("type"),
                    it.objects("groups")!!.filterNotNull().map { g ->
                        Group(g.string("id")!!, g.string("name")!!, g.objects("teams")!!.filterNotNull().map { t -> Team(t.string("id")!!, t.string("name")!!) })
                    },
                    it.string("season"), it.string("tournamentId"),
                    it.objects("participants")!!.filterNotNull().map { p ->
                        Participant(p.string("id")!!, p.obj("team")?.let { t -> ParticipantTeam(t.obj("info")?.let { i -> Info(i.string("name")) }) })
                    },
                )
            } })
        }) }) })
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("stage" to stage)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TournamentMatchesTabFilters"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The document requests season and tournamentId before groups. adapter() reads by key, so
        // this order does not have to follow the Stage constructor.
        val OPERATION_DOCUMENT = "query TournamentMatchesTabFilters(\$stage: ID!) { tournament: stat_tournament(id: \$stage) { season { filters { formatCode stages { id name type season tournamentId groups { id name teams { id name } } participants { id team { info { name } } } } } } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
