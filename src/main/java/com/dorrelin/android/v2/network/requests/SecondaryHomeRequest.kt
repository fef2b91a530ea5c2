/*
 * Wraps one home ID, which Moshi maps to the key home_id.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class SecondaryHomeRequest(
    @Json(name = "home_id")
    var homeID: String?
)
