/*
 * Exposes two store-following operations to the UI with no state shared between them. Unfollowing
 * a store goes through StoreProfileRepository and is reported as LiveData. The paged list of
 * followed stores is built with the Paging library, which reads from ApiService directly through
 * FollowingStoresPagingSource.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dorrelin.android.v2.datasources.FollowingStoresPagingSource
import com.dorrelin.android.v2.models.followingstoremodel.Result
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.FollowingStoresRequest
import com.dorrelin.android.v2.network.requests.UnFollowStoreRequest
import com.dorrelin.android.v2.network.responses.FollowingStoresResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.StoreProfileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FollowingStoresViewModel @Inject constructor(
    private val apiService: ApiService,
    private val storeProfileRepository: StoreProfileRepository): ViewModel() {


    private val _followingStoresResponse = MutableLiveData<Resource<FollowingStoresResponse>>()
    val followingStoresResponse : LiveData<Resource<FollowingStoresResponse>>
    get() = _followingStoresResponse

    /**
     * Only this ViewModel writes the mutable backing field; observers get the read-only view
     * below.
     */
    private val _unFollowStoreResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val unFollowStoreResponse : LiveData<Resource<StatusMessageResponse>>
    get() = _unFollowStoreResponse

    fun getUnFollowStoreResponse(unFollowStoreRequest: UnFollowStoreRequest) = viewModelScope.launch {
        // Loading is set before the call so observers see it first; the next assignment replaces
        // it with the repository's Resource once that returns.
        _unFollowStoreResponse.value = Resource.Loading
        _unFollowStoreResponse.value = storeProfileRepository.getUnFollowStoreResponse(unFollowStoreRequest)
    }

    fun getFollowingStoresResponse(followingStoresRequest: FollowingStoresRequest): Flow<PagingData<Result>> {
        // Each call builds an independent Pager asking for 24 items per page; the lambda runs
        // again whenever Paging needs a fresh source, such as after invalidation.
        return Pager(PagingConfig(pageSize = 24)) {
            FollowingStoresPagingSource(apiService,followingStoresRequest)
        }.flow
    }

}
