/*
 * Describes the TeamType query, which sends a team id and reads back only the name of the team's
 * type, nested under info and type.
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
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.writeVariables

data class TeamTypeQuery(val team: String) : Query<TeamTypeQuery.Data> {

    data class Data(val team: Team?) : Query.Data

    data class Team(val info: Info?)

    data class Info(val type: Type?)

    data class Type(val name: String?)

    /**
     * Every level is optional: a missing team, info or type object gives null at that level and
     * stops deeper parsing. Data(null) and Team(Info(null)) are therefore both valid results, and
     * no field is required.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("team")?.let { Team(it.obj("info")?.let { info -> Info(info.obj("type")?.let { type -> Type(type.string("name")) }) }) })
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("team" to team)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TeamType"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // const is possible here because the document is a single literal with no appended
        // fragment. OPERATION_ID comes from a function call, so it cannot be const.
        const val OPERATION_DOCUMENT = "query TeamType(\$team: ID!) { team: stat_team(id: \$team) { info { type { name } } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
