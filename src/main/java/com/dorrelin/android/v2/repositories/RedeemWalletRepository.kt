/*
 * Groups the wallet redeem endpoints: transaction history, transactions, the list of banks and
 * submitting a redeem request. Each suspend method forwards one ApiService call through the
 * inherited safeApiCall and returns its Resource, and no state is kept between calls.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.models.redeemwallet.RedeemWalletRequestModel
import com.dorrelin.android.v2.models.redeemwallet.RedeemWalletResponseModel
import com.dorrelin.android.v2.models.redeemwallet.walletbank.WalletBanksResponse
import com.dorrelin.android.v2.models.redeemwallet.wallettransaction.WalletTransactionResponse
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.RequestWithUserIDOnly
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedeemWalletRepository @Inject constructor(var apiService: ApiService) : BaseRepository() {

    /**
     * History and plain transactions take the same user-ID-only request but call separate
     * endpoints and map to different response models.
     */
    suspend fun getWalletTransactionsHistory(requestWithUserIDOnly: RequestWithUserIDOnly): Resource<RedeemWalletResponseModel> {
        return safeApiCall {
            apiService.getWalletTransactionsHistory(requestWithUserIDOnly)
        }
    }
    suspend fun getWalletTransactions(requestWithUserIDOnly: RequestWithUserIDOnly): Resource<WalletTransactionResponse> {
        return safeApiCall {
            apiService.getWalletTransactions(requestWithUserIDOnly)
        }
    }


    /**
     * Submits a redeem request; the reply carries only a status and message, so callers must
     * inspect the Resource to learn whether it succeeded.
     */
    suspend fun walletRedeemRequest(walletRequestModel: RedeemWalletRequestModel): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.walletRedeemRequest(walletRequestModel)
        }
    }

    /**
     * The call takes no parameters, so every caller sends the same request for the banks list.
     */
    suspend fun getWalletBanksList(): Resource<WalletBanksResponse> {
        return safeApiCall {
            apiService.getWalletBanksList()
        }
    }
}
