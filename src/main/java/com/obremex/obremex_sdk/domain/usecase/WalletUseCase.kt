/*
 * Sends the wallet request through PayRepository.payWallet inside apiCallHandler and maps the
 * reply with toPayResponse into the same PayCardResponse type that the Valu pay and OTP steps
 * return.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.PayWalletRequest
import com.obremex.obremex_sdk.data.model.response.wallet.toPayResponse
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

class WalletUseCase(private val payRepository: PayRepository) {

    /**
     * Pay with wallet method
     */
    suspend fun pay(payWalletRequest: PayWalletRequest): ResponseWrapper<PayCardResponse> {
        return apiCallHandler {
            payRepository.payWallet(payWalletRequest).toPayResponse()
        }
    }
}
