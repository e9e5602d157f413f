/*
 * Turns a nullable Uri into its string, or an empty string when it is null.
 */
package com.valvorix.common.common_models.domain.extensions

import android.net.Uri

fun Uri?.toUrlString(): String = this?.toString().orEmpty()
