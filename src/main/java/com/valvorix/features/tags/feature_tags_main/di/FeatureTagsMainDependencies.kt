/*
 * Lists the objects the tags main screen takes from the app graph. The fragment finds this
 * interface by its class in the application's dependency map and calls these getters while it
 * builds its view model, interactor and tab mapper.
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureTagsMainDependencies : BaseDependencies {
    fun apolloClient(): ApolloClient
    fun userDataLocalSource(): UserDataLocalSource
    fun appNavigator(): AppNavigator
    fun eventMediator(): EventMediator
    fun resourceManager(): ResourceManager
}
