/*
 * Declares the five services the news feature needs from the app graph. NewsFragment looks up an
 * implementation in onAttach and builds its interactors and view model from these methods, so each
 * method must be usable from that point on.
 */
package com.valvorix.features.content.feature_content_news.di

import com.apollographql.apollo3.ApolloClient
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureContentNewsDependencies : BaseDependencies {
    fun apolloClient(): ApolloClient
    fun analytics(): Analytics
    fun voteInteractor(): VoteInteractor
    fun complaintsInteractor(): ComplaintsInteractor
    fun appNavigator(): AppNavigator
}
