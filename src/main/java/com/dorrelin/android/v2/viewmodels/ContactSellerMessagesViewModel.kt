/*
 * Supplies paged contact-seller message results built by ContactSellerMessagesPagingSource,
 * together with a stream of status strings. Each paging source receives the private _status
 * LiveData and is its only writer shown. Callers observe it through statusData, which reads via
 * the private status getter. Sources from every Pager and every refresh share that one LiveData.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dorrelin.android.v2.datasources.ContactSellerMessagesPagingSource
import com.dorrelin.android.v2.models.contactsellermodel.Result
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ContactSellerMessagesRequest
import com.dorrelin.android.v2.network.responses.ContactSellerMessagesResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ContactSellerMessagesViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    private val _status = MutableLiveData<String>()
    private val status: LiveData<String>
        get() = _status

    private val _contactSellerMessageResponse = MutableLiveData<Resource<ContactSellerMessagesResponse>>()

    val contactSellerMessageResponse: LiveData<Resource<ContactSellerMessagesResponse>>
        get() = _contactSellerMessageResponse

    fun getContactSellerMessageResponse(contactSellerMessagesRequest: ContactSellerMessagesRequest)
            : Flow<PagingData<Result>> {
        // Each call builds an independent Pager for the given request, and each refresh asks the
        // factory for a fresh source. Pages hold 24 items, and the first load defaults to three
        // pages, 72 items.
        return Pager(
            config = PagingConfig(pageSize = 24),
            pagingSourceFactory = {
                ContactSellerMessagesPagingSource(apiService,
                    contactSellerMessagesRequest,
                    _status)
            }
        ).flow
    }

    val statusData : LiveData<String>
        get() = status
}
