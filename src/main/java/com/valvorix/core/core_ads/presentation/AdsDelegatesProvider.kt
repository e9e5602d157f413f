package com.valvorix.core.core_ads.presentation

/**
 * Gives lists the rows that show ads.
 */
class AdsDelegatesProvider
