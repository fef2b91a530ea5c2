/*
 * Gson source for a JazzCash payment; only the national ID and mobile number lack defaults, and
 * private fields are still serialized because Gson reads fields by reflection.
 */
package com.obremex.obremex_sdk.data.model.request

import com.google.gson.annotations.SerializedName

class JazzCashSource(
    @SerializedName("subtype") private val subtype: String = "JAZZCASH",
    @SerializedName("identifier") private val identifier: String = "jazzcash",
    @SerializedName("national_id") private val nationalId: String,
    @SerializedName("mobile_number") private val mobileNumber: String
)
