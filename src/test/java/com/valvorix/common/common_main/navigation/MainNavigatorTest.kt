/*
 * Drives MainNavigator against a live FragmentActivity. Each test binds an AnimatedNavigator on
 * the activity's content view to a fresh Cicerone and issues commands through the router. It then
 * runs the main looper and reads the top fragment, its arguments, the back stack count or the
 * started intent. The starter records every start call and returns a new StartFragment, so each
 * fresh main screen can be told apart. Screens that cannot attach here are checked from captured
 * Forward commands instead.
 */
package com.valvorix.common.common_main.navigation

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import com.example.feature_search.presentation.screen.SearchFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.core.core_network.GraphQLStandIn
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment
import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The navigation job: each MainNavigator command opens, in an activity hosting AnimatedNavigator through
 * Cicerone's NavigatorHolder, the screen AppScreens builds for it, with its arguments; Back returns.
 */
@RunWith(RobolectricTestRunner::class)
class MainNavigatorTest {

    /** The main screen MainFragmentStarter builds; it carries the extras it was started with. */
    class StartFragment : Fragment()

    /**
     * One entry per start call holds its five arguments in call order, so a test can compare it
     * with a plain list such as listOf(7, true, 42L, "hi", "link").
     */
    private val started = mutableListOf<List<Any?>>()
    private val starter = object : MainFragmentStarter {
        override fun start(
            requestCode: Int?,
            isNeedToReloadPage: Boolean,
            commentId: Long?,
            commentText: String?,
            deeplink: Any?
        ): Fragment {
            started += listOf(requestCode, isNeedToReloadPage, commentId, commentText, deeplink)
            // A new instance each time, which lets the stack tests tell a fresh main screen from
            // the first one with assertNotSame.
            return StartFragment()
        }
    }

    /**
     * Built per test, since JUnit creates a new test instance for each, so no router or holder
     * carries over between tests.
     */
    private val cicerone = Cicerone.create()
    /**
     * A plain FragmentActivity taken through create, start and resume. Its android.R.id.content
     * view is the screen container.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Runs once per test instance, before any navigator is built.
     */
    init {
        // The match screens load from the server as they open.
        CoreSettingsApiImpl(RuntimeEnvironment.getApplication()).networkSettingsLocalSource().setServerUrl(GraphQLStandIn.url)
    }

    /**
     * Each call replaces the navigator held by this Cicerone, so the openUrl test can build a BY
     * navigator and then a SHAKHTAR one. The app type decides openUrl's flags.
     */
    private fun navigator(appType: AppType = AppType.BY): MainNavigator {
        cicerone.getNavigatorHolder().setNavigator(AnimatedNavigator(activity, android.R.id.content))
        return MainNavigator(cicerone.router, starter, AppTypeHolder(appType))
    }

