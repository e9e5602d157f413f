/*
 * A tournament participant, identified by id and shown by name.
 */
package com.valvorix.common.common_models.domain.tournaments.participants

data class ParticipantInfo(val id: String, val name: String)
