/*
 * Describes a GraphQL query for one blog's header data: the document text, the variable it sends
 * and the adapter that turns the response into Data. The field names the adapter reads must match
 * those the document selects.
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

data class BlogInfoQuery(val blogId: String) : Query<BlogInfoQuery.Data> {

    data class Data(val blog: Blog?) : Query.Data

    /**
     * logo holds the url of the response's avatar object; the response has no field named logo.
     */
    data class Blog(val id: String, val title: String?, val logo: String?, val description: String?, val founder: Founder?)

    data class Founder(val id: String, val name: String?)

    /**
     * A missing blog gives Data(null). Within a blog only id is required, and a missing blog id or
     * founder id fails with NullPointerException.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("blog")?.let {
            Blog(
                it.string("id")!!,
                it.string("title"),
                it.obj("avatar")?.string("url"),
                it.string("description"),
                it.obj("founder")?.let { founder -> Founder(founder.string("id")!!, founder.string("name")) }
            )
        })
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("blogId" to blogId)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "BlogInfo"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        const val OPERATION_DOCUMENT = "query BlogInfo(\$blogId: ID!) { blog(id: \$blogId) { id title avatar { url } description founder { id name } } }"
        // Derived once from the document text when the companion is initialised, so editing the
        // document also changes the id.
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
