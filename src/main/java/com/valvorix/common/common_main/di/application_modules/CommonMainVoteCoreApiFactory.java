/*
 * Provides VoteCoreApi by passing the VoteCoreApi from its provider to the component's
 * provideVoteCoreApi and returning the result, which must be non-null. Construction only stores
 * the two references.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainVoteCoreApiFactory implements Factory<VoteCoreApi> {
    private final CommonMainComponent module;
    private final Provider<VoteCoreApi> voteCoreApi;

    public CommonMainVoteCoreApiFactory(CommonMainComponent module, Provider<VoteCoreApi> voteCoreApi) {
        this.module = module;
        this.voteCoreApi = voteCoreApi;
    }

    public static CommonMainVoteCoreApiFactory create(CommonMainComponent module, Provider<VoteCoreApi> voteCoreApi) {
        return new CommonMainVoteCoreApiFactory(module, voteCoreApi);
    }

    public static VoteCoreApi provideVoteCoreApi(CommonMainComponent instance, VoteCoreApi voteCoreApi) {
        // NullPointerException is thrown here if provideVoteCoreApi returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideVoteCoreApi(voteCoreApi));
    }

    @Override
    public VoteCoreApi get() {
        // The provider is read again on every call.
        return provideVoteCoreApi(this.module, this.voteCoreApi.get());
    }
}
