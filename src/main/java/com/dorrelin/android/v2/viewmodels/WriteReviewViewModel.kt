/*
 * Sends a WriteReviewRequest through WriteReviewRepository in viewModelScope. It reports progress
 * and the outcome as Resource values through reviewResponse, which observers read as LiveData.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.WriteReviewRequest
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.WriteReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class WriteReviewViewModel @Inject constructor(
    private val writeReviewRepository: WriteReviewRepository
) :
    ViewModel() {

    private val _reviewResponse = MutableLiveData<Resource<StatusMessageResponse>>()

    val reviewResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _reviewResponse

    /**
     * Sets Resource.Loading, awaits the repository, then replaces Loading with the returned
     * Resource. The returned Job lets a caller cancel the request. Repeated calls are not
     * deduplicated, so each one reaches the repository.
     */
    fun getReviewResponse(writeReviewRequest: WriteReviewRequest) = viewModelScope.launch {
        _reviewResponse.value = Resource.Loading
        val apiResult = writeReviewRepository.getReviewResponse(writeReviewRequest)
        _reviewResponse.value = apiResult
    }
}
