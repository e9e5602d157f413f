/*
 * The server's tag filter: a list of tag ids.
 */
package com.valvorix.core.core_network.type

data class TagIDsInput(val ids: List<String>)
