/*
 * Moshi-decoded reply to a payment ID upload: status, an optional result and a message, plus
 * customer_id_url taken from the JSON key of the same name.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.paymentuploadid.PaymentUploadIDResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentUploadIDResponse(
        @Json(name = "status")
        val status: String?,
        @Json(name = "result")
        val result: PaymentUploadIDResult?,
        @Json(name = "message")
        val message: String?,
        @Json(name = "customer_id_url")
        val customer_id_url: String?
)
