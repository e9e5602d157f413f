package com.valvorix.module_injector

/**
 * Marker of a feature's dependencies object: the application maps each such class to its provider.
 */
interface BaseDependencies
