package com.dorrelin.android.v2.models.paymentuploadid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Where the uploaded ID image was stored. */
@JsonClass(generateAdapter = true)
data class PaymentUploadIDResult(
    @Json(name = "path") val path: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "image") val image: String? = null
)
