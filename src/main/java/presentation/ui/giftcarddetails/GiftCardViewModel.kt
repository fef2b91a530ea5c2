/*
 * Exposes two read-only StateFlows fed by the repository, both null until their first fetch. Each
 * fetch first sets Loading, then copies every result the repository's flow emits into its
 * StateFlow. Status fetching suspends and collects in the caller's coroutine, while detail
 * fetching launches in viewModelScope and returns at once.
 */
package presentation.ui.giftcarddetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.ecarddetails.GiftCardDetailResponse
import data.remote.dto.ecarddetails.GiftCardRequest
import data.repository.giftcard.GiftCardRepository

import domain.model.CommonResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import utils.ApiResultResource

class GiftCardViewModel(private val repository: GiftCardRepository) : ViewModel() {

    // region StateFlows
    private val _cardDetailState = MutableStateFlow<ApiResultResource<GiftCardDetailResponse?>?>(null)
    val cardDetailState: StateFlow<ApiResultResource<GiftCardDetailResponse?>?> = _cardDetailState.asStateFlow()

    private val _cardStatus = MutableStateFlow<ApiResultResource<CommonResponse?>?>(null)
    val cardStatus: StateFlow<ApiResultResource<CommonResponse?>?> = _cardStatus.asStateFlow()
    // endregion

    suspend fun fetchGiftCardStatus(request: GiftCardRequest) {
        // Set before collecting so collectors see Loading until the repository's first emission.
        _cardStatus.value = ApiResultResource.Loading
        repository.checkGiftCardStatus(request).collect { result -> _cardStatus.value = result }
    }

    /**
     * Returns the launched Job, which is cancelled along with viewModelScope.
     */
    fun fetchGiftCardDetailsAfterOtpVerification(request: GiftCardRequest) = viewModelScope.launch {
        _cardDetailState.value = ApiResultResource.Loading
        repository.verifyOtpToFetchGiftCardDetails(request).collect { _cardDetailState.value = it }
    }
}
