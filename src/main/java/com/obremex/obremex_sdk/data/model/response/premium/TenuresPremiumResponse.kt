/*
 * Holds the premium tenures, read as a JSON array of Tenure objects under the tenures key.
 */
package com.obremex.obremex_sdk.data.model.response.premium

import com.google.gson.annotations.SerializedName

data class TenuresPremiumResponse(
    @SerializedName("tenures")
    val tenures: List<Tenure>
)
