/*
 * Drives the news screen for item n1 inside MainActivity under Robolectric, on a tall h2000dp
 * screen so every row is laid out. openNews opens n1 before each test and waits for its title. The
 * helpers read visible text from the view tree, find list rows by their text and act on those
 * rows, or on NewsViewModel obtained through ViewModelProvider. Each test then polls with
 * waitUntil until the expected text appears or goes.
 */
package com.valvorix.features.content

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.by.R
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.core.core_network.clickPopupItem
import com.valvorix.core.core_network.launchApp
import com.valvorix.core.core_network.waitUntil
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsViewModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NewsFragmentTest {
    private lateinit var activity: MainActivity

    @Before
    fun openNews() {
        activity = launchApp().get()
        // Every test starts on n1 and waits for its title, so the tests begin once the screen has
        // loaded.
        activity.appNavigator.openNewsRoot("n1")
        waitForText("Transfer news")
    }

    /**
     * single() throws if there is no NewsFragment or more than one.
     */
    private fun news() = activity.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single()

    /**
     * Walks the whole view tree and keeps text only from TextViews that are shown; EditText is a
     * TextView, so text typed into the input also counts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown() = texts(activity.window.decorView)

    private fun waitForText(text: String) = waitUntil({ text in shown() }) { "\"$text\" not shown; shown: ${shown()}" }

    private fun waitForNoText(text: String) = waitUntil({ text !in shown() }) { "\"$text\" still shown" }

    private fun row(text: String): View {
        val list = news().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Only rows attached to the RecyclerView are searched, so the row must be laid out; the
        // wait covers rows that arrive after the data.
        waitUntil({ (0 until list.childCount).any { text in texts(list.getChildAt(it)) } }) { "no row \"$text\"" }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    /**
     * The rating is read from tv_rating and parsed as an Int, so the like test compares numbers,
     * for example 4 before and 5 after.
     */
    private fun rating(rowText: String) = row(rowText).findViewById<TextView>(R.id.tv_rating)!!.text.toString().toInt()

    @Test
    fun `a news link opens the item with its comments from the server`() {
        waitForText("Good signing.")
        waitForText("Anna")
    }

    @Test
    fun `a vote on a comment shows the rating the server gives`() {
        waitForText("Good signing.")
        val before = rating("Good signing.")
        row("Good signing.").findViewById<View>(R.id.iv_like)!!.performClick()
        waitUntil({ rating("Good signing.") == before + 1 }) { "comment rating ${rating("Good signing.")}" }
    }

    @Test
    fun `tapping the reply line closes the reply`() {
        waitForText("Good signing.")
        row("Good signing.").findViewById<View>(R.id.tv_reply)!!.performClick()
        waitForText("Reply to Anna (tap to cancel)")
        news().requireView().findViewById<View>(R.id.tv_reply_to)!!.performClick()
        waitForNoText("Reply to Anna (tap to cancel)")
    }

    @Test
    fun `a deleted comment leaves the screen`() {
        waitForText("Time will tell.")
        // Deletes comment c30 through the view model instead of the UI, and the screen must then
        // drop its text.
        ViewModelProvider(news())[NewsViewModel::class.java].deleteComment("c30")
        waitForNoText("Time will tell.")
    }

    private fun send(text: String) {
        news().requireView().findViewById<EditText>(R.id.et_comment)!!.setText(text)
        news().requireView().findViewById<View>(R.id.btn_send)!!.performClick()
    }

    @Test
    fun `an empty Send sends nothing, a comment and a reply are sent, the comment is edited and another's reported through the comment menu`() {
        waitForText("Good signing.")
        // An empty send must add nothing; this is checked later, when no comment in the state has
        // empty text.
        send("")
        send("Welcome back")
        waitForText("Welcome back")
        row("Good signing.").findViewById<View>(R.id.tv_reply)!!.performClick()
        send("Agreed")
        waitForText("Agreed")
        // Edit is picked from the menu of the user's own comment, and the next send replaces that
        // comment's text.
        row("Welcome back").findViewById<View>(R.id.menu)!!.performClick()
        clickPopupItem("Edit")
        waitForText("Editing a comment (tap to cancel)")
        send("Welcome back, edited")
        waitForText("Welcome back, edited")
        // Report and Spam are picked on another user's comment, and the screen then shows the
        // complaint status.
        row("Good signing.").findViewById<View>(R.id.menu)!!.performClick()
        clickPopupItem("Report")
        clickPopupItem("Spam")
        waitForText("Your complaint has been received")
        // The run's one stand-in keeps comments: the ones sent here go, as other tests take n1 as it was.
        val viewModel = ViewModelProvider(news())[NewsViewModel::class.java]
        assertTrue(viewModel.container.stateFlow.value.data.filterIsInstance<CommentModel>().none { it.text.isEmpty() })
        viewModel.container.stateFlow.value.data.filterIsInstance<CommentModel>()
            .filter { it.text in listOf("Agreed", "Welcome back, edited") }.forEach { viewModel.deleteComment(it.id) }
        // Seeing Agreed disappear shows the deletes have reached the screen before the test ends.
        waitForNoText("Agreed")
    }
}
