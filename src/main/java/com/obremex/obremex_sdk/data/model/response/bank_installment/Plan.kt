/*
 * Gson-mapped installment plan for one bank with monthly emi, tenure, rate and purchase fee, all
 * nullable; toTenure converts it for display.
 */
package com.obremex.obremex_sdk.data.model.response.bank_installment

import com.google.gson.annotations.SerializedName

data class Plan(
    @SerializedName("emi")
    val emi: Double?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("purchase_fee")
    val purchaseFee: Int?,
    @SerializedName("rate")
    val rate: Double?,
    @SerializedName("tenure")
    val tenure: Int?
)
