/*
 * Builds the ViewModelProvider.Factory that the discussion fragment's viewModels delegate uses.
 * create takes providers for the screen's dependencies and returns a provider that makes a new
 * factory on each get. That factory builds a DiscussionViewModel from the thread id in the
 * creation extras, together with instances from the discussion interactor, comments interactor,
 * reducer and navigator providers.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionRepliesInteractor
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import com.valvorix.feature.feature_profile.presentation.screen.discussion.analytics.DiscussionAnalytics
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Makes the discussion screen's view model for the thread id in the fragment's arguments.
 */
object DiscussionViewModelFactoryProvider {

    /**
     * JvmStatic exposes create as a static method for Java callers. The providers' get is called
     * only when the factory's create runs, not here.
     */
    @JvmStatic
    fun create(
        discussionInteractor: Provider<DiscussionInteractor>,
        discussionCommentsInteractor: Provider<DiscussionCommentsInteractor>,
        discussionRepliesInteractor: Provider<DiscussionRepliesInteractor>,
        voteInteractor: Provider<VoteInteractor>,
        complaintsInteractor: Provider<ComplaintsInteractor>,
        sendCommentInteractor: Provider<SendCommentInteractor>,
        discussionStateMapper: Provider<DiscussionStateReducer>,
        analyticsTracker: Provider<ProfileAnalyticsTracker>,
        discussionAnalytics: Provider<DiscussionAnalytics>,
        deleteCommentInteractor: Provider<DeleteCommentInteractor>,
        editCommentInteractor: Provider<EditCommentInteractor>,
        userSettings: Provider<UserDataLocalSource>,
        navigation: Provider<AppNavigator>,
        eventMediator: Provider<EventMediator>
    ): Provider<ViewModelProvider.Factory> = Provider {
        // The thread id comes from the Bundle under DEFAULT_ARGS_KEY, which a fragment's
        // viewModels delegate fills with the fragment's arguments. A missing bundle or key yields
        // an empty id, which becomes the view model's commentId.
        object : ViewModelProvider.Factory {
            /**
             * The cast to T is unchecked because the factory builds a DiscussionViewModel whatever
             * modelClass asks for.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = DiscussionViewModel(
                (extras[DEFAULT_ARGS_KEY] as Bundle?)?.getString(DiscussionFragment.THREAD_ID).orEmpty(),
                discussionInteractor.get(),
                discussionCommentsInteractor.get(),
                discussionStateMapper.get(),
                navigation.get()
            ) as T
        }
    }
}
