/*
 * Builds a TransfersDependencies object for Dagger. It keeps the DependenciesModule and three
 * Providers, and each get() resolves them and hands the values to provideTransfersDependencies.
 * The static provideTransfers makes that call and throws NullPointerException if the module
 * returns null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransfersFactory implements Factory<TransfersDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsApi> utils;
    private final Provider<CoreSettingsApi> settings;
    private final Provider<CoreNetworkApi> network;

    /**
     * Only stores the references; nothing is resolved at construction time.
     */
    public TransfersFactory(DependenciesModule module, Provider<CommonUtilsApi> utils, Provider<CoreSettingsApi> settings, Provider<CoreNetworkApi> network) {
        this.module = module;
        this.utils = utils;
        this.settings = settings;
        this.network = network;
    }

    public static TransfersFactory create(DependenciesModule module, Provider<CommonUtilsApi> utils, Provider<CoreSettingsApi> settings, Provider<CoreNetworkApi> network) {
        return new TransfersFactory(module, utils, settings, network);
    }

    public static TransfersDependencies provideTransfers(DependenciesModule instance, CommonUtilsApi utils, CoreSettingsApi settings, CoreNetworkApi network) {
        return Preconditions.checkNotNullFromProvides(instance.provideTransfersDependencies(utils, settings, network));
    }

    @Override
    public TransfersDependencies get() {
        // Resolves the providers in the order utils, settings, network on every call, with no
        // caching. Each get() therefore calls the module method anew.
        return provideTransfers(this.module, this.utils.get(), this.settings.get(), this.network.get());
    }
}
