/*
 * Drives the comments screen inside the running app under Robolectric. Each scenario opens a post
 * or news item through the app's navigator, then acts through the view, the screen's view model or
 * both. It then waits on either the list's visible texts or the view model's state. The private
 * helpers look up the newest CommentsContainerFragment again on each call, so they follow
 * whichever comments screen is on top after navigation. Waiting goes through waitUntil, with idle
 * advancing the main looper by hand, and the last test calls the text builder directly without
 * launching anything.
 */
package com.valvorix.features.feature_comments

import android.graphics.Color
import android.os.Looper
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.by.R
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.launchApp
import com.valvorix.core.core_network.texts
import com.valvorix.core.core_network.waitUntil
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentsContainerFragmentTest {
    private fun start(): MainActivity = launchApp().get()

    /**
     * Blocks the test thread for 10 ms of real time so background work can move on, then runs the
     * main looper's tasks due in the next 10 ms of its clock.
     */
    private fun idle() {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    /**
     * The last comments fragment the activity holds, or null when none is attached; because the
     * helpers below call this afresh, they see a newly opened screen.
     */
    private fun MainActivity.comments() = supportFragmentManager.fragments.filterIsInstance<CommentsContainerFragment>().lastOrNull()

    /**
     * Uses the fragment as the store owner, so it returns the view model already kept in that
     * fragment's store; the !! throws when no comments screen is up.
     */
    private fun MainActivity.viewModel() = ViewModelProvider(comments()!!)[CommentsScreenViewModel::class.java]

    /**
     * Gives an empty list, rather than failing, while no comments screen or view exists, so waits
     * can poll it before the screen appears.
     */
    private fun MainActivity.list() = comments()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let(::texts).orEmpty()

    /** Opens a screen through the app's navigator and waits until a comments screen other than the shown one is up. */
    private fun MainActivity.open(navigate: MainActivity.() -> Unit) {
        // Kept so that a second screen on the same post, which is a new fragment instance, is told
        // apart by identity; requiring a view lets callers use requireView right away.
        val shown = comments()
        navigate()
        waitUntil({ comments().let { it != null && it !== shown && it.view != null } }) { "comments screen not shown" }
    }

    /**
     * Checks only rows bound in the list, so a comment scrolled out of view is not found here;
     * waitForLoaded covers that case.
     */
    private fun MainActivity.waitForComment(text: String) =
        waitUntil({ text in list() }) { "\"$text\" not listed; listed: ${list()}" }

    /** Waits for a comment in the screen's state, for rows that may be scrolled out of view. */
    private fun MainActivity.waitForLoaded(text: String) =
        waitUntil({ viewModel().container.stateFlow.value.comments.any { it is CommentModel && it.text == text } }) { "\"$text\" not loaded" }

    /**
     * single also fails when the id appears twice, so every lookup also checks that the id is
     * unique among the loaded comments.
     */
    private fun MainActivity.comment(id: String) =
        viewModel().container.stateFlow.value.comments.filterIsInstance<CommentModel>().single { it.id == id }

    /** Types into the comment input, lets the view model take the text, and taps Send. */
    private fun MainActivity.send(text: String) {
        val view = comments()!!.requireView()
        view.findViewById<EditText>(R.id.comment_input)!!.setText(text)
        // Twenty rounds of idle, about 200 ms slept plus 200 ms of looper time, pass between
        // typing and the click.
        repeat(20) { idle() }
        view.findViewById<View>(R.id.send_button)!!.performClick()
    }

    @Test
    fun `a post's comments load from the server, the next page on scrolling to the end and a thread's replies on demand`() {
        val activity = start()
        activity.open { appNavigator.openPost("p1") }
        activity.waitForComment("Rain spoiled the pitch.")
        val recycler = activity.comments()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Scrolling to the last adapter position is what asks for the next page; "Great match!" is
        // then checked in state, since its row may sit below the visible ones.
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        activity.waitForLoaded("Great match!")
        // Asks for the remaining replies of thread c4 directly on the view model; r2 must then
        // come back marked as the thread's last reply.
        activity.viewModel().loadMoreResponses("c4")
        activity.waitForLoaded("It was Ivan, from a corner.")
        assertEquals(true, (activity.comment("r2") as CommentResponseModel).isLastReply)
    }

    @Test
    fun `a comment is sent, a reply goes under its thread, and the user's comment is edited and deleted`() {
        val activity = start()
        activity.open { appNavigator.openPost("p2") }
        // Sends only once the first load has finished, so the sent comment is looked for in a
        // settled list.
        waitUntil({ activity.viewModel().container.stateFlow.value.isLoaded }) { "comments not loaded" }
        activity.send("First on this post")
        activity.waitForComment("First on this post")
        // single asserts that the post had no other comment items, so the sent comment is the only
        // top-level entry.
        val sent = activity.viewModel().container.stateFlow.value.comments.filterIsInstance<CommentItem>().single()

        activity.viewModel().replyResponse(sent)
        activity.send("A reply")
        activity.waitForComment("A reply")
        val items = activity.viewModel().container.stateFlow.value.comments
        // The reply must sit right after its parent, at index 1, and point back to it.
        assertEquals(sent.id, (items[1] as CommentResponseModel).parent.id)

        // Puts the screen into editing this comment, so the next send replaces its text instead of
        // adding a new comment.
        activity.viewModel().editCommentClick(sent.id, sent.text)
        activity.send("First, edited")
        activity.waitForComment("First, edited")
        activity.viewModel().deleteComment(sent.id)
        waitUntil({ "First, edited" !in activity.list() }) { "deleted comment still listed" }
    }

    @Test
    fun `sending with an empty input closes the screen, as the code's empty path does`() {
        val activity = start()
        activity.open { appNavigator.openNews("n1") }
        activity.waitForComment("Good signing.")
        // A draft typed and then cleared, so the input's change reaches the view model as an empty text.
        activity.comments()!!.requireView().findViewById<EditText>(R.id.comment_input)!!.setText("draft")
        activity.send("")
        // The screen counts as closed once no comments fragment is left in the activity.
        waitUntil({ activity.comments() == null }) { "comments screen still open" }
    }

    @Test
    fun `a vote changes the comment's rating, a complaint shows its status, and a comment sent on another screen appears`() {
        val activity = start()
        activity.open { appNavigator.openPost("p1") }
        activity.waitForComment("Rain spoiled the pitch.")
        // The current rating is read first so the expected value is relative: a rating of 5 must
        // become 6 after a like.
        val rating = (activity.comment("c2") as CommentItem).voteRating.value
        activity.viewModel().makeVote("c2", VoteRatingModel(rating), VoteResult.LIKE)
        waitUntil({ (activity.comment("c2") as CommentItem).voteRating.value == rating + 1 }) { "rating unchanged" }

        activity.viewModel().reportComment("c3", "Spam")
        waitUntil({ "Your complaint has been received" in texts(activity.window.decorView) }) { "no complaint status" }

        // The first screen's view model is held before navigating, because viewModel() afterwards
        // finds the second screen.
        val first = activity.viewModel()
        activity.open { appNavigator.openPost("p1") }
        waitUntil({ activity.viewModel().container.stateFlow.value.isLoaded }) { "second screen not loaded" }
        activity.send("Seen on both screens")
        waitUntil({ first.container.stateFlow.value.comments.any { it is CommentModel && it.text == "Seen on both screens" } }) {
            "comment not added to the first screen"
        }
        activity.waitForLoaded("Seen on both screens")
        // Together with waitForLoaded, this means the screen the comment was sent from lists it
        // exactly once, never twice.
        assertFalse(activity.viewModel().container.stateFlow.value.comments.count { it is CommentModel && it.text == "Seen on both screens" } > 1)
    }

    @Test
    fun `a highlighted text colours its two highlights and nothing before them, also after an empty start`() {
        // The expected ranges assume the parts are joined in order. The empty start adds nothing,
        // "Ann" spans 0 to 3, " replied to " is 12 characters up to 15, and "Bob" spans 15 to 18.
        // Only these two highlights carry a colour span.
        val text = CommentsDelegates.buildHighlightedText("", "Ann", " replied to ", "Bob", Color.RED)
        assertEquals(listOf(0 to 3, 15 to 18), text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { text.getSpanStart(it) to text.getSpanEnd(it) })
    }
}
