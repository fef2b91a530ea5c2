/*
 * The reply that carries the pickup addresses: status, message and a list of PickUpAddressesResult
 * under "result", each null when missing.
 */
package com.dorrelin.android.v2.models.pickupaddress

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickupAddressResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "result")
    val result: List<PickUpAddressesResult>? = null
)
