/*
 * Gson-deserialized body of the bank installments list response; every field is a nullable type,
 * so absent JSON keys end up as null and callers must null-check each value.
 */
package com.obremex.obremex_sdk.data.model.response.bank_installment

import com.google.gson.annotations.SerializedName

/**
 * orderAmountCents holds the order total as whole cents in an Int, matching the order_amount_cents
 * key.
 */
data class BankInstallmentsBanksListDto(
    @SerializedName("discounts")
    val discounts: List<Any?>?,
    @SerializedName("gateway")
    val gateway: String?,
    @SerializedName("has_discount")
    val hasDiscount: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("bank_installments")
    val bankInstallments: List<BankInstallment?>?,
    @SerializedName("integration")
    val integration: Int?,
    @SerializedName("live")
    val live: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("order_amount_cents")
    val orderAmountCents: Int?,
    @SerializedName("type")
    val type: String?
)
