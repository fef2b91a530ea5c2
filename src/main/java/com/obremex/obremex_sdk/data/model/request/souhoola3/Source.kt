/*
 * Nested source object for Souhoola3PayRequest, with identifier and subtype both required strings.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola3

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("subtype")
    val subtype: String
)
