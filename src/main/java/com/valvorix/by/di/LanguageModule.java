/*
 * Supplies a LanguageProvider, returning a new LanguageSettingsImpl on every call.
 */
package com.valvorix.by.di;

import com.valvorix.by.language.LanguageSettingsImpl;

public final class LanguageModule {

    public final com.valvorix.common.common_utils.language.LanguageProvider provideLanguage() {
        return new LanguageSettingsImpl();
    }
}
