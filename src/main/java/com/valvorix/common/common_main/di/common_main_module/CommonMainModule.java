package com.valvorix.common.common_main.di.common_main_module;

/**
 * Abstract and without members, so it holds nothing and cannot be instantiated.
 */
public abstract class CommonMainModule {
}
