package com.valvorix.core.core_network.extensions

import com.valvorix.core.core_network.fragment.LocalizedSBFragment
import com.valvorix.core.core_network.fragment.StructuredBodyFragment

/**
 * The body blocks for a language. Documents select only the default value, so every language gets it.
 */
fun localize(body: LocalizedSBFragment, language: String): List<StructuredBodyFragment> =
    body.defaultValue.orEmpty().map { it.structuredBodyFragment }
