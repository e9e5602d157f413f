/*
 * Declares the shared utility instances that modules obtain from the common utilities component.
 * Each method returns a utility object. CommonUtilsApiImpl creates each one once and returns that
 * same instance on every call, so state such as sign-in status, published events and screen counts
 * is shared across the app.
 */
package com.valvorix.common.common_utils.di

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator

/**
 * The utilities every module shares.
 */
interface CommonUtilsApi {
    fun dispatcherProvider(): DispatcherProvider
    fun shakeDetector(): ShakeDetector
    fun screensCounter(): ScreensCounter
    fun appTypeHolder(): AppTypeHolder
    fun appScopeProvider(): AppScopeProvider
    fun resourceManager(): ResourceManager
    fun resultHandler(): ResultHandler
    /**
     * There is one shared mediator, so publishers and subscribers use the same flow.
     */
    fun eventMediator(): EventMediator
    fun darkModeDetector(): DarkModeDetector
    fun languageManager(): LanguageManager
    /**
     * The same interactor is returned everywhere, so all listeners observe one sign-in state.
     */
    fun authorizedStatusInteractor(): AuthorizedStatusInteractor
    fun commentCountNotificator(): CommentCountNotificator
}
