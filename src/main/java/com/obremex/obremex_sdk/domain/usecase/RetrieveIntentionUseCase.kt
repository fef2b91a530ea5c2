/*
 * Fetches a payment intention for a public key and client secret. It builds a regional URL from
 * the key, asks RetrieveIntentionRepository for the data at that URL, then maps the result to the
 * domain RetrieveIntentionResponse. URL building runs inside the apiCallHandler block as well, not
 * before it.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.dto.intention.toRetrieveIntentionResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.RetrieveIntentionResponse
import com.obremex.obremex_sdk.domain.repository.RetrieveIntentionRepository
import data.remote.api.serverUrl

class RetrieveIntentionUseCase(private val retrieveIntentionRepository: RetrieveIntentionRepository) {

    /**
     * Retrieve Intention.
     */
    suspend fun retrieveIntention(
        publicKey: String,
        clientSecret: String
    ): ResponseWrapper<RetrieveIntentionResponse> {
        return apiCallHandler {
            val baseUrl = getIntentionBaseUrl(publicKey, clientSecret)

            // updatePaymentMethodsWithKeys is applied to the repository result before
            // toRetrieveIntentionResponse turns it into the domain model.
            retrieveIntentionRepository.retrieveIntention(
                baseUrl
            ).updatePaymentMethodsWithKeys().toRetrieveIntentionResponse()
        }
    }

    private fun getIntentionBaseUrl(publicKey: String, clientSecret: String): String {
        // This default host stays for "egy", for any unlisted prefix, and for a key without "_",
        // because substringBefore then returns the whole key.
        var regionalBaseUrl = "https://accept.obremex.com/"

        // The public key prefix selects the regional host
        when (publicKey.substringBefore("_")) {
            "egy" -> regionalBaseUrl
            "are" -> regionalBaseUrl = "https://uae.obremex.com/"
            "sau" -> regionalBaseUrl = "https://ksa.obremex.com/"
            "omn" -> regionalBaseUrl = "https://oman.obremex.com/"
            "pak" -> regionalBaseUrl = "https://accept-alpha.obremex.com/"
        }

        // The dorrelin.server setting, where set, takes the place of the host; the path stays.
        regionalBaseUrl = serverUrl(regionalBaseUrl)
        return "${regionalBaseUrl}v1/intention/element/$publicKey/$clientSecret/"
    }
}
