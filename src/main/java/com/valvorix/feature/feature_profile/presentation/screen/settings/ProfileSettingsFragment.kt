/*
 * Hosts the profile settings screen: it gets its dependencies from the application, then mirrors
 * ProfileSettingsViewModel state into switches and rows and turns one-off side effects into
 * snackbars, dialogs and store navigation. Taps are forwarded to the view model. The three
 * notification toggles first pass through a runtime-permission check, with the chosen action
 * parked in pendingAction until the permission result arrives. Injection must finish in onAttach
 * before anything touches viewModel, and the shared component is reset in onDestroy. The single
 * tracked dialog and the permission launcher are released when the view is destroyed.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.databinding.DialogInfoBinding
import com.valvorix.common.common_ui.presentation.extensions.appName
import com.valvorix.common.common_ui.presentation.extensions.applyStatusBarColor
import com.valvorix.common.common_ui.presentation.extensions.createDescriptionDialog
import com.valvorix.common.common_ui.presentation.extensions.createProgressDialog
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.showCommonDoubleBtnDialog
import com.valvorix.common.common_ui.presentation.extensions.updateVisibility
import com.valvorix.common.common_ui.presentation.listeners.OnBackPressedListener
import com.valvorix.common.common_utils.app_mode.AppColorSchemeSwitcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.intent.GooglePlayUtil
import com.valvorix.feature.feature_profile.R.layout
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel
import com.valvorix.module_injector.BaseDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Also acts as an OnBackPressedListener, so the host can route the system back press here instead
 * of handling it itself.
 */
