package com.obremex.obremex_sdk.data.model.response.wallet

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
