/*
 * Builds a ProfileMainUiHelper from a ResourceManager through ProfileModule, offering only a
 * static entry point and no Factory instance.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainUiHelper;

import dagger.internal.Preconditions;

public final class ProfileMainUiHelperFactory {

    private ProfileMainUiHelperFactory() {
    }

    /**
     * Throws NullPointerException if the module returns null, and each call yields a new helper
     * because the module constructs one every time.
     */
    public static ProfileMainUiHelper create(ProfileModule instance, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileMainUiHelper(resourceManager));
    }
}
