package com.valvorix.common.common_bl.countries.domain

/**
 * The countries a profile can name.
 */
class CountriesInteractor
