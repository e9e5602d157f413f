package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny
import com.valvorix.core.core_network.type.IntFilter
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * Shared parts of the response and variables adapters: a response object is read as a map and each
 * query's model is built from the fields its document selects.
 */
typealias JsonObject = Map<String, Any?>

@Suppress("UNCHECKED_CAST")
fun JsonObject.obj(name: String): JsonObject? = this[name] as JsonObject?

@Suppress("UNCHECKED_CAST")
fun JsonObject.objects(name: String): List<JsonObject?>? = this[name] as List<JsonObject?>?

fun JsonObject.string(name: String): String? = this[name]?.toString()

fun JsonObject.int(name: String): Int? = (this[name] as Number?)?.toInt()

fun JsonObject.boolean(name: String): Boolean? = this[name] as Boolean?

/**
 * Response adapter over the query's model builder, reading the fields of the object it is in (see obj()). Responses are only read, never written back.
 */
class ResponseAdapter<D>(private val build: (JsonObject) -> D) : Adapter<D> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D {
        val fields = mutableMapOf<String, Any?>()
        while (reader.hasNext()) fields[reader.nextName()] = AnyAdapter.fromJson(reader, customScalarAdapters)
        return build(fields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) =
        throw UnsupportedOperationException("responses are only read")
}

/**
 * Writes each variable except the Absent ones; enums go by name, input objects by their fields.
 */
fun JsonWriter.writeVariables(vararg variables: Pair<String, Any?>) {
    for ((name, value) in variables) {
        if (value is Optional.Absent) continue
        name(name)
        writeAny(value.toJsonValue())
    }
}

private fun Any?.toJsonValue(): Any? = when (this) {
    is Optional.Present<*> -> value.toJsonValue()
    is Enum<*> -> name
    is List<*> -> map { it.toJsonValue() }
    is TagIDsInput -> mapOf("ids" to ids)
    is IntFilter -> if (`in` is Optional.Absent) emptyMap<String, Any?>() else mapOf("in" to `in`.toJsonValue())
    else -> this
}

fun queryRootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

/** The operation's id for persisted queries: the SHA-256 of its document, in hex. */
fun operationId(document: String): String =
    java.security.MessageDigest.getInstance("SHA-256").digest(document.toByteArray()).joinToString("") { "%02x".format(it) }
