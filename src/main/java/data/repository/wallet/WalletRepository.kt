/*
 * Exposes wallet operations (transaction history, adding, listing and deleting withdrawal banks,
 * and redeem requests) as cold flows over ApiService. Each public method passes its suspend call
 * to apiCall, which runs it only when the flow is collected, so every new collection repeats the
 * network request. A collector sees Loading first and then one outcome: Success with the response,
 * or an Error whose code and message come from the Ktor exception type.
 */
package data.repository.wallet

import base.BaseRepository
import base.cleanMessage
import data.remote.api.ApiService
import data.remote.dto.wallet.UserTransactionHistoryResponse
import data.remote.dto.wallet.bankdetails.AddUserBankResponse
import data.remote.dto.wallet.bankdetails.UserBanksListResponse
import data.remote.dto.wallet.requests.AddBankRequest
import data.remote.dto.wallet.requests.WalletRedeemRequest
import domain.model.CommonResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

class WalletRepository(private val api: ApiService) : BaseRepository() {
    fun userWalletTransactionHistory(query: String): Flow<ApiResultResource<UserTransactionHistoryResponse>> = apiCall {
        api.userWalletTransactionHistory(query)
    }

    fun addUserBankForWithdrawal(request: AddBankRequest): Flow<ApiResultResource<AddUserBankResponse>> = apiCall {
        api.addUserBankForWithdrawal(request)
    }

    fun deleteUserBank(bankId: Int): Flow<ApiResultResource<CommonResponse>> = apiCall {
        api.deleteUserBank(bankId)
    }

    fun walletRedeemRequest(request: WalletRedeemRequest): Flow<ApiResultResource<CommonResponse>> = apiCall {
        api.walletRedeemRequest(request)
    }

    fun fetchListOfAllBankAccounts(): Flow<ApiResultResource<UserBanksListResponse>> = apiCall {
        api.fetchListOfAllBankAccounts()
    }

    // Emits Loading, then either Success with the call's result or an Error describing the failure.
    private inline fun <T> apiCall(crossinline call: suspend () -> T): Flow<ApiResultResource<T>> = flow {
        emit(ApiResultResource.Loading)
        // The result is held here and emitted after the try block, so an exception thrown by the
        // collector while it handles Success is not caught below and turned into an Error.
        var success: ApiResultResource<T>? = null
        try {
            success = ApiResultResource.Success(call())
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            // Reading the error body can itself fail; in that case cleanMessage gets null along
            // with the status.
            val body = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
        } catch (e: ServerResponseException) {
            val body = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
        } catch (e: IOException) {
            // -2 is not an HTTP status, so it sets connection failures apart from server replies;
            // the catch-all below uses null instead.
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: " + e.message))
        }
        // Reached with a value only when call() returned; any caught exception leaves success
        // null, so the Error stays the last emission.
        success?.let { emit(it) }
    }
}
