/*
 * Fetches one match by id, with a detail argument and a language, and maps the response into the
 * shared TeaserMatchFragment plus state, current minute and stage. The match object is read once
 * and used twice: the teaser mapper receives it whole, and the extra fields are read from that
 * same object.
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
import com.valvorix.core.core_network.adapter.toTeaserMatchFragment
import com.valvorix.core.core_network.adapter.writeVariables
import com.valvorix.core.core_network.fragment.FragmentDocuments
import com.valvorix.core.core_network.fragment.TeaserMatchFragment

/**
 * One match: its teaser fields, its state, the minute being played and its tournament stage.
 */
data class MatchQuery(val matchId: String, val detail: String, val language: String) : Query<MatchQuery.Data> {

    data class Data(val match: Match?) : Query.Data

    /**
     * teaser is present whenever Match exists, because it is built from the match object itself
     * rather than from a nested field.
     */
    data class Match(val teaser: TeaserMatchFragment, val state: String?, val currentMinute: String?, val stage: Stage?)

    data class Stage(val id: String, val name: String?, val roundName: String?)

    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("match")?.let {
            // A stage that is present needs an id or the !! throws; name and roundName may be
            // null.
            Match(it.toTeaserMatchFragment(), it.string("state"), it.string("currentMinute"), it.obj("stage")?.let { stage ->
                Stage(stage.string("id")!!, stage.string("name"), stage.string("roundName"))
            })
        })
    }.obj()

    /**
     * detail is passed as given to stat_match's detail argument, beside matchId and language.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("matchId" to matchId, "detail" to detail, "language" to language)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "Match"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The alias match: gives the key the adapter reads. TEASER_MATCH is appended so the
        // fragment spread inside match is defined in the same document.
        val OPERATION_DOCUMENT = "query Match(\$matchId: ID!, \$detail: String!, \$language: String!) { match: stat_match(id: \$matchId, detail: \$detail, language: \$language) { ...TeaserMatchFragment state currentMinute stage { id name roundName } } }" + " " + FragmentDocuments.TEASER_MATCH
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
