/*
 * Brings the three UAE payment providers, Tabby, Post Pay and Tamara, to one common result type.
 * Each repository reply is mapped with toPayCardResponse inside apiCallHandler. Callers therefore
 * get a ResponseWrapper<PayCardResponse> whichever provider was used.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.dto.pay.toPayCardResponse
import com.obremex.obremex_sdk.data.model.request.post_pay.PayPostPayRequest
import com.obremex.obremex_sdk.data.model.request.tabby.TabbyPayRequest
import com.obremex.obremex_sdk.data.model.request.tamara.TamaraPayRequest
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

/** Payment methods in UAE :
 * Tabby , Post Pay , Tamara
 * **/

class UAEUseCase(private val payRepository: PayRepository) {

    suspend fun payWithTabby(tabbyPayRequest: TabbyPayRequest): ResponseWrapper<PayCardResponse> = apiCallHandler {
        // The mapping runs inside the handler block, after the repository call returns, so it is
        // covered by the same handler as the call itself.
        payRepository.tabbyPay(tabbyPayRequest).toPayCardResponse()
    }

    suspend fun payWithPostPay(postPayRequest: PayPostPayRequest): ResponseWrapper<PayCardResponse> = apiCallHandler {
        payRepository.postPay(postPayRequest).toPayCardResponse()
    }

    suspend fun payWithTamara(tamaraPayRequest: TamaraPayRequest): ResponseWrapper<PayCardResponse> = apiCallHandler {
        payRepository.tamara(tamaraPayRequest).toPayCardResponse()
    }
}
