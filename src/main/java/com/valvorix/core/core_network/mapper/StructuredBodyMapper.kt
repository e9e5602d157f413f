/*
 * Reduces structured body blocks to a type and the plain text they contain.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyModel
import com.valvorix.core.core_network.fragment.StructuredBodyFragment

/**
 * texts() walks maps and lists depth-first and takes a map's own text before its other values. For
 * example, {text: "a", elements: [{text: "b"}]} gives "ab".
 */
class StructuredBodyMapper {
    /** The block's type and the texts found in its value, joined in reading order. */
    fun mapStructured(block: StructuredBodyFragment?): StructuredBodyModel? =
        block?.let { StructuredBodyModel(it.type.orEmpty(), texts(it.value).joinToString("")) }

    /**
     * The list holds no nulls, so mapNotNull keeps every block.
     */
    fun mapStructuredList(blocks: List<StructuredBodyFragment>): List<StructuredBodyModel> = blocks.mapNotNull(::mapStructured)

    private fun texts(value: Any?): List<String> = when (value) {
        is Map<*, *> -> listOfNotNull(value["text"] as? String) + value.filterKeys { it != "text" }.values.flatMap(::texts)
        is List<*> -> value.flatMap(::texts)
        else -> emptyList()
    }
}
