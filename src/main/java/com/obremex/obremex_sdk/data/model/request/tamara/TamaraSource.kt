/*
 * Tamara source details: subtype defaults to TAMARA, and unified_checkout defaults to the string
 * "True" rather than a JSON boolean; the identifier, email and mobile number have no defaults.
 */
package com.obremex.obremex_sdk.data.model.request.tamara

import com.google.gson.annotations.SerializedName

class TamaraSource(
    @SerializedName("subtype")
    private val subtype: String = "TAMARA",
    @SerializedName("unified_checkout")
    val unifiedCheckout: String = "True",
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("mobile_number")
    val mobileNumber: String,
)
