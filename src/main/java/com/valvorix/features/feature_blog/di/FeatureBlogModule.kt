/*
 * Tells Dagger how to build the blog feature's analytics, interactor, repository and state
 * reducer, each by calling its implementation's constructor with the arguments Dagger resolves.
 * BlogInteractor needs the BlogRepository provided here, so requesting the interactor builds a
 * repository first. The network sources, settings, user data, ads manager and Analytics are not
 * provided in this module and must come from elsewhere in the graph. No method is scoped, so each
 * injection point receives a new instance.
 */
package com.valvorix.features.feature_blog.di

import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.source.BlogNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_blog.domain.interactor.analytics.BlogAnalytics
import com.valvorix.features.feature_blog.domain.interactor.analytics.BlogAnalyticsImpl
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogInteractor
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogInteractorImpl
import com.valvorix.features.feature_blog.domain.repository.BlogRepository
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogStateReducer
import com.valvorix.features.feature_blog.repository.BlogRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class FeatureBlogModule {

    @Provides
    fun provideBlogAnalytics(
        analytics: Analytics,
    ): BlogAnalytics {
        return BlogAnalyticsImpl(analytics)
    }

    @Provides
    fun provideBlogInteractor(
        blogRepository: BlogRepository,
        settingsLocalSource: SettingsLocalSource,
        userDataLocalSource: UserDataLocalSource,
        adsManager: AdsManager,
    ): BlogInteractor {
        return BlogInteractorImpl(blogRepository, settingsLocalSource, userDataLocalSource, adsManager)
    }

    @Provides
    fun provideBlogStateReducer(): BlogStateReducer {
        return BlogStateReducer()
    }

    @Provides
    fun provideBlogRepository(
        networkSource: BlogNetworkSource,
        postsFeedNetworkSource: PostsFeedNetworkSource,
    ): BlogRepository {
        // The repository is handed both the blog source and the posts feed source.
        return BlogRepositoryImpl(networkSource, postsFeedNetworkSource)
    }
}
