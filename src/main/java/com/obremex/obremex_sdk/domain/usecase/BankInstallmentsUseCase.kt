/*
 * Fetches the banks offering installments for a payment token, converting the repository's result
 * into a domain response inside apiCallHandler.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.response.bank_installment.toBankInstallmentsResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.pay.BankInstallmentsBanksListResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

class BankInstallmentsUseCase(private val payRepository: PayRepository) {

    suspend fun getBankList(paymentToken: String): ResponseWrapper<BankInstallmentsBanksListResponse> {
        return apiCallHandler {
            // The conversion sits inside the handler block, so the handler sees anything the
            // conversion throws as well as the repository call.
            payRepository.bankInstallmentsBankList(paymentToken).toBankInstallmentsResponse()
        }
    }
}
