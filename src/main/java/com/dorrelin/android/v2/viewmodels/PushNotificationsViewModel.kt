/*
 * Exposes push notifications as a paged flow. Each call to getNotificationsResponse builds a Pager
 * whose factory creates a PushNotificationsPagingSource for the given request and the injected
 * ApiService.
 */
package com.dorrelin.android.v2.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dorrelin.android.v2.datasources.PushNotificationsPagingSource
import com.dorrelin.android.v2.models.pushnotificationmodel.PushNotificationsResult
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.PushNotificationsRequest
import com.dorrelin.android.v2.network.responses.PushNotificationsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class PushNotificationsViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    private val _pushNotificationsResponse = MutableLiveData<Resource<PushNotificationsResponse>>()
    val pushNotificationsResponse: LiveData<Resource<PushNotificationsResponse>> get() = _pushNotificationsResponse

    fun getNotificationsResponse(
        pushNotificationsRequest: PushNotificationsRequest
    ): Flow<PagingData<PushNotificationsResult>> {
        // Only pageSize is set, so prefetchDistance defaults to 24 and the first load defaults to
        // 72 items.
        val config = PagingConfig(
            pageSize = 24
        )
        // The factory runs whenever the Pager needs a fresh source, such as after invalidation,
        // and each new source reuses the same captured request.
        val pushNotificationsPagingSource =
            Pager(
                config, pagingSourceFactory = { PushNotificationsPagingSource(apiService, pushNotificationsRequest)
                }).flow

        return pushNotificationsPagingSource
    }
}
