/*
 * Plain data for a season with its date range, and for a roster year.
 */
package com.valvorix.common.common_models.domain.season

data class Season(val id: String, val name: String, val startDate: String, val endDate: String)

data class RosterYear(val id: String, val year: String, val title: String)
