/*
 * Gson model of the OTP send reply, holding only its message.
 */
package com.obremex.obremex_sdk.data.model.response.souhoola3

import com.google.gson.annotations.SerializedName

data class SouhoolaSendOtpResponse(
    @SerializedName("message") val message: String?
)
