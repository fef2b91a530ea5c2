/*
 * Gson-serialized source block whose subtype and identifier default to NIFT and AGGREGATOR.
 */
package com.obremex.obremex_sdk.data.model.request.nift

import com.google.gson.annotations.SerializedName

class NiftBanksSource(
    @SerializedName("subtype")
    private val subtype: String = "NIFT",

    @SerializedName("identifier")
    private val identifier: String = "AGGREGATOR"
)
