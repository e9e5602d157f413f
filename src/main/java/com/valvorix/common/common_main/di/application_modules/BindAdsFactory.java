/*
 * Supplies AdsBlApi on request: get() asks the ads provider for a value, sends it through
 * BindingsModule.bindAds, and returns it after a non-null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindAdsFactory implements Factory<AdsBlApi> {
    private final BindingsModule module;
    private final Provider<AdsBlApi> ads;

    public BindAdsFactory(BindingsModule module, Provider<AdsBlApi> ads) {
        this.module = module;
        this.ads = ads;
    }

    public static BindAdsFactory create(BindingsModule module, Provider<AdsBlApi> ads) {
        return new BindAdsFactory(module, ads);
    }

    public static AdsBlApi bindAds(BindingsModule instance, AdsBlApi ads) {
        // checkNotNullFromProvides throws NullPointerException when bindAds returns null, so get()
        // hands out only non-null values.
        return Preconditions.checkNotNullFromProvides(instance.bindAds(ads));
    }

    @Override
    public AdsBlApi get() {
        return bindAds(this.module, this.ads.get());
    }
}
