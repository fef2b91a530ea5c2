package com.obremex.obremex_sdk.data.model.dto.intention

import com.google.gson.annotations.SerializedName

/**
 * Method options; OmanNet cards carry the token of their own integration here.
 */
data class ExtraOptions(
    @SerializedName("omannet") val omannet: OmanNetOptions?
) {
    data class OmanNetOptions(
        @SerializedName("token") val token: String?
    )
}
