/*
 * Request body carrying one nullable user email under the key user_email.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class PaymentTokensRequest (
    @Json(name = "user_email") var userEmail : String?
)
