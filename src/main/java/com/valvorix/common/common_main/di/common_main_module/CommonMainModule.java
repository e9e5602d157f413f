/*
 * Adds no bindings itself; every binding comes from CommonMainProvidesModule.
 */
package com.valvorix.common.common_main.di.common_main_module;

import dagger.Module;

@Module(includes = CommonMainProvidesModule.class)
public abstract class CommonMainModule {
}
