/*
 * Carries one nullable token name, serialized under the key token_name.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class DeleteTokenRequest(
    @Json(name = "token_name")
    var tokenName: String?
)
