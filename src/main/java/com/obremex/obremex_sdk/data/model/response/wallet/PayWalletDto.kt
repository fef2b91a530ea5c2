package com.obremex.obremex_sdk.data.model.response.wallet

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse

fun PayWalletDto.toPayResponse(): PayCardResponse {
    // Arguments are positional, so their order must match PayCardResponse. Missing flags become
    // false, and transactionId falls back to id.
    return PayCardResponse(
        success ?: false,
        null,
        is3dSecure ?: false,
        redirectUrl,
        null,
        pending ?: false,
        transactionId ?: id
    )
}

/**
 * Answer of the pay endpoint for a wallet: the wallet's own page to finish on, or the outcome.
 */
data class PayWalletDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("success") val success: Boolean?,
    @SerializedName("is_3d_secure") val is3dSecure: Boolean?,
    @SerializedName("pending") val pending: Boolean?,
    @SerializedName("redirect_url") val redirectUrl: String?,
    @SerializedName("transaction_id") val transactionId: Int?
)
