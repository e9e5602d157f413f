/*
 * Sends a complaint about one piece of content as a GraphQL mutation and reads back the status of
 * the complaint the server returns. The document and its id are fixed constants, and the three
 * constructor values become the mutation's variables.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.writeVariables

data class ComplaintMutation(
    val contentId: String,
    val contentType: String,
    val reason: String,
) : Mutation<ComplaintMutation.Data> {

    data class Data(val complaint: Complaint?) : Mutation.Data

    data class Complaint(val status: String?)

    /**
     * A missing or null complaint object gives Data(null) rather than an exception, and status may
     * be null as well.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("complaint")?.let { Complaint(it.string("status")) })
    }.obj()

    /**
     * Each key must match a variable name declared in OPERATION_DOCUMENT (contentId, contentType
     * and reason), or the required ID! and String! variables go unset.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("contentId" to contentId, "contentType" to contentType, "reason" to reason)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "Complaint"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        const val OPERATION_DOCUMENT = "mutation Complaint(\$contentId: ID!, \$contentType: String!, \$reason: String!) { complaint(contentId: \$contentId, contentType: \$contentType, reason: \$reason) { status } }"
        // Computed once from OPERATION_DOCUMENT when the companion is initialised, so editing the
        // document also changes the id.
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
