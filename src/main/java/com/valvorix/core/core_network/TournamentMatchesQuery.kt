/*
 * Describes the TournamentMatches query. A list of tournament ids, plus paging, status and sort
 * values and optional season, stage and id filters, goes to stat_tournaments, aliased to
 * tournament. adapter() builds one Stat per returned node, each with optional info and a
 * StatMatches that holds match teasers and a live flag. Null nodes are dropped, but null match
 * items are kept as null slots.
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
import com.valvorix.core.core_network.adapter.boolean
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.objects
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.toTeaserMatchFragment
import com.valvorix.core.core_network.adapter.writeVariables
import com.valvorix.core.core_network.fragment.FragmentDocuments
import com.valvorix.core.core_network.fragment.TeaserMatchFragment
import com.valvorix.core.core_network.type.IntFilter
import com.valvorix.core.core_network.type.StatMatchListSort
import com.valvorix.core.core_network.type.StatMatchStatusSort

/**
 * The id property is the IntFilter variable and is distinct from the id() method, which returns
 * OPERATION_ID. Kotlin allows a property and a function with the same name side by side.
 */
data class TournamentMatchesQuery(
    val ids: List<String>,
    val seasonId: Optional<String?>,
    val status: StatMatchStatusSort,
    val limit: Int,
    val offset: Int,
    val sort: StatMatchListSort,
    val id: Optional<IntFilter?>,
    val stageId: Optional<String?>,
) : Query<TournamentMatchesQuery.Data> {

    data class Data(val tournament: Tournament?) : Query.Data

    data class Tournament(val matches: Matches?)

    /**
     * nodes drops null entries, so its element type is non-null, unlike StatMatches.items.
     */
    data class Matches(val nodes: List<Stat>?)

    data class Stat(val id: String, val name: String, val roundName: String?, val info: Info?, val matches: StatMatches?)

    data class Info(val name: String?, val code: String?, val format: String?)

    /**
     * items maps with ?.let, so [null, {node: …}] gives two entries, the first of them null. An
     * item whose node is null becomes Item(null).
     */
    data class StatMatches(val items: List<Item?>?, val flags: Flags?)

    data class Item(val node: TeaserMatchFragment?)

    data class Flags(val isLive: Boolean?)

    /**
     * For each node, id and name are required; info, matches and flags may each be absent and then
     * become null.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("tournament")?.let { tournament -> Tournament(tournament.obj("matches")?.let { matches ->
            Matches(matches.objects("nodes")?.filterNotNull()?.map {
                Stat(
                    it.string("id")!!, it.string("name")!!, it.string("roundName"),
                    it.obj("info")?.let { i -> Info(i.string("name"), i.string("code"), i.string("format")) },
                    it.obj("matches")?.let { m ->
                        StatMatches(
                            m.objects("items")?.map { item -> item?.let { Item(item.obj("node")?.toTeaserMatchFragment()) } },
                            m.obj("flags")?.let { f -> Flags(f.boolean("isLive")) },
                        )
                    },
                )
            })
        }) })
    }.obj()

    /**
     * All eight keys must match the variable names in OPERATION_DOCUMENT. The four Optional values
     * go to writeVariables unchanged, while limit and offset are plain Ints written on every call.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("ids" to ids, "seasonId" to seasonId, "status" to status, "limit" to limit, "offset" to offset, "sort" to sort, "id" to id, "stageId" to stageId)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TournamentMatches"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The fragment spread needs its definition in the same text, which is why TEASER_MATCH is
        // appended after a space.
        val OPERATION_DOCUMENT = "query TournamentMatches(\$ids: [ID!]!, \$seasonId: ID, \$status: StatMatchStatusSort!, \$limit: Int!, \$offset: Int!, \$sort: StatMatchListSort!, \$id: IntFilter, \$stageId: ID) { tournament: stat_tournaments(ids: \$ids) { matches(seasonId: \$seasonId status: \$status limit: \$limit offset: \$offset sort: \$sort id: \$id stageId: \$stageId) { nodes { id name roundName info { name code format } matches { items { node { ...TeaserMatchFragment } } flags { isLive } } } } } }" + " " + FragmentDocuments.TEASER_MATCH
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
