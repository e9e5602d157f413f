/*
 * A fragment that gets a navigator and an app type holder by field injection and is created
 * through newInstance, which takes no arguments.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules

import androidx.fragment.app.Fragment
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Inject

class RulesFragment : Fragment() {

    /**
     * Both fields are lateinit, so reading either before injection throws.
     */
    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    companion object {
        fun newInstance(): RulesFragment {
            return RulesFragment()
        }
    }
}
