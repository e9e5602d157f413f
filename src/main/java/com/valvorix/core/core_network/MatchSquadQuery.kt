/*
 * Fetches both line-ups of one match in one GraphQL request and turns the JSON response into
 * nested Kotlin objects. The constructor values become the request variables through
 * serializeVariables, and the text sent is OPERATION_DOCUMENT, with OPERATION_ID computed from it.
 * adapter() walks the response from match down to each player.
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

/**
 * Both sides' line-ups of a match.
 */
data class MatchSquadQuery(val matchId: String, val language: String) : Query<MatchSquadQuery.Data> {

    data class Data(val match: Match?) : Query.Data

    data class Match(val lineups: List<LineUp>?)

    data class LineUp(val side: String, val players: List<Player>?)

    /**
     * Only id is required. A player without id makes adapter() throw, while a missing name field
     * or number stays null.
     */
    data class Player(val id: String, val firstName: String?, val lastName: String?, val nickname: String?, val number: Int?)

    /**
     * Reads the key match, which is the alias the document gives to stat_match. Null entries in
     * both lists are dropped with filterNotNull, and a line-up without side throws through !!.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("match")?.let { match ->
            Match(match.objects("lineups")?.filterNotNull()?.map { lineUp ->
                LineUp(lineUp.string("side")!!, lineUp.objects("players")?.filterNotNull()?.map {
                    Player(it.string("id")!!, it.string("firstName"), it.string("lastName"), it.string("nickname"), it.int("number"))
                })
            })
        })
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("matchId" to matchId, "language" to language)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "MatchSquad"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The escaped dollar signs keep Kotlin from reading $matchId and $language as string
        // templates, so the GraphQL variable names reach the server literally.
        val OPERATION_DOCUMENT = "query MatchSquad(\$matchId: ID!, \$language: String!) { match: stat_match(id: \$matchId, language: \$language) { lineups { side players { id firstName lastName nickname number } } } }"
        // Must stay after OPERATION_DOCUMENT. Companion properties initialise top to bottom, and a
        // property read before it is set is still null.
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
