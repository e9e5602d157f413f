/*
 * The three services the subscriptions feature reads from the app graph; SubscriptionFragment
 * looks up an implementation by this interface's class.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureSubscriptionsDependencies : BaseDependencies {
    /**
     * Read by SubscriptionFragment for the product list and the active subscription id.
     */
    fun subscriptionsRepository(): SubscriptionsRepository
    fun resourceManager(): ResourceManager
    fun appTypeHolder(): AppTypeHolder
}
