/*
 * Requests the sports list, which takes no variables, and parses the aliased sectionQueries object
 * into Sports holding a PostsContainer. The selection is only __typename plus the SportsFragment
 * spread, so the appended FragmentDocuments.SPORTS text decides which other fields come back.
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
import com.valvorix.core.core_network.adapter.toPostsContainer
import com.valvorix.core.core_network.adapter.writeVariables
import com.valvorix.core.core_network.fragment.FragmentDocuments
import com.valvorix.core.core_network.fragment.PostsContainer

class SportsListQuery() : Query<SportsListQuery.Data> {

    data class Data(val sports: Sports?) : Query.Data

    /**
     * sportsFragment holds the PostsContainer that toPostsContainer builds from the same object
     * that supplied __typename.
     */
    data class Sports(val __typename: String, val sportsFragment: PostsContainer)

    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("sports")?.let { Sports(it.string("__typename")!!, it.toPostsContainer()) })
    }.obj()

    /**
     * Called with no pairs because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SportsList"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // sports: renames sectionQueries in the response, and that is the key adapter() reads.
        val OPERATION_DOCUMENT = "query SportsList { sports: sectionQueries { __typename ...SportsFragment } }" + " " + FragmentDocuments.SPORTS
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
