package com.valvorix.common.common_main.domain.interactor

/**
 * What the main activity does at start-up: settings, push settings, remote settings, subscriptions.
 */
interface MainActivityInteractor
