/*
 * A filter input whose in field is left out when Absent.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.Optional

data class IntFilter(val `in`: Optional<List<Int>?> = Optional.Absent)
