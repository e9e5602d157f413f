package com.valvorix.common.common_utils.resource_manager

import android.content.Context

/**
 * Reads the app's resources for code that holds no Context.
 */
class ResourceManager(private val context: Context) {
    fun getString(id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)
}
