/*
 * Gson model of wallet shipping data, holding only the phone number.
 */
package com.obremex.obremex_sdk.data.model.response.wallet

import com.google.gson.annotations.SerializedName

data class ShippingData(
    @SerializedName("phone_number") val phoneNumber: String?
)
