package com.valvorix.core.core_network.wrapper

/**
 * The ids of the sports the server knows, as links and requests name them.
 */
object Sports {
    val sportIds: List<String> = listOf("football", "hockey", "basketball", "tennis", "biathlon", "formula1")
}
