/*
 * Checks that HelpRepository turns an HTTP error into Resource.Failure with the status code and
 * the raw body, not flagged as a network error.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class HelpRepositoryTest {
    @Test
    fun httpErrorBecomesFailureWithCodeAndBody() = runBlocking {
        // The interceptor answers every request itself with a 401 and a JSON body, so no network
        // is used.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                .body("""{"message":"expired"}""".toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The base URL only has to be well formed; nothing is sent to it.
        val api = Retrofit.Builder().baseUrl("http://localhost/api/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
            .create(ApiService::class.java)

        val result = HelpRepository(api).getHelpResponse() as Resource.Failure

        assertEquals(false, result.isNetworkError)
        assertEquals(401, result.errorCode)
        // string() consumes the error body, so it is read only once here.
        assertEquals("""{"message":"expired"}""", result.errorBody?.string())
    }
}
