package com.obremex.obremex_sdk

import com.obremex.obremex_sdk.data.di.provideObremexSDKBaseURL
import com.obremex.obremex_sdk.data.model.dto.intention.IntentionDetailDto
import com.obremex.obremex_sdk.data.model.dto.intention.PaymentMethodDto
import com.obremex.obremex_sdk.data.model.dto.intention.RetrieveIntentionDto
import com.obremex.obremex_sdk.data.model.dto.intention.toRetrieveIntentionResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class ObremexSdkRulesTest {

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
        assertEquals(listOf("card", "wallet"), response.paymentMethods.map { it.name })
        assertEquals(1050, response.intentionDetail.amount)
    }

    @Test
    fun hostFollowsKeyPrefixAndServerSetting() {
        System.clearProperty("dorrelin.server")
        assertEquals("https://uae.obremex.com/api/acceptance/", provideObremexSDKBaseURL("are_pk_test"))
        assertEquals("https://accept.obremex.com/api/acceptance/", provideObremexSDKBaseURL("xyz_pk"))
        System.setProperty("dorrelin.server", "http://127.0.0.1:8123")
        try {
            assertEquals("http://127.0.0.1:8123/api/acceptance/", provideObremexSDKBaseURL("pak_pk"))
        } finally {
            System.clearProperty("dorrelin.server")
        }
    }
}
