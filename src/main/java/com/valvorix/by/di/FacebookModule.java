/*
 * Supplies the FacebookStrings dependency by building a new FacebookStringProvider around the
 * given Android context on every call.
 */
package com.valvorix.by.di;

import android.content.Context;

import com.valvorix.by.facebook_data.FacebookStringProvider;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookStrings;

public final class FacebookModule {

    public final FacebookStrings provideFacebookInteractor(Context context) {
        return new FacebookStringProvider(context);
    }
}
