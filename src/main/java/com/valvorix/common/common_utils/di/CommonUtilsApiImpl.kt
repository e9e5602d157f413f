/*
 * Builds every shared utility once, when this class is constructed, and each accessor returns
 * those same instances. The Context is not stored by this class. It goes only to the screens
 * counter's preferences and to the resource manager. appTypeHolder is passed in rather than
 * created here.
 */
package com.valvorix.common.common_utils.di

import android.content.Context
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator

/**
 * One instance of each utility for the whole app.
 */
class CommonUtilsApiImpl(context: Context, private val appTypeHolder: AppTypeHolder) : CommonUtilsApi {
    /**
     * Created before appScopeProvider, which takes it to supply the scope's default dispatcher.
     */
    private val dispatchers = CoroutineDispatchers()
    private val shakeDetector = ShakeDetector()
    /**
     * Backed by the private shared preferences file named common_utils.
     */
    private val screensCounter = ScreensCounter(context.getSharedPreferences("common_utils", Context.MODE_PRIVATE))
    /**
     * The scope runs on dispatchers.default() under a SupervisorJob, so one failed child coroutine
     * does not cancel the others.
     */
    private val appScopeProvider = AppScopeProvider(dispatchers)
    private val resourceManager = ResourceManager(context)
    private val resultHandler = ResultHandler()
    private val eventMediator = EventMediator()
    private val darkModeDetector = DarkModeDetector()
    private val languageManager = LanguageManager()
    private val authorizedStatusInteractor = AuthorizedStatusInteractor()
    private val commentCountNotificator = CommentCountNotificator()

    override fun dispatcherProvider() = dispatchers
    override fun shakeDetector() = shakeDetector
    override fun screensCounter() = screensCounter
    /**
     * Returns the holder given to the constructor.
     */
    override fun appTypeHolder() = appTypeHolder
    override fun appScopeProvider() = appScopeProvider
    override fun resourceManager() = resourceManager
    override fun resultHandler() = resultHandler
    override fun eventMediator() = eventMediator
    override fun darkModeDetector() = darkModeDetector
    override fun languageManager() = languageManager
    override fun authorizedStatusInteractor() = authorizedStatusInteractor
    override fun commentCountNotificator() = commentCountNotificator
}
