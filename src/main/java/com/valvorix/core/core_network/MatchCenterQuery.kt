/*
 * Loads the match center for a set of tags on one date: a list of tournaments, each with its
 * matches mapped through the shared TeaserMatchFragment mapper. The response is read through four
 * nested nullable levels (tag, data, matchCenter and tournaments), matching the aliases in the
 * document.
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
import com.valvorix.core.core_network.type.StatMatchState

/**
 * tagsIds is a single String passed to byIds' ids argument. states is an Optional list of
 * StatMatchState handed to writeVariables as it stands.
 */
data class MatchCenterQuery(
    val tagsIds: String,
    val language: String,
    val states: Optional<List<StatMatchState>?>,
    val date: String,
) : Query<MatchCenterQuery.Data> {

    data class Data(val tag: Tag?) : Query.Data

    data class Tag(val data: TagData?)

    data class TagData(val matchCenter: MatchCenter?)

    data class MatchCenter(val tournaments: List<Tournament>?)

    data class Tournament(val id: String, val name: String?, val matches: List<TeaserMatchFragment>?)

    /**
     * Any missing level yields null from there down instead of an exception. Null tournament and
     * match entries are dropped before mapping.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("tag")?.let { tag -> Tag(tag.obj("data")?.let { tagData -> TagData(tagData.obj("matchCenter")?.let { center ->
            MatchCenter(center.objects("tournaments")?.filterNotNull()?.map {
                // A tournament that is present must have an id or the !! throws, while its name
                // and match list may be null.
                Tournament(it.string("id")!!, it.string("name"), it.objects("matches")?.filterNotNull()?.map { match -> match.toTeaserMatchFragment() })
            })
        }) }) })
    }.obj()

    /**
     * The keys match the four variables declared in the document: tagsIds, language, states and
     * date.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("tagsIds" to tagsIds, "language" to language, "states" to states, "date" to date)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "MatchCenter"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The aliases tag: and data: rename tagQueries and byIds to the keys the adapter reads.
        // TEASER_MATCH is appended so the TeaserMatchFragment spread is defined in the same
        // document.
        val OPERATION_DOCUMENT = "query MatchCenter(\$tagsIds: String!, \$language: String!, \$states: [StatMatchState!], \$date: String!) { tag: tagQueries { data: byIds(ids: \$tagsIds) { matchCenter(date: \$date states: \$states language: \$language) { tournaments { id name matches { ...TeaserMatchFragment } } } } } }" + " " + FragmentDocuments.TEASER_MATCH
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
