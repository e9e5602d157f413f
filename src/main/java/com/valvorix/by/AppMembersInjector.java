/*
 * Sets App's injected members from untyped arguments. Each static method casts the given map or
 * Lazy to the type of App's member and stores it, the map through its setter and the initializer
 * straight into the field.
 */
package com.valvorix.by;

import java.util.Map;

import dagger.Lazy;
import javax.inject.Provider;

public final class AppMembersInjector {

    @SuppressWarnings("unchecked")
    public static void injectFeatureDependencies(App instance, Map featureDependencies) {
        instance.setDependencies((Map<Class<?>, Provider<?>>) featureDependencies);
    }

    @SuppressWarnings("unchecked")
    public static void injectAppInitializer(App instance, Lazy appInitializer) {
        instance.appInitializer = (Lazy<AppInitializer>) appInitializer;
    }
}
