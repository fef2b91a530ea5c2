/*
 * Wraps the Forsa loan calls (offers, installments, loan submission, OTP resend and pay) in
 * apiCallHandler so each returns a ResponseWrapper around the repository result. getTenures does
 * not call the network. It turns installment plans, such as those in a ForsaInstallmentsResponse,
 * into ForsaTenure rows for one financed amount. The only state is the injected PayRepository, so
 * the methods are independent and can run concurrently.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.forsa.ForsaInstallmentsRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaLoanRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaOffersRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaResendOtpRequest
import com.obremex.obremex_sdk.data.model.request.forsa.PayForsaRequest
import com.obremex.obremex_sdk.data.model.response.forsa.installments.ForsaInstallmentsResponse
import com.obremex.obremex_sdk.data.model.response.forsa.installments.InstallmentData
import com.obremex.obremex_sdk.data.model.response.forsa.pay.ForsaPayDTO
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.repository.PayRepository
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaTenure
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.LinkedList
import java.util.Locale

class ForsaUseCase(private val payRepository: PayRepository) {

    suspend fun forsaSubmitLoan(forsaLoanRequest: ForsaLoanRequest) : ResponseWrapper<ForsaPayDTO> =
        apiCallHandler {
            payRepository.forsaSubmitLoan(forsaLoanRequest)
        }

    suspend fun forsaInstallments(forsaInstallmentsRequest: ForsaInstallmentsRequest): ResponseWrapper<ForsaInstallmentsResponse> =
        apiCallHandler {
            payRepository.forsaInstallments(forsaInstallmentsRequest)
        }

    suspend fun forsaResendOtp(forsaResendOtpRequest: ForsaResendOtpRequest): ResponseWrapper<Unit> =
        apiCallHandler {
            payRepository.forsaResendOtp(forsaResendOtpRequest)
        }

    suspend fun forsaPay(payForsaRequest: PayForsaRequest) : ResponseWrapper<ForsaPayDTO> =
        apiCallHandler {
            payRepository.forsaPay(payForsaRequest)
        }

    suspend fun forsaOffer(forsaOffersRequest: ForsaOffersRequest): ResponseWrapper<ForsaInstallmentsResponse> =
        apiCallHandler {
            payRepository.forsaOffers(forsaOffersRequest)
        }

    /**
     * Builds one tenure for each installment plan and keeps the input order. An empty list gives
     * an empty result, and months must be positive because it is used as a divisor.
     */
    fun getTenures(
        financedAmount: Double, installmentList: List<InstallmentData>): List<ForsaTenure> {
        val tenuresMonthly = LinkedList<ForsaTenure>()
        val dfs = DecimalFormatSymbols(Locale.US)
        val df = DecimalFormat("#.##", dfs)

        installmentList.forEach {
            // This equals interestRate × months / 12 percent of the amount. For example, 24% over
            // 6 months on 12000 gives 24 / 2 = 12%, which is 1440.
            val interest = ((it.interestRate / (12.0 / it.months)) / 100) * financedAmount
            // A missing admin fee counts as 0. A fee value of 2 on 12000 gives 240.
            val adminFees = ((it.adminFees?.value ?: 0.0) / 100) * financedAmount
            // Admin fees are reported separately and not included in the total
            val totalAmount = financedAmount + interest
            // Continuing the example, 13440 / 6 gives a monthly payment of 2240. Admin fees are
            // not spread across the months.
            val monthlyPayment = totalAmount / it.months

            tenuresMonthly.add(
                ForsaTenure(
                    it.id,
                    it.category?.id ?: 0,
                    it.months,
                    df.format(interest).toDouble(),
                    df.format(adminFees).toDouble(),
                    df.format(totalAmount).toDouble(),
                    df.format(monthlyPayment).toDouble()
                )
            )
        }

        // The result is copied into a read-only list, so callers cannot change the internal list.
        return tenuresMonthly.toList()
    }

}
