package com.valvorix.features.feature_blog

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.PostVote
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.BlogNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_blog.di.FeatureBlogComponentHolder
import com.valvorix.features.feature_blog.di.FeatureBlogDependencies
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogViewModel
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.lang.reflect.Proxy
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's side of the blog screen: its feature map holds the blog's dependencies, answered by fakes. */
class BlogTestApp : Application(), HasComponentDependencies {
    val pages = ArrayDeque<OperationResult<List<Post>>>()
    var complaintResult: OperationResult<ComplaintStatus> = OperationResult.ComplaintFailure(Exception())

    override val dependencies: Map<Class<*>, Provider<*>> = mapOf(
        FeatureBlogDependencies::class.java to Provider { deps },
    )

    private val deps: FeatureBlogDependencies by lazy {
        val preferences = getSharedPreferences("test", Context.MODE_PRIVATE)
        object : FeatureBlogDependencies {
            override fun analytics() = object : Analytics {
                override fun logEvent(event: String, params: Map<String, String>) = Unit
            }
            override fun adsManager() = AdsManager()
            override fun adsDelegatesProvider() = AdsDelegatesProvider()
            override fun blogNetworkSource() = object : BlogNetworkSource {
                override suspend fun loadBlogInfo(blogId: String?) =
                    OperationResult.ComplaintSuccess(BlogInfoModel(blogId!!, "uri", "logo", "desc", "Blog from server"))
            }
            override fun postsFeedNetworkSource() = object : PostsFeedNetworkSource {
                override suspend fun loadPosts(lastPostId: String?, count: Int, offset: Int, blogs: Boolean, lastActualContainerId: String?, containerId: String?) =
                    pages.removeFirst()
            }
            override fun settingsLocalSource() = SettingsLocalSource(preferences)
            override fun userDataLocalSource() = UserDataLocalSource(preferences)
            override fun voteInteractor() = object : VoteInteractor {
                override fun observeVoteResults(contentType: ContentType, excludedFilter: String) = emptyFlow<VoteInteractor.VoteResultNotification>()
            }
            override fun complaintsInteractor() = object : ComplaintsInteractor {
                override suspend fun report(id: String, contentType: ContentType, reason: String) = complaintResult
            }
            override fun appNavigator() =
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppNavigator::class.java)) { _, _, _ -> null } as AppNavigator
            override fun authorizedStatusInteractor() = AuthorizedStatusInteractor()
            override fun commentCountNotificator() = CommentCountNotificator()
            override fun dispatcherProvider() = object : DispatcherProvider {
                override fun main() = Dispatchers.Main
                override fun io() = Dispatchers.IO
                override fun default() = Dispatchers.Default
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BlogTestApp::class)
class BlogFragmentTest {
    private fun post(id: String, text: String) =
        Post(id, "", "0", 0, 0, null, text, PostVote(0, 0, null), isVote = false, url = "", author = null, blog = null)

    private fun openBlog(vararg pages: OperationResult<List<Post>>): Pair<AppCompatActivity, BlogFragment> {
        (org.robolectric.RuntimeEnvironment.getApplication() as BlogTestApp).pages.addAll(pages)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.valvorix.by.R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = BlogFragment.newInstance("u1", "s1", "b1", "logo", "Blog", "Founder", "About") as BlogFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitForText(activity: AppCompatActivity, text: String) {
        repeat(300) {
            if (text in texts(activity.window.decorView)) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError("\"$text\" not shown; shown: ${texts(activity.window.decorView)}")
    }

    @Test
    fun `the blog screen loads the blog's posts under its header and releases its component when closed`() {
        val posts = OperationResult.ComplaintSuccess(listOf(post("p1", "First post"), post("p2", "Second post")))
        val (activity, fragment) = openBlog(posts, posts)
        waitForText(activity, "Second post")
        assertTrue("Blog" in texts(activity.window.decorView))

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        val released = runCatching { FeatureBlogComponentHolder.getComponent }
        assertTrue(released.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun `a failed next page shows the load error with a retry, and a complaint shows its status`() {
        val fullPage = OperationResult.ComplaintSuccess((1..20).map { post("p$it", "Post $it") })
        val (activity, fragment) = openBlog(fullPage, fullPage, OperationResult.ComplaintFailure(Exception("offline")))
        waitForText(activity, "Post 1")
        val viewModel = ViewModelProvider(fragment)[BlogViewModel::class.java]

        viewModel.loadMore()
        waitForText(activity, "Loading failed")
        // The screen's own retry button and the snackbar's action
        assertEquals(2, texts(activity.window.decorView).count { it.equals("Retry", ignoreCase = true) })

        (activity.application as BlogTestApp).complaintResult = OperationResult.ComplaintSuccess(ComplaintStatus.DECLINED)
        viewModel.report("p1", "spam")
        waitForText(activity, "Your complaint has been declined")
    }
}
