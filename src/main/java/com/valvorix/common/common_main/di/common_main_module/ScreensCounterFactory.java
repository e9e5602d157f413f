/*
 * Produces a ScreensCounter for Dagger. On each get() it resolves the CommonUtilsApi provider and
 * passes it to CommonMainProvidesModule.provideScreensCounter. A null result makes
 * checkNotNullFromProvides throw NullPointerException.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreensCounterFactory implements Factory<ScreensCounter> {
    private final CommonMainProvidesModule module;
    private final Provider<CommonUtilsApi> utils;

    public ScreensCounterFactory(CommonMainProvidesModule module, Provider<CommonUtilsApi> utils) {
        this.module = module;
        this.utils = utils;
    }

    public static ScreensCounterFactory create(CommonMainProvidesModule module, Provider<CommonUtilsApi> utils) {
        return new ScreensCounterFactory(module, utils);
    }

    public static ScreensCounter provideScreensCounter(CommonMainProvidesModule instance, CommonUtilsApi utils) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreensCounter(utils));
    }

    @Override
    public ScreensCounter get() {
        // Nothing is cached: every call resolves the provider and calls the module method again.
        return provideScreensCounter(this.module, this.utils.get());
    }
}
