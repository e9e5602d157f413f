package com.valvorix.by

/**
 * Starts what the app needs once per process.
 */
class AppInitializer(private val appLauncher: AppLauncher) {

    fun init() {
        appLauncher.launch()
    }
}
