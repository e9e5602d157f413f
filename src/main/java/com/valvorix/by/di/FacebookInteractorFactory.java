/*
 * Adapts FacebookModule.provideFacebookInteractor to Dagger's Factory: create() stores the module
 * and a Context provider, and each get() pulls a Context and calls the module again, with no
 * caching in this class.
 */
package com.valvorix.by.di;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FacebookInteractorFactory implements Factory {

    private final FacebookModule module;
    private final Provider contextProvider;

    public FacebookInteractorFactory(FacebookModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookStrings provideFacebookInteractor(
            FacebookModule instance, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null result fails at this get() instead of later in a consumer.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFacebookInteractor(context));
    }

    public static FacebookInteractorFactory create(FacebookModule module, Provider contextProvider) {
        return new FacebookInteractorFactory(module, contextProvider);
    }

    @Override
    public com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookStrings get() {
        return provideFacebookInteractor(module, (Context) contextProvider.get());
    }
}
