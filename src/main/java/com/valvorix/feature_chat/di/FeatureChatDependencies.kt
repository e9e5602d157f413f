/*
 * Lists what the chat feature takes from outside it: the chat repository, complaints, stored user
 * data and navigation, on top of BaseDependencies. ChatFragment finds an implementation by this
 * interface's class in the application's dependency map and calls each method once for each view
 * model it builds.
 */
package com.valvorix.feature_chat.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.chat.domain.ChatRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface FeatureChatDependencies : BaseDependencies {
    fun chatRepository(): ChatRepository
    fun complaintsInteractor(): ComplaintsInteractor
    fun userDataLocalSource(): UserDataLocalSource
    fun appNavigator(): AppNavigator
}
