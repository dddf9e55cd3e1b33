package com.melririx.common.net

import android.content.Context
import com.melririx.honey.net.HttpInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit for the app's server: base URL from [BaseUrlConstants], JSON through Gson, and
 * [HttpInterceptor] adding the request header. Services are made once per interface.
 */
class RetrofitClient private constructor() {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BaseUrlConstants.getHost(1))
        .client(OkHttpClient.Builder().addInterceptor(HttpInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val services = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getDefault(service: Class<T>): T {
        return services.getOrPut(service) { retrofit.create(service) as Any } as T
    }

    companion object {
        @Volatile
        private var instance: RetrofitClient? = null

        /** The client keeps no [context]: BaseUrlConstants reads the setting through the app context. */
        @JvmStatic
        fun getInstance(context: Context): RetrofitClient {
            return instance ?: synchronized(this) {
                instance ?: RetrofitClient().also { instance = it }
            }
        }
    }
}
