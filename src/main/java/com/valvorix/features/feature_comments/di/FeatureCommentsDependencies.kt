/*
 * Declares what the comments screen takes from the app graph. CommentsContainerFragment looks it
 * up in onAttach by this interface's class and calls each of its thirteen getters once for every
 * CommentsScreenViewModel it builds.
 */
package com.valvorix.features.feature_comments.di

import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsInteractor
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.AABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.NativeBannerAdInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph. The feed, send, edit and delete interactors are new
 * on each call, one set per screen, as the comment text and the loaded comments belong to one
 * screen.
 */
interface FeatureCommentsDependencies : BaseDependencies {
    /**
     * Every getter is called again for each new view model, so the graph decides whether a screen
     * gets a fresh instance or a shared one.
     */
    fun commentsFeedInteractor(): CommentsFeedInteractor
    fun sendCommentInteractor(): SendCommentInteractor
    /**
     * This comes separately from sendCommentInteractor, whereas PostFragment builds
     * EditCommentInteractor around its own send interactor; here the graph decides whether the two
     * share one.
     */
    fun editCommentInteractor(): EditCommentInteractor
    fun deleteCommentInteractor(): DeleteCommentInteractor
    fun commentsAnalyticsInteractor(): CommentsAnalyticsInteractor
    /**
     * The two banner getters feed the view model's getAABannerAdInteractor and
     * getNativeBannerAdInteractor.
     */
    fun aaBannerAdInteractor(): AABannerAdInteractor
    fun nativeBannerAdInteractor(): NativeBannerAdInteractor
    fun voteInteractor(): VoteInteractor
    fun complaintsInteractor(): ComplaintsInteractor
    fun commentCountNotificator(): CommentCountNotificator
    fun authorizedStatusInteractor(): AuthorizedStatusInteractor
    fun dispatcherProvider(): DispatcherProvider
    fun appNavigator(): AppNavigator
}
