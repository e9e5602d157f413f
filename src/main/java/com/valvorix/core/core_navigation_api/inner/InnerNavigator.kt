package com.valvorix.core.core_navigation_api.inner

/**
 * Screen changes inside a container screen.
 */
class InnerNavigator
