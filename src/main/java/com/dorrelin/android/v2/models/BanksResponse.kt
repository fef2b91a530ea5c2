/*
 * Moshi's generated adapter reads the reply's "result" array into bank, with message and status as
 * nullable strings.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BanksResponse
(
        @Json(name = "result") val bank  : List<Bank>?
        ,@Json(name = "message") val message  : String?
        ,@Json(name = "status") val status  : String?
)
