/*
 * Raw team data: name, logo, city and a roster whose players may have no jersey number.
 */
package com.valvorix.common.common_models.domain.team

data class TeamInformationRawData(
    val id: String,
    val name: String,
    val logo: String,
    val city: String,
    val players: List<RosterPlayerRawData>,
)

data class RosterPlayerRawData(val id: String, val name: String, val number: Int?)
