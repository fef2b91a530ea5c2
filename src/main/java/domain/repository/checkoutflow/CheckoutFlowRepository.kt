package domain.repository.checkoutflow

import base.BaseRepository
import data.remote.api.ApiService
import data.remote.dto.payment.coinpayment.CoinTransactionResponse
import data.remote.dto.payment.coinpayment.initresponse.CoinPaymentInitResponse
import kotlinx.coroutines.flow.Flow
import utils.ApiResultResource

class CheckoutFlowRepository(internal val api: ApiService) : BaseRepository() {

    fun initCoinPayment(orderID: String): Flow<ApiResultResource<CoinPaymentInitResponse>> {

        return safeApiCall { api.initCoinPayment(orderID) }
    }

    fun coinTransactionPayment(orderID: String, crypto: String): Flow<ApiResultResource<CoinTransactionResponse>> {

        return safeApiCall { api.coinTransactionPayment(orderID, crypto) }
    }

    fun checkCoinTransactionStatus(txnId: String): Flow<ApiResultResource<CoinTransactionResponse>> {

        return safeApiCall { api.checkCoinTransactionStatus(txnId) }
    }
}
