package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * A scope that lives as long as the app process.
 */
class AppScopeProvider(dispatcherProvider: DispatcherProvider) {
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.default())
}
