/*
 * Produces the profile analytics tracker by calling the profile module's provide method with the
 * analytics service.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.core.analytics.core_analytics_api.domain.Analytics;
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<ProfileAnalyticsTracker> {
    private final ProfileModule module;
    private final Provider<Analytics> analytics;

    public AnalyticsTrackerFactory(ProfileModule module, Provider<Analytics> analytics) {
        this.module = module;
        this.analytics = analytics;
    }

    public static AnalyticsTrackerFactory create(ProfileModule module, Provider<Analytics> analytics) {
        return new AnalyticsTrackerFactory(module, analytics);
    }

    /**
     * Rejects a null result from the module with a NullPointerException, so callers never receive
     * null.
     */
    public static ProfileAnalyticsTracker provideAnalyticsTracker(ProfileModule instance, Analytics analytics) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(analytics));
    }

    @Override
    public ProfileAnalyticsTracker get() {
        // Fetches the analytics object from its provider at each call rather than once at
        // construction.
        return provideAnalyticsTracker(this.module, this.analytics.get());
    }
}
