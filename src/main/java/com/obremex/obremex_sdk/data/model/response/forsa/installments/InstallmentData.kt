package com.obremex.obremex_sdk.data.model.response.forsa.installments

import com.google.gson.annotations.SerializedName

/**
 * One Forsa plan: yearly interest rate in percent, admin fees in percent of the financed amount.
 */
data class InstallmentData(
    @SerializedName("id") val id: Int,
    @SerializedName("interest_rate") val interestRate: Double,
    @SerializedName("months") val months: Int,
    @SerializedName("admin_fees") val adminFees: AdminFees?,
    @SerializedName("category") val category: Category?
) {
    data class AdminFees(@SerializedName("value") val value: Double?)
    data class Category(@SerializedName("id") val id: Int?)
}
