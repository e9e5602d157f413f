/*
 * Declares one members-injection entry point for each profile fragment.
 * ProfileComponentHolder.get() returns the live component typed as this class, and a fragment
 * hands itself to the matching inject overload to have its fields filled.
 */
package com.valvorix.feature.feature_profile.di

import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment

/**
 * Fills the profile screens' injected fields.
 */
abstract class ProfileInjector {
    /**
     * Overloads are picked by the argument's static type. If a subclass instance is passed where
     * only a parent's overload applies, the parent's declared injected fields are filled but not
     * the subclass's own.
     */
    abstract fun inject(discussionFragment: DiscussionFragment)
    abstract fun inject(profileEditFragment: ProfileEditFragment)
    abstract fun inject(hiddenSettingsFragment: HiddenSettingsFragment)
    abstract fun inject(selectLanguageFragment: SelectLanguageFragment)
    abstract fun inject(profileNotificationsFragment: ProfileNotificationsFragment)
    abstract fun inject(profileCommentsFragment: ProfileCommentsFragment)
    /**
     * The container fragment gets its own overload, separate from the fragments it may host; each
     * hosted fragment still needs its own call.
     */
    abstract fun inject(profileContainerFragment: ProfileContainerFragment)
    abstract fun inject(profileInfoHeaderFragment: ProfileInfoHeaderFragment)
    abstract fun inject(profileMainFragment: ProfileMainFragment)
    abstract fun inject(profilePostsFragment: ProfilePostsFragment)
    abstract fun inject(rulesFragment: RulesFragment)
    /**
     * Covers the last of the twelve fragment types listed. A new profile screen needs its own
     * overload here before get().inject(this) compiles for it.
     */
    abstract fun inject(profileSettingsFragment: ProfileSettingsFragment)
}
