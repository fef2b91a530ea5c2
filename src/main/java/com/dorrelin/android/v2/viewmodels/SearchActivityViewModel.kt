/*
 * Backs the search screen: getSolarSearch builds a Pager whose SearchRemotePagingSource loads
 * result pages and receives the mutable holders behind the brand, shop, condition, sub-category,
 * heading and price LiveData, which the screen reads through read-only getters. Wishlist, cart and
 * count calls go to SearchActivityRepository or MyCartRepository inside viewModelScope, so they
 * are cancelled when the ViewModel is cleared. Each of these writes Loading first and then the
 * repository result into its own LiveData. The cart lookup and update helpers instead call
 * MyCartRepository directly on the caller's thread and return at once.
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

import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.datasources.SearchRemotePagingSource
import com.dorrelin.android.v2.models.cartresponsenew.Item as CartResponseNewItem
import com.dorrelin.android.v2.models.newsearchmodel.Brand
import com.dorrelin.android.v2.models.newsearchmodel.Grade
import com.dorrelin.android.v2.models.newsearchmodel.Item
import com.dorrelin.android.v2.models.newsearchmodel.SearchSubCategory
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.SearchBannerRequest
import com.dorrelin.android.v2.network.requests.SolarSearchRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.FilterPrices
import com.dorrelin.android.v2.network.responses.RemoveCartItemResponse
import com.dorrelin.android.v2.network.responses.SearchBannerResponse
import com.dorrelin.android.v2.network.responses.Shops
import com.dorrelin.android.v2.network.responses.SolarSearchResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.SearchActivityRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SearchActivityViewModel@Inject constructor(
    private val elasticItemRepository: SearchActivityRepository,
    private val apiService: ApiService,
    private val myCartRepository: MyCartRepository,
    private val newFireBaseEventLogger: NewFireBaseEventLogger
) : ViewModel() {
    /**
     * Replaced by the Pager's factory each time it builds a source, so it refers to the newest
     * source, not one from an earlier load.
     */
    private var searchRemotePagingSource: SearchRemotePagingSource? = null

    private val _shopsLiveData = MutableLiveData<List<Shops>>()
    private val shopsLiveData: LiveData<List<Shops>> get() = _shopsLiveData
    private val _topHeadingLiveData = MutableLiveData<String>()
    private val topHeadingLiveData: LiveData<String> get() = _topHeadingLiveData
    private val _countLiveData = MutableLiveData<List<Item>>()
    private val backupSearchItems: LiveData<List<Item>> get() = _countLiveData
    private val _shouldUsePaginationOrNot = MutableLiveData<Boolean>()
    private val shouldUsePaginationOrNot: LiveData<Boolean> get() = _shouldUsePaginationOrNot
    private val _handleProgress = MutableLiveData<Boolean>()
    val handleProgress: LiveData<Boolean> get() = _handleProgress
    private val _brandsLiveData = MutableLiveData<List<Brand>>()
    private val brandsLiveData: LiveData<List<Brand>> get() = _brandsLiveData
    private val _pricesLiveData = MutableLiveData<FilterPrices>()
    val pricesLiveData: LiveData<FilterPrices> get() = _pricesLiveData
    private val _conditionLiveData = MutableLiveData<List<Grade>>()
    private val conditionLiveData: LiveData<List<Grade>> get() = _conditionLiveData
    private val _subCategoriesLiveData = MutableLiveData<List<SearchSubCategory>>()
    private val subCategoriesLiveData: LiveData<List<SearchSubCategory>> get() = _subCategoriesLiveData
    private val _solarSearchResponse = MutableLiveData<Resource<SolarSearchResponse>>()
    val solarSearchResponse: LiveData<Resource<SolarSearchResponse>> get() = _solarSearchResponse
    private val _removeFromWishListResponse =
        MutableLiveData<Resource<WishListRemoveOrAddResponse>>()
    private val _addToCartResponse = MutableLiveData<Resource<AddToCartResponse>>()
    private val _removeCartItemResponse = MutableLiveData<Resource<RemoveCartItemResponse>>()
    private val _getCountResponse = MutableLiveData<Resource<CartCountResponse>>()
    private val _getBannersResponse = MutableLiveData<Resource<SearchBannerResponse>>()


    /**
     * Every call builds a new Pager and Flow, so one collector should be kept per request;
     * collecting several runs separate loads that share the same filter LiveData. Pages hold 24
     * items and the next page is requested once the list is within 5 items of its end. With
     * placeholders off, the list only counts loaded items. The factory must build a new source per
     * call because Paging cannot reuse a source after it is invalidated. The also block records
     * that source in searchRemotePagingSource.
     */
    fun getSolarSearch(
        solarSearchRequest: SolarSearchRequest,
        listName: String,
        listID: String
    ): Flow<PagingData<Item>> = Pager(
        config = PagingConfig(
            pageSize = 24,
            prefetchDistance = 5,
            enablePlaceholders = false
        ), pagingSourceFactory = {
            SearchRemotePagingSource(apiService, solarSearchRequest,_brandsLiveData,_shopsLiveData,_conditionLiveData,_subCategoriesLiveData,newFireBaseEventLogger,listName,listID,_topHeadingLiveData, _pricesLiveData).also { searchRemotePagingSource = it }
        }
    ).flow

    /**
     * Read-only views over the private holders, so only this class and the paging source it builds
     * can write filter and heading data.
     */
    val backupSearch: LiveData<List<Item>>
        get() = backupSearchItems
    /**
     * Exposed as a function rather than a property, but it returns the same LiveData instance on
     * every call.
     */
    fun shouldUsePagination(): LiveData<Boolean> = shouldUsePaginationOrNot
    val brands: LiveData<List<Brand>>
        get() = brandsLiveData
    val topHeading: LiveData<String>
        get() = topHeadingLiveData
    val shops: LiveData<List<Shops>>
        get() = shopsLiveData
    val subCategories: LiveData<List<SearchSubCategory>>
        get() = subCategoriesLiveData
    val conditions: LiveData<List<Grade>>
        get() = conditionLiveData

    val addRemoveFromWishListResponse: LiveData<Resource<WishListRemoveOrAddResponse>> get() = _removeFromWishListResponse
    /**
     * Sends the request to addOrRemoveFromWishList, so the same path serves adding as well as
     * removing. viewModelScope runs on the main dispatcher, which is why plain value assignment is
     * allowed here.
     */
    fun removeFromWishList(wishListRemoveOrAddRequest: WishListRemoveOrAddRequest): Job =
        viewModelScope.launch {
            // Set before the call so observers can show progress; the repository result then
            // replaces it.
            _removeFromWishListResponse.value = Resource.Loading
            _removeFromWishListResponse.value =
                elasticItemRepository.addOrRemoveFromWishList(wishListRemoveOrAddRequest)
        }

    val addToCartResponse: LiveData<Resource<AddToCartResponse>> get() = _addToCartResponse
    /**
     * Overlapping calls share one LiveData, so whichever request finishes last leaves its result
     * as the final value.
     */
    fun addToCart(addToCartRequest: AddToCartRequest): Job = viewModelScope.launch {
        _addToCartResponse.value = Resource.Loading
        _addToCartResponse.value = myCartRepository.addToCart(addToCartRequest)
    }

    val removeCartItemResponse: LiveData<Resource<RemoveCartItemResponse>> get() = _removeCartItemResponse
    /**
     * Shares its name with the removeCartItemResponse property but takes a request and starts the
     * removal.
     */
    fun removeCartItemResponse(removeCartItemRequest: RemoveCartItemRequest): Job =
        viewModelScope.launch {
            _removeCartItemResponse.value = Resource.Loading
            _removeCartItemResponse.value =
                myCartRepository.removeCartItemResponse(removeCartItemRequest)
        }

    /**
     * These delegate straight to MyCartRepository and return its answer without launching a
     * coroutine or touching any LiveData.
     */
    fun itemExistInCart(id: Int): Boolean = myCartRepository.itemExistInCart(id)
    fun cartIDExist(id: Int): Int? = myCartRepository.cartIDExist(id)
    fun addItemInCart(item: CartResponseNewItem) {
        myCartRepository.addItemInCart(item)
    }
    fun removeItemFromCart(id: Int) {
        myCartRepository.removeItemFromCart(id)
    }

    val getCountResponse: LiveData<Resource<CartCountResponse>> get() = _getCountResponse
    /**
     * Either id may be null; both are forwarded unchanged and the repository decides which one
     * identifies the cart.
     */
    fun getCount(userID: String?, guestID: String?): Job = viewModelScope.launch {
        _getCountResponse.value = Resource.Loading
        _getCountResponse.value = elasticItemRepository.getCount(userID, guestID)
    }

    /**
     * Calls updateCachedCartService on the caller's thread with no Loading state or result
     * LiveData.
     */
    fun updateCartItems(cartWithServicesRequest: CartWithServicesRequest) {
        myCartRepository.updateCachedCartService(cartWithServicesRequest)
    }

    val getBannersResponse: LiveData<Resource<SearchBannerResponse>> get() = _getBannersResponse
    // Runs on the IO dispatcher, so results are posted rather than set.
    fun getBanners(searchBannerRequest: SearchBannerRequest): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // postValue keeps only the latest pending value, so if the repository returns before
            // the main thread handles this post, observers receive the result without seeing
            // Loading.
            _getBannersResponse.postValue(Resource.Loading)
            _getBannersResponse.postValue(elasticItemRepository.getBanners(searchBannerRequest))
        }
}
