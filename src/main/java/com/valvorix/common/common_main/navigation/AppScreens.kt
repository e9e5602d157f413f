/*
 * Builds the app's Cicerone navigation targets, one function per screen. Each function returns a
 * FragmentScreen or ActivityScreen whose lambda captures the arguments now but runs only when the
 * router carries out a command. Only then is the fragment created through its feature's
 * newInstance factory, or the intent made. The two activity screens open a URL through an
 * ACTION_VIEW intent. The object keeps no state between calls, and each call builds a new screen
 * object.
 */
package com.valvorix.common.common_main.navigation

import android.content.ComponentName
import android.content.Intent
import android.os.Build

import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import com.example.feature_search.presentation.screen.SearchFragment
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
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

object AppScreens {
    /** The object itself, as the navigator reaches it. */
    val instance: AppScreens get() = this

    fun languageScreen() = FragmentScreen { SelectLanguageFragment.newInstance() }

    fun selectedTournamentsGroupScreen(groupId: String, groupType: String) =
        FragmentScreen {
            // The caller's groupType reaches the fragment under the name groupKind, and both ids
            // pass through unchanged.
            SelectedTournamentsGroupFragment.newInstance(
                groupId = groupId,
                groupKind = groupType
            )
        }

    /**
     * Only blogId is required. Every other value defaults to null; imgUrl, name and inscription go to
     * BlogFragment as its logo, name and description, and color, btnText and btnUrl have no place there.
     */
    fun blogScreen(
        blogId: String,
        imgUrl: String? = null,
        color: String? = null,
        btnText: String? = null,
        inscription: String? = null,
        name: String? = null,
        btnUrl: String? = null,
    ) = FragmentScreen {
        // sportId, userId and blogFounderName are null on every call from this function, whatever
        // the caller passes.
        BlogFragment.newInstance(
            blogLogo = imgUrl,
            sportId = null,
            blogId = blogId,
            userId = null,
            blogDesc = inscription,
            blogName = name,
            blogFounderName = null
        )
    }

    fun profileSettingsScreen() = FragmentScreen {
        ProfileSettingsFragment.newInstance()
    }

    fun subscriptionScreen() =
        FragmentScreen { SubscriptionFragment.newInstance() }

    fun chatScreen(chatId: String) =
        FragmentScreen { ChatFragment.newInstance(chatId) }

    /**
     * tagId and name are passed by position, and name may be null. tagObjectScreen uses the same
     * fragment with named object details.
     */
    fun tagScreen(tagId: String, name: String?) = FragmentScreen {
        TagsMainFragment.newInstance(tagId, name)
    }

    fun hiddenSettingsScreen() = FragmentScreen { HiddenSettingsFragment.newInstance() }

    fun tagObjectScreen(
        tagId: String,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ) =
        FragmentScreen {
            // TagCategory.valueOf matches the exact, case-sensitive constant name and throws
            // IllegalArgumentException on any other string. It runs inside the lambda, so a bad
            // tagCategory fails when the router creates the fragment, not when tagObjectScreen is
            // called.
            TagsMainFragment.newInstance(
                tagId = tagId,
                category = TagCategory.valueOf(tagCategory),
                tagObjectName = tagObjectName,
                tagObjectLogo = tagObjectLogo,
                tagObjectId = tagObjectId,
            )
        }
    /**
     * The string goes unchanged to the viewer as its only argument.
     */
    fun imageViewerScreen(imageView: String) = FragmentScreen { ImageViewerFragment.newInstance(imageView) }

    fun tournamentsMainScreen() = FragmentScreen {
        TournamentsMainFragment.newInstance()
    }

    fun matchCenterScreen() = FragmentScreen {
        // This entry point always asks the match center to update, with updateOnAppStart fixed to
        // true.
        MatchCenterMainFragment.newInstance(updateOnAppStart = true)
    }

    fun discussionScreen(threadId: String) = FragmentScreen {
        DiscussionFragment.newInstance(threadId)
    }

    /**
     * With tab left at its default of null, startTab is null and the fragment picks its own first
     * tab.
     */
    fun matchMainScreen(matchId: String, tab: MatchMainFragment.StartTab? = null) = FragmentScreen {
        MatchMainFragment.newInstance(matchId = matchId, startTab = tab)
    }

