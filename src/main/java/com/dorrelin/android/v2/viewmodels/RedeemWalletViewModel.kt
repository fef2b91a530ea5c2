/*
 * Fetches wallet history, wallet transactions, the bank list and redeem submissions through the
 * repository, and publishes each result to screens through LiveData. Each of the four operations
 * pairs a private mutable holder with a read-only public view and a request method. A request
 * launches a coroutine in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrelin.android.v2.models.redeemwallet.RedeemWalletRequestModel
import com.dorrelin.android.v2.models.redeemwallet.RedeemWalletResponseModel
import com.dorrelin.android.v2.models.redeemwallet.walletbank.WalletBanksResponse
import com.dorrelin.android.v2.models.redeemwallet.wallettransaction.WalletTransactionResponse
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.RequestWithUserIDOnly
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.RedeemWalletRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and supplies the repository through the injected constructor.
 */
@HiltViewModel
class RedeemWalletViewModel @Inject constructor(
    private val redeemWalletRepository: RedeemWalletRepository
) : ViewModel() {

    /**
     * Only this class writes the holder; observers get the read-only view below.
     */
    private val _walletHistoryResponse = MutableLiveData<Resource<RedeemWalletResponseModel>>()
    val walletHistoryResponse: LiveData<Resource<RedeemWalletResponseModel>>
        get() = _walletHistoryResponse
    /**
     * Returns the launched Job. Loading is published before the call, so observers show a pending
     * state until the result replaces it.
     */
    fun walletHistoryRequest(requestWithUserIDOnly: RequestWithUserIDOnly) = viewModelScope.launch {
        _walletHistoryResponse.value = Resource.Loading
        _walletHistoryResponse.value = redeemWalletRepository.getWalletTransactionsHistory(
            requestWithUserIDOnly
        )
    }

    private val _walletTransactionsResponse = MutableLiveData<Resource<WalletTransactionResponse>>()
    val walletTransactionsResponse: LiveData<Resource<WalletTransactionResponse>>
        get() = _walletTransactionsResponse
    /**
     * Earlier requests are not cancelled, so overlapping calls each write their result and the one
     * finishing last is what observers keep.
     */
    fun walletTransactionRequest(requestWithUserIDOnly: RequestWithUserIDOnly) = viewModelScope.launch {
        _walletTransactionsResponse.value = Resource.Loading
        _walletTransactionsResponse.value = redeemWalletRepository.getWalletTransactions(
            requestWithUserIDOnly
        )
    }


    private val _walletBanksResponse = MutableLiveData<Resource<WalletBanksResponse>>()
    val walletBanksResponse: LiveData<Resource<WalletBanksResponse>>
        get() = _walletBanksResponse
    /**
     * Takes no input and fetches the whole bank list.
     */
    fun walletBanksRequest() = viewModelScope.launch {
        _walletBanksResponse.value = Resource.Loading

        _walletBanksResponse.value = redeemWalletRepository.getWalletBanksList()
    }


    private val _walletRedeemResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val walletRedeemResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _walletRedeemResponse
    /**
     * Submits the redeem request; only a status message is published back.
     */
    fun walletRedeemRequest(walletRequestModel: RedeemWalletRequestModel) = viewModelScope.launch {
        _walletRedeemResponse.value = Resource.Loading
        _walletRedeemResponse.value = redeemWalletRepository.walletRedeemRequest(walletRequestModel)
    }


}
