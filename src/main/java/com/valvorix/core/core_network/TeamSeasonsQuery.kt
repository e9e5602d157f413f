/*
 * Describes the TeamSeasons query, which sends one team id, reads the aliased team object and
 * builds two independent lists from it. Both lists drop null entries, whereas TeamMatchesQuery
 * keeps them as null slots.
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
 * A team's seasons (clubs) and roster years (national teams), newest first.
 */
data class TeamSeasonsQuery(val team: String) : Query<TeamSeasonsQuery.Data> {

    data class Data(val team: Team?) : Query.Data

    /**
     * Each list is null when its key is missing; otherwise it holds only non-null entries. The two
     * lists are parsed separately, so one can be null while the other has items.
     */
    data class Team(val seasons: List<Season>?, val rosterYears: List<RosterYear>?)

    data class Season(val id: String, val name: String, val startDate: String?, val endDate: String?)

    data class RosterYear(val id: String, val year: String, val title: String?)

    /**
     * filterNotNull runs before map, so seasons [null, {id, name}] becomes a one-element list. A
     * season needs id and name, and a roster year needs id and year. If any of these is null, the
     * parse throws; the remaining fields may be null.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("team")?.let { team ->
            Team(
                team.objects("seasons")?.filterNotNull()?.map { Season(it.string("id")!!, it.string("name")!!, it.string("startDate"), it.string("endDate")) },
                team.objects("rosterYears")?.filterNotNull()?.map { RosterYear(it.string("id")!!, it.string("year")!!, it.string("title")) },
            )
        })
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("team" to team)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TeamSeasons"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // stat_team is aliased to team here, and adapter() reads that key, so renaming the alias
        // needs the same change there.
        val OPERATION_DOCUMENT = "query TeamSeasons(\$team: ID!) { team: stat_team(id: \$team) { seasons { id name startDate endDate } rosterYears { id year title } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
