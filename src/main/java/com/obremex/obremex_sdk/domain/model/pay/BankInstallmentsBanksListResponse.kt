/*
 * Every field is nullable, including each BankInstallment entry, and discounts are untyped
 * (List<Any?>).
 */
package com.obremex.obremex_sdk.domain.model.pay

import com.obremex.obremex_sdk.data.model.response.bank_installment.BankInstallment

data class BankInstallmentsBanksListResponse(
    val discounts: List<Any?>?,
    val hasDiscount: Boolean?,
    val bankInstallments: List<BankInstallment?>?,
    val message: String?
)
