/*
 * Copies a PayGooglePayDTO into a PayGooglePayResponse field by field, converting only success and
 * pending from strings to Booleans.
 */
package com.obremex.obremex_sdk.data.model.dto.pay

import com.obremex.obremex_sdk.data.model.response.googlePay.PayGooglePayResponse

fun PayGooglePayDTO.toPayGooglePayResponse(): PayGooglePayResponse {
    // success and pending are true only for the exact string "true".
    return PayGooglePayResponse(
        success = this.success == "true",
        amountCents = this.amount_cents,
        dataMessage = this.dataMessage,
        id = this.id,
        integrationId = this.integration_id,
        is3dSecure = this.is_3d_secure,
        order = this.order,
        pending = this.pending == "true"
    )
}
