package com.valvorix.core.core_network.interceptor

import com.valvorix.common.common_models.domain.app.AppType
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which app of the family sends each request.
 */
class NetworkInterceptor(private val appType: AppType) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(HEADER_APP_TYPE, appType.name).build())

    companion object {
        const val HEADER_APP_TYPE = "X-App-Type"
    }
}
