/*
 * Holds the decoded address-list reply, with Moshi filling addressesResult from the JSON key
 * result. The list is typed as mutable, so holders can add or remove entries in place.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.addressListModel.AddressesResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressesResponse(
    @Json(name = "result")
    val addressesResult: MutableList<AddressesResult>?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "message")
    val message: String?
)
