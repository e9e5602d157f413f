package com.valvorix.core.core_network

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the launcher activity, with link as the intent's data, against GraphQLStandIn. As in a new process, the
 * main component (kept for the process) is built from this test's app, so the navigator the screens are handed
 * drives this activity.
 */
fun launchApp(link: String? = null): ActivityController<MainActivity> {
    CommonMainComponent::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    val app = RuntimeEnvironment.getApplication()
    CoreSettingsApiImpl(app).networkSettingsLocalSource().setServerUrl(GraphQLStandIn.url)
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    link?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

/** Lets the main looper run until condition holds, for about five seconds at most; then fails with failure's text. */
fun waitUntil(condition: () -> Boolean, failure: () -> String) {
    repeat(500) {
        if (condition()) return
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
    throw AssertionError(failure())
}

fun waitUntil(condition: () -> Boolean) = waitUntil(condition) { "condition not met" }

/** The texts of the text views in view, shown or not. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the item with title in the popup menu shown last. */
fun clickPopupItem(title: String) {
    val content = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    fun find(view: View): ListView? = view as? ListView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val list = find(content)!!
    val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
    list.performItemClick(list, position, position.toLong())
}
