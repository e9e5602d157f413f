package com.valvorix.common.common_bl.transfers.di

/**
 * What the transfers logic takes from the app graph.
 */
interface TransfersDependencies
