package com.valvorix.core.core_ads.presentation

/**
 * The list rows that show ads.
 */
class AdsDelegatesProvider
