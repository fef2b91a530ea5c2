/*
 * Supplies the SDK's networking through Koin: one OkHttpClient, a base URL chosen from the public
 * key, and the Retrofit API built from both. The module is created per public key, so its URL
 * singleton stays fixed for the key given at creation.
 */
package com.obremex.obremex_sdk.data.di

import android.content.Context
import com.obremex.obremex_sdk.data.remote.ObremexSdkApi
import data.remote.api.serverUrl
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

fun remoteModule(publicKey: String): Module {
    return module {
        single { provideHttpClient(androidContext()) }
        single { provideObremexSDKBaseURL(publicKey) }
        // Koin resolves the two get() calls by type, the OkHttpClient and the String base-URL
        // singleton.
        single { provideObremexSdksApi(get(), get()) }
    }
}

fun provideHttpClient(
    context: Context,
): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val requestBuilder =
                originalRequest
                    .newBuilder()
                    .header("Accept", "*/*")
            val request = requestBuilder.build()
            return chain.proceed(request)
        }
    })
    .apply {
        // Each limit is 30 seconds; callTimeout bounds the whole call, so a slow connect plus a
        // slow read still ends at 30 seconds total.
        connectTimeout(30, TimeUnit.SECONDS)
        callTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
    }
    .build()

private fun logMessage(message: String) {
    Timber.d(message)
}

fun provideObremexSdksApi(
    okHttpClient: OkHttpClient,
    baseUrl: String
): ObremexSdkApi =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ObremexSdkApi::class.java)

fun provideObremexSDKBaseURL(publicKey: String): String {
    var baseUrl = "https://accept.obremex.com/"
    // The part before the first underscore picks the host: a key "sau_x1" gives "sau". A key with
    // no underscore is compared whole, and an unmatched prefix keeps the default host.
    val key = publicKey.substringBefore("_")
    when (key) {
        "egy" -> { baseUrl = "https://accept.obremex.com/" }
        "sau" -> { baseUrl = "https://ksa.obremex.com/" }
        "are" -> { baseUrl = "https://uae.obremex.com/" }
        "omn" -> { baseUrl = "https://oman.obremex.com/" }
        "pak" -> { baseUrl = "https://accept-alpha.obremex.com/" }
    }
    // The dorrelin.server setting, where set, takes the place of the host; the path stays.
    baseUrl = serverUrl(baseUrl)
    // The path is appended after the host, so the result ends in a slash, as Retrofit's baseUrl
    // requires.
    return "${baseUrl}api/acceptance/"
}
