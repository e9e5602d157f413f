/*
 * Creates the discussion screen's analytics object by handing the analytics service, taken from
 * its provider, to the profile module.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.core.analytics.core_analytics_api.domain.Analytics;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.analytics.DiscussionAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionAnalyticsFactory implements Factory<DiscussionAnalytics> {
    private final ProfileModule module;
    private final Provider<Analytics> analytics;

    public DiscussionAnalyticsFactory(ProfileModule module, Provider<Analytics> analytics) {
        this.module = module;
        this.analytics = analytics;
    }

    public static DiscussionAnalyticsFactory create(ProfileModule module, Provider<Analytics> analytics) {
        return new DiscussionAnalyticsFactory(module, analytics);
    }

    /**
     * Static form for callers that already hold an Analytics instance; a null from the module
     * raises NullPointerException.
     */
    public static DiscussionAnalytics provideDiscussionAnalytics(ProfileModule instance, Analytics analytics) {
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionAnalytics(analytics));
    }

    @Override
    public DiscussionAnalytics get() {
        // Resolves analytics at call time, so the provider's binding decides whether one instance
        // is shared.
        return provideDiscussionAnalytics(this.module, this.analytics.get());
    }
}
