/*
 * Opens user u1's profile through the activity's navigator and checks its posts list, the
 * published and unpublished switch, and a rating change made on a post screen opened over it. Post
 * ids are read from ProfilePostsViewModel's state, while texts and ratings are read from the
 * laid-out views. Each check polls with waitUntil because loading runs asynchronously.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.by.R
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.core.core_network.launchApp
import com.valvorix.core.core_network.waitUntil
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The profile of u1, who wrote the stand-in server's posts p1 to p3 (published) and p4 (unpublished).
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePostsFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>

    private fun openProfile(signedInAs: String?): ProfilePostsFragment {
        // putString with a null value removes the key, so signedInAs = null opens the profile with
        // no user id stored.
        RuntimeEnvironment.getApplication().getSharedPreferences(CoreSettingsApiImpl.PREFERENCES, Context.MODE_PRIVATE).edit().putString("user_id", signedInAs).commit()
        controller = launchApp()
        controller.get().appNavigator.openProfile("u1")
        waitUntil { posts().isNotEmpty() }
        return posts().single()
    }

    /**
     * The posts list is a child fragment of a screen fragment, so one level of child fragment
     * managers is searched.
     */
    private fun posts() = controller.get().supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ProfilePostsFragment>()

    private fun ProfilePostsFragment.shownPosts() =
        ViewModelProvider(this)[ProfilePostsViewModel::class.java].container.stateFlow.value.renderItems.filterIsInstance<Post>().map { it.id }

    @After
    fun closeApp() {
        controller.pause().stop().destroy()
    }

    /**
     * Unlike the shared texts helper, this returns the TextViews themselves, so tests can click
     * them.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun ProfilePostsFragment.text(text: String) = texts(requireView()).firstOrNull { it.text.toString() == text }

    @Test
    fun `another user's profile shows the author's published posts and no switch`() {
        val fragment = openProfile(signedInAs = null)
        waitUntil { fragment.shownPosts().isNotEmpty() }
        assertTrue(fragment.shownPosts().containsAll(listOf("p1", "p2", "p3")))
        // Both p4 and the Unpublished switch must be absent for a viewer who is not the owner.
        assertFalse("p4" in fragment.shownPosts() || fragment.text("Unpublished") != null)
    }

    @Test
    fun `the owner switches to the unpublished posts and removes one`() {
        val fragment = openProfile(signedInAs = "u1")
        waitUntil { fragment.text("Unpublished") != null && fragment.shownPosts().isNotEmpty() }
        fragment.text("Unpublished")!!.performClick()
        waitUntil { fragment.shownPosts() == listOf("p4") }
        // Removed through the view model rather than the UI; the list must then be empty, because
        // p4 was the only unpublished post.
        ViewModelProvider(fragment)[ProfilePostsViewModel::class.java].removePost("p4")
        waitUntil { fragment.shownPosts().isEmpty() }
        fragment.text("Published")!!.performClick()
        waitUntil { fragment.shownPosts().isNotEmpty() }
        // p4 must not reappear among the published posts after its removal.
        assertFalse("p4" in fragment.shownPosts())
    }

    /** A tall screen, so that the post screen lays out its Share row. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun `a like on the post screen over the profile shows the server's rating on the profile's row`() {
        openProfile(signedInAs = null)
        // Finds the direct child row of a list that holds a text view with exactly this text;
        // first() throws while no such row is laid out, and the runCatching waits absorb that.
        fun row(list: ViewGroup, text: String) =
            (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.text.toString() == text } }
        // Drops a leading plus before parsing, so "+5" gives 5; the test treats the row titled
        // Dinamo wins as post p1.
        fun rowRating() = row(posts().single().requireView() as ViewGroup, "Dinamo wins").findViewById<TextView>(R.id.tvRating)!!
            .text.toString().removePrefix("+").toInt()
        waitUntil { runCatching { rowRating() }.isSuccess }
        controller.get().appNavigator.openPostInfo("p1")
        fun footer() = row(controller.get().supportFragmentManager.fragments.filterIsInstance<PostFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)!!, "Share")
        fun postRating() = footer().findViewById<TextView>(R.id.tv_rating)!!.text.toString().toInt()
        waitUntil { runCatching { postRating() }.isSuccess }
        // One like is expected to raise the rating by exactly one, for example 7 becoming 8.
        val voted = postRating() + 1
        footer().findViewById<View>(R.id.iv_like)!!.performClick()
        waitUntil { postRating() == voted }
        // After going back pops the post screen, the profile row must show the new rating without
        // any reload being triggered by the test.
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitUntil { runCatching { rowRating() }.getOrNull() == voted }
    }
}
