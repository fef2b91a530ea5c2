/*
 * Declares one suspend call that fetches a RetrieveIntentionDto using a caller-supplied base URL.
 */
package com.obremex.obremex_sdk.domain.repository

import com.obremex.obremex_sdk.data.model.dto.intention.RetrieveIntentionDto

interface RetrieveIntentionRepository {
    suspend fun retrieveIntention(baseURL: String): RetrieveIntentionDto
}
