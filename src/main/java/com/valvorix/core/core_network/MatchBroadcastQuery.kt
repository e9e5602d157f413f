/*
 * Requests a match's text broadcast in a given language and maps each entry into a Message with an
 * optional image. The match: alias in the document renames stat_match to the key the adapter
 * reads.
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
 * A match's text broadcast, its messages in the order the server gives.
 */
data class MatchBroadcastQuery(val matchId: String, val language: String) : Query<MatchBroadcastQuery.Data> {

    data class Data(val match: Match?) : Query.Data

    data class Match(val broadcast: List<Message>?)

    data class Message(
        val id: String,
        val iconType: String?,
        val matchStatus: String?,
        val updateType: String?,
        val minute: String?,
        val text: String?,
        val title: String?,
        val image: Image?,
    )

    /**
     * aspectRatio accepts any JSON number and widens it to Double, so an integer 2 becomes 2.0,
     * while a null value gives null.
     */
    data class Image(val url: String?, val aspectRatio: Double?)

    /**
     * A missing match or broadcast gives null at that level. Null entries are dropped, and the
     * rest keep the server's order because filterNotNull and map preserve it.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("match")?.let { match ->
            Match(match.objects("broadcast")?.filterNotNull()?.map {
                // Only id is required in each message; every other field passes through as a
                // nullable string, minute included.
                Message(
                    it.string("id")!!,
                    it.string("iconType"),
                    it.string("matchStatus"),
                    it.string("updateType"),
                    it.string("minute"),
                    it.string("text"),
                    it.string("title"),
                    it.obj("image")?.let { image -> Image(image.string("url"), (image["aspectRatio"] as Number?)?.toDouble()) },
                )
            })
        })
    }.obj()

    /**
     * The keys match $matchId and $language in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("matchId" to matchId, "language" to language)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "MatchBroadcast"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The alias match: renames stat_match so the key matches the one read in adapter().
        val OPERATION_DOCUMENT = "query MatchBroadcast(\$matchId: ID!, \$language: String!) { match: stat_match(id: \$matchId, language: \$language) { broadcast { id iconType matchStatus updateType minute text title image { url aspectRatio } } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
