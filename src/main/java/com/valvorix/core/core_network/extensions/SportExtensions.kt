package com.valvorix.core.core_network.extensions

import com.valvorix.core.core_network.wrapper.Sports

/**
 * The sport id this string names, or null when no known sport has it.
 */
fun String.toSport(): String? = takeIf { it in Sports.sportIds }
