package com.valvorix.core.core_network.source.impl

import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIDsInput

internal fun String.toSportId(): SportID = SportID.valueOf(this)

/** Null for no ids, so the variable is left out of the request. */
internal fun List<String>?.toSportIds(): List<SportID>? = this?.takeIf { it.isNotEmpty() }?.map { it.toSportId() }

/** Null for a blank string, so the variable is left out of the request. */
internal fun String.toTagIds(): TagIDsInput? = takeIf { it.isNotBlank() }?.toTagIdsInput()

internal fun String.toTagIdsInput(): TagIDsInput = TagIDsInput(split(',').map { it.trim() }.filter { it.isNotEmpty() })
