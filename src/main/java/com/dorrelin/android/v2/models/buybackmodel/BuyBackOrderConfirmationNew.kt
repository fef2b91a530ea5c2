/*
 * Holds a buy-back order confirmation reply decoded by Moshi, with the "data" key mapped into item
 * beside code, message and status.
 */
package com.dorrelin.android.v2.models.buybackmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackOrderConfirmationNew(
    @Json(name = "code")
    var code: Int?,

    @Json(name = "data")
    var item: List<BuyBackOrderConfirmationData>?,

    @Json(name = "message")
    var message: String?,

    @Json(name = "status")
    var status: String?
)
