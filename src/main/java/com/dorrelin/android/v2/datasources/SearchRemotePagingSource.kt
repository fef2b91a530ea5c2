/*
 * Loads search results page by page for the Paging library, using zero-based page numbers and
 * blocks of 24 items. Each load rebuilds the search request from the stored one, calls the search
 * API, and pushes the response's filter data into the supplied LiveData holders. The first
 * non-empty item list an instance receives is also logged once as an analytics event.
 */
package com.dorrelin.android.v2.datasources

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.models.newsearchmodel.Brand
import com.dorrelin.android.v2.models.newsearchmodel.Grade
import com.dorrelin.android.v2.models.newsearchmodel.Item
import com.dorrelin.android.v2.models.newsearchmodel.SearchSubCategory
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.SolarSearchRequest
import com.dorrelin.android.v2.network.responses.FilterPrices
import com.dorrelin.android.v2.network.responses.Shops

class SearchRemotePagingSource(
    private val apiService: ApiService,
    private val elasticItemRequest: SolarSearchRequest,
    private val _brandsLiveData: MutableLiveData<List<Brand>>,
    private val _shopsLiveData: MutableLiveData<List<Shops>>,
    private val _conditionLiveData: MutableLiveData<List<Grade>>,
    private val _subCategoriesLiveData: MutableLiveData<List<SearchSubCategory>>,
    private val newFireBaseEventLogger: NewFireBaseEventLogger,
    private val listName: String,
    private val listID: String,
    private val _topHeadingLiveData: MutableLiveData<String>,
    private val _pricesLiveData: MutableLiveData<FilterPrices>
) : PagingSource<Int, Item>() {

    /**
     * Holds the first non-empty page's items. While it stays empty, each load tries the analytics
     * event again, so the event fires once per instance.
     */
    var listOfItems: List<Item> = listOf()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
        return try {
            val currentPage: Int = params.key ?: 0
            // Page numbers map to offsets in steps of 24, e.g. key 2 gives offset 48. This writes
            // into the shared request object, so its offset always reflects the last page
            // requested.
            elasticItemRequest.offset = (currentPage * 24)

            // A fresh request is sent in which a null sort becomes an empty string, and null or
            // empty category, subcategory and brand lists are sent as empty lists.
            val response = apiService.getSolarSearch(
                SolarSearchRequest(
                    elasticItemRequest.offset,
                    elasticItemRequest.searchKey,
                    elasticItemRequest.deviceKey,
                    elasticItemRequest.limit,
                    elasticItemRequest.sort ?: "",
                    if (elasticItemRequest?.categoryID?.isNotEmpty() == true) elasticItemRequest.categoryID else listOf(),
                    if (elasticItemRequest?.subCatID?.isNotEmpty() == true) elasticItemRequest.subCatID else listOf(),
                    elasticItemRequest.conditionID,
                    if (elasticItemRequest?.brandID?.isNotEmpty() == true) elasticItemRequest.brandID else listOf(),
                    elasticItemRequest.minPrice,
                    elasticItemRequest.maxPrice,
                    elasticItemRequest.sectionID,
                    elasticItemRequest.keyword,
                    elasticItemRequest.storeID,
                )
            )


            _brandsLiveData.value = response?.brands
            _pricesLiveData.value = response?.prices
            _conditionLiveData.value = response?.grades
            _shopsLiveData.value = response?.shops

            // leave out the category the search was made in
            if (_subCategoriesLiveData.value.isNullOrEmpty()) {
                // Subcategories are set only while the holder is empty, so later pages keep the
                // first response's list. With no category ID the comparison is against null, so
                // only entries with a null id are dropped.
                _subCategoriesLiveData.value = response?.categories?.filter {
                    it.id != elasticItemRequest?.categoryID?.firstOrNull()
                }
            }

            _topHeadingLiveData.value = response?.message

            if (listOfItems.isEmpty()) {
                listOfItems = response?.items as List<Item>

                if (listOfItems.size > 0) {
                    val eventParams = HashMap<String, Any>()
                    eventParams["list_count"] = listOfItems.size
                    eventParams["list"] = listOfItems
                    eventParams["from"] = "searchActivity"
                    eventParams["LIST_NAME"] = listName
                    eventParams["LIST_ID"] = listID
                    newFireBaseEventLogger.logVisibleItemListEvent(eventParams)
                }
            }

            val listItems: List<Item> = response?.items!!
            // A page shorter than 24 items, e.g. 20, ends paging with a null next key, and a full
            // page asks for the next page number. prevKey is always null, so pages are only
            // appended.
            val nextKey =
                if (response?.items!!.isEmpty() || response?.items!!.size < 24) {
                    null
                } else {
                    // initiate load for next page
                    currentPage + 1
                }

            return LoadResult.Page(data = listItems, prevKey = null, nextKey = nextKey)
        } catch (error: Exception) {
            // Any exception is returned as a load error instead of thrown, including a missing
            // item list that fails the non-null assertion.
            return LoadResult.Error(error)
        }
    }

    /**
     * With a null refresh key, a refresh starts from the initial key, which load treats as page 0
     * when it is absent.
     */
    override fun getRefreshKey(state: PagingState<Int, Item>): Int? {
        return null

    }


}
