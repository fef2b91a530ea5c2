package com.obremex.obremex_sdk.data.model.request.easypaisa

import com.google.gson.annotations.SerializedName

/**
 * Easypaisa specific source information
 *
 * @property identifier User's Easypaisa registered mobile number with country code
 * @property mobileNumber User's mobile number in local format
 * @property nationalId User's national ID number
 * @property subtype Defaults to "EASYPAISA" for this wallet
 */
data class Source(
    @SerializedName("identifier")
    val identifier: String,


    @SerializedName("mobile_number")
     val mobileNumber: String,


    @SerializedName("national_id")
     val nationalId: String,


    @SerializedName("subtype")
    val subtype: String = "EASYPAISA"
)