    /**
     * This uses the news factory of the comments container. commentsContainerScreen opens the same
     * fragment through its post factory.
     */
    fun commentsScreen(newsId: String) = FragmentScreen {
        CommentsContainerFragment.newInstanceForNews(newsId)
    }

    fun newsScreen(newsId: String) = FragmentScreen {
        NewsFragment.newInstance(newsId)
    }

    /**
     * toUri parses the string with Uri.parse. The intent is built when the navigator starts the
     * activity, with the context the navigator supplies.
     */
    fun externalLinkCommand(url: String, appTypeGroup: AppTypeGroup) = ActivityScreen { context ->
        Intent(Intent.ACTION_VIEW, url.toUri())
            .apply {
                // Every group except FLAGMAN adds FLAG_ACTIVITY_NEW_TASK. A FLAGMAN call starts
                // the viewer without that flag.
                if (appTypeGroup != AppTypeGroup.FLAGMAN) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
    }

    fun chooserCommand(url: String) =
        ActivityScreen {
            // The chooser gets a null title, so the system shows its default chooser heading.
            Intent.createChooser(Intent(Intent.ACTION_VIEW, url.toUri()), null).apply {
                // EXTRA_EXCLUDE_COMPONENTS is only honoured from API 24 (N). From there on,
                // MainActivity is left out of the target list, so the app cannot offer itself for
                // its own link. Below 24 the extra is not set, and MainActivity may be listed if
                // it matches the URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    putExtra(
                        Intent.EXTRA_EXCLUDE_COMPONENTS,
                        arrayOf(ComponentName(it, MainActivity::class.java))
                    )
                }
            }
        }

    fun commentsContainerScreen(postId: String) = FragmentScreen {
        CommentsContainerFragment.newInstanceForPost(postId)
    }

    fun postScreen(postId: String) = FragmentScreen {
        PostFragment.newInstance(postId)
    }

    /**
     * postId goes unchanged to the editor's factory.
     */
    fun postEditorScreen(postId: String) = FragmentScreen {
        PostEditorFragment.newInstance(postId)
    }

    /**
     * profileId may be null and is passed on as it is, together with the flag that says whether
     * the profile is a blog.
     */
    fun postsContainerScreen(profileId: String?, profileIsBlog: Boolean) = FragmentScreen {
        PostsContainerFragment.newInstance(
            profileId = profileId,
            profileIsBlog = profileIsBlog
        )
    }

    fun profileContainerScreen(userId: String) = FragmentScreen {
        ProfileContainerFragment.newInstance(
            userId = userId
        )
    }

    fun profileEditScreen(userId: String) =
        FragmentScreen { ProfileEditFragment.newInstance(userId) }

    /**
     * This builds the same argument-free fragment as notificationsScreen below, so either function
     * opens an identical screen.
     */
    fun profileNotificationsScreen() =
        FragmentScreen { ProfileNotificationsFragment.newInstance() }

    fun notificationsScreen() =
        FragmentScreen { ProfileNotificationsFragment.newInstance() }

    /**
     * isOpenedFromProfile is forwarded unchanged. signInScreen and signUpScreen pass the same flag
     * to their own fragments.
     */
    fun resetPasswordScreen(isOpenedFromProfile: Boolean) =
        FragmentScreen { ProfileResetPasswordFragment.newInstance(isOpenedFromProfile) }

    fun signInScreen(isOpenedFromProfile: Boolean) =
        FragmentScreen { ProfileSignInFragment.newInstance(isOpenedFromProfile) }

    fun signUpScreen(isOpenedFromProfile: Boolean) =
        FragmentScreen { ProfileSignUpFragment.newInstance(isOpenedFromProfile) }

    fun rulesScreen() = FragmentScreen {
        RulesFragment.newInstance()
    }

    /**
     * fromBottomBar is fixed to true, so every search opened through this function is treated as
     * coming from the bottom bar.
     */
    fun searchScreen() = FragmentScreen { SearchFragment.newInstance(fromBottomBar = true)}

    /**
     * No screen of its own yet: a plain fragment that opens and shows nothing.
     */
    fun moreScreen() = FragmentScreen { Fragment() }
}
