package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.feature.feature_profile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileSettingsTestApp::class)
class ProfileSettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as ProfileSettingsTestApp
    private val preferences = app.getSharedPreferences(CoreSettingsApiImpl.PREFERENCES, Context.MODE_PRIVATE)

    private fun openSettings(check: (View) -> Unit) {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(ProfileSettingsTestActivity::class.java).setup()
        try {
            val fragment = ProfileSettingsFragment.newInstance()
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            check(fragment.requireView())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        assertTrue(condition())
    }

    @Test
    fun `tapping the news row switches news notifications off and keeps that on the device`() = openSettings { view ->
        val switch = view.findViewById<SwitchCompat>(R.id.sc_news_notifications)!!
        waitUntil { switch.isChecked }
        view.findViewById<View>(R.id.ll_news)!!.performClick()
        waitUntil { !switch.isChecked }
        assertFalse(SettingsLocalSource(preferences).isNewsNotificationsEnabled())
    }

    @Test
    fun `turning social notifications on explains them once and remembers it`() {
        SettingsLocalSource(preferences).setSocialNotificationsEnabled(false)
        openSettings { view ->
            view.findViewById<View>(R.id.ll_social)!!.performClick()
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { SettingsLocalSource(preferences).isSocialNotificationsDescriptionShown() }
            assertTrue(SettingsLocalSource(preferences).isSocialNotificationsEnabled())
        }
    }

    @Test
    fun `the language row shows only when the app offers more than one language`() {
        openSettings { view -> waitUntil { view.findViewById<View>(R.id.ll_language)!!.visibility == View.GONE } }
        app.languages = listOf(LanguageSettings(true, LanguageValue.BE), LanguageSettings(languageValue = LanguageValue.RU))
        openSettings { view ->
            waitUntil { view.findViewById<View>(R.id.ll_language)!!.visibility == View.VISIBLE }
            assertEquals("Belarusian", view.findViewById<TextView>(R.id.tv_language_description)!!.text.toString())
        }
    }

    @Test
    fun `confirming account deletion ends the session and hides the row`() {
        preferences.edit().putString("user_token", "token").commit()
        openSettings { view ->
            val deleteAccount = view.findViewById<View>(R.id.delete_account)!!
            waitUntil { deleteAccount.visibility == View.VISIBLE }
            deleteAccount.performClick()
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { deleteAccount.visibility == View.GONE }
            assertFalse(preferences.contains("user_token"))
        }
    }

    @Test
    fun `the fifth tap on the other header asks for the hidden settings`() = openSettings { view ->
        val header = view.findViewById<View>(R.id.tv_settings_header_other)!!
        repeat(4) { header.performClick() }
        assertFalse("openRules" in app.navigatorCalls)
        header.performClick()
        assertTrue("openRules" in app.navigatorCalls)
    }

    @Test
    fun `a limited app hides rating and social notifications`() {
        app.appType = AppType.DYNAMO_KYIV
        openSettings { view ->
            assertEquals(View.GONE, view.findViewById<View>(R.id.tv_rate_app)!!.visibility)
            assertEquals(View.GONE, view.findViewById<View>(R.id.ll_social)!!.visibility)
        }
    }
}
