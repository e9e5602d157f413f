/*
 * An empty abstract class that declares no fields or methods.
 */
package com.valvorix.by.di;

public abstract class AppComponentBase {}
