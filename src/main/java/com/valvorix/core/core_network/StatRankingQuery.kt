/*
 * Requests ranking groups for a sport and parses each group into an attribute name plus its
 * entries, which stay untyped maps. The seven constructor values map one to one onto the seven
 * document variables, but season is sent to the seasonId argument. season and limit are Optional
 * because $season and $limit are nullable, while the two lists and two flags are required.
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
 * Players (or, with teamsRanking, teams) ranked per attribute in a season, best first; perGame
 * divides each value by the matches played.
 */
data class StatRankingQuery(
    val season: Optional<String?>,
    val sport: String,
    val limit: Optional<Int?>,
    val attributes: List<String>,
    val teams: List<String>,
    val perGame: Boolean,
    val teamsRanking: Boolean,
) : Query<StatRankingQuery.Data> {

    data class Data(val ranking: List<Group>?) : Query.Data

    /**
     * Each entry stays a Map keyed by the selected names id, name, firstName, lastName, shortName,
     * photo and value, so readers must cast the values themselves.
     */
    data class Group(val attribute: String, val entries: List<Map<String, Any?>>)

    /**
     * A missing ranking gives Data(null), while a group without entries gets an empty list through
     * orEmpty. A group without attribute throws.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.objects("ranking")?.filterNotNull()?.map { Group(it.string("attribute")!!, it.objects("entries")?.filterNotNull().orEmpty()) })
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = writer.writeVariables(
        "season" to season, "sport" to sport, "limit" to limit, "attributes" to attributes, "teams" to teams,
        "perGame" to perGame, "teamsRanking" to teamsRanking,
    )

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "StatRanking"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // attributes and teams are required lists of non-null items, so an empty list is accepted
        // but a null element is not.
        val OPERATION_DOCUMENT = "query StatRanking(\$season: ID, \$sport: String!, \$limit: Int, \$attributes: [String!]!, \$teams: [ID!]!, \$perGame: Boolean!, \$teamsRanking: Boolean!) { ranking: stat_ranking(seasonId: \$season, sport: \$sport, limit: \$limit, attributes: \$attributes, teams: \$teams, perGame: \$perGame, teamsRanking: \$teamsRanking) { attribute entries { id name firstName lastName shortName photo value } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
