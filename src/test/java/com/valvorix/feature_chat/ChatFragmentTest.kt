/*
 * Drives the Compose chat screen without a Compose test rule. The app is launched, the chat is
 * opened through the activity's navigator, and the screen is read and operated through the
 * semantics trees of every Compose root in the window. Texts, clicks, text input and scrolling all
 * go through semantics properties and actions, and results are awaited with waitUntil. Messages
 * are also read straight from the server with ChatQuery and compared with what the screen shows.
 */
package com.valvorix.feature_chat

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.core_network.ChatQuery
import com.valvorix.core.core_network.GraphQLStandIn
import com.valvorix.core.core_network.launchApp
import com.valvorix.core.core_network.waitUntil
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_chat.presentation.screen.chat.ChatViewModel
import com.valvorix.feature_chat.presentation.screen.chat.state.PageState
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * Compose's main-thread dispatcher lives as long as the thread, across tests: the screen is closed and its
     * last posts run, so that none is dropped with the test's looper and no later screen waits for it.
     */
    @After
    fun closeScreen() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * With signedIn true a token is stored before the launch; otherwise nothing is written. Each
     * text in shown is then waited for in turn.
     */
    private fun openChat(chatId: String, signedIn: Boolean = false, vararg shown: String) {
        if (signedIn) {
            RuntimeEnvironment.getApplication().getSharedPreferences(CoreSettingsApiImpl.PREFERENCES, Context.MODE_PRIVATE).edit().putString("user_token", "token").commit()
        }
        controller = launchApp()
        activity = controller.get()
        activity.appNavigator.openChat(chatId)
        shown.forEach(::waitForText)
    }

    /**
     * Depth first, with each node before its children, so the list follows tree order; clickAction
     * depends on that order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun find(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(activity.window.decorView)
        // Compose lays out again when it draws, and nothing draws here, so the test lays out as compose-ui-test does.
        return roots.flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Joins all text parts of the node, and returns null for nodes without text so that texts()
     * skips them.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("")

    private fun texts() = nodes().mapNotNull { it.text() }

    private fun waitForText(text: String) = waitUntil({ text in texts() }) { "\"$text\" not shown; shown: ${texts()}" }

    /**
     * Clicks the first node whose text matches exactly; config[] throws if that node has no click
     * action.
     */
    private fun click(text: String) = nodes().first { it.text() == text }.config[SemanticsActions.OnClick].action!!()

    /** Taps an action (reply, delete, report, a reason) of the message with this text: the first such action after it. */
    private fun clickAction(message: String, action: String) {
        val nodes = nodes()
        nodes.drop(nodes.indexOfFirst { it.text() == message }).first { it.text() == action }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The back, quote-close and send icons, in that order. */
    private fun icons() = nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) != null && SemanticsActions.OnClick in it.config }

    private fun type(text: String) {
        // The first node that accepts text is taken as the message field, and its content is
        // replaced rather than appended to.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Scrolls the first scrollable list by item index, not by pixels.
     */
    private fun scrollTo(index: Int) =
        nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index)

    /**
     * Reads the server's copy of the chat, bypassing the app. The later assertion expects new
     * messages to come first in this list.
     */
    private fun serverMessages(chatId: String) = runBlocking {
        GraphQLStandIn.client.query(ChatQuery(chatId, null, null, 100)).execute().data!!.chat!!.messages.map { it.text }
    }

    private fun viewModel() = ViewModelProvider(activity.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single())[ChatViewModel::class.java]

    @Test
    fun `a chat shows its newest messages from the server, loads older ones at the top, and asks a guest to sign in instead of sending`() {
        openChat("c1", false, "Dinamo fans", "Match talk 24", "Sign in to write in the chat")
        // Only the newest page is loaded at first, so the oldest message is absent.
        assertFalse("Match talk 1" in texts())
        // A guest gets only the back icon, with no send icon and no quote.
        assertEquals(1, icons().size)
        scrollTo(20) // past the 20 newest messages, the row that asks for older ones
        waitUntil({ viewModel().container.stateFlow.value.older == PageState.NONE }) { "older messages not loaded" }
        // Index 23 lies beyond the loading row, among the older messages just added.
        scrollTo(23)
        waitForText("Match talk 1")
    }

    @Test
    fun `a chat the server does not know shows the error without the input bar, and retry asks again`() {
        openChat("c-unknown", false, "Loading failed")
        assertFalse("Message" in texts())
        val reloads = mutableListOf<Boolean>()
        // Dispatchers.Unconfined records each state as it is emitted, so a short reloading state
        // is caught even if it lasts less than one looper pass.
        val collecting = GlobalScope.launch(Dispatchers.Unconfined) { viewModel().container.stateFlow.collect { reloads += it.isReloading } }
        click("Retry")
        // A true followed by a false shows a reload that started and then ended.
        waitUntil({ reloads.takeLast(2) == listOf(true, false) }) { "no reload: $reloads" }
        collecting.cancel()
        waitForText("Loading failed")
    }

    @Test
    fun `a signed-in user sends a message, which the chat then shows, and an empty message is not sent`() {
        openChat("c2", true, "Saturday match", "See you at the stadium")
        assertFalse("Sign in to write in the chat" in texts())
        val before = serverMessages("c2")
        // Neither this empty send nor the blank one below may reach the server, which the final
        // comparison checks.
        viewModel().send()
        type("   ")
        // With only blanks typed the send icon stays hidden, which leaves just the back icon.
        assertEquals(1, icons().size)
        viewModel().send()
        type("Hello from the stands")
        icons().last().config[SemanticsActions.OnClick].action!!()
        waitUntil({ "Reader" in texts() && "Hello from the stands" in texts() }) { "not sent: ${texts()}" }
        // Exactly one new message must be on the server, ahead of the earlier ones, so the blank
        // sends added nothing.
        assertEquals(listOf("Hello from the stands") + before, serverMessages("c2"))
    }

    @Test
    fun `a reply quotes its message, delete removes a message, and a report shows the complaint's status`() {
        openChat("c2", true, "See you at the stadium")
        clickAction("See you at the stadium", "Reply")
        // The text appears twice: once in the list and once in the quote above the input.
        waitUntil({ texts().count { it == "See you at the stadium" } == 2 }) { "no quote: ${texts()}" }
        // While a quote is shown, index 1 is the quote-close icon.
        icons()[1].config[SemanticsActions.OnClick].action!!()
        waitUntil({ texts().count { it == "See you at the stadium" } == 1 }) { "quote not closed: ${texts()}" }

        clickAction("See you at the stadium", "Reply")
        type("Me too")
        icons().last().config[SemanticsActions.OnClick].action!!()
        // The text appears twice again: once as the original message and once as the quote inside
        // the reply.
        waitUntil({ "Me too" in texts() && texts().count { it == "See you at the stadium" } == 2 }) { "reply not shown: ${texts()}" }
        assertTrue("Me too" in serverMessages("c2"))

        clickAction("Me too", "Delete")
        waitForText("The message has been deleted")
        assertFalse("Me too" in texts())
        assertFalse("Me too" in serverMessages("c2"))

        clickAction("See you at the stadium", "Report")
        // Report brings up the reasons, and Spam is picked as the first such action after the
        // message.
        clickAction("See you at the stadium", "Spam")
        waitForText("Your complaint has been received")
    }
}
