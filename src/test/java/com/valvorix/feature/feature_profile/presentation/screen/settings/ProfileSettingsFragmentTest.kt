/*
 * Opens the profile settings screen in the launched app and checks that its rows change what is
 * kept on the device, the night mode, the language and the session. openSettings grants the
 * notification permission, launches the app, optionally hooks the screen as it attaches, and
 * navigates to it. Tests then click views of the fragment on top of the main container and poll
 * with waitUntil. Kept values are preset and read back through the CoreSettingsApiImpl local
 * sources held as fields.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valvorix.common.common_main.R as MainR
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.navigation.AnimatedNavigator
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.core.core_network.launchApp
import com.valvorix.core.core_network.waitUntil
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = CoreSettingsApiImpl(app).settingsLocalSource()
    private val userData = CoreSettingsApiImpl(app).userDataLocalSource()

    private lateinit var controller: ActivityController<MainActivity>

    /** Starts the app's launcher activity and opens the settings screen through its navigator. */
    private fun openSettings(onAttached: (ProfileSettingsFragment) -> Unit = {}): MainActivity {
        // Granted before the launch, so the screen starts with the notification permission already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller = launchApp()
        val activity = controller.get()
        // Registered after the launch but before the navigation, so it sees the settings screen
        // attach. The hook runs after the fragment's own onAttach and before its view is created;
        // false limits it to fragments of this manager.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is ProfileSettingsFragment) onAttached(f)
            }
        }, false)
        activity.appNavigator.openFaq()
        waitUntil { activity.top() is ProfileSettingsFragment }
        return activity
    }

    /** Closing the app releases the settings screen's component, so the next test's screen builds it from its own App. */
    @After
    fun closeApp() {
        controller.pause().stop().destroy()
    }

    /**
     * The fragment currently in the main container, or null.
     */
    private fun MainActivity.top() = supportFragmentManager.findFragmentById(MainR.id.main_container)

    private fun <T : View> MainActivity.view(id: Int): T = top()!!.requireView().findViewById(id)!!

    @Test
    fun `tapping the dark mode row keeps it on the device and switches the app to its dark colours`() {
        val activity = openSettings()
        activity.view<View>(R.id.ll_dark_mode).performClick()
        waitUntil { settings.isForcedDarkMode() }
        // The default night mode is static for the process, so it is reset here; otherwise later
        // tests could start in dark mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun `tapping the news row switches news notifications off and keeps that on the device`() {
        val activity = openSettings()
        val switch = activity.view<SwitchCompat>(R.id.sc_news_notifications)
        // News notifications must be on before the tap, so the tap is known to turn them off.
        waitUntil { switch.isChecked }
        activity.view<View>(R.id.ll_news).performClick()
        waitUntil { !switch.isChecked }
        assertFalse(settings.isNewsNotificationsEnabled())
    }

    @Test
    fun `turning social notifications on explains them once and remembers it`() {
        // Preset to off, so the tap turns social notifications on, which is the case that brings
        // up the explanation dialog.
        settings.setSocialNotificationsEnabled(false)
        openSettings().view<View>(R.id.ll_social).performClick()
        // This is an AndroidX AlertDialog; its positive button both enables the notifications and
        // records that the explanation was shown.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { settings.isSocialNotificationsDescriptionShown() }
        assertTrue(settings.isSocialNotificationsEnabled())
    }

    @Test
    fun `the language row shows the first of the two languages, and a language picked on its screen is applied and shown`() {
        val activity = openSettings()
        waitUntil { activity.view<View>(R.id.ll_language).visibility == View.VISIBLE }
        // The row names the language in English, while the language screen lists native names.
        assertEquals("Belarusian", activity.view<TextView>(R.id.tv_language_description).text.toString())
        activity.view<View>(R.id.ll_language).performClick()
        waitUntil { activity.top() is SelectLanguageFragment }
        val rows = activity.view<LinearLayout>(R.id.ll_languages).children.map { it as CheckedTextView }.toList()
        // There must be exactly two rows in this order, with only the first checked.
        assertEquals(listOf("Беларуская" to true, "Русский" to false), rows.map { it.text.toString() to it.isChecked })
        rows[1].performClick()
        waitUntil { activity.top() is ProfileSettingsFragment && activity.view<TextView>(R.id.tv_language_description).text.toString() == "Russian" }
    }

    @Test
    fun `confirming account deletion ends the session and hides the row`() {
        // A stored token makes the user authorized, which the delete-account row needs in order to
        // be visible.
        app.getSharedPreferences(CoreSettingsApiImpl.PREFERENCES, Context.MODE_PRIVATE).edit().putString("user_token", "token").commit()
        val activity = openSettings()
        val deleteAccount = activity.view<View>(R.id.delete_account)
        waitUntil { deleteAccount.visibility == View.VISIBLE }
        // Unlike the social notifications test, this dialog is a platform AlertDialog; casting it
        // to the wrong class throws.
        deleteAccount.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { deleteAccount.visibility == View.GONE }
        assertFalse(userData.isAuthorized())
    }

    @Test
    fun `the fifth tap on the other header opens the hidden settings`() {
        val activity = openSettings()
        // CommonMainComponent outlives a test's App in the sandbox, so the activity may be bound to an earlier
        // App's navigation; the screen navigates through this App's, which the activity's container takes too.
        ((app as HasComponentDependencies).dependencies[ProfileDependencies::class.java]!!.get() as ProfileDependencies)
            .router().setNavigator(AnimatedNavigator(activity, MainR.id.main_container))
        val header = activity.view<View>(R.id.tv_settings_header_other)
        // Four taps must not navigate. Idling runs anything they posted, so a navigation would
        // already show at the top.
        repeat(4) { header.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.top() is ProfileSettingsFragment)
        header.performClick()
        waitUntil { activity.top() is HiddenSettingsFragment }
    }

    @Test
    fun `a limited app hides rating and social notifications`() {
        // The real App is never a club app: only the screen's app type is swapped, after its injection.
        val activity = openSettings { it.appTypeHolder = AppTypeHolder(AppType.DYNAMO_KYIV) }
        // Checked right after opening, since the swapped holder is set before the screen's view
        // exists.
        assertEquals(View.GONE, activity.view<View>(R.id.tv_rate_app).visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.ll_social).visibility)
    }
}
