/*
 * Carries one state name, sent to the server under state_name.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class StatesRequest(
    @Json(name = "state_name")
    var stateName:String?
)
