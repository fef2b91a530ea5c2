/*
 * Shows paged product search results in a two-column grid and rebuilds the search whenever sort,
 * filter or brand choices change. Arguments supply the query and the category, sub-category, shop,
 * grade and brand ids; these, together with the sort, price and selection values kept in the
 * companion object, form the request that observeSolarSearch sends after clearing the list and
 * cancelling any earlier collection. A load-state listener on SearchAdapter switches between the
 * progress, results, empty and error views. Brands, shops, sub-categories, heading text and
 * banners arrive through view-model LiveData observers and are kept for the filter sheet and the
 * adapter, while wish-list taps update the local store, the host activity and a view-model
 * request. The companion state is shared across instances, so onDestroy resets it.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CustomLoadStateAdapter
import com.dorrelin.android.v2.adapters.SearchAdapter
import com.dorrelin.android.v2.adapters.SearchBrandsAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.ActivitySearchBinding
import com.dorrelin.android.v2.listeners.SearchActivityListener
import com.dorrelin.android.v2.listeners.SortFilterListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.cartwithservicesmodel.Item
import com.dorrelin.android.v2.models.newsearchmodel.Brand
import com.dorrelin.android.v2.models.newsearchmodel.Grade
import com.dorrelin.android.v2.models.newsearchmodel.SearchBanner
import com.dorrelin.android.v2.models.newsearchmodel.SearchSubCategory
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.SearchBannerRequest
import com.dorrelin.android.v2.network.requests.SolarSearchRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.FilterPrices
import com.dorrelin.android.v2.network.responses.Shops
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.bottomsheets.FilterBottomSheetFragment
import com.dorrelin.android.v2.ui.fragments.bottomsheets.SortBottomSheetFragment
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.AdmitadUidStorageManager
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.clearBackStackAndOpenHomeFrag
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.handleDeepLink
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.logAppErrorUtilsForPaging
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.SearchActivityViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.material.tabs.TabLayout
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.imaginativeworld.whynotimagecarousel.CarouselItem

/**
 * Hilt injects appDatabase and appPreferences before onViewCreated reads them; the fragment passes
 * itself to both adapters as their listener and publishes itself as sortFilterCallback.
 */
