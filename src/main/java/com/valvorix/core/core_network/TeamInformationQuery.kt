/*
 * Fetches a team's info and its squad roster in one request by asking for two root fields,
 * stat_team and stat_squad, both fed by the same $team variable. adapter() builds the two halves
 * independently, so either may be null without affecting the other. Every step down, from team to
 * info and from squad to roster to players, is nullable.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.int
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.objects
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.writeVariables

data class TeamInformationQuery(
    val team: String,
) : Query<TeamInformationQuery.Data> {

    /**
     * The keys team and squad come from the aliases in the document, not from the names stat_team
     * and stat_squad.
     */
    data class Data(val team: Team?, val squad: Squad?) : Query.Data

    data class Team(val info: Info?)

    /**
     * id and name are required here and on Player, and a missing one makes adapter() throw.
     */
    data class Info(val id: String, val name: String, val logo: String?, val city: String?)

    data class Squad(val roster: Roster?)

    data class Roster(val players: List<Player>?)

    data class Player(val id: String, val name: String, val number: Int?)

    /**
     * Null entries in players are dropped before mapping, and a missing number stays null.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(
            data.obj("team")?.let { team -> Team(team.obj("info")?.let { Info(it.string("id")!!, it.string("name")!!, it.string("logo"), it.string("city")) }) },
            data.obj("squad")?.let { squad -> Squad(squad.obj("roster")?.let { roster ->
                Roster(roster.objects("players")?.filterNotNull()?.map { Player(it.string("id")!!, it.string("name")!!, it.int("number")) })
            }) },
        )
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("team" to team)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TeamInformation"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // $team is passed as id to stat_team and as teamId to stat_squad.
        val OPERATION_DOCUMENT = "query TeamInformation(\$team: ID!) { team: stat_team(id: \$team) { info { id name logo city } } squad: stat_squad(teamId: \$team) { roster { players { id name number } } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
