/*
 * Writes the rules fragment's two injected fields from outside it; the private constructor leaves
 * only the static setters, which store what they are given as it is.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.core.core_navigation_api.AppNavigator;

public final class RulesFragmentInjector {

    private RulesFragmentInjector() {
    }

    public static void injectAppNavigator(RulesFragment instance, AppNavigator appNavigator) {
        instance.appNavigator = appNavigator;
    }

    public static void injectAppTypeHolder(RulesFragment instance, AppTypeHolder appTypeHolder) {
        instance.appTypeHolder = appTypeHolder;
    }
}
