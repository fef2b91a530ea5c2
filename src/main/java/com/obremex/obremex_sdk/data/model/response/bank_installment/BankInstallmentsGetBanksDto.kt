/*
 * Narrows the transport DTO to the domain response, keeping discounts, the discount flag, the bank
 * list and the message while dropping gateway, id, integration, live, amount and type.
 */
package com.obremex.obremex_sdk.data.model.response.bank_installment

import com.obremex.obremex_sdk.domain.model.pay.BankInstallmentsBanksListResponse

fun BankInstallmentsBanksListDto.toBankInstallmentsResponse(): BankInstallmentsBanksListResponse= BankInstallmentsBanksListResponse(
    discounts = this.discounts,
    hasDiscount = this.hasDiscount,
    bankInstallments = this.bankInstallments,
    message = this.message
)
