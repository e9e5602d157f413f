/*
 * The server's post states. Profile post loads filter by these.
 */
package com.valvorix.core.core_network.type

enum class DocumentStatus { PUBLISHED, UNPUBLISHED, DRAFT, DELETED }