    /**
     * Advances the paused main looper by two seconds and runs everything due in that window,
     * including posted commands and the fragment transactions they start.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Reads the container only after the looper has run, so the result reflects every command
     * issued so far.
     */
    private fun top(): Fragment? {
        idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content)
    }

    /** Cicerone applies commands on the main looper, so the looper runs before the intent is read. */
    private fun startedIntent(): Intent {
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * requireArguments throws when the fragment has no bundle, so call this only for keys a case
     * expects.
     */
    private fun Fragment.arg(key: String): Any? = requireArguments().get(key)

    @Test
    fun `openStartScreen opens the main screen as the only entry`() {
        val nav = navigator()
        nav.openStartScreen()
        val main = top()
        assertTrue(main is StartFragment)
        // Checked before the second openStartScreen: exactly one start call so far, with every
        // argument null or false.
        assertEquals(listOf(null, false, null, null, null), started.single())
        nav.openChat("c1")
        assertTrue(top() is ChatFragment)
        // Called after a pushed chat, it still leaves a StartFragment with an empty back stack.
        nav.openStartScreen()
        assertTrue(top() is StartFragment)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun `each pushing command opens the screen AppScreens builds for it and Back returns`() {
        val nav = navigator()
        nav.openStartScreen()
        val main = top()!!
        // command, the fragment class it opens, and the arguments that fragment carries
        val cases: List<Triple<() -> Unit, Class<*>, Map<String, Any?>>> = listOf(
            Triple({ nav.openChat("c1") }, ChatFragment::class.java, mapOf("arg_chat_id" to "c1")),
            Triple({ nav.openThread("t1") }, DiscussionFragment::class.java, mapOf("arg_thread_id" to "t1")),
            Triple({ nav.openPost("p1") }, CommentsContainerFragment::class.java, mapOf("arg_post_id" to "p1")),
            Triple({ nav.openPostComments("p2") }, PostEditorFragment::class.java, mapOf("arg_post_id" to "p2")),
            Triple({ nav.openNews("n1") }, CommentsContainerFragment::class.java, mapOf("arg_news_id" to "n1")),
            Triple({ nav.openMatch("m1") }, MatchMainFragment::class.java,
                mapOf("arg_match_id" to "m1", "arg_start_tab" to null)),
            Triple({ nav.openNewsRoot("n2") }, NewsFragment::class.java, mapOf("arg_news_id" to "n2")),
            Triple({ nav.openMatchStatistics("m2") }, MatchMainFragment::class.java,
                mapOf("arg_match_id" to "m2", "arg_start_tab" to "STATISTICS")),
            Triple({ nav.openMatchBroadcast("m3") }, MatchMainFragment::class.java,
                mapOf("arg_match_id" to "m3", "arg_start_tab" to "TEXT_BROADCAST")),
            Triple({ nav.openImage("https://img/1.png") }, ImageViewerFragment::class.java,
                mapOf("arg_image_url" to "https://img/1.png")),
            Triple({ nav.openPostInfo("p3") }, PostFragment::class.java, mapOf("arg_post_id" to "p3")),
            Triple({ nav.openSearch() }, MatchCenterMainFragment::class.java,
                mapOf("arg_open_lives" to false, "arg_open_matches_for_date" to null, "arg_update_on_app_start" to true)),
            Triple({ nav.openHome() }, SelectLanguageFragment::class.java, emptyMap()),
            Triple({ nav.openFeed(true) }, ProfileResetPasswordFragment::class.java,
                mapOf("arg_is_opened_from_profile" to true)),
            Triple({ nav.openUserWall("u1", true) }, PostsContainerFragment::class.java,
                mapOf("arg_sport_id" to null, "arg_profile_id" to "u1", "arg_profile_is_blog" to true)),
            Triple({ nav.openUser("u2") }, ProfileEditFragment::class.java, mapOf("arg_user_id" to "u2")),
            Triple({ nav.openProfileEdit() }, SubscriptionFragment::class.java, emptyMap()),
            Triple({ nav.openLeaderboard() }, RulesFragment::class.java, emptyMap()),
            Triple({ nav.openBets() }, SearchFragment::class.java, mapOf("arg_from_bottom_bar" to true)),
            Triple({ nav.openVideos() }, TournamentsMainFragment::class.java, emptyMap()),
            Triple({ nav.openMore() }, Fragment::class.java, emptyMap()),
            Triple({ nav.openTagCategory("tag1", "Club name") }, TagsMainFragment::class.java,
                mapOf("arg_tag_id" to "tag1", "arg_name" to "Club name")),
            Triple({ nav.openTagObject("tag2", "CLUB", "Obj", "logo.png", "obj1") }, TagsMainFragment::class.java,
                mapOf("arg_tag_id" to "tag2", "arg_category" to "CLUB", "arg_tag_object_name" to "Obj",
                    "arg_tag_object_logo" to "logo.png", "arg_tag_object_id" to "obj1")),
            Triple({ nav.openGroup("g1", "kind") }, SelectedTournamentsGroupFragment::class.java,
                mapOf("arg_group_id" to "g1", "arg_group_kind" to "kind")),
            Triple({ nav.openSettings() }, ProfileSignInFragment::class.java,
                mapOf("arg_is_opened_from_profile" to false)),
            Triple({ nav.openRules() }, HiddenSettingsFragment::class.java, emptyMap()),
            Triple({ nav.openUserRoot("u3") }, ProfileContainerFragment::class.java, mapOf("arg_user_id" to "u3")),
            Triple({ nav.openSettingsOrReplace(false, true) }, ProfileSignInFragment::class.java,
                mapOf("arg_is_opened_from_profile" to true)),
            Triple({ nav.openMatchesOrReplace(false, true) }, ProfileSignUpFragment::class.java,
                mapOf("arg_is_opened_from_profile" to true)),
        )
        // Each case runs its command and compares the exact class, so a subclass fails and the
        // openMore case needs a plain Fragment. It then checks each listed argument and expects
        // one back stack entry. After Back, the same main instance must return with no entries
        // left, so every command here pushes exactly one screen.
        cases.forEachIndexed { i, (command, expected, args) ->
            command()
            val opened = top()!!
            assertSame("case $i", expected, opened.javaClass)
            args.forEach { (key, value) -> assertEquals("case $i: $key", value, opened.arg(key)) }
            // An empty map means the fragment must carry no arguments at all, not even a bundle
            // with other keys.
            if (args.isEmpty()) assertTrue("case $i", opened.arguments == null || opened.requireArguments().isEmpty)
            assertEquals("case $i", 1, activity.supportFragmentManager.backStackEntryCount)
            nav.goBack()
            assertSame("case $i: Back returns", main, top())
            assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        }
    }

    @Test
    fun `every fragment transaction gets the screen_enter and screen_exit animations`() {
        val nav = navigator()
        nav.openStartScreen()
        nav.openChat("c1")
        nav.openProfile("u1")
        top()
        val manager = activity.supportFragmentManager
        // Three entries: openChat pushes one, and openProfile, a stack command, pushes a fresh
        // main screen and then the profile. openStartScreen adds none.
        assertEquals(3, manager.backStackEntryCount)
        (0 until manager.backStackEntryCount).forEach { i ->
            // A back stack entry is the FragmentTransaction that pushed the screen.
            val transaction = manager.getBackStackEntryAt(i)
            // Reads the four animation ids from FragmentTransaction's declared fields by
            // reflection. A rename of any of these fields makes getDeclaredField throw
            // NoSuchFieldException. Enter and pop-enter must both be screen_enter, and exit and
            // pop-exit screen_exit.
            val anims = listOf("mEnterAnim", "mExitAnim", "mPopEnterAnim", "mPopExitAnim").map { name ->
                FragmentTransaction::class.java.getDeclaredField(name).apply { isAccessible = true }
                    .getInt(transaction)
            }
            assertEquals(
                listOf(R.anim.screen_enter, R.anim.screen_exit, R.anim.screen_enter, R.anim.screen_exit),
                anims
            )
        }
        // The two resources load as animations.
        assertTrue(AnimationUtils.loadAnimation(activity, R.anim.screen_enter).duration > 0)
        // A resource that loads with a positive duration is a real animation, not just an id.
        assertTrue(AnimationUtils.loadAnimation(activity, R.anim.screen_exit).duration > 0)
    }

    @Test
    fun `stack commands put a fresh main screen under the target`() {
        val nav = navigator()
        nav.openStartScreen()
        val first = top()!!
        val cases: List<Pair<() -> Unit, Class<*>>> = listOf(
            { nav.openProfile("u1") } to ProfileContainerFragment::class.java,
            { nav.openContentInStack("n1") } to NewsFragment::class.java,
            { nav.openTagInStack("t1", "name") } to TagsMainFragment::class.java,
            { nav.openMatchInStack("m1") } to MatchMainFragment::class.java,
            { nav.openPostOverlay("p1") } to PostFragment::class.java,
        )
        // Each stack command pushes two screens. Back from the target lands on a StartFragment
        // other than the first, and a second Back reaches the first. Every case ends on the first
        // screen with no entries, so the cases do not pile up.
        cases.forEach { (command, expected) ->
            command()
            assertSame(expected, top()!!.javaClass)
            nav.goBack()
            val main = top()!!
            assertTrue(main is StartFragment)
            assertNotSame(first, main)
            nav.goBack()
            assertSame(first, top())
        }
        // openProfile also carries its user id as arg_user_id.
        nav.openProfile("u1")
        assertEquals("u1", top()!!.arg("arg_user_id"))
    }

    @Test
    fun `openThreadStack goes Back from the discussion to the notifications, then to the main screen`() {
        val nav = navigator()
        nav.openStartScreen()
        val first = top()
        // Pushes three screens, a fresh main screen, the notifications and the discussion, which
        // the three Backs below undo in reverse order until the first screen shows again.
        nav.openThreadStack("th1")
        val discussion = top()!!
        assertTrue(discussion is DiscussionFragment)
        assertEquals("th1", discussion.arg("arg_thread_id"))
        nav.goBack()
        assertTrue(top() is ProfileNotificationsFragment)
        nav.goBack()
        assertTrue(top() is StartFragment)
        nav.goBack()
        assertSame(first, top())
    }

    @Test
    fun `openDefaultScreen pushes a main screen started with the given extras`() {
        val nav = navigator()
        nav.openStartScreen()
        val first = top()
        // The five extras reach the starter unchanged and in order. started.last() skips the call
        // made by openStartScreen.
        nav.openDefaultScreen(7, true, 42L, "hi", "link")
        assertTrue(top() is StartFragment)
        assertEquals(listOf(7, true, 42L, "hi", "link"), started.last())
        nav.goBack()
        assertSame(first, top())
    }

    @Test
    fun `the replacing variants swap the current screen out`() {
        val nav = navigator()
        nav.openStartScreen()
        val first = top()
        nav.openChat("c1")
        // With true as the first argument, the sign-in screen replaces the chat, so one Back
        // reaches the first screen. The second argument becomes arg_is_opened_from_profile, false
        // here, while the loop's openSettingsOrReplace(false, true) pushed a screen carrying true.
        nav.openSettingsOrReplace(true, false)
        val signIn = top()!!
        assertTrue(signIn is ProfileSignInFragment)
        assertEquals(false, signIn.arg("arg_is_opened_from_profile"))
        nav.goBack()
        assertSame(first, top())
        nav.openChat("c2")
        nav.openMatchesOrReplace(true, true)
        assertTrue(top() is ProfileSignUpFragment)
        nav.goBack()
        assertSame(first, top())
    }

    @Test
    fun `Back on the last screen leaves the activity`() {
        val nav = navigator()
        nav.openStartScreen()
        top()
        nav.goBack()
        idle()
        // Back with only the start screen open leaves the activity finishing, which shows only
        // after the looper runs.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `openUrl views the link, in a new task except for the flagship app`() {
        navigator(AppType.BY).openUrl("https://valvorix.com/a")
        val flagship = startedIntent()
        assertEquals(Intent.ACTION_VIEW, flagship.action)
        assertEquals("https://valvorix.com/a", flagship.dataString)
        // Masking with the flag gives 0 when it is absent, so the BY navigator starts the view
        // without a new task.
        assertEquals(0, flagship.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        // A second navigator replaces the first in the holder, and this one sets
        // FLAG_ACTIVITY_NEW_TASK.
        navigator(AppType.SHAKHTAR).openUrl("https://valvorix.com/b")
        val club = startedIntent()
        assertEquals("https://valvorix.com/b", club.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, club.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun `openUrlInStack puts a main screen under the viewed link`() {
        val nav = navigator()
        // Called without openStartScreen, it both puts a StartFragment in the container and starts
        // a view intent for the link.
        nav.openUrlInStack("https://valvorix.com/c")
        assertTrue(top() is StartFragment)
        assertEquals("https://valvorix.com/c", startedIntent().dataString)
    }

    @Test
    fun `openLink offers a chooser that leaves this app out`() {
        navigator().openLink("https://valvorix.com/d")
        val chooser = startedIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val target = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, target.action)
        assertEquals("https://valvorix.com/d", target.dataString)
        assertNull(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val excluded = chooser.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS)!!.toList()
        assertEquals(
            listOf(ComponentName(activity, "com.valvorix.common.common_main.presentation.screen.MainActivity")),
            excluded
        )
    }

    /**
     * BlogFragment and ProfileSettingsFragment need their feature's graph to attach, so their screens
     * are checked as built, through a navigator that records the commands.
     */
    @Test
    fun `blog and profile settings commands build BlogFragment and ProfileSettingsFragment`() {
        // Commands are collected instead of applied, so fragments are only built and never
        // attached, and no feature graph is asked for.
        val recordedCommands = mutableListOf<Command>()
        val recorded = Cicerone.create()
        recorded.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                recordedCommands += commands
            }
        })
        val nav = MainNavigator(recorded.router, starter, AppTypeHolder(AppType.BY))
        // Takes the last recorded command, which must be a Forward of a FragmentScreen or the
        // casts fail, and builds its fragment with a plain FragmentFactory. The looper runs first,
        // as in startedIntent.
        fun built(): Fragment {
            idle()
            return ((recordedCommands.last() as Forward).screen as FragmentScreen).createFragment(FragmentFactory())
        }

        // openFaq builds a ProfileSettingsFragment.
        nav.openFaq()
        assertTrue(built() is ProfileSettingsFragment)

        nav.openBlogWithMeta("b1", "title", "subtitle", "image", "game", "guest", "count")
        val blog = built()
        assertTrue(blog is BlogFragment)
        assertEquals("b1", blog.arg("arg_blog_id"))
        // Positional as written: subtitle lands in imgUrl (the logo) and game_id in name.
        assertEquals("subtitle", blog.arg("arg_blog_logo"))
        assertEquals("game", blog.arg("arg_blog_name"))
        // The image argument is passed on as arg_blog_desc.
        assertEquals("image", blog.arg("arg_blog_desc"))

        nav.openBlogInStack("b2")
        idle()
        // openBlogInStack records two Forwards: a fresh main screen from the starter, then the
        // blog with its id.
        val chain = recordedCommands.takeLast(2).map { (it as Forward).screen as FragmentScreen }
        assertTrue(chain[0].createFragment(FragmentFactory()) is StartFragment)
        val stacked = chain[1].createFragment(FragmentFactory())
        assertTrue(stacked is BlogFragment)
        assertEquals("b2", stacked.arg("arg_blog_id"))
    }
}
