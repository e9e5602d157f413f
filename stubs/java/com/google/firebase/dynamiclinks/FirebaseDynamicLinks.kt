/*
 * Stand-in for Firebase Dynamic Links (not served here). It resolves a short link from its own table,
 * dynamic-links.properties on the class path (short link = long link). A link that is not in the table
 * resolves to no data, as a link that is no dynamic link does; a table that cannot be read fails the task.
 */
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.Task
import java.util.Properties

class FirebaseDynamicLinks private constructor() {

    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> = Task.run {
        val table = Properties()
        val stream = javaClass.classLoader!!.getResourceAsStream(TABLE) ?: throw IllegalStateException("$TABLE is missing")
        stream.use { table.load(it) }
        val shortLink = intent?.data ?: return@run null
        val longLink = table.getProperty(shortLink.toString()) ?: return@run null
        val utm = Bundle()
        shortLink.queryParameterNames.filter { it.startsWith("utm_") }
            .forEach { utm.putString(it, shortLink.getQueryParameter(it)) }
        PendingDynamicLinkData(Uri.parse(longLink), utm)
    }

    companion object {
        private const val TABLE = "dynamic-links.properties"
        val instance = FirebaseDynamicLinks()
    }
}
