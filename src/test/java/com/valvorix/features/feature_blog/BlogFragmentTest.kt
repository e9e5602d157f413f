/*
 * Tests the blog screen inside MainActivity under Robolectric. Blogs are opened either through
 * appNavigator or from a link in a fresh app, and the tests read visible text or call
 * BlogViewModel directly. Two tests check that a comment or a like made on a screen opened over
 * the blog changes the blog's row once the user comes back. The comment test deletes its comment
 * through GraphQLStandIn.client at the end.
 */
package com.valvorix.features.feature_blog

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.by.R
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.core.core_network.DeleteCommentMutation
import com.valvorix.core.core_network.GraphQLStandIn
import com.valvorix.core.core_network.launchApp
import com.valvorix.core.core_network.texts
import com.valvorix.core.core_network.waitUntil
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feature_blog.di.FeatureBlogComponentHolder
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogViewModel
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BlogFragmentTest {
    private fun openBlog(blogId: String): MainActivity {
        val activity = launchApp().get()
        // Opens the blog in the app's stack without waiting; each test then waits for what it
        // needs.
        activity.appNavigator.openBlogInStack(blogId)
        return activity
    }

    private fun waitForText(activity: MainActivity, text: String) =
        waitUntil({ text in texts(activity.window.decorView) }) { "\"$text\" not shown; shown: ${texts(activity.window.decorView)}" }

    /**
     * Returns null while no BlogFragment is attached, so waits can poll through it.
     */
    private fun MainActivity.blog() = supportFragmentManager.fragments.filterIsInstance<BlogFragment>().singleOrNull()

    @Test
    fun `a blog opens with its header and posts from the server, and a complaint shows the status the server gives`() {
        val activity = openBlog("b1")
        waitForText(activity, "Ice notes")
        waitForText(activity, "Ice season opens")
        // Reports post p2 through the view model, and the screen must then show the complaint
        // status.
        ViewModelProvider(activity.blog()!!)[BlogViewModel::class.java].report("p2", "spam")
        waitForText(activity, "Your complaint has been received")
    }

    @Test
    fun `a blog the server does not know leaves the screen without its header and posts, and without pull to refresh`() {
        val activity = openBlog("b-unknown")
        // The safe calls keep the wait going until the fragment and its view exist; b-unknown must
        // end with pull to refresh disabled.
        waitUntil({ activity.blog()?.view?.findViewById<View>(R.id.srl_container)?.isEnabled == false }) { "refresh still enabled" }
        assertFalse("Ice notes" in texts(activity.window.decorView))
    }

    /** A fresh app graph and blog component, so that the blog and the screens over it share this test's app. */
    private fun openBlogFromLink(): MainActivity {
        // set(null, null) clears the static component field of FeatureBlogComponentHolder, so the
        // next access builds a new component.
        FeatureBlogComponentHolder::class.java.getDeclaredField("component").apply { isAccessible = true }.set(null, null)
        // The link opens blog b1 at start-up, and the test waits until its post row shows.
        val activity = launchApp("https://by.valvorix.com/hockey/blogs/b1").get()
        waitForText(activity, "Ice season opens")
        return activity
    }

    /**
     * The fragment defaults to the blog, so the same lookup serves the post screen's rows; rows
     * must already be attached, or first throws.
     */
    private fun MainActivity.row(text: String, fragment: Fragment = blog()!!): View {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    @Test
    fun `a comment sent on a post's comments screen counts one more on the blog's row`() {
        val activity = openBlogFromLink()
        fun row() = activity.row("Ice season opens")
        // tvCommentsCount is parsed as an Int, so the count can be compared with the one seen
        // before.
        fun count() = row().findViewById<TextView>(R.id.tvCommentsCount)!!.text.toString().toInt()
        val before = count()
        row().performClick()
        fun comments() = activity.supportFragmentManager.fragments.filterIsInstance<CommentsContainerFragment>().lastOrNull()
        waitUntil({ comments()?.view != null }) { "comments not opened" }
        comments()!!.requireView().findViewById<EditText>(R.id.comment_input)!!.setText("Counted on the blog")
        // Twenty rounds give background work about 200 ms of real time, with main-looper tasks run
        // in between, before send is pressed.
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        comments()!!.requireView().findViewById<View>(R.id.send_button)!!.performClick()
        fun sent() = ViewModelProvider(comments()!!)[CommentsScreenViewModel::class.java].container.stateFlow.value.comments
            .filterIsInstance<CommentModel>().firstOrNull { it.text == "Counted on the blog" }
        // The comment counts as sent once it appears in the comments screen's state; its id is
        // kept for the delete at the end.
        waitUntil({ sent() != null }) { "comment not sent" }
        val sentId = sent()!!.id
        activity.onBackPressedDispatcher.onBackPressed()
        // runCatching treats a row that is not laid out yet as not matching, so the wait goes on;
        // a count of 3 before must read 4.
        waitUntil({ runCatching { count() }.getOrNull() == before + 1 }) { "row count not ${before + 1}" }
        // The run's one stand-in keeps comments: the one sent here goes, as other tests take p2 as it was.
        runBlocking { GraphQLStandIn.client.mutation(DeleteCommentMutation(sentId)).execute() }
    }

    /** A tall screen, so that the post screen lays out its Share row. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun `a like on the post screen shows the server's rating on the blog's row beneath it`() {
        val activity = openBlogFromLink()
        // removePrefix strips a leading plus, so +7 on the blog row parses as 7.
        fun rowRating() = activity.row("Ice season opens").findViewById<TextView>(R.id.tvRating)!!.text.toString().removePrefix("+").toInt()
        val before = rowRating()
        activity.appNavigator.openPostInfo("p2")
        fun post() = activity.supportFragmentManager.fragments.filterIsInstance<PostFragment>().singleOrNull()
        fun postRating() = activity.row("Share", post()!!).findViewById<TextView>(R.id.tv_rating)!!.text.toString().toInt()
        // Waits until the post's Share row exists, since postRating throws before it is laid out.
        waitUntil({ runCatching { postRating() }.isSuccess }) { "post not shown" }
        val voted = postRating() + 1
        activity.row("Share", post()!!).findViewById<View>(R.id.iv_like)!!.performClick()
        // The post's rating goes up by one after the like.
        waitUntil({ postRating() == voted }) { "post rating ${postRating()}" }
        activity.onBackPressedDispatcher.onBackPressed()
        // After going back, the blog row must read the same number as the post did after the like.
        waitUntil({ runCatching { rowRating() }.getOrNull() == voted }) { "row rating not $voted, was $before" }
    }
}
