package com.valvorix.common.common_main.navigation.deep_link

import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen

/**
 * Per-host link rules that win over the app's static route table.
 */
interface DeepLinkResolver {
    fun resolve(host: String, segments: List<String>): AppLinkScreen?
}
