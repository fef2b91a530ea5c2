/*
 * Wraps the item-details reply: a result object plus status and message strings, each null when
 * absent.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemDetailsReponse(
    @Json(name = "result")
    val result: Result? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "message")
    val message: String? = null
)
