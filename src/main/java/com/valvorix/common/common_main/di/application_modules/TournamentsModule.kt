/*
 * Supplies the tournaments feature's dependency object through a single method, which
 * ProvideTournamentsDependenciesFactory calls from its static provide method and null-checks.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsDependencies

/**
 * Builds the dependencies of the tournaments screen.
 */
class TournamentsModule {

    /**
     * Each call builds a new object expression, and nothing in this class keeps it.
     */
    fun provideTournamentsDependencies(commonUtilsApi: CommonUtilsApi, coreNetworkApi: CoreNetworkApi, coreSettingsApi: CoreSettingsApi, navigator: AppNavigator, analyticsApi: AnalyticsApi, tournamentsRepository: TournamentsRepository): FeatureTournamentsDependencies = object : FeatureTournamentsDependencies {}
}
