/*
 * A javax.inject scope annotation, kept at runtime, for bindings scoped to one component.
 */
package com.valvorix.common.common_main.di.common_main_module

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ValvorixCommonMainScope
