/*
 * Fetches one tag's header data by id from the aliased tagDetails field and maps it into a Tag.
 * title is required, the text and picture fields are optional, and tabs is read as a raw list
 * rather than through a typed reader.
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

/**
 * A tag's header (title, subtitle, category, pictures) and the tabs its screen has.
 */
data class TagDetailsQuery(val id: String) : Query<TagDetailsQuery.Data> {

    data class Data(val tag: Tag?) : Query.Data

    /**
     * title and tabs are non-null, and the other five fields stay null when the response omits
     * them.
     */
    data class Tag(
        val title: String,
        val subtitle: String?,
        val category: String?,
        val logo: String?,
        val image: String?,
        val background: String?,
        val tabs: List<String>,
    )

    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("tag")?.let {
            // The cast checks only that tabs is a List. A null tabs throws at once, but a
            // non-string element is not detected until it is read as a String.
            @Suppress("UNCHECKED_CAST")
            Tag(it.string("title")!!, it.string("subtitle"), it.string("category"), it.string("logo"), it.string("image"), it.string("background"), it["tabs"] as List<String>)
        })
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("id" to id)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TagDetails"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // tabs is selected with no sub-fields, so the response must give it as a list of scalars.
        val OPERATION_DOCUMENT = "query TagDetails(\$id: ID!) { tag: tagDetails(id: \$id) { title subtitle category logo image background tabs } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
