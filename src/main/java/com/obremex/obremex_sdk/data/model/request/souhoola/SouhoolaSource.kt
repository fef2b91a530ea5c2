/*
 * Source payload serialized by Gson; subtype defaults to SOUHOOLAV2_ONLINE, but because it is the
 * first parameter the default applies only when callers pass the other arguments by name.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola

import com.google.gson.annotations.SerializedName

class SouhoolaSource(
    @SerializedName("subtype")
    private val subtype: String = "SOUHOOLAV2_ONLINE",

    @SerializedName("identifier")
    private val identifier: String,

    @SerializedName("accept_language")
    private val acceptLanguage: String,

    @SerializedName("down_payment")
    private val downPayment: String
)
