/*
 * Exercises the post screen inside MainActivity under Robolectric on a tall screen, covering its
 * rows, votes, comments, replies, reports, sharing and navigation to other screens. openPost
 * launches a fresh activity for each post, opens it through appNavigator and lets its start-up
 * loads settle. The helpers find rows by their visible text and act on their views, or call
 * PostViewModel obtained through ViewModelProvider. The row with the text Share is the post's own
 * action row, so the post's rating, comments link, share button and like are reached through it.
 */
package com.valvorix.features.content

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.by.R
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_network.launchApp
import com.valvorix.core.core_network.texts
import com.valvorix.core.core_network.waitUntil
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.features.content.feature_content_post.di.FeatureContentPostDependencies
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.content.feature_content_post.presentation.screen.PostViewModel
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tall screen, so that every row of the post is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PostFragmentTest {
    private lateinit var activity: MainActivity

    /**
     * Can be called more than once in a test; each call launches a new activity and reassigns
     * activity, so later helpers read the newest one.
     */
    private fun openPost(postId: String) {
        activity = launchApp().get()
        activity.appNavigator.openPostInfo(postId)
        // exact = false matches by prefix, since the comments header goes on after "Comments: ".
        waitForText("Comments: ", exact = false)
        // The post loads twice at the start (on creation and on the first sign-in status); the
        // second load is let finish before the test goes on.
        repeat(30) {
            // Each round gives background threads 10 ms of real time, then runs main-looper tasks
            // due within the next 10 ms; thirty rounds give about 300 ms of each.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /**
     * single() throws if there is no PostFragment or more than one.
     */
    private fun post() = activity.supportFragmentManager.fragments.filterIsInstance<PostFragment>().single()

    private fun viewModel() = ViewModelProvider(post())[PostViewModel::class.java]

    private fun shown() = texts(activity.window.decorView)

    private fun waitForText(text: String, exact: Boolean = true) =
        waitUntil({ shown().any { if (exact) it == text else it.startsWith(text) } }) { "\"$text\" not shown; shown: ${shown()}" }

    private fun waitForNoText(text: String) = waitUntil({ text !in shown() }) { "\"$text\" still shown" }

    /** The row of the list that shows text. */
    private fun row(text: String): View {
        val list = post().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Unlike a polling lookup, this takes the first attached child that shows the text and
        // throws NoSuchElementException if none does, so callers use it after the text is known to
        // be shown.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    private fun rating(rowText: String) = row(rowText).findViewById<TextView>(R.id.tv_rating)!!.text.toString().toInt()

    private fun send(text: String) {
        post().requireView().findViewById<EditText>(R.id.et_comment)!!.setText(text)
        post().requireView().findViewById<View>(R.id.btn_send)!!.performClick()
    }

    @Test
    fun `a post opens with its body, its sport's best posts and comments from the server, and a comment's replies load from its row`() {
        openPost("p1")
        waitForText("Dinamo wins")
        waitForText("League table")
        waitForText("Great match!")
        // Clicking that row loads the comment's replies, after which a reply and its author must
        // show.
        row("Show more replies").performClick()
        waitForText("It was Ivan, from a corner.")
        waitForText("Ivan")
    }

    @Test
    fun `votes on the post and on a comment show the rating the server gives, and a vote made elsewhere shows live`() {
        openPost("p1")
        val postRating = rating("Share")
        row("Share").findViewById<View>(R.id.iv_like)!!.performClick()
        // A like on the post raises its rating by one, for example 10 to 11.
        waitUntil({ rating("Share") == postRating + 1 }) { "post rating ${rating("Share")}" }
        val commentRating = rating("Great match!")
        row("Great match!").findViewById<View>(R.id.iv_dislike)!!.performClick()
        // A dislike on a comment lowers its rating by one.
        waitUntil({ rating("Great match!") == commentRating - 1 }) { "comment rating ${rating("Great match!")}" }
        // A vote on the post made elsewhere in the app shows here as it is made.
        val provider = (RuntimeEnvironment.getApplication() as HasComponentDependencies)
            .dependencies[FeatureContentPostDependencies::class.java] as Provider<*>
        // Gets FeatureContentPostDependencies from the application's dependency map and votes on
        // p1 through its voteInteractor, outside the screen.
        runBlocking {
            (provider.get() as FeatureContentPostDependencies).voteInteractor()
                .vote("p1", ContentType.POST, VoteResult.LIKE, VoteRatingModel(postRating + 1))
        }
        // The post row must then read one more than after the click, for example 11 to 12.
        waitUntil({ rating("Share") == postRating + 2 }) { "post rating ${rating("Share")}" }
    }

    @Test
    fun `a reply is sent under its comment, then edited and deleted through the comment's own actions`() {
        openPost("p1")
        row("Great match!").findViewById<View>(R.id.tv_reply)!!.performClick()
        waitForText("Reply to Anna (tap to cancel)")
        send("Fully agree")
        waitForText("Fully agree")
        // The input must be cleared after each successful send.
        waitUntil({ post().requireView().findViewById<EditText>(R.id.et_comment)!!.text.isEmpty() }) { "input not cleared" }
        val id = viewModel().container.stateFlow.value.data
            .filterIsInstance<CommentModel>().first { it.text == "Fully agree" }.id
        // Editing starts through the view model with the comment's id and current text, which puts
        // the screen in edit mode, so the next send changes that comment.
        viewModel().editCommentClick(id, "Fully agree")
        waitForText("Editing a comment (tap to cancel)")
        send("Fully agree, edited")
        waitForText("Fully agree, edited")
        waitUntil({ post().requireView().findViewById<EditText>(R.id.et_comment)!!.text.isEmpty() }) { "input not cleared" }
        viewModel().deleteComment(id)
        waitForNoText("Fully agree, edited")
    }

    @Test
    fun `sending an empty comment takes the empty path, and a comment report shows the server's status`() {
        openPost("p1")
        val viewModel = viewModel()
        send("")
        // An empty send leaves a single ErrorItem in the state and opens the sign-in screen.
        waitUntil({ viewModel.container.stateFlow.value.data.singleOrNull() is ErrorItem }) { "no error placeholder" }
        waitUntil({ activity.supportFragmentManager.fragments.any { it is ProfileSignInFragment } }) { "sign-in not opened" }
        // A new activity is opened on p1 before reporting, since sign-in now covers the post.
        openPost("p1")
        viewModel().reportComment("c1", "Spam")
        waitForText("Your complaint has been received")
    }

    private fun opens(screen: Class<*>) =
        waitUntil({ activity.supportFragmentManager.fragments.any { screen.isInstance(it) } }) { "${screen.simpleName} not opened" }

    private fun backToPost() {
        activity.onBackPressedDispatcher.onBackPressed()
        // Safe calls and the default of 0 keep the wait going while the PostFragment, its view or
        // its rows are missing.
        waitUntil({ (activity.supportFragmentManager.fragments.filterIsInstance<PostFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0 }) { "not back on the post" }
    }

    @Test
    fun `a post opens its comments and a comment author's profile, subscribes to its blog, shares its link and opens its blog`() {
        openPost("p1")
        row("Share").findViewById<View>(R.id.tv_comments)!!.performClick()
        opens(CommentsContainerFragment::class.java)
        backToPost()
        // Tapping the author's name opens the profile; openPost then opens p2 in a new activity.
        row("Great match!").findViewById<View>(R.id.tv_name)!!.performClick()
        opens(ProfileContainerFragment::class.java)
        openPost("p2")
        row("Ice season opens").findViewById<View>(R.id.btn_subscribe)!!.performClick()
        waitForText("Subscribed")
        row("Share").findViewById<View>(R.id.btn_share)!!.performClick()
        // Share starts a chooser; the intent wrapped in its EXTRA_INTENT must carry p2's link as
        // EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assert(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT) == "https://example.invalid/posts/p2")
        row("Ice season opens").findViewById<View>(R.id.tv_blog)!!.performClick()
        opens(BlogFragment::class.java)
    }
}
