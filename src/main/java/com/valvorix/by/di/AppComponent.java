/*
 * Declares how the graph injects into App, and a builder that takes the Context before build()
 * returns the component.
 */
package com.valvorix.by.di;

import android.content.Context;

import com.valvorix.by.App;

/**
 * The application graph; AppComponentFactory builds it.
 */
public abstract class AppComponent extends AppComponentBase {

    public abstract void inject(App app);

    public interface ComponentBuilder {
        ComponentBuilder setContext(Context context);

        AppComponent build();
    }
}
