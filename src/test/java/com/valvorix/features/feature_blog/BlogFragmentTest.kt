package com.valvorix.features.feature_blog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.valvorix.by.R
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.core_network.GraphQLStandIn
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogViewModel
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlogFragmentTest {
    private fun openBlog(blogId: String): MainActivity {
        CoreSettingsApiImpl(RuntimeEnvironment.getApplication()).networkSettingsLocalSource().setServerUrl(GraphQLStandIn.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.appNavigator.openBlogInStack(blogId)
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitUntil(condition: () -> Boolean, failure: () -> String) {
        repeat(500) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError(failure())
    }

    private fun waitForText(activity: MainActivity, text: String) =
        waitUntil({ text in texts(activity.window.decorView) }) { "\"$text\" not shown; shown: ${texts(activity.window.decorView)}" }

    private fun MainActivity.blog() = supportFragmentManager.fragments.filterIsInstance<BlogFragment>().singleOrNull()

    @Test
    fun `a blog opens with its header and posts from the server, and a complaint shows the status the server gives`() {
        val activity = openBlog("b1")
        waitForText(activity, "Ice notes")
        waitForText(activity, "Ice season opens")
        ViewModelProvider(activity.blog()!!)[BlogViewModel::class.java].report("p2", "spam")
        waitForText(activity, "Your complaint has been received")
    }

    @Test
    fun `a blog the server does not know leaves the screen without its header and posts, and without pull to refresh`() {
        val activity = openBlog("b-unknown")
        waitUntil({ activity.blog()?.view?.findViewById<View>(R.id.srl_container)?.isEnabled == false }) { "refresh still enabled" }
        assertFalse("Ice notes" in texts(activity.window.decorView))
    }
}