class ProfileSettingsFragment :
    Fragment(layout.fragment_profile_settings),
    OnBackPressedListener {

    /**
     * Wrapped in Lazy so the factory is only built when the viewModels delegate first asks for it.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Watches the "other" settings header and reports back when a hidden-settings request is
     * detected.
     */
    @Inject
    lateinit var hiddenSettingRequestUIController: HiddenSettingRequestUIController

    /**
     * When this detector reports a hit, the dark mode row and its separator are hidden.
     */
    @Inject
    lateinit var forcedIncompatibleDarkModeDetector: DarkModeDetector

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    /**
     * Bound from the fragment's inflated layout, so it is only valid between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentProfileSettingsBinding::bind)

    /**
     * The factory producer reads the injected field, so any access before inject() in onAttach
     * would fail on an uninitialised lateinit.
     */
    private val viewModel: ProfileSettingsViewModel by viewModels(factoryProducer = { viewModelFactory.get() })

    /**
     * Holds at most one dialog created by this screen; each new one dismisses the previous one,
     * and onDestroyView dismisses whatever is left.
     */
    private var currentDialog: Dialog? = null
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    // Action to run once the notification permission has been granted.
    private var pendingAction: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    /**
     * Resets the shared ProfileComponentHolder, so the next attach has to call init again.
     */
    override fun onDestroy() {
        releaseComponent()
        super.onDestroy()
    }

    /**
     * Clears view-scoped objects so that no dialog outlives its window and a new launcher can be
     * registered for the next view.
     */
    override fun onDestroyView() {
        currentDialog?.dismiss()
        currentDialog = null
        permissionLauncher?.unregister()
        permissionLauncher = null
        super.onDestroyView()
    }

    /**
     * Tells the view model on every resume, including the return from the system settings screen
     * opened by the rationale dialog.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    /**
     * Always returns true, so the press counts as consumed and the view model alone decides where
     * to go.
     */
    override fun onBackPressed() = viewModel.onBackPressed().run { true }

    /**
     * The dark mode, rate and social rows are shown or hidden before observing starts, so the
     * first render only updates row contents.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyStatusBarColor(color.status_bar)
        updateDarkModeVisibility()
        registerPermissionLauncher()
        setListeners()
        initHiddenSettingsListener()
        updateRateAndSocialVisibility()

        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    // Looks up the feature dependencies registered by the application and injects this fragment.
    private fun inject() {
        // A detached fragment has no activity, and this fails fast instead of reaching the
        // application context.
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
            )
        // The application object must implement HasComponentDependencies and map
        // ProfileDependencies to a Provider. Any missing link leaves null and ends in the
        // IllegalStateException below.
        val provider = (hostActivity.applicationContext as? HasComponentDependencies)
            ?.dependencies
            ?.get(ProfileDependencies::class.java) as? Provider<*>
        // When the lookup above yields null, the elvis throws IllegalStateException instead of
        // passing null on.
        val dependencies = provider?.get() as BaseDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity"
            )
        // Throws ClassCastException if the registered provider supplies some other
        // BaseDependencies type.
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        ProfileComponentHolder.get().inject(this)
    }

    private fun releaseComponent() {
        ProfileComponentHolder.reset()
    }

    /**
     * Runs on every state emission and rewrites all bound widgets, so the state alone decides what
     * is shown.
     */
    private fun render(state: ProfileSettingsScreenState) {
        updateDeleteAccountVisibility(state)
        updateLanguage(state.language)
        applySettingsState(state.settings)
    }

    /**
     * Sets isChecked straight from state, so a tap never flips a switch until the view model emits
     * the new value.
     */
    private fun applySettingsState(state: ProfileSettings) {
        with(binding) {
            scDarkMode.isChecked = state.darkModeEnabled
            scMatchNotifications.isChecked = state.matchNotificationsEnabled
            scSocialNotifications.isChecked = state.socialNotificationsEnabled
            scNewsNotifications.isChecked = state.newsNotificationsEnabled
        }
    }

    /**
     * A null language hides both the row and its header. For example, with LanguageValue.DE the
     * name shows displayName and the description shows string.language_de.
     */
    private fun updateLanguage(value: LanguageValue?) {
        binding.llLanguage.isVisible = value != null
        binding.tvSettingsHeaderLanguage.isVisible = value != null
        if (value == null) return
        with(binding) {

            tvLanguageName.text = value.displayName
            // This when is used as a value without an else branch, so it must cover every
            // LanguageValue case.
            tvLanguageDescription.text = when (value) {
                LanguageValue.EN -> getString(string.language_en)
                LanguageValue.UK -> getString(string.language_uk)
                LanguageValue.BE -> getString(string.language_be)
                LanguageValue.RU -> getString(string.language_ru)
                LanguageValue.DE -> getString(string.language_de)
                LanguageValue.ES -> getString(string.language_es)
                LanguageValue.FR -> getString(string.language_fr)
                LanguageValue.IT -> getString(string.language_it)
            }
        }
    }

    /**
     * The row and its separator are toggled together so that no orphan divider remains.
     */
    private fun updateDeleteAccountVisibility(state: ProfileSettingsScreenState) {
        binding.deleteAccount.isVisible = state.deleteAccountAvailable
        binding.accountDeleteBottomSeparator.isVisible = state.deleteAccountAvailable
    }

    /**
     * Side effects are one-shot events, unlike state, which is applied again by render.
     */
    private fun sideEffect(effect: ProfileSettingsSideEffect) {
        when (effect) {
            ProfileSettingsSideEffect.NotificationsSaved -> showNotificationsSavedSnackbar()
            ProfileSettingsSideEffect.PermissionDenied -> showPermissionDeniedSnackbar()
            is ProfileSettingsSideEffect.ShowSocialNotificationDescription -> showSocialNotificationDescription()
            is ProfileSettingsSideEffect.ShowProgress -> showProgressDialog()
            is ProfileSettingsSideEffect.RateApp -> rateApp()
        }
    }

    /**
     * Each row sends its tap to a handler, and most of these call the view model directly.
     */
    private fun setListeners() {
        with(binding) {
            backClickView.setOnClickListener { onBackClick() }
            llNews.setOnClickListener { onNewsNotificationsClick() }
            llMatches.setOnClickListener { onMatchEventsNotificationsClick() }
            llSocial.setOnClickListener { onSocialNotificationsClick() }
            llDarkMode.setOnClickListener { onDarkModeClick() }
            llClearCache.setOnClickListener { onClearCacheClick() }
            llLogout.setOnClickListener { onLogoutClick() }
            tvRateApp.setOnClickListener { onSupportClick() }
            tvFeedback.setOnClickListener { onFeedbackClick() }
            tvHiddenSettings.setOnClickListener { onHiddenSettingsClick() }
            llLanguage.setOnClickListener { onLanguageClick() }
            deleteAccount.onSingleClick {
                showDeleteAccountDialog()
            }
        }

        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    private fun showNotificationsSavedSnackbar() {
        Snackbar.make(binding.root, string.notifications_saved, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Anchored to the activity's decor view instead of binding.root.
     */
    private fun showPermissionDeniedSnackbar() {
        Snackbar.make(requireActivity().window.decorView, string.permission_denied, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The dialog's OK handler calls setShowSocialNotificationsDescription on the view model.
     */
    private fun showSocialNotificationDescription() {
        currentDialog?.dismiss()
        currentDialog = requireContext().createDescriptionDialog(
            title = getString(string.social_notifications_title),
            description = getString(string.social_notifications_description),
            okHandler = viewModel::setShowSocialNotificationsDescription
        )
        currentDialog?.show()
    }

    /**
     * Replaces any open tracked dialog; it closes only when another dialog replaces it or the view
     * is destroyed.
     */
    private fun showProgressDialog() {
        currentDialog?.dismiss()
        currentDialog = requireContext().createProgressDialog()
        currentDialog?.show()
    }

    /**
     * pendingAction is stored before the request so the launcher callback can run the same toggle
     * once permission is granted.
     */
    private fun onNewsNotificationsClick() {
        pendingAction = viewModel::newsNotifications
        requestNotificationPermission(viewModel::newsNotifications)
    }

    private fun onMatchEventsNotificationsClick() {
        pendingAction = viewModel::matchEventsNotifications
        requestNotificationPermission(viewModel::matchEventsNotifications)
    }

    private fun onSocialNotificationsClick() {
        pendingAction = viewModel::socialNotifications
        requestNotificationPermission(viewModel::socialNotifications)
    }

    /**
     * Reads the current night bits. NIGHT_NO forces dark, NIGHT_YES forces light, and
     * UI_MODE_NIGHT_UNDEFINED falls through with no action. The host activity must implement
     * AppColorSchemeSwitcher, otherwise the cast throws.
     */
    private fun onDarkModeClick() {
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                viewModel.setForcedDarkMode(true)
                (requireActivity() as AppColorSchemeSwitcher).switchColorScheme(true)
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                viewModel.setForcedDarkMode(false)
                (requireActivity() as AppColorSchemeSwitcher).switchColorScheme(false)
            }
        }
    }

    private fun onClearCacheClick() {
        viewModel.clearCache()
    }

    private fun onLogoutClick() {
        viewModel.logout()
    }

    private fun onBackClick() {
        viewModel.onBackPressed()
    }

    private fun onSupportClick() {
        viewModel.support()
    }

    private fun onFeedbackClick() {
        viewModel.feedback()
    }

    private fun onLanguageClick() {
        viewModel.language()
    }

    private fun onHiddenSettingsClick() {
        showInfoDialog()
    }

    /**
     * The left button is wired to onDeleteAccountConfirmed. The dialog is not kept in
     * currentDialog.
     */
    private fun showDeleteAccountDialog() {
        requireContext().showCommonDoubleBtnDialog(
            title = getString(string.delete_account_title),
            description = getString(string.delete_account_description),
            btnRightText = getString(string.delete_account_confirm),
            btnLeftText = getString(string.cancel),
            leftBtnHandler = { viewModel.onDeleteAccountConfirmed() },
            withTwoLines = true,
        ).show()
    }

    /**
     * Bound to viewLifecycleOwner, so the controller stops watching the header when the view goes
     * away.
     */
    private fun initHiddenSettingsListener() {
        hiddenSettingRequestUIController.attach(
            binding.tvSettingsHeaderOther,
            viewLifecycleOwner,
            viewModel::hiddenSettingsRequested
        )
    }

    /**
     * Inflates the shared info layout with no parent and shows it in a plain AlertDialog.
     */
    private fun showInfoDialog() {
        AlertDialog.Builder(requireContext())
            .setView(DialogInfoBinding.inflate(LayoutInflater.from(requireContext())).root)
            .create()
            .show()
    }

    /**
     * Opens this app's store page through GooglePlayUtil, using the activity as context.
     */
    private fun rateApp() {
        GooglePlayUtil.openAppPage(requireActivity())
    }

    /**
     * The title inserts the app's name into a format string. The left button opens this package's
     * application-details page in system settings, built from a "package" URI.
     */
    private fun showPermissionRationaleDialog() {
        requireContext().showCommonDoubleBtnDialog(
            title = String.format(getString(string.notifications_permission_title), requireContext().appName()),
            description = getString(string.notifications_permission_description),
            btnRightText = getString(string.open_settings),
            btnLeftText = getString(string.not_now),
            leftBtnHandler = {
                startActivity(
                    Intent().setData(Uri.fromParts("package", (requireActivity()).packageName, null))
                        .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                )
            },
            withTwoLines = true,
        ).show()
    }

    // Runs the action when notifications may be posted; otherwise explains or requests the permission.
    private fun requestNotificationPermission(action: () -> Unit) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on older
        // devices the action runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return action()
        when {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED -> action()

            // When the system says a rationale is due, the dialog replaces the request, and no
            // permission prompt is launched on this tap.
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> showPermissionRationaleDialog()

            else -> permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Runs pendingAction only when the permission is granted. A denial does nothing here, and
     * pendingAction keeps its last value.
     */
    private fun registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                pendingAction?.invoke()
            }
        }
    }

    /**
     * The row's visibility is set first because the separator copies it. If the detector reports a
     * hit, both are hidden.
     */
    private fun updateDarkModeVisibility() {
        binding.llDarkMode.updateVisibility(forcedIncompatibleDarkModeDetector.isDetected().not())
        binding.bottomLlDarkModeSeparator.updateVisibility(binding.llDarkMode.isVisible)
    }

    /**
     * Limited apps hide both the rate entry and the social notification row.
     */
    private fun updateRateAndSocialVisibility() {
        binding.tvRateApp.updateVisibility(!appTypeHolder.isLimitedApp())
        binding.llSocial.updateVisibility(!appTypeHolder.isLimitedApp())
    }

    companion object {
        /**
         * Takes no arguments, so the fragment depends only on injected state and the view model.
         */
        fun newInstance(): ProfileSettingsFragment {
            return ProfileSettingsFragment()
        }
    }
}
