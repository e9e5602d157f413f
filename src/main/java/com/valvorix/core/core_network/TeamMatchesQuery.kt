/*
 * Describes the TeamMatches GraphQL query. The constructor values become the query variables, the
 * companion holds the document text and an id computed from it, and adapter() turns the response
 * map into the nested Data classes. The document aliases stat_team to team, which is why the
 * adapter starts from the "team" key. The match teasers come from the TeaserMatchFragment spread,
 * whose definition is appended to the same document text.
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
import com.valvorix.core.core_network.adapter.toTeaserMatchFragment
import com.valvorix.core.core_network.adapter.writeVariables
import com.valvorix.core.core_network.fragment.FragmentDocuments
import com.valvorix.core.core_network.fragment.TeaserMatchFragment
import com.valvorix.core.core_network.type.StatResult

data class TeamMatchesQuery(
    val teamId: String,
    val tournamentId: String,
    val result: Optional<StatResult?>,
) : Query<TeamMatchesQuery.Data> {

    data class Data(val team: Team?) : Query.Data

    data class Team(val matches: Matches?)

    data class Matches(val nodes: List<Stat?>?)

    /**
     * id, name and tournament are non-null here to match the `!!` reads in adapter(). A response
     * that lacks any of them fails the whole parse with NullPointerException instead of giving a
     * partial Stat.
     */
    data class Stat(val id: String, val name: String, val roundName: String?, val tournament: Tournament, val matches: List<Match?>?)

    data class Tournament(val name: String, val format: String?, val category: Category?)

    data class Category(val info: Info?)

    data class Info(val name: String?)

    data class Match(val node: TeaserMatchFragment?)

    /**
     * Both the nodes list and each node's matches list are mapped through ?.let, so null entries
     * stay in place as null slots. For example, nodes [null, {…}] gives a list of two whose first
     * element is null. A missing object at any level above stops the chain with null.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("team")?.let { team -> Team(team.obj("matches")?.let { matches ->
            Matches(matches.objects("nodes")?.map { node -> node?.let {
                // The tournament object is required, so a node without one throws
                // NullPointerException.
                val tournament = it.obj("tournament")!!
                Stat(
                    it.string("id")!!, it.string("name")!!, it.string("roundName"),
                    Tournament(tournament.string("name")!!, tournament.string("format"), tournament.obj("category")?.let { c -> Category(c.obj("info")?.let { i -> Info(i.string("name")) }) }),
                    it.objects("matches")?.map { m -> m?.let { Match(m.obj("node")?.toTeaserMatchFragment()) } },
                )
            } })
        }) })
    }.obj()

    /**
     * The Optional result is handed to writeVariables without being unwrapped. The three keys must
     * match $teamId, $tournamentId and $result in OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("teamId" to teamId, "tournamentId" to tournamentId, "result" to result)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TeamMatches"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The space joins the fragment definition onto the query text, so that
        // ...TeaserMatchFragment resolves within one document.
        val OPERATION_DOCUMENT = "query TeamMatches(\$teamId: ID!, \$tournamentId: ID!, \$result: StatResult) { team: stat_team(id: \$teamId) { matches(tournamentId: \$tournamentId result: \$result) { nodes { id name roundName tournament { name format category { info { name } } } matches { node { ...TeaserMatchFragment } } } } } }" + " " + FragmentDocuments.TEASER_MATCH
        // This is computed once from the complete document text, appended fragment included. It
        // must stay below OPERATION_DOCUMENT, because companion initialisers run in declaration
        // order.
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
