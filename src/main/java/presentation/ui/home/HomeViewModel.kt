/*
 * Holds the home screen's state. It loads the home feed into a typed section list and keeps, per
 * section id, the chosen featured category, banners, filter and search results. Each piece of
 * state sits in a private MutableStateFlow and is exposed read-only. Setters replace whole maps so
 * that collectors see each change. Construction starts background loads of counts, help pages and
 * countries, while the feed, search and wishlist calls are started by the UI.
 */
package presentation.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.productListing.ProductListResponse
import data.remote.dto.productListing.request.SearchRequestModel
import data.repository.search.SearchRepository
import data.repository.shared.SharedRepository

import domain.model.CommonResponse
import domain.model.WebViewData
import domain.model.user.User
import domain.repository.home.HomeRepository
import domain.repository.wishlist.WishlistRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import org.koin.mp.KoinPlatform

import presentation.components.errorMessage
import presentation.components.successMessage

import storage.UserManager

import unnamed.HomeResponse
import unnamed.HomeSection
import unnamed.HomeSectionProduct
import unnamed.toTypedSection

import utils.ApiResultResource
import utils.applogger.AppLogger

class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val wishlistRepository: WishlistRepository,
    private val sharedRepository: SharedRepository,
    private val repository: SearchRepository
) : ViewModel() {

    var isDataLoaded = false
    /**
     * The user is read once, when the view model is built, so later changes to the manager's user
     * are not seen through this property.
     */
    val userManager: UserManager = KoinPlatform.getKoin().get()
    val user: User = userManager.user

    /**
     * Keyed by section id. Every featured map below uses the same key, so one section's selection
     * never overwrites another's.
     */
    private val _selectedFeaturedCategoryMap = MutableStateFlow<Map<String, String>>(emptyMap())
    val selectedFeaturedCategoryMap: StateFlow<Map<String, String>> =
        _selectedFeaturedCategoryMap.asStateFlow()

    private val _featuredSelectedBannersMap = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    val featuredSelectedBannersMap: StateFlow<Map<String, List<String>>> =
        _featuredSelectedBannersMap.asStateFlow()

    private val _featuredSelectedItemsMap =
        MutableStateFlow<Map<String, ApiResultResource<ProductListResponse>>>(emptyMap())
    val featuredSelectedItemsMap: StateFlow<Map<String, ApiResultResource<ProductListResponse>>> =
        _featuredSelectedItemsMap.asStateFlow()

    private val _selectedFeaturedFilterMap = MutableStateFlow<Map<String, SearchRequestModel?>>(emptyMap())
    val selectedFeaturedFilterMap: StateFlow<Map<String, SearchRequestModel?>> =
        _selectedFeaturedFilterMap.asStateFlow()

    /* ---------------------------------------------------------------------- */
    /*  Typed sections list                                                    */
    /* ---------------------------------------------------------------------- */
    private val _sections = MutableStateFlow<List<HomeSection>>(emptyList())
    val sections: StateFlow<List<HomeSection>> = _sections

    /**
     * Copies the current map, changes the copy and assigns it. Changing the map in place and
     * assigning it back would compare equal to the current value, so the StateFlow would emit
     * nothing.
     */
    fun setSelectedFeaturedCategory(sectionId: String, categoryId: String) {
        val updatedMap = _selectedFeaturedCategoryMap.value.toMutableMap()
        updatedMap[sectionId] = categoryId
        _selectedFeaturedCategoryMap.value = updatedMap
    }

    fun setFeaturedSelectedBanners(sectionId: String, banners: List<String>) {
        val updatedMap = _featuredSelectedBannersMap.value.toMutableMap()
        updatedMap[sectionId] = banners
        _featuredSelectedBannersMap.value = updatedMap
    }

    fun setFeaturedSelectedCatItems(sectionId: String, items: ApiResultResource<ProductListResponse>) {
        val updatedMap = _featuredSelectedItemsMap.value.toMutableMap()
        updatedMap[sectionId] = items
        _featuredSelectedItemsMap.value = updatedMap
    }

    fun setSelectedFeaturedFilter(sectionId: String, filter: SearchRequestModel?) {
        val updatedMap = _selectedFeaturedFilterMap.value.toMutableMap()
        updatedMap[sectionId] = filter
        _selectedFeaturedFilterMap.value = updatedMap
    }

    /**
     * The limit is forced to "10" whatever the request holds. The job that searchJobs previously
     * held for this section is cancelled, so only the newest search can write results. For
     * example, two quick calls for section "a" leave only the second one collecting.
     */
    fun fetchItemsFromSearch(sectionId: String, request: SearchRequestModel) = viewModelScope.launch {
        repository.fetchProducts(request.copy(limit = "10")).collect { (
            setFeaturedSelectedCatItems(sectionId, it)
        ) }
    }.also { searchJobs.put(sectionId, it)?.cancel() }

    /**
     * Maps a section id to its latest search job. It is filled only by fetchItemsFromSearch.
     */
    private val searchJobs = mutableMapOf<String, Job>()

    /**
     * Starts as Loading until a feed fetch emits a value.
     */
    private val _homeFeedUiState = MutableStateFlow<ApiResultResource<HomeResponse>>(ApiResultResource.Loading)
    val homeFeedUiState: StateFlow<ApiResultResource<HomeResponse>> = _homeFeedUiState.asStateFlow()

    // WebView content storage
    val webViewDataCache = mutableMapOf<Int, WebViewData>()

    private val _wishlistUiState = MutableStateFlow<ApiResultResource<CommonResponse>>(ApiResultResource.Loading)
    /**
     * Re-shared through stateIn and kept active for 5000 ms after the last subscriber leaves, so a
     * short recomposition or rotation does not restart it.
     */
    val wishlistUiState: StateFlow<ApiResultResource<CommonResponse>> = _wishlistUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ApiResultResource.Loading
    )

    /**
     * Starts three independent coroutines that run concurrently, with no order between them.
     */
    init {
        getCartCount()
        loadHtmlContentOfHelpPages()
        loadAllCountries()
    }

    private fun homeCachedData(): HomeResponse {
        val json = Json
        return json.decodeFromString(HomeResponse.serializer(), getCachedHomeData())
    }

    /**
     * Empties the WebView cache before the base class tears down the scope.
     */
    override fun onCleared() {
        webViewDataCache.clear()
        super.onCleared()
    }

    /**
     * Every emission, including Loading and errors, replaces the feed state. The section list is
     * rebuilt only on Success: sections that toTypedSection maps to null are dropped, and a null
     * sections list yields an empty one.
     */
    fun fetchHomeData() = viewModelScope.launch {
        homeRepository.getHomeData().collectLatest {
            _homeFeedUiState.value = it
            if (it is ApiResultResource.Success)
                _sections.value = it.value.sections?.mapNotNull { sec -> sec.toTypedSection() } ?: emptyList()
        }
    }

    /**
     * Only Success results replace the feed state, so Loading and error emissions keep the
     * previous feed on screen. The typed section list is not rebuilt here.
     */
    fun fetchAdminSecondaryHomeData(slug:String) = viewModelScope.launch {
        homeRepository.getAdminSecondaryHomeData(slug).collectLatest {
            if (it is ApiResultResource.Success)
                _homeFeedUiState.value = it
        }
    }

    fun fetchSecondaryHomeData(slug:String) = viewModelScope.launch {
        homeRepository.getSecondaryHomeData(slug).collectLatest {
            if (it is ApiResultResource.Success)
                _homeFeedUiState.value = it
        }
    }

    /**
     * Does nothing when the product has no mpProductId. Otherwise the state is set to Loading
     * before the call, so observers can tell a new request from a finished one.
     */
    fun addToWishlist(item: HomeSectionProduct) = viewModelScope.launch {
        item.mpProductId?.let {
            _wishlistUiState.value = ApiResultResource.Loading
            wishlistRepository.addRemoveFromWishlistResponse(it.toString()).collect {
                _wishlistUiState.value = it
                if (it is ApiResultResource.Success) {
                    // A Success with status true shows the server message. A message containing
                    // "Unauthenticated." asks the user to log in, and any other result only
                    // updates the state.
                    if (it.value.status == true) {
                        it.value.message?.let { it1 -> successMessage(it1) }
                    } else if (it.value.message?.contains("Unauthenticated.") == true) {
                        errorMessage("Please login first")
                    }
                }
            }
        }
    }

    private fun getCartCount(): Job = viewModelScope.launch {
        sharedRepository.getCounts()
    }

    private fun loadHtmlContentOfHelpPages(): Job = viewModelScope.launch {
        sharedRepository.getHelpPages().collect { helpPages ->
            if (helpPages is ApiResultResource.Success)
                // Only successful results are stored, so a failed fetch leaves any saved help
                // content in place.
                userManager.saveHelpResponse(helpPages.value)
        }
    }

    private fun loadAllCountries(): Job = viewModelScope.launch {
        sharedRepository.fetchAvailableCountriesList().collect { success ->
            if (success is ApiResultResource.Success) {
                AppLogger.log("All Countries Loaded : $success")
                // Saves the countries only when the ISO list is non-empty, so an empty success
                // does not replace a stored list.
                if (!success.value.ISOCountries.isNullOrEmpty())
                    userManager.saveCountriesList(success.value)
                AppLogger.log("All Countries Loaded")
            }
        }
    }

    fun setIfDataIsLoaded(loaded: Boolean) {}
}
