/*
 * Requests the statistics list of one match and maps each row into a Statistic of three optional
 * strings. It uses the same variable pair as MatchSquadQuery and the same stat_match field aliased
 * as match, so the two differ only in the selection and in how adapter() reads it.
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

/**
 * A match's statistics: per line what is counted and each side's value.
 */
data class MatchStatisticsQuery(val matchId: String, val language: String) : Query<MatchStatisticsQuery.Data> {

    data class Data(val match: Match?) : Query.Data

    data class Match(val statistics: List<Statistic>?)

    /**
     * home and away are typed String, so numeric values arrive as text. No field is required, so a
     * row with all three missing still yields a Statistic of nulls.
     */
    data class Statistic(val name: String?, val home: String?, val away: String?)

    /**
     * A null match yields Data(null), and a match without statistics yields Match(null). Null rows
     * in the list are dropped before mapping.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("match")?.let { match ->
            Match(match.objects("statistics")?.filterNotNull()?.map { Statistic(it.string("name"), it.string("home"), it.string("away")) })
        })
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("matchId" to matchId, "language" to language)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "MatchStatistics"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        val OPERATION_DOCUMENT = "query MatchStatistics(\$matchId: ID!, \$language: String!) { match: stat_match(id: \$matchId, language: \$language) { statistics { name home away } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
