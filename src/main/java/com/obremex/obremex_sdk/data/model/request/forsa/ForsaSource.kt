/*
 * Forsa payment source fields that Gson writes as JSON; only identifier is readable from Kotlin.
 */
package com.obremex.obremex_sdk.data.model.request.forsa

import com.google.gson.annotations.SerializedName

class ForsaSource(
    @SerializedName("subtype") private val subtype: String = "FORSA_ONLINE",
    @SerializedName("identifier") val identifier: String,
    @SerializedName("tenure") private val tenure: String,
    @SerializedName("selected_plan") private val selectedPlan: String,
    @SerializedName("down_payment") private val downPayment: String
)
