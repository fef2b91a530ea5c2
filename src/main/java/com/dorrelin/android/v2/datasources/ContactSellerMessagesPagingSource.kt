/*
 * Loads contact-seller message results from ApiService, page by page and forward only, for the
 * Paging library. The Int key counts pages from 0, and each load rewrites the offset on the shared
 * request object before fetching.
 */
package com.dorrelin.android.v2.datasources

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrelin.android.v2.models.contactsellermodel.Result
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.ContactSellerMessagesRequest

class ContactSellerMessagesPagingSource(
    private val apiService: ApiService,
    private val contactSellerMessagesRequest: ContactSellerMessagesRequest,
    private val _status: MutableLiveData<String>
) : PagingSource<Int, Result>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Result> {
        try {

            // A null key means page 0, and page 1 sends offset 24.
            val nextPage: Int = params.key ?: 0
            // 24 items per page
            contactSellerMessagesRequest.offset = nextPage * 24

            val contactSellerMessages = apiService.getContactSellerMessage(contactSellerMessagesRequest)

            // A null result throws on !!, and the catch returns it as LoadResult.Error. An empty
            // list sets nextKey to null and ends paging; otherwise the key advances by one.
            return LoadResult.Page(
                data = contactSellerMessages.result!!,
                prevKey = null, // Only paging forward.
                nextKey = if(contactSellerMessages.result.isEmpty()) null else nextPage + 1
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Result>): Int? {
        // Every refresh reloads from page 0.
        return 0
    }
}
