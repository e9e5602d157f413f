/*
 * Exercises the posts list screens in the running app: the posts tab reached through the bottom
 * navigation, a profile's posts, and the blog screen. It also covers the comment counters shared
 * with the post and comments screens. Helpers locate fragments on each call. posts() searches one
 * level of child fragments for the single PostsContainerFragment, and top() takes the newest
 * fragment of the activity itself. Lists are read from the adapter's Post items, while row() finds
 * a bound row view to click. The last test drives PostsScreenStateReducer directly.
 */
package com.valvorix.features.feed.feature_feed_post

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.by.R
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.PostVote
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagItem
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.core.core_network.clickPopupItem
import com.valvorix.core.core_network.launchApp
import com.valvorix.core.core_network.texts
import com.valvorix.core.core_network.waitUntil
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The posts tab and the post rows, through the app as the manifest starts it, against the GraphQL stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PostsFeedTest {
    private fun launch(link: String? = null): MainActivity = launchApp(link).get()

    /**
     * Every screen here keeps its list under the same recycler_view id, so these helpers work on
     * any of them.
     */
    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    /**
     * Reads the adapter's items rather than views, so posts scrolled out of sight are included;
     * loader and other non-Post rows are skipped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Fragment.titles() =
        (list().adapter as ListDelegationAdapter<List<Any>>).items.orEmpty().filterIsInstance<Post>().map { it.text }

    /**
     * Polls until the titles equal the expected list exactly, order included.
     */
    private fun Fragment.waitForTitles(expected: List<String>) = waitUntil({ titles() == expected }) { "shown: ${titles()}" }

    private fun MainActivity.posts() = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<PostsContainerFragment>().single()

    /**
     * The last fragment in the activity's own manager, which the tests treat as the screen just
     * opened.
     */
    private fun MainActivity.top() = supportFragmentManager.fragments.last()

    private fun Fragment.row(title: String): View {
        // Only currently bound children are searched, so the row must be on screen; the wait
        // covers the time before it is bound.
        waitUntil({ (0 until list().childCount).any { title in texts(list().getChildAt(it)) } }) { "no row $title" }
        return (0 until list().childCount).map { list().getChildAt(it) }.first { title in texts(it) }
    }

    /**
     * The first page of ten posts. The next page adds "Season preview" plus nine club digests.
     */
    private val newestFirst = listOf("League table", "Ice season opens", "Dinamo wins", "Ice rink reopens", "Coach interview",
        "Power play stats", "Cup draw", "Goalie of the week", "Derby day", "Transfer rumours")

    @Test
    fun `the posts tab lists the server's posts, loads the next page at the end and starts over on refresh`() {
        val activity = launch()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Selecting the fourth menu item by id, as a tap would, opens the posts tab.
        navigation.selectedItemId = navigation.menu.getItem(3).itemId
        val posts = activity.posts()
        posts.waitForTitles(newestFirst)
        // Position 10 is just past the first page's ten posts; scrolling there makes the screen
        // load the next page.
        posts.list().scrollToPosition(10)
        posts.waitForTitles(newestFirst + "Season preview" + (12 downTo 4).map { "Club digest $it" })
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads its
        // private mListener field and calls onRefresh as a finished swipe would. Afterwards only
        // the first page must be listed again.
        val refresh = posts.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_container)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener)
            .onRefresh()
        posts.waitForTitles(newestFirst)
    }

    @Test
    fun `the start link opens the posts tab, a sport can be picked, and a row opens its post`() {
        // The start link opens the posts tab directly, without touching the bottom navigation.
        val activity = launch("https://by.valvorix.com/football/blogs")
        val posts = activity.posts()
        posts.waitForTitles(newestFirst)
        posts.requireView().findViewById<View>(R.id.sport_button)!!.performClick()
        waitUntil({ ShadowDialog.getLatestDialog() != null }) { "sport picker not shown" }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the third entry of the sport picker. The expected list then drops two first-page
        // posts and gains "Season preview".
        dialog.listView.performItemClick(dialog.listView, 2, 2)
        posts.waitForTitles(newestFirst.filter { it !in listOf("League table", "Dinamo wins") } + "Season preview")
        posts.row("Ice season opens").performClick()
        // Passes once any argument value of the top fragment equals the post id p2, whatever key
        // holds it.
        waitUntil({ "p2" in activity.top().arguments?.let { a -> a.keySet().map { a.get(it) } }.orEmpty() }) { "post not opened" }
    }

    @Test
    fun `a profile's posts screen lists only that blog's posts`() {
        val activity = launch()
        // Only "Ice season opens" must be listed for b1, the same post the blog screen test finds
        // there.
        activity.appNavigator.openUserWall("b1", true)
        waitUntil({ activity.top() is PostsContainerFragment }) { "not opened" }
        activity.top().waitForTitles(listOf("Ice season opens"))
    }

    @Test
    fun `the blog screen draws its posts in the post rows, and a report picked in a row's menu reaches the server`() {
        val activity = launch()
        activity.appNavigator.openBlogInStack("b1")
        waitUntil({ activity.top() is BlogFragment }) { "blog not opened" }
        // row() is a Fragment extension, so it works on the blog screen too, whose posts are drawn
        // in the post rows.
        val row = activity.top().row("Ice season opens")
        row.findViewById<View>(R.id.menu)!!.performClick()
        // Two popup steps: first the report entry, then the reason.
        clickPopupItem("Report")
        clickPopupItem("Spam")
        waitUntil({ "Your complaint has been received" in texts(activity.window.decorView) }) { "no complaint status" }
    }

    @Test
    fun `a comment sent on the comments screen counts one more on its post's footer and on the posts tab's row`() {
        val activity = launch()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        navigation.selectedItemId = navigation.menu.getItem(3).itemId
        val posts = activity.posts()
        // Reads the row's counter on each call; toInt throws if the counter text is not a plain
        // number.
        fun rowCount() = posts.row("League table").findViewById<TextView>(R.id.tvCommentsCount)!!.text.toString().toInt()
        val count = rowCount()
        activity.appNavigator.openPostInfo("p3")
        waitUntil({ activity.top() is PostFragment && activity.top().view != null }) { "post not opened" }
        // The post screen's footer row is found by its text, so finding it also checks that its
        // count matches the tab's.
        activity.top().row("Comments: $count").findViewById<View>(R.id.tv_comments)!!.performClick()
        waitUntil({ activity.top() is CommentsContainerFragment && activity.top().view != null }) { "comments not opened" }
        activity.top().requireView().findViewById<EditText>(R.id.comment_input)!!.setText("Counted on the post")
        // Lets the typed text reach the screen before Send, as the comments test's send helper
        // does.
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        activity.top().requireView().findViewById<View>(R.id.send_button)!!.performClick()
        waitUntil({ "Counted on the post" in texts(activity.top().requireView()) }) { "comment not sent" }
        // Back leaves the comments screen; the post footer must now read one more, for example 4
        // after 3.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil({ activity.top() is PostFragment }) { "not back on the post" }
        activity.top().row("Comments: ${count + 1}")
        activity.onBackPressedDispatcher.onBackPressed()
        // The tab's row is checked last, after leaving the post as well, and is polled since its
        // update may arrive later.
        waitUntil({ rowCount() == count + 1 }) { "row count ${rowCount()}" }
    }

    @Test
    fun `the reducer builds a tag header from its own fields, and counts a new comment on its post only`() {
        val reducer = PostsScreenStateReducer(BestPostsUIMapper())
        // Only the tag arguments build the header; "feed" and null fill the other two parameters,
        // and the remaining data is loader rows.
        val tagged = reducer.selectTag(PostsScreenState(), "feed", null, "t1", "Dinamo", "Club", TagCategory.CLUB)
        assertEquals(TagItem("t1", "Dinamo", "Club", TagCategory.CLUB), tagged.data.first())
        assertTrue(tagged.data.drop(1).all { it is LoaderItem })
        // Each fake post has "2" as its comment count, given as the third argument. Only post "b"
        // goes to "3", and "a" stays at "2".
        fun post(id: String) = Post(id, "", "2", 0, 0, null, id, PostVote(0, 0, null), false, false, "", null, null)
        val counted = reducer.incrementCounter("b", ContentType.POST, PostsScreenState(data = listOf(post("a"), post("b"))))
        assertEquals(listOf("2", "3"), counted.data.map { (it as Post).commentsCount })
    }
}
