/*
 * Gson-mapped bank entry from the installments response: logo, display name and its nullable,
 * null-tolerant list of plans.
 */
package com.obremex.obremex_sdk.data.model.response.bank_installment

import com.google.gson.annotations.SerializedName

data class BankInstallment(
    @SerializedName("bank_logo")
    val bankLogo: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("plans")
    val plans: List<Plan?>?
)