@AndroidEntryPoint(BaseFragment::class)
class SearchFragment : Hilt_SearchFragment<ActivitySearchBinding>(), SortFilterListener, SearchActivityListener {
    @Inject
    lateinit var appDatabase: AppDatabase
    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Created in onViewCreated before prepareRecyclerView and observeSolarSearch, which both use
     * it; reading it earlier throws because the property is lateinit.
     */
    internal lateinit var searchAdapter: SearchAdapter
    /**
     * Free-text query from the "searchKey" argument; it stays null when that argument is absent
     * and is sent as is in every search request.
     */
    var searchKey: String? = null
    /**
     * Category ids from the "catID" argument; all of them go into the search request, but only the
     * first goes into the banner request.
     */
    var categoryID: MutableList<Int>? = null
    /**
     * Sub-category ids; when the "subCatID" argument is present they stay fixed, otherwise
     * onFilterSelected and onResetClicked replace them.
     */
    var subCatID: List<Int>? = null
    private val viewModel: SearchActivityViewModel by viewModels()
    private lateinit var searchBrandsAdapter: SearchBrandsAdapter
    /**
     * Holds the first non-empty brands emission, sorted by name descending, and is copied into
     * each filter sheet's arguments.
     */
    private var brandsList: List<Brand> = emptyList()
    /**
     * Holds the first non-empty shops emission; its elements carry the isChecked flags that
     * onFilterSelected reads and onResetClicked clears.
     */
    private var shopsList: List<Shops> = emptyList()
    /**
     * Banners in the same order as the carousel items built from them, so a carousel position
     * indexes straight into this list in onBannerClick.
     */
    private var bannersList:List<SearchBanner> = emptyList()
    private var cartItem: Item?=null
    /**
     * Last item whose wish button was tapped; the wish-list and search analytics read from it, so
     * their fields fall back to "n/a" until a tap sets it.
     */
    var itemDetail: com.dorrelin.android.v2.models.newsearchmodel.Item?=null
    /**
     * While this is null, eventData reports a quantity of 1.
     */
    private var minBuyableQty: Int?=null
    var cartTtemDetail: com.dorrelin.android.v2.models.Item?=null
    /**
     * Set only when the view model delivers more than one sub-category; while it is null the
     * filter sheet gets no "subCategoriesList" entry.
     */
    private var subCategoryList: List<SearchSubCategory>?=null
    /**
     * When false, the load-state listener neither shows the loading overlay nor swaps the result
     * views back in after a load; the retry button sets it to true.
     */
    var showLoading:Boolean=true
    var guestID: String?=null
    /**
     * Null means a guest; onWishButtonClicked sends guests to login, and onActivityResult reads it
     * again afterwards.
     */
    private var userID: String?=null
    private var itemID: Int ?=null
    private var itemPosition: Int ?=null
    private var storeID:Int?=null
    private var deviceId: String? = null
    private var cartItemID:String?=null
    var itemId:String =""
    private var fromPageName:String = "search result page"
    private var fromPageID :String = "SRP"
    var inStock:String = "in stock"
    var outStock:String = "out of stock"
    private var runBackUp:Boolean=false
    private var tabCount:Int=0
    private var listName: String? = null
    private var listID: String? = null
    private var sectionID: String? = null
    private var sectionPosition: Int? = null
    private var keyword: String? = null
    /**
     * Shop ids as strings, taken from the "storeID" argument and replaced by the checked shops in
     * onFilterSelected.
     */
    private var selectedShop:List<String>? = emptyList()
    /**
     * The running search collection; observeSolarSearch cancels it before starting another, so two
     * streams never feed the adapter at once.
     */
    private var solarSearchJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Mirrors the search button horizontally for the Arabic locale; other locales leave scaleX as
     * it is, so it is not set back to 1 here.
     */
    private fun flipBuyBackImage(locale: String?){
        if (locale == LocaleAwareCompatActivity.LOCALE_AR){
            binding.toolbar.btnSearch.scaleX=-1f
        }
    }
    /**
     * Sort and filter state lives here rather than on the instance, so every SearchFragment in the
     * process shares it and it survives the view being recreated; onDestroy puts it back to its
     * defaults.
     */
    companion object {
        /**
         * Points at the most recently created screen; onDestroy clears it only while it still
         * points at this instance, so a newer screen keeps its callback.
         */
        var sortFilterCallback: SortFilterListener?= null
        const val tag = "SearchFragment"
        var sortPosition:Int? = 0
        var selectedsort:String? = null
        var conditionsList: List<Grade> = emptyList()
        var conditionPosition: String?=null
        var brandPosition: String?=null
        var selectedCondition:List<Int>? = emptyList()
        var selectedConditionName:List<String>? = emptyList()
        var selectedBrand:MutableList<Int>? = arrayListOf()
        var selectedBrandName:List<String>? = emptyList()
        var searchBrandPosition: Int?=null
        var selectedLocale: String? = null
        /**
         * The price bounds are strings and go into the request unchanged; onDestroy restores these
         * same defaults.
         */
        var selectedMinPrice:String? = "1"
        var selectedMaxPrice:String? = "25000"
        var filterPrices: FilterPrices? =null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).hideBottomNavigation()
        binding.toolbar.toolbarLogo.setOnClickListener { clearBackStackAndOpenHomeFrag(false) }

        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // Falls back to the payment SDK's device id when no DEVICE_ID preference is stored.
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(requireContext()))
        flipBuyBackImage(appPreferences.getString(AppPreferences.Key.LOCALE, null))
        selectedLocale = appPreferences.getString(AppPreferences.Key.LOCALE, null)
        binding.toolbar.btnSearch.show()
        binding.toolbar.btnSearch.setOnClickListener {
            navigateToSearchSuggestions(null)
        }
        searchBrandsAdapter = SearchBrandsAdapter((this))
        // The country passed to the adapter defaults to the UAE constant when no COUNTRY
        // preference exists.
        searchAdapter = SearchAdapter(requireContext(),this,
            appDatabase,
            selectedLocale,
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!)
        sortFilterCallback = this
        // These lists replace the shared companion selections for grade and brand, so a screen
        // opened with "gradeID" or "brandID" starts filtered by them; a missing argument sets that
        // selection to null.
        categoryID= arguments?.getIntegerArrayList("catID")
        subCatID = arguments?.getIntegerArrayList("subCatID")
        selectedShop= arguments?.getStringArrayList("storeID")
        selectedCondition = arguments?.getIntegerArrayList("gradeID")
        selectedBrand = arguments?.getIntegerArrayList("brandID")
        listName = arguments?.getString("LIST_NAME")
        sectionID = arguments?.getString("section_id")
        listID = arguments?.getString("LIST_ID")
        keyword = arguments?.getString("KEYWORD")

        arguments?.let {
            // A missing "searchKey" returns from the let block and leaves searchKey unchanged
            // instead of setting it to null.
            searchKey = it.getString("searchKey") ?: return@let
        }
        // Order matters: the adapter and its load-state listener must be in place before
        // observeSolarSearch submits the first data.
        prepareRecyclerView()
        observeSubCategories()
        observeSolarSearch()
        binding.noInternet.btnRetry.setOnClickListener {
            // Setting showLoading first makes the load-state listener show the progress overlay
            // again for this refresh.
            showLoading =true
            searchAdapter.refresh()
        }
        binding.sortLay.setOnClickListener {
            // The sort choice comes back through onSortItemClicked, which reruns the search with
            // the shared selectedsort.
            val sortBottomSheetFragment = SortBottomSheetFragment()
            activity?.supportFragmentManager?.let { it1 ->
                sortBottomSheetFragment.show(it1, "SortBottomSheet")
            }
        }
        binding.filterLay.setOnClickListener {
            // Lists are copied into ArrayLists because putParcelableArrayList needs that type; a
            // null subCategoryList leaves its key out of the bundle.
            val brandsListCopy = ArrayList(brandsList)
            val conditionsListCopy = ArrayList(conditionsList)
            val shopsListCopy = ArrayList(shopsList)
            val filterBottomSheetFragment = FilterBottomSheetFragment()
            val arguments = Bundle().apply {
                putParcelableArrayList("brandsList", brandsListCopy)
                putParcelable("FILTER_PRICES_DATA", filterPrices)
                subCategoryList?.let {
                    putParcelableArrayList("subCategoriesList", ArrayList(it))
                }
                putParcelableArrayList("conditionsList", conditionsListCopy)
                putParcelableArrayList("shopsList", shopsListCopy)
                putString("from", this@SearchFragment.arguments?.getString("from"))
            }
            activity?.supportFragmentManager?.let { it1 ->
                filterBottomSheetFragment.show(it1, "FilterBottomSheet")
                filterBottomSheetFragment.arguments = arguments
            }
        }
        binding.toolbar.btnBack.show()
        binding.toolbar.btnBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        // Pull-to-refresh reloads without touching showLoading; the listener's Loading branch
        // skips the overlay while this spinner is refreshing.
        binding.swipeRefresh.setOnRefreshListener {
            searchAdapter.refresh()
        }

        // These attach LiveData observers tied to viewLifecycleOwner, so values delivered later
        // fill the brand, shop and heading state.
        getBrands()
        getShops()
        getTopHeading()
        viewModel.conditions.observe(viewLifecycleOwner){

        }
        viewModel.pricesLiveData.observe(viewLifecycleOwner){

        }
        binding.returnToTop.setOnClickListener {
            binding.rvSearch.smoothScrollToPosition(0)

        }
        // The banner observer is attached before getBanners issues its request.
        observeAddOrRemoveWishItem()
        observeBanners()
        getBanners()

    }

    /**
     * Opens SearchHistoryFragment through the same host routing that item details use.
     */
    private fun navigateToSearchSuggestions(bundle: Bundle?) {
        val fragment = SearchHistoryFragment()
        fragmentNavigation(fragment,"SearchHistoryFragment" )
    }


    /**
     * Picks the container by the parent fragment's tag: the profile or home host adds the fragment
     * itself, and with any other parent or none the call goes to MainActivity.
     */
    private fun fragmentNavigation(fragment: Fragment, tag: String) {
        when (parentFragment?.tag) {
            "ProfileHostFragment" -> {
                (parentFragment as ProfileHostFragment).addFragment(fragment, tag, true)
            }

            "HomeHostFragment" -> {
                (parentFragment as HomeHostFragment).addFragment(fragment, tag, true)
            }
            else -> {
                (activity as MainActivity).addFragment(fragment, tag, true)
            }
        }
    }

    /**
     * Each missing value is logged as "n/a", so the banner-click event always carries all four
     * keys.
     */
    private fun bannerWithSliderLink(targetID:String?, targetName:String?, bannerType: String?, bannerID: String?) {
        val data = HashMap<String, Any>()
        data["banner_id"] = bannerID ?: "n/a"
        data["type"] = bannerType ?: "n/a"
        data["target_name"] = targetName ?: "n/a"
        data["target_id"] = targetID ?: "n/a"

        cartlowEventsLogger.logBannerClickWithSliderLink(data)
    }



    private fun observeBanners() {
        viewModel.getBannersResponse.observe(viewLifecycleOwner){
            when(it){
                is Resource.Success -> {
                    val response = it.value
                    // status counts as true only for the text "true" in any letter case: "True"
                    // passes, "1" does not.
                    if (response.status.toBoolean()){
                        // A null or empty result leaves the banners already in the adapter in
                        // place.
                        if (!response.result.isNullOrEmpty()){
                            bannersList = response.result!!
                            val banners = mutableListOf<CarouselItem>()
                            for (banner in response.result!!){
                                // Each carousel item keeps the banner's url as its caption;
                                // onBannerClick later treats that caption as the deep link.
                                banners.add(CarouselItem(
                                    imageUrl = banner.image,
                                    caption = banner.url
                                ))
                            }
                            searchAdapter.updateBanner(banners,response)

                        }
                    }else{
                        response.message?.let {
                            toast(it)
                        }
                    }
                }
                is Resource.Failure -> {
                   handleApiErrorWithToast(it)
                }
                else -> Unit
            }
        }
    }

    /**
     * Returns the width in pixels: on API 30 and later from the real metrics of the context's
     * display, which is asserted non-null, and before that from the metrics of WindowManager's
     * default display.
     */
    fun getWidth(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = DisplayMetrics()
            context.display!!.getRealMetrics(metrics)
            metrics.widthPixels
        } else {
            val metrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
                .getMetrics(metrics)
            metrics.widthPixels
        }
    }

    /**
     * A cell is 37 percent of the width, rounded: a width of 1080 gives 399.6, so 400.
     */
    fun getCellHeight(width: Int) : Int {
        return (width*0.37).roundToInt()
    }


    /**
     * Only the first category id is sent while every sub-category id is passed on; categoryID [5,
     * 9] sends "5".
     */
    private fun getBanners() {
       // A null or empty category list sends no category.
       viewModel.getBanners(SearchBannerRequest(categoryID?.firstOrNull()?.toString(), subCatID))
    }

    private fun getShops() {
        viewModel.shops.observe(viewLifecycleOwner) { shopList: List<Shops> ->
            if (shopsList.isEmpty()) {
                shopsList = shopList
            }
        }
    }


    private fun getTopHeading() {
        viewModel.topHeading.observe(viewLifecycleOwner){ headingText ->
            if (!arguments?.getString("subCatList").isNullOrEmpty()){
                Log.d("topHEadingText", headingText)
                searchAdapter.setTopHeadingText("$headingText <strong>\"${arguments?.getString("subCatList")}\"</strong>")
            }
        }
    }
    private fun getBrands() {
        viewModel.brands.observe(viewLifecycleOwner){ brands ->
            if (brandsList.isEmpty()){
                // Descending by name, so Apple, Huawei and Samsung are listed as Samsung, Huawei,
                // Apple; only the first non-empty emission is used.
                brandsList = brands.sortedByDescending { it.name }
                when(arguments?.getString("from")){
                    "homeFragment" -> {
                    }
                }
                searchBrandsAdapter.submitList(brandsList)
            }
        }
    }

    private fun observeSubCategories() {
        viewModel.subCategories.observe(viewLifecycleOwner){list ->
            if (!list.isNullOrEmpty()){
                // Lists of zero or one entry are skipped, which leaves any earlier value in place.
                if (list.size>1){
                    subCategoryList = list
                }
            }
        }
    }

    private fun setupTabFromHome(subCategoryList:List<SearchSubCategory>) {

    }

    /**
     * Marks a tab as selected through its custom view's image background and text style; views
     * that are not found are skipped by the safe calls, and the text color is the same as in
     * unselectSubCatTab.
     */
    private fun selectSubCatTab(tab:TabLayout.Tab){
        tab.customView?.findViewById<ImageView>(R.id.imgCategory)?.setBackgroundResource(R.drawable.background_primary_color_square)
        tab.customView?.findViewById<TextView>(R.id.tvCategory)?.setTextAppearance(R.style.textSMMediumStyle)
        tab.customView?.findViewById<TextView>(R.id.tvCategory)?.setTextColor(ContextCompat.getColor(requireContext(),R.color.new_primaryColor))
    }

    private fun unselectSubCatTab(tab:TabLayout.Tab){
        tab.customView?.findViewById<ImageView>(R.id.imgCategory)?.setBackgroundResource(R.drawable.background_rectangle)
        tab.customView?.findViewById<TextView>(R.id.tvCategory)?.setTextAppearance(R.style.textSMRegularStyle)
        tab.customView?.findViewById<TextView>(R.id.tvCategory)?.setTextColor(ContextCompat.getColor(requireContext(),R.color.new_primaryColor))
    }

    private fun prepareRecyclerView() {
        binding.rvSearch.apply {
            setHasFixedSize(false)
           // The footer shows the append load state and its retry calls searchAdapter.retry.
           adapter = searchAdapter.withLoadStateFooter(
                CustomLoadStateAdapter(getString(R.string.internet_not_working)){
                    searchAdapter.retry()
                }
            )
            // Two columns; the span lookup below lets some positions take both.
            val settingLayoutgridlLayoutManager = GridLayoutManager(requireContext(), 2,GridLayoutManager.VERTICAL,false)
            settingLayoutgridlLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        // Position 0 and the load-state footer, which the concatenated adapter
                        // places right after the last search item at index
                        // searchAdapter.itemCount, take both columns, and every other item takes
                        // one; with 10 items, positions 0 and 10 are full width.
                        0, searchAdapter.itemCount -> 2
                        else -> 1
                    }
                }

                override fun getSpanIndex(position: Int, spanCount: Int): Int {
                    return super.getSpanIndex(position, spanCount)
                }
            }
            layoutManager = settingLayoutgridlLayoutManager
            // Only the refresh state decides between the Loading branch and the rest; prepend and
            // append errors are picked up below once refresh is no longer Loading.
            searchAdapter.addLoadStateListener { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        // The overlay is skipped while pull-to-refresh shows its own spinner, and
                        // when showLoading is false.
                        if (!binding.swipeRefresh.isRefreshing && showLoading) {
                            binding.swipeRefresh.hide()
                            showProgress()
                            binding.noInternet.root.hide()
                        }
                    }
                    else -> {

                        if (binding.swipeRefresh.isRefreshing) {
                            binding.swipeRefresh.isRefreshing = false
                        }

                        // getting the error
                        val error = when {
                            // Checks prepend, then append, then refresh, so an append failure is
                            // reported even when the refresh itself finished.
                            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                            else -> null
                        }

                        val errorMessage = error?.error?.message
                        if (errorMessage != null) {
                            binding.swipeRefresh.hide()
                            binding.progressLayout.root.hide()
                            binding.noInternet.root.show()
                            binding.noInternet.btnRetry.show()
                            // Matching is on message text: exactly "HTTP 500 " with its trailing
                            // space, or any message containing "HTTP" in any case, "Index:" or
                            // "Size:", shows the something-went-wrong state, so "HTTP 404" lands
                            // there; anything else, such as "Unable to resolve host", shows the
                            // no-internet state.
                            when(error.error.message){
                                "HTTP 500 " -> {
                                    binding.noInternet.imgEmptyState.setImageResource(R.drawable.connection_time_out)
                                    binding.noInternet.tvMessage.text = getString(R.string.someting_went_wrong)
                                    binding.noInternet.tvEmptyCart.text = getString(R.string.someting_went_wrong_message)
                                }
                                else -> {
                                    when {
                                        error.error.message?.contains("HTTP", ignoreCase = true)==true  -> {
                                            binding.noInternet.imgEmptyState.setImageResource(R.drawable.connection_time_out)
                                            binding.noInternet.tvMessage.text = getString(R.string.someting_went_wrong)
                                            binding.noInternet.tvEmptyCart.text = getString(R.string.someting_went_wrong_message)
                                        }
                                        error.error.message?.contains("Index:", ignoreCase = false)==true -> {
                                            binding.noInternet.imgEmptyState.setImageResource(R.drawable.connection_time_out)
                                            binding.noInternet.tvMessage.text = getString(R.string.someting_went_wrong)
                                            binding.noInternet.tvEmptyCart.text = getString(R.string.someting_went_wrong_message)
                                        }
                                        error.error.message?.contains("Size:", ignoreCase = false)==true -> {
                                            binding.noInternet.imgEmptyState.setImageResource(R.drawable.connection_time_out)
                                            binding.noInternet.tvMessage.text = getString(R.string.someting_went_wrong)
                                            binding.noInternet.tvEmptyCart.text = getString(R.string.someting_went_wrong_message)
                                        }else ->{
                                            binding.noInternet.imgEmptyState.setImageResource(R.drawable.ic_no_internet_gray)
                                            binding.noInternet.tvMessage.text = getString(R.string.please_check_your_internet_connection)
                                            binding.noInternet.tvEmptyCart.text = getString(R.string.no_internet_message)
                                        }
                                    }
                                }
                            }

                            // The error is logged under the "srp" key, then the listener returns
                            // so the empty and result views below are not applied over the error
                            // state.
                            logAppErrorUtilsForPaging(
                                error.error.message, "srp", newFireBaseEventLogger,
                            )
                            return@addLoadStateListener
                        } else {

                            // Fewer than two adapter entries, that is 0 or 1, counts as no
                            // results: the empty-state image and message are shown and the retry
                            // button is hidden.
                            if (searchAdapter.itemCount < 2) {
                                binding.swipeRefresh.hide()
                                binding.progressLayout.root.hide()
                                binding.noInternet.root.show()

                                binding.noInternet.tvMessage.text = getString(R.string.search_error_message)
                                binding.noInternet.tvEmptyCart.text = getString(R.string.search_error_message)
                                binding.noInternet.btnRetry.hide()
                                binding.noInternet.imgEmptyState.setBackgroundResource(R.drawable.rounded_background_circle)
                                binding.noInternet.imgEmptyState.setImageResource(R.drawable.ic_no_data_found)

                            }
                            else {
                                        // With showLoading false, a finished load leaves the
                                        // current views untouched.
                                        if (showLoading) {
                                            binding.sortFilterGroup.show()
                                            binding.swipeRefresh.show()
                                            binding.progressLayout.root.hide()
                                            binding.noInternet.root.hide()
                                        }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showProgress() {
        binding.progressLayout.root.show()
        binding.progressLayout.loadingGif.loadLoadingGif()
    }

    /**
     * Unlike the manager built in prepareRecyclerView, this plain grid has no span lookup, so
     * every position takes one column; view type 1 goes with the grid and 0 with setLinearLayout's
     * list.
     */
    private fun setGridLayout() {
        binding.rvSearch.layoutManager= GridLayoutManager(requireContext(),2)
        searchAdapter.setViewType(1)
    }

    private fun setLinearLayout() {
        binding.rvSearch.layoutManager= LinearLayoutManager(requireContext())
        searchAdapter.setViewType(0)
    }

    /**
     * Clears what the adapter shows by submitting empty PagingData, since the snapshot copy is
     * emptied before use, then replaces any running collection with a new one built from the
     * current fields and companion selections.
     */
    private fun observeSolarSearch() {
        val list = searchAdapter.snapshot().items.toMutableList()
        list.clear()
        searchAdapter.submitData(lifecycle,PagingData.from(list))
        solarSearchJob?.cancel()
        // collectLatest drops work for an older PagingData when a newer one arrives; each emission
        // is logged as a search and handed to SearchSolarSearchCollector.
        solarSearchJob = lifecycleScope.launch {
            viewModel.getSolarSearch(
                SolarSearchRequest(
                    0,
                    searchKey,
                    deviceId,
                    24,
                    selectedsort,
                    categoryID,
                    subCatID,
                    selectedCondition,
                    selectedBrand,
                    selectedMinPrice,
                    selectedMaxPrice,
                    sectionID,
                    keyword,
                    selectedShop

                ),listName ?: "", listID ?: ""
            ).collectLatest  {
                logSearchEvent()
                SearchSolarSearchCollector(this@SearchFragment)(it)
            }
            // Runs only if the flow completes normally; when solarSearchJob is cancelled, the
            // cancellation skips it.
            logSearchEvent()
        }
    }

    /**
     * Sort state lives in the companion, so rerunning the search is enough to apply it.
     */
    override fun onSortItemClicked() {
        observeSolarSearch()
    }

    override fun onFilterSelected(
        gradesList: MutableList<Grade>,
        brandsList: MutableList<Brand>,
        shopsList: MutableList<Shops>,
        subCategoriesList: MutableList<SearchSubCategory>
    ) {
        // A sub-category list fixed by the arguments is kept; otherwise the checked entries
        // replace it, with null ids dropped by mapNotNull.
        if (arguments?.getIntegerArrayList("subCatID") == null){
            subCatID = subCategoriesList.filter { it.isChecked }.mapNotNull { it.id }
        }
       val selectedShops = shopsList.filter { it.isChecked }
        selectedShop = selectedShops.mapNotNull { it.id  }
        val selectedGrades = gradesList.filter { it.isChecked }
        selectedCondition = selectedGrades.mapNotNull { it.tag }
        selectedConditionName = selectedGrades.mapNotNull { it.grade }
        selectedBrandName = brandsList.filter { it.isChecked }.mapNotNull { it.name }
        // The brand selection becomes exactly the checked brands, replacing any brand from the
        // arguments, and the brand adapter is redrawn to match.
        selectedBrand = brandsList.filter { it.isChecked }.mapNotNull { it.id }.toMutableList()
        searchBrandsAdapter.notifyDataSetChanged()
        observeSolarSearch()
        logFilterButtonEvent(selectedMinPrice,selectedMaxPrice, selectedConditionName, selectedBrandName)

    }

    /**
     * Lists are logged as comma-joined text by trimming the brackets from toString: ["Excellent",
     * "Good"] becomes "Excellent,Good" and an empty list becomes "".
     */
    private fun logFilterButtonEvent(
        selectedMinPrice:String?,
        selectedMaxPrice:String?,
        selectedCondition:List<String>?,
        selectedBrand:List<String>?)
    {
        val data = HashMap<String, Any>()
        data["FILTER_PRICE_RANGE"] = "$selectedMinPrice to $selectedMaxPrice"
        data["FILTER_CONDITION"] = selectedCondition.toString().substring(1,selectedCondition.toString().length-1).replace(", ", ",")
        data["FILTER_BRAND"] = selectedBrandName.toString().substring(1,selectedBrandName.toString().length-1).replace(", ", ",")
        newFireBaseEventLogger.logNewFilterEvent(data)
    }

    /**
     * Always clears the grade and shop selections, clears sub-categories unless the arguments fix
     * them, and clears brands only when the screen has no "from" argument; sort and price in the
     * companion stay as they are. The isChecked flags on the brand, sub-category and shop objects
     * are reset too.
     */
    override fun onResetClicked() {
        selectedCondition = emptyList()
       if (arguments?.getIntegerArrayList("subCatID") == null){
           this.subCatID = emptyList()
       }
        this.selectedShop = emptyList()
        if (arguments?.getString("from")==null){
            selectedBrand = null
        }
        searchBrandsAdapter.currentList.forEach{ it.isChecked = false }
        subCategoryList?.forEach { it.isChecked = false }
        shopsList.forEach { it.isChecked = false }
        searchBrandsAdapter.notifyDataSetChanged()
        observeSolarSearch()
    }

    /**
     * Restores the companion defaults because they outlive this instance, and a later
     * SearchFragment would otherwise start with this screen's sort, grade, brand and price
     * choices; selectedCondition and selectedBrand become null here, not the empty lists the
     * companion starts with.
     */
    override fun onDestroy() {
        sortPosition = 0
        selectedsort = null
        conditionsList= emptyList()
        conditionPosition= null
        brandPosition= null
        selectedCondition = null
        selectedBrand = null
        selectedMinPrice = "1"
        selectedMaxPrice = "25000"
        searchBrandPosition= null
        filterPrices= null
        if (sortFilterCallback === this) sortFilterCallback = null
        super.onDestroy()
    }

    private fun observeAddOrRemoveWishItem() {
        // Only a false status or a failed call shows anything, as a toast; the local wish state
        // was already changed in onWishButtonClicked.
        viewModel.addRemoveFromWishListResponse.observe(viewLifecycleOwner){
            when(it){
                is Resource.Success -> {
                    val response = it.value

                    if (!response.status.toBoolean()){
                        response.message?.let { message ->
                            toast(message)
                        }
                    }

                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                else -> Unit
            }
        }
    }

    /**
     * Packs the tapped item's display fields into ItemDetailPassingData under "item"; "item_id" is
     * added only when id is non-null.
     */
    override fun onSectionItemClicked ( id: Int?, position: Int, item: com.dorrelin.android.v2.models.newsearchmodel.Item) {
        val data = ItemDetailPassingData(

            item.itemTitle,
            item.currency,
            item.mainprice,
            item.marketPrice,
            item.discountPercentage.toString(),
            item.quantity,
            item.grade,
            item.gradeColor,
            item.shippingTime,
            item.liked,
            item.image,
            item.position,
            item.queryID,
            )
        logSelectItemEvent(item)
        val bundle = Bundle().apply {
            id?.let {
                putInt("item_id",
                    it
                )
            }
            putString("from", "Search Results")
            putString("sold_out_prev_screen", "search result page")
            putParcelable("item", data)
        }
        navigateToItemDetails(bundle)
    }

    private fun navigateToItemDetails(bundle: Bundle) {
        val fragment = ItemDetailsFragment()
        fragment.arguments = bundle
        fragmentNavigation(fragment,"ItemDetailsFragment")
    }

    /**
     * For a signed-in user the local wish-list store sets the direction: an id already stored is
     * deleted and logged as removed, otherwise it is inserted and logged as added. MainActivity is
     * told which, the row is redrawn, and the same removeFromWishList request is sent in both
     * cases; item.id must be non-null because itemID is asserted.
     */
    override fun onWishButtonClicked(id: Int?, position: Int, item: com.dorrelin.android.v2.models.newsearchmodel.Item) {

        if (userID != null){
            this.itemDetail = item
            this.itemID = item.id?.toInt()
            this.itemPosition =position
            if (WishListHelper.wishListIDExist(this.itemID!!)!=null) {
                WishListHelper.deleteByID(this.itemID!!)
                logRemoveFromWishlistEvent()
                (activity as MainActivity).refreshWishList(this.itemID!!, false)
            }else {
                (activity as MainActivity).refreshWishList(this.itemID!!, true)
                WishListHelper.insert(this.itemID!!)
                logAddToWishlistEvent()
            }
            this.itemPosition?.let { searchAdapter.notifyItemChanged(it) }
            viewModel.removeFromWishList(
                WishListRemoveOrAddRequest(
                    this.userID,
                    item.id.toString()
                )
            )
        }else {
            // Guests go to LoginActivity with request code 97; onActivityResult reads USER_ID
            // again, so the next tap uses the new login.
            startActivityForResult(Intent(requireActivity(),
                LoginActivity::class.java).apply {  },
                97
            )
        }
    }

    override fun onCartClicked( id: Int?, position: Int, item: com.dorrelin.android.v2.models.newsearchmodel.Item) {

    }

    /**
     * Tapping a selected brand removes it; tapping any other brand replaces the whole selection
     * with that one, so with [3, 7] selected, tapping 7 leaves [3] and tapping 5 gives [5]. The
     * search then reruns and the choice is logged.
     */
    override fun onBrandClickListener(id: Int?, position: Int, brands: Brand) {
        if (selectedBrand != null) {
            if (selectedBrand?.contains(id) == true) {
                selectedBrand?.remove(id)
            } else {
                selectedBrand = arrayListOf(id) as MutableList<Int>
            }
        } else {
            selectedBrand = arrayListOf(id) as MutableList<Int>
        }
        observeSolarSearch()
        logEventBrandSelected(id, brands.name)

    }

    override fun doesItemExistInCart(id: Int?): Boolean {
        // id is asserted non-null, so a null id throws.
        return viewModel.itemExistInCart(id!!)
    }

    override fun onBannerClick(sliderLink: String, banner: SearchBanner, position: Int, carouselItem: CarouselItem) {
        // Acts only when the carousel item has a caption, which observeBanners filled from the
        // banner url; position indexes bannersList, built in the same order as the carousel items.
        if (!carouselItem.caption.isNullOrEmpty()){
            bannerWithSliderLink(
                targetID = "n/a",
                targetName = carouselItem.caption,
                bannerType = "deepLink",
                bannerID = this.bannersList[position].id
            )
            requireActivity().handleDeepLink(
                carouselItem.caption!!,
                false,
                "searchActivity",
                admitadUidStorageManager = AdmitadUidStorageManager(appPreferences),
                appPreferences = appPreferences
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row on return to this screen, then logs the screen views.
        searchAdapter.notifyDataSetChanged()
        fireEventLog("screen_view_search_history")
        newFireBaseScreenEvent("SearchFragment", "srp")
    }

    /**
     * content_type comes from the last wish-tapped item, so it is "n/a" until one is tapped; a
     * null searchKey is logged as the text "null".
     */
    private fun logSearchEvent() {
        val data = HashMap<String, Any>()
        data["content_type"] = this.itemDetail?.category ?: "n/a"
        data["search_string"] = searchKey.toString()
        data["success"] = true
        cartlowEventsLogger.logSearchEvent(data)
    }
    /**
     * mainprice and quantity on itemDetail are asserted non-null; the price logged is mainprice,
     * whereas logSelectItemEvent and eventData use price.
     */
    private fun logAddToWishlistEvent() {
        if (this.itemDetail != null) {
            val grade: String? = this.itemDetail?.grade

            val data = HashMap<String, Any>()
            data["timestamp"] = Date()
            data["content_id"] =
                (this.itemDetail!!.id?.toString()) ?: "n/a"
            data["content"] = (this.itemDetail!!.itemTitle) ?: "n/a"
            data["content_type"] = this.itemDetail?.category ?: "n/a"
            data["category_id"] =
                (this.itemDetail?.category_id?.toString()) ?: "n/a"
            data["currency"] = (this.itemDetail!!.currency) ?: "n/a"
            data["product_price"] = (this.itemDetail!!.mainprice!!.toDouble())
            data["brand_id"] =
                (this.itemDetail!!.brandId?.toString()) ?: "n/a"
            data["product_stock_status"] = checkStock(this.itemDetail?.quantity!!)
            data["product_brand"] = (this.itemDetail!!.brandName) ?: "n/a"
            data["quantity"] = (if (this.itemDetail == null) null else this.itemDetail!!.quantity)!!.toLong()
            data["variant"] = grade ?: "n/a"
            cartlowEventsLogger.logAddToWishlistEvent(data)
        }
    }

    /**
     * page_name, page_id and variant are added only when their source is non-null, while price and
     * quantity are asserted non-null.
     */
    private fun logSelectItemEvent(itemDetail: com.dorrelin.android.v2.models.newsearchmodel.Item?) {
        if (itemDetail != null) {
            val data = HashMap<String, Any>()
            data["timestamp"] = Date()
            data["item_url"] = itemDetail.productUrl ?: "n/a"
            data["content_id"] = itemDetail.id?.toString() ?: "n/a"
            data["content"] = itemDetail.itemTitle ?: "n/a"
            data["content_type"] = itemDetail.category ?: "n/a"
            data["category_id"] =(itemDetail.category_id?.toString())?: "n/a"
            data["brand_id"] = (itemDetail.brandId?.toString())?: "n/a"
            data["currency"] = itemDetail.currency ?: "n/a"
            data["product_price"] =
                (itemDetail.price!!.toDouble())
            data["product_stock_status"] = checkStock(itemDetail.quantity!!)
            data["quantity"] = itemDetail.quantity!!.toLong()
            data["product_brand"] = itemDetail.brandName ?: "n/a"

            listName?.let { data["page_name"] = it }
            listID?.let { data["page_id"] = it }
            itemDetail.grade?.let { data["variant"] = it.toString() }

            newFireBaseEventLogger.logSelectItemEvent(data)
        }
    }

    /**
     * The same map goes to both loggers.
     */
    private fun logAddToCartEvent() {
        if (this.itemDetail != null) {
            val data = eventData()
            cartlowEventsLogger.logAddToCartEvent(data)
            newFireBaseEventLogger.logNewAddToCartEvent(data)
        }
    }
    /**
     * Callers must check itemDetail for null first because it is asserted here; quantity is
     * minBuyableQty, or 1 when that is null.
     */
    private fun eventData(): HashMap<String, Any> {
        val data = HashMap<String, Any>()
        data["timestamp"] = Date()
        data["content_id"] = (this.itemDetail!!.id?.toString()) ?: "n/a"
        data["content"] = (this.itemDetail!!.itemTitle) ?: "n/a"
        data["content_type"] = this.itemDetail?.category ?: "n/a"
        data["currency"] = (this.itemDetail!!.currency) ?: "n/a"
        data["product_price"] = this.itemDetail!!.price!!.toDouble()
        data["category_id"] = (this.itemDetail?.category_id?.toString()) ?: "n/a"
        data["brand_id"] = (this.itemDetail?.brandId?.toString()) ?: "n/a"
        data["product_stock_status"] = checkStock(this.itemDetail?.quantity!!)
        data["quantity"] = if (this.minBuyableQty == null) 1L else this.minBuyableQty!!.toLong()
        data["product_brand"] = (this.itemDetail?.brandName) ?: "n/a"
        data["variant"] = (this.itemDetail?.grade) ?: "n/a"
        data["add_to_cart_from"] = "Search Results"
        return data
    }

    /**
     * Logs the same fields as logAddToWishlistEvent, sent as a removal.
     */
    private fun logRemoveFromWishlistEvent() {
        if (this.itemDetail != null) {
            val grade: String? = this.itemDetail?.grade

            val data = HashMap<String, Any>()
            data["timestamp"] = Date()
            data["content_id"] = (this.itemDetail!!.id?.toString()) ?: "n/a"
            data["content"] = (this.itemDetail!!.itemTitle) ?: "n/a"
            data["content_type"] = this.itemDetail?.category ?: "n/a"
            data["category_id"] =
                (this.itemDetail?.category_id?.toString()) ?: "n/a"
            data["currency"] = (this.itemDetail!!.currency) ?: "n/a"
            data["product_price"] = (this.itemDetail!!.mainprice!!.toDouble())
            data["brand_id"] = (this.itemDetail!!.brandId?.toString()) ?: "n/a"
            data["product_stock_status"] =
                checkStock(this.itemDetail?.quantity!!)
            data["quantity"] = (if (this.itemDetail == null) null else this.itemDetail!!.quantity)!!.toLong()
            data["product_brand"] = (this.itemDetail!!.brandName) ?: "n/a"
            data["variant"] = grade ?: "n/a"

            cartlowEventsLogger.logRemoveFromWishlistEvent(data)
        }
    }

    /**
     * A null id or name is logged as the text "null".
     */
    private fun logEventBrandSelected(brandID: Int?, brandName: String?) {
        val data = HashMap<String, Any>()
        data["brand_id"] = brandID.toString()
        data["brand_name"] = brandName.toString()
        cartlowEventsLogger.logEventBrandSelected(data)
    }

    /**
     * Runs for any request code; reading the preference again picks up a login made in the
     * LoginActivity that onWishButtonClicked started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
    }


    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivitySearchBinding = ActivitySearchBinding.inflate(
        inflater,
        container,
        false
    )


    /**
     * Any quantity above zero is "in stock", and zero or less is "out of stock": 3 gives "in
     * stock" and 0 gives "out of stock".
     */
    private fun checkStock(quantity: Int):String {
        return if (quantity>0){
            inStock
        }else outStock
    }
}
