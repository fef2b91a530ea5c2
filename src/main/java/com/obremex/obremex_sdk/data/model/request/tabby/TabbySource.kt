/*
 * Tabby source details: subtype defaults to TABBY and sits next to the caller-supplied identifier
 * and email.
 */
package com.obremex.obremex_sdk.data.model.request.tabby

import com.google.gson.annotations.SerializedName

class TabbySource(
    @SerializedName("subtype")
    private val subtype: String = "TABBY",
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("email")
    val email: String
)
