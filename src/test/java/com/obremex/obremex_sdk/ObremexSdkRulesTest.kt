/*
 * JVM unit tests of SDK rules that need no Android. The first test checks that mapping an
 * intention DTO keeps only supported payment methods and carries the amount through. The second
 * checks that the base URL follows the public-key prefix unless the "dorrelin.server" system
 * property overrides it. The third builds the Retrofit API on an OkHttp client whose interceptor
 * answers every request itself and records its path, which shows which endpoint each call hits.
 */
package com.obremex.obremex_sdk

import com.obremex.obremex_sdk.data.di.provideObremexSDKBaseURL
import com.obremex.obremex_sdk.data.di.provideObremexSdksApi
import com.obremex.obremex_sdk.data.model.dto.intention.IntentionDetailDto
import com.obremex.obremex_sdk.data.model.dto.intention.PaymentMethodDto
import com.obremex.obremex_sdk.data.model.dto.intention.RetrieveIntentionDto
import com.obremex.obremex_sdk.data.model.dto.intention.toRetrieveIntentionResponse
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaCheckDataRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaPayRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ObremexSdkRulesTest {

    /**
     * Every method differs only in its name and its key ("key_" plus the name); all other fields
     * are fixed.
     */
    private fun method(name: String) =
        PaymentMethodDto(null, "EGP", "1", "11", false, name, null, null, null, null, "key_$name")

    @Test
    fun intentionKeepsOnlySupportedMethods() {
        val dto = RetrieveIntentionDto(
            "secret", IntentionDetailDto(1050, "EGP"),
            mutableListOf(method("card"), method("bitcoin"), method("wallet")),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
        )
        val response = dto.toRetrieveIntentionResponse()
        // Of card, bitcoin and wallet, the mapping drops bitcoin and keeps the input order of the
        // rest.
        assertEquals(listOf("card", "wallet"), response.paymentMethods.map { it.name })
        assertEquals(1050, response.intentionDetail.amount)
    }

    @Test
    fun hostFollowsKeyPrefixAndServerSetting() {
        // Cleared first, so a value left by another test cannot override the key-based host.
        System.clearProperty("dorrelin.server")
        // A key starting with "are" selects the uae host; another prefix such as "xyz" selects the
        // accept host.
        assertEquals("https://uae.obremex.com/api/acceptance/", provideObremexSDKBaseURL("are_pk_test"))
        assertEquals("https://accept.obremex.com/api/acceptance/", provideObremexSDKBaseURL("xyz_pk"))
        System.setProperty("dorrelin.server", "http://127.0.0.1:8123")
        try {
            // When the property is set, it replaces the host for any key prefix and keeps the
            // "/api/acceptance/" path.
            assertEquals("http://127.0.0.1:8123/api/acceptance/", provideObremexSDKBaseURL("pak_pk"))
        } finally {
            // Cleared in `finally`, so later tests in the same JVM never inherit the local server.
            System.clearProperty("dorrelin.server")
        }
    }

    @Test
    fun souhoolaCheckDataAndPayPostToTheirOwnPaths() = runBlocking {
        val paths = mutableListOf<String>()
        // The interceptor never forwards a request. It records the encoded path and returns a 200
        // with "{}", so no server has to run.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            paths += chain.request().url.encodedPath
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        val api = provideObremexSdksApi(client, "http://127.0.0.1/api/acceptance/")
        api.souhoolaCheckData(SouhoolaCheckDataRequest("key", "01000000000", "1234", 1, 15000, 1))
        api.souhoolaPay(SouhoolaPayRequest("key", SouhoolaSource(identifier = "01000000000", acceptLanguage = "en", downPayment = "0")))
        // Paths are recorded in call order: check_data first, then payments/pay.
        assertEquals(listOf("/api/acceptance/souhoola/check_data", "/api/acceptance/payments/pay"), paths)
    }
}
