/*
 * Supplies the app-wide JSON parser, HTTP client and API interface as singletons for dependency
 * injection. Moshi is built with two custom adapters placed ahead of reflective Kotlin support.
 * The HTTP client rewrites and decorates each request in one interceptor, and Retrofit joins the
 * two into the ApiService implementation. Preferences are read on every request, so a new token or
 * country applies without rebuilding the client.
 */
package com.dorrelin.android.v2.di.modules

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.BuildConfig
import com.dorrelin.android.v2.moshiadapter.SectionJsonAdapterFactory
import com.dorrelin.android.v2.moshiadapter.ViewSellerMessagesResponseAdapter
import com.dorrelin.android.v2.network.ApiService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import data.remote.api.settingServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    var SPOTII_CHECKOUT_TOKEN: String = ""

    /**
     * Adapters added with add are consulted before those added with addLast, so the two custom
     * adapters win over reflection for the types they handle.
     */
    @Provides
    @Singleton
    fun providesMoshi(): Moshi = Moshi.Builder()
        .add(ViewSellerMessagesResponseAdapter())
        .add(SectionJsonAdapterFactory())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Only scheme, host and port are swapped in the rewrite, so the query survives along with the
     * path. The server's port is its explicit one or its scheme's default, 80 or 443, and
     * toHttpUrl throws on a malformed server string.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(appPreferences: AppPreferences): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            var request = chain.request()
            // With the server property set, every host (the API's and any full URL) goes to it,
            // keeping the path.
            settingServer()?.toHttpUrl()?.let { server ->
                request = request.newBuilder().url(
                    request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                ).build()
            }
            val token = appPreferences.getString(AppPreferences.Key.ACCESS_TOKEN)
            // A null or empty token adds nothing, and an Authorization header already on the
            // request is kept, so a call can send its own.
            if (!token.isNullOrEmpty() && request.header("Authorization") == null) {
                request = request.newBuilder().header("Authorization", "Bearer $token").build()
            }
            val country = appPreferences.getString(AppPreferences.Key.COUNTRY)
            // Same rule for the country: it is sent as X-Channel-Id only when set and not already
            // present on the request.
            if (!country.isNullOrEmpty() && request.header("X-Channel-Id") == null) {
                request = request.newBuilder().header("X-Channel-Id", country).build()
            }
            chain.proceed(request)
        }
        .build()

    /**
     * Retrofit rejects a base URL whose path doesn't end in a slash. When the server setting is
     * present, the interceptor replaces this host at request time.
     */
    @Provides
    @Singleton
    fun providesApiService(okHttpClient: OkHttpClient, moshi: Moshi): ApiService = Retrofit.Builder()
        .baseUrl(BuildConfig.URL)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(ApiService::class.java)
}
