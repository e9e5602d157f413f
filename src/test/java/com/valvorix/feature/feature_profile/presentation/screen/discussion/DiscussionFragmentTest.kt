/*
 * Drives the discussion screen in the launched app. The thread is opened through the activity's
 * navigator, and each test acts through the screen's view model or its views, then polls with
 * waitUntil until the state or the window shows the result. Every check reads fresh values,
 * because loading and sending run asynchronously. The setup method leaves the first page loaded
 * before any test starts, and the teardown destroys the activity so the next test launches a new
 * one.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.core.core_network.DiscussionQuery
import com.valvorix.core.core_network.GraphQLStandIn
import com.valvorix.core.core_network.adapter.boolean
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.launchApp
import com.valvorix.core.core_network.texts
import com.valvorix.core.core_network.waitUntil
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The discussion c10 of the stand-in server (a comment and 11 replies, 10 a page), opened as the
 * signed-in user u1. Tests change the server's discussion only through comments they add themselves.
 */
@RunWith(RobolectricTestRunner::class)
class DiscussionFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var fragment: DiscussionFragment
    /**
     * Looked up on each access in the fragment's own ViewModelStore, so this is the instance
     * stored there under DiscussionViewModel's default key.
     */
    private val viewModel get() = ViewModelProvider(fragment)[DiscussionViewModel::class.java]
    /**
     * A fresh snapshot on every read, which is what lets the waitUntil conditions see later
     * states; only CommentModel items are kept.
     */
    private val comments get() = viewModel.container.stateFlow.value.items.filterIsInstance<CommentModel>()

    @Before
    fun openDiscussion() {
        RuntimeEnvironment.getApplication().getSharedPreferences(CoreSettingsApiImpl.PREFERENCES, Context.MODE_PRIVATE).edit().putString("user_id", "u1").commit()
        controller = launchApp()
        controller.get().appNavigator.openThread("c10")
        // The navigator adds the fragment asynchronously, so it is waited for before single()
        // picks it; single() throws if there is none or more than one.
        waitUntil { controller.get().supportFragmentManager.fragments.any { it is DiscussionFragment } }
        fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<DiscussionFragment>().single()
        // Without this wait, a test could read comments before the first page has arrived and see
        // an empty list.
        waitUntil { comments.isNotEmpty() }
    }

    @After
    fun closeApp() {
        controller.pause().stop().destroy()
    }

    /**
     * Searches the whole window rather than only the fragment's view, so messages drawn elsewhere
     * in the window are found too.
     */
    private fun shown(text: String) = text in texts(controller.get().window.decorView)

    private fun <T : View> view(id: Int): T = fragment.requireView().findViewById<T>(id)!!

    private fun send(text: String) {
        view<EditText>(R.id.et_comment).setText(text)
        waitUntil { view<View>(R.id.tv_send).isEnabled }
        view<View>(R.id.tv_send).performClick()
    }

    /**
     * The order matters: select the parent, wait for the reply bar, send, then wait until the
     * comment is listed and the input is cleared, so the send has finished before the caller goes
     * on. The first comment with this text is returned, so each test uses a text that is unique in
     * the thread.
     */
    private fun reply(parentId: String, text: String): CommentModel {
        viewModel.reply(parentId)
        waitUntil { view<View>(R.id.ll_reply).visibility == View.VISIBLE }
        send(text)
        waitUntil { comments.any { it.text == text } && view<EditText>(R.id.et_comment).text.isEmpty() }
        return comments.first { it.text == text }
    }

    @Test
    fun `the discussion shows its comment and the first page of replies, and the next page comes on loading more`() {
        waitUntil { shown("Who scored first?") && shown("Penalty, I think.") }
        // Ten replies fill the first page while the thread has eleven, so more data must be
        // reported.
        assertEquals(10, comments.filterIsInstance<CommentResponseModel>().size)
        assertTrue(viewModel.container.stateFlow.value.hasMoreData)
        viewModel.loadMore()
        waitUntil { comments.any { it.id == "c21" } }
        // This is a lower bound, because replies added by other tests may remain on the server.
        assertTrue(comments.filterIsInstance<CommentResponseModel>().size >= 11)
    }

    @Test
    fun `showing the unread replies marks the discussion read on the server`() {
        waitUntil {
            // dataAssertNoErrors throws on a GraphQL error, which ends the wait and fails the test
            // at once instead of polling again.
            runBlocking { GraphQLStandIn.client.query(DiscussionQuery("c10", 1, 1, "OLD")).execute() }
                .dataAssertNoErrors.fields.obj("discussion")?.boolean("read") == true
        }
    }

    @Test
    fun `sorting newest first lists the newest replies, and a reply's parent left out of the page can be expanded`() {
        viewModel.sort(SortType.NEW)
        // c11 is absent from the newest-first page, so its disappearance shows that the new page
        // has replaced the old list.
        waitUntil { viewModel.container.stateFlow.value.selectedSort == SortType.NEW && comments.none { it.id == "c11" } }
        val dates = comments.filterIsInstance<CommentResponseModel>().map { it.date }
        // Comparing with a sorted copy also passes when two dates are equal.
        assertEquals(dates.sortedDescending(), dates)
        viewModel.expandParentComment("c11")
        waitUntil { comments.any { it.id == "c11" } }
        assertEquals("c21", comments[comments.indexOfFirst { it.id == "c11" } + 1].id)
    }

    @Test
    fun `a vote changes the comment's rating as the server counts it`() {
        val before = (comments.first { it.id == "c10" } as CommentItem).voteRating.value
        // The wait accepts only a rating exactly one higher, for example 4 becoming 5.
        viewModel.vote("c10", true, before)
        waitUntil { (comments.first { it.id == "c10" } as CommentItem).voteRating.value == before + 1 }
    }

    @Test
    fun `a reply is added below the discussion and the reply bar closes, and closing a reply without sending keeps the list`() {
        val added = reply("c12", "A header, I saw it.") as CommentResponseModel
        assertEquals("c12", added.parent.id)
        waitUntil { view<View>(R.id.ll_reply).visibility == View.GONE }
        viewModel.reply("c12")
        waitUntil { view<View>(R.id.ll_reply).visibility == View.VISIBLE }
        view<View>(R.id.tv_close_reply).performClick()
        waitUntil { view<View>(R.id.ll_reply).visibility == View.GONE }
        // Closing must clear the selected comment in the state, not only hide the bar.
        assertEquals(null, viewModel.container.stateFlow.value.selectedComment)
    }

    @Test
    fun `an edit changes the comment's text, and an edit the server refuses tells so and keeps the text`() {
        val own = reply("c13", "First words.")
        viewModel.editComment(own.id, own.text)
        waitUntil { view<EditText>(R.id.et_comment).text.toString() == "First words." }
        send("Better words.")
        waitUntil { comments.any { it.id == own.id && it.text == "Better words." } && view<EditText>(R.id.et_comment).text.isEmpty() }
        // The previous send cleared the input and left edit mode, so edit mode is entered again
        // with the new text.
        viewModel.editComment(own.id, "Better words.")
        waitUntil { view<EditText>(R.id.et_comment).text.toString() == "Better words." }
        // A blank text is the edit this test expects the server to refuse.
        send(" ")
        waitUntil { shown("The comment was not changed") }
        assertEquals("Better words.", comments.first { it.id == own.id }.text)
    }

    @Test
    fun `a delete removes the comment, and a delete the server refuses tells so`() {
        val own = reply("c14", "Delete me.")
        viewModel.deleteComment(own.id)
        waitUntil { comments.none { it.id == own.id } }
        // c10 was not added by this test, and the server is expected to refuse its deletion.
        viewModel.deleteComment("c10")
        waitUntil { shown("The comment was not deleted") }
        assertTrue(comments.any { it.id == "c10" })
    }
}
