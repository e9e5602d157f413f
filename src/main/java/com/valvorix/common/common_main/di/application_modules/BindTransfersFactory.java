/*
 * Provides TransfersDependencies to injection: get() reads the transfers provider, hands the value
 * to BindingsModule.bindTransfers, and returns it once it passes a non-null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindTransfersFactory implements Factory<TransfersDependencies> {
    private final BindingsModule module;
    /**
     * Queried once per get(); nothing here caches the TransfersDependencies it yields.
     */
    private final Provider<TransfersDependencies> transfers;

    public BindTransfersFactory(BindingsModule module, Provider<TransfersDependencies> transfers) {
        this.module = module;
        this.transfers = transfers;
    }

    public static BindTransfersFactory create(BindingsModule module, Provider<TransfersDependencies> transfers) {
        return new BindTransfersFactory(module, transfers);
    }

    public static TransfersDependencies bindTransfers(BindingsModule instance, TransfersDependencies transfers) {
        // checkNotNullFromProvides throws NullPointerException if bindTransfers returns null.
        return Preconditions.checkNotNullFromProvides(instance.bindTransfers(transfers));
    }

    @Override
    public TransfersDependencies get() {
        return bindTransfers(this.module, this.transfers.get());
    }
}
