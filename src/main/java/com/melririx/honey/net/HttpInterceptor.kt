package com.melririx.honey.net

import com.melririx.common.net.interceptor.HttpConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's request header (device, version and, once logged in, `token=`) to every request,
 * under the header name `header`.
 */
class HttpInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("header", HttpConfig.getHeader())
            .build()
        return chain.proceed(request)
    }
}
