/*
 * Exposes the Souhoola3 instalment-payment calls as suspend functions that each return a
 * ResponseWrapper built by apiCallHandler. Each method hands its request object unchanged to the
 * matching PayRepository method. The repository's response type comes back without any mapping.
 * The class keeps no state besides the repository, and it does not enforce any order between its
 * calls.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3InstallmentPlansRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3PayRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SelectTenureRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SendOTPRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3UpdateDownPaymentRequest
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3PayResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3SelectTenureResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.SouhoolaSendOtpResponse
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.repository.PayRepository

class Souhoola3UseCase(private val payRepository: PayRepository) {

    /**
     * Must be called from a coroutine. The repository call runs inside the apiCallHandler block,
     * so however that handler treats failures applies to every method here.
     */
    suspend fun souhoola3InstallmentPlans(souhoola3InstallmentPlansRequest: Souhoola3InstallmentPlansRequest): ResponseWrapper<Souhoola3InstallmentPlansResponse> =
        apiCallHandler {
            payRepository.souhoola3InstallmentPlans(
                souhoola3InstallmentPlansRequest
            )
        }


    /**
     * Returns the same response type as souhoola3InstallmentPlans, so a reply to a down-payment
     * change can be handled by the same code that handles the plans list.
     */
    suspend fun souhoola3UpdateDownPayment(souhoola3UpdateDownPaymentRequest: Souhoola3UpdateDownPaymentRequest): ResponseWrapper<Souhoola3InstallmentPlansResponse> =
        apiCallHandler {
            payRepository.souhoola3UpdateDownPayment(
                souhoola3UpdateDownPaymentRequest
            )
        }


    suspend fun souhoola3SendOTP(souhoola3SendOTPRequest: Souhoola3SendOTPRequest): ResponseWrapper<SouhoolaSendOtpResponse> =
        apiCallHandler { payRepository.souhoola3SendOTP(souhoola3SendOTPRequest) }


    suspend fun souhoola3SelectTenure(souhoola3SelectTenureRequest: Souhoola3SelectTenureRequest): ResponseWrapper<Souhoola3SelectTenureResponse> =
        apiCallHandler {
            payRepository.souhoola3SelectTenure(souhoola3SelectTenureRequest)
        }


    /**
     * Unlike UAEUseCase, which converts its replies to PayCardResponse, the pay result is returned
     * in its own Souhoola3PayResponse form.
     */
    suspend fun souhoola3Pay(souhoola3PayRequest: Souhoola3PayRequest): ResponseWrapper<Souhoola3PayResponse> =
        apiCallHandler {
            payRepository.souhoola3Pay(souhoola3PayRequest)
        }


}
