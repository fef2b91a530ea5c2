/*
 * Gson model of the tenure selection reply, holding only its message.
 */
package com.obremex.obremex_sdk.data.model.response.souhoola3

import com.google.gson.annotations.SerializedName

data class Souhoola3SelectTenureResponse(
    @SerializedName("message") val message: String?
)
