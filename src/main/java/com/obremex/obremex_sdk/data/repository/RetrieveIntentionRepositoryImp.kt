/*
 * Forwards retrieveIntention to ObremexSdkApi, passing the caller's baseURL string through
 * unchanged and returning the api's RetrieveIntentionDto. Any exception from the api call reaches
 * the caller.
 */
package com.obremex.obremex_sdk.data.repository

import com.obremex.obremex_sdk.data.model.dto.intention.RetrieveIntentionDto
import com.obremex.obremex_sdk.data.remote.ObremexSdkApi
import com.obremex.obremex_sdk.domain.repository.RetrieveIntentionRepository

internal class RetrieveIntentionRepositoryImp(
    private val api: ObremexSdkApi
): RetrieveIntentionRepository {
     override suspend fun retrieveIntention(baseURL: String): RetrieveIntentionDto {
        return api.retrieveIntention(baseURL)
    }
}
