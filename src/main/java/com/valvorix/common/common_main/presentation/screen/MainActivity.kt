/*
 * Sets up CommonMainComponent from the Application's dependencies, then injects itself. Launch
 * intents and later intents both pass through handleLink. handleLink tells AppLinksHandler whether
 * a flagman main screen fills the container and gives it openMainTab, which turns a tab link into
 * a BottomTabs entry and selects that entry on the main screen.
 */
package com.valvorix.common.common_main.presentation.screen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.navigation.AnimatedNavigator
import com.valvorix.common.common_main.navigation.app_links.AppLinksHandler
import com.valvorix.common.common_main.navigation.app_links.ClubAppTeamLink
import com.valvorix.common.common_main.navigation.app_links.ClubMatchesLink
import com.valvorix.common.common_main.navigation.app_links.MainTabLink
import com.valvorix.common.common_main.navigation.app_links.MatchesLink
import com.valvorix.common.common_main.navigation.app_links.NewsListLink
import com.valvorix.common.common_main.navigation.app_links.PostsListLink
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLink
import com.valvorix.common.common_utils.app_mode.AppColorSchemeSwitcher
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Inject

/**
 * The app's one activity: it hosts the screens that the navigator opens and hands every incoming link
 * to the app links handler. Without a link it opens the start screen. It also switches the app between
 * its light and dark colour schemes.
 */
class MainActivity : AppCompatActivity(), AppColorSchemeSwitcher {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var appLinksHandler: AppLinksHandler

    private val navigator by lazy { AnimatedNavigator(this, R.id.main_container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Application must implement HasComponentDependencies and hold CommonMainDependencies,
        // or this cast or the !! below throws.
        val dependencies = (application as HasComponentDependencies).dependencies[CommonMainDependencies::class.java]
        // The component has to be ready before super.onCreate, because fragments the system
        // restores attach during that call and BaseFlagmanMainFragment.onAttach injects from
        // CommonMainComponent.get().
        CommonMainComponent.init(dependencies!!.get() as CommonMainDependencies)
        CommonMainComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Links are taken only on a fresh launch; after recreation the restored screens stay as
        // they are. When the handler returns false, the start screen opens.
        if (savedInstanceState == null && !handleLink(intent, cleanLaunch = true)) {
            appNavigator.openStartScreen()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes getIntent() return this latest intent rather than the one that started the
        // activity.
        setIntent(intent)
        handleLink(intent, cleanLaunch = false)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The navigator is set here, once fragments have resumed, and removed in onPause; Cicerone
        // keeps any commands sent while no navigator is set and runs them when one is set again.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun switchColorScheme(darkMode: Boolean) {
        AppCompatDelegate.setDefaultNightMode(if (darkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * currentScreenMainAndAppLive is true only while a BaseFlagmanMainFragment fills
     * main_container; dynamic links are only logged.
     */
    private fun handleLink(intent: Intent?, cleanLaunch: Boolean): Boolean = appLinksHandler.handleDeepLink(
        intent = intent,
        cleanLaunch = cleanLaunch,
        currentScreenMainAndAppLive = mainScreen() != null,
        activity = this,
        dynamicLinksCallback = { link, _ -> Logger.log("Dynamic link $link") },
        openMainTabsListenerWhenAppLive = ::openMainTab
    )

    private fun mainScreen(): BaseFlagmanMainFragment? =
        supportFragmentManager.findFragmentById(R.id.main_container) as? BaseFlagmanMainFragment

    private fun openMainTab(link: AppLink) {
        // Club matches links share the matches tab; a link of any other type returns without
        // changing anything.
        val tab = when (link) {
            is MatchesLink, is ClubMatchesLink -> BottomTabs.MATCHES
            is NewsListLink -> BottomTabs.NEWS
            is PostsListLink -> BottomTabs.POSTS
            is ClubAppTeamLink -> BottomTabs.TEAM
            is MainTabLink -> BottomTabs.MAIN
            else -> return
        }
        // The selection is dropped if the main screen has left the container; selectTab keeps the
        // id until its view is made.
        mainScreen()?.selectTab(tab.tabId)
    }
}
