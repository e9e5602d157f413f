package com.valvorix.by

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): runs the app in its host, Robolectric. It starts the application class and
 * the launcher activity of the manifest as Android would, with -Dlink=URL as the intent's data, lets the
 * main looper run, and prints the screens (fragments) it shows, any other app it started, and the texts on
 * the screen. -Dserver=URL points the app at a GraphQL server
 * (the stand-in of stubs/); -Dclub=TAG [-DclubTab=POSTS] runs the club feed example (ClubFeedExample); with -Dpng=FILE (and
 * -Drobolectric.graphicsMode=NATIVE, where native graphics exist) it also writes the window as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        System.getProperty("server")?.takeIf { it.isNotBlank() }?.let {
            CoreSettingsApiImpl(app).networkSettingsLocalSource().setServerUrl(it)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("link")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        System.getProperty("club")?.takeIf { it.isNotBlank() }?.let { tag ->
            ClubFeedExample(tag).open(activity as FragmentActivity, System.getProperty("clubTab")?.takeIf { it.isNotBlank() }?.let(ClubFeedTabs::valueOf))
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        println("activity: ${activity.javaClass.name}")
        (activity as? FragmentActivity)?.supportFragmentManager?.let { screens(it, "") }
        shadowOf(activity).nextStartedActivity?.let { println("started: $it") }
        val root = activity.window.decorView
        texts(root).forEach { println("text: $it") }
        System.getProperty("png")?.takeIf { it.isNotBlank() }?.let { path ->
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("png: $path")
        }
    }

    private fun screens(manager: FragmentManager, indent: String) {
        manager.fragments.filter { !it.isHidden }.forEach {
            println("screen: $indent${it.javaClass.simpleName} ${it.arguments?.keySet()?.associateWith { key -> it.requireArguments().get(key) } ?: ""}")
            screens(it.childFragmentManager, "$indent  ")
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
