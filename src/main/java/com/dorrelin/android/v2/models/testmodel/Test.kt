/*
 * Moshi-mapped response envelope pairing a status string with a nullable Result.
 */
package com.dorrelin.android.v2.models.testmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Test(
    @Json(name = "result")
    var result: Result?,
    @Json(name = "status")
    var status: String?
)
