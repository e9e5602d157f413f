/*
 * Sends the postDelete mutation for one id and reads back its Boolean result. The mutation selects
 * no sub-fields, so the response holds a bare scalar under the key postDelete.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.boolean
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.writeVariables

data class PostDeleteMutation(
    val id: String,
) : Mutation<PostDeleteMutation.Data> {

    /**
     * Null when the response carries no postDelete value, so callers have to treat null apart from
     * false.
     */
    data class Data(val postDelete: Boolean?) : Mutation.Data

    override fun adapter(): Adapter<Data> = ResponseAdapter { data -> Data(data.boolean("postDelete")) }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("id" to id)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "PostDelete"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // A const val is inlined at compile time, so OPERATION_ID can read it whatever the
        // declaration order.
        const val OPERATION_DOCUMENT = "mutation PostDelete(\$id: ID!) { postDelete(id: \$id) }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
