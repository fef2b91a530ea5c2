/*
 * Describes one premium tenure option by its tenor number and a description.
 */
package com.obremex.obremex_sdk.data.model.response.premium

import com.google.gson.annotations.SerializedName

data class Tenure(
    @SerializedName("description")
    val description: String,
    @SerializedName("tenor")
    val tenor: Int
)
