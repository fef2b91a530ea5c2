/*
 * Home screen of the app. It asks HomeViewModel for the home payload and watches the resulting
 * Resource stream to switch between the loader, the error state and the content. Categories,
 * banners, sections, grades and image carousels are passed to one HomeMainAdapter that is built in
 * onAttach. The fragment implements that adapter's listener interfaces, so taps come back here.
 * Each tap becomes a Bundle for a fragment pushed onto the parent HomeHostFragment, a deep link,
 * or an activity launch. Banner autoplay stops on every forward navigation and on downward flings,
 * and restarts only when a fling upward reaches the top.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.HomeMainAdapter
import com.dorrelin.android.v2.databinding.FragmentHomeBinding
import com.dorrelin.android.v2.listeners.HomeAdvanceCarousalSectionListener
import com.dorrelin.android.v2.listeners.HomeBannerListener
import com.dorrelin.android.v2.listeners.HomeBrandListener
import com.dorrelin.android.v2.listeners.HomeCategoriesListener
import com.dorrelin.android.v2.listeners.HomeGradingListener
import com.dorrelin.android.v2.listeners.HomeSectionListener
import com.dorrelin.android.v2.listeners.ImagesSectionListener
import com.dorrelin.android.v2.listeners.ViewAllListener
import com.dorrelin.android.v2.models.Banner
import com.dorrelin.android.v2.models.Brand
import com.dorrelin.android.v2.models.Category
import com.dorrelin.android.v2.models.Image
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.Section
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.homemodels.HomeGrades
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.HomeResponse
import com.dorrelin.android.v2.repositories.HomeRepository
import com.dorrelin.android.v2.ui.activities.CountryLanguageActivity
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.WebViewActivity
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.AdmitadUidStorageManager
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.getCurrentVisiblePosition
import com.dorrelin.android.v2.utils.handleApiError
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.handleDeepLink
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadDrawable
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.logAppErrorUtils
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.HomeViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.imaginativeworld.whynotimagecarousel.CarouselItem

/**
 * Hilt generates Hilt_HomeFragment with BaseFragment as its real superclass, and
 * FragmentHomeBinding passes through it as the view binding type. Injected fields are only usable
 * after super.onAttach has run.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment: Hilt_HomeFragment<FragmentHomeBinding>(),
    ViewAllListener,
    HomeSectionListener,
    ImagesSectionListener,
    HomeCategoriesListener,
    HomeBannerListener,
    HomeBrandListener,
    HomeGradingListener,
    HomeAdvanceCarousalSectionListener {
    companion object{
        const val tag = "HomeFragment"
    }
    /**
     * Scoped to this fragment instance. A fragment created by restartHomeFragment therefore starts
     * with a fresh view model whose homeData is empty.
     */
    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Created in onAttach rather than with the view, so it outlives view recreation. It is
     * nullable, so every use goes through a safe call.
     */
    private var adapter: HomeMainAdapter? = null
    private var fromPageName: String? = "home page"
    /**
     * Sent as page_id in select-item events. The let there skips the key when this is null.
     */
    private var fromPageID: String? = "HP"


    @Inject
    lateinit var appPreferences:AppPreferences

    @Inject
    lateinit var homeRepository: HomeRepository

    /**
     * A null value means no one is logged in, and addOrRemoveWishListClicked then sends the user
     * to login. It is re-read in onViewCreated, onResume and onActivityResult so that a login done
     * in another activity is picked up.
     */
    var userID: String? = null
    var guestID: String? = null


    var fromCategorySectionClick: Boolean? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads preferences only after super.onAttach has injected them. The five this arguments
        // hand this fragment to the adapter as each of its listeners. The !! on locale and country
        // relies on getString returning the given default when the key is missing.
        adapter = HomeMainAdapter(
            requireActivity(),
            this,
            this,
            this,
            this,
            this,
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!,
            homeRepository,
            appPreferences.getString(AppPreferences.Key.USER_ID,null),
            appPreferences
        )
        newFireBaseScreenEvent("MainActivity", "home")
    }

    /**
     * Also expands the app bar, so the toolbar and search field show again when the list is back
     * at the top.
     */
    fun scrollRecyclerViewToTop() {
        binding.rvHome.smoothScrollToPosition(0)
        binding.tabanimAppbar.setExpanded(true)
    }
    /**
     * A no-op until onAttach has built the adapter.
     */
    fun toggleAutoPlay(isEnabled: Boolean) {
        adapter?.toggleAutoPlay(isEnabled)
    }

    override fun onResume() {
        super.onResume()
        userID = appPreferences.getString(AppPreferences.Key.USER_ID,null)
        // Falls back to the payment SDK's device id when no DEVICE_ID has been stored.
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(requireContext()))

    }

    /**
     * Autoplay is not turned back on in onResume; only an upward fling that reaches position 0
     * restarts it.
     */
    override fun onPause() {
        super.onPause()
        // Pause autoPlay when the fragment is paused
        toggleAutoPlay(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // The country chip is shown on this screen only; its click opens the country and language
        // picker.
        binding.toolbar.countryLay.show()
        binding.etSearch.setOnClickListener {
            navigateToSearchSuggestions(null)
        }
        // Compares against exact codes. A missing or unknown country, for example a null value,
        // falls through to the UAE flag and label.
        if(appPreferences.getString(AppPreferences.Key.COUNTRY).equals("UAE")){
            binding.toolbar.btnFlag.loadDrawable(R.drawable.ic_uae)
            binding.toolbar.tvCountryDropDown.text="UAE"
        }else if (appPreferences.getString(AppPreferences.Key.COUNTRY).equals("KSA")){
            binding.toolbar.btnFlag.loadDrawable(R.drawable.ic_saudi_arabia)
            binding.toolbar.tvCountryDropDown.text="KSA"
        }
        else if (appPreferences.getString(AppPreferences.Key.COUNTRY).equals("KWT")){
            binding.toolbar.btnFlag.loadDrawable(R.drawable.ic_kuwait)
            binding.toolbar.tvCountryDropDown.text="KWT"
        }
        else{
            binding.toolbar.btnFlag.loadDrawable(R.drawable.ic_uae)
            binding.toolbar.tvCountryDropDown.text="UAE"
        }
        binding.toolbar.countryLay.setOnClickListener {
            // Each of the three countries is offered the same two language labels.
            val intent =Intent(requireActivity(), CountryLanguageActivity::class.java)
            intent.putStringArrayListExtra("uae_supported_languages",
                arrayListOf("English", "عربي"))
            intent.putStringArrayListExtra("ksa_supported_languages",
                arrayListOf("English", "عربي"))
            intent.putStringArrayListExtra("kwt_supported_languages",
                arrayListOf("English", "عربي"))
            startActivityForResult(intent, -1, null)

        }
        binding.rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reacts only while a fling is settling, not during a finger drag. For example, a
                // fling with dy = 40 stops autoplay. A fling with dy = -40 restarts it only if the
                // first visible position is 0.
                if (binding.rvHome.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (dy > 0) {
                        // Scrolling downwards
                        toggleAutoPlay(false)
                    } else if (dy < 0) {
                        // Scrolling upwards
                        if (binding.rvHome.getCurrentVisiblePosition(binding.rvHome.layoutManager) == 0) {
                            toggleAutoPlay(true)
                        }

                    }
                }
            }
        })

        // setHasStableIds must be set before the adapter gets a RecyclerView observer. The adapter
        // survives view recreation, so the guard sets it only the first time, before it is
        // attached on the next line.
        if (adapter?.hasStableIds() == false) adapter?.setHasStableIds(true)
        binding.rvHome.adapter = adapter
        // With no item animator, rebinding sections when data or the wish-list state changes does
        // not play change animations.
        binding.rvHome.itemAnimator = null

        // The first load waits TIME_STAMP milliseconds taken from the arguments. With no arguments
        // at all the wait is 2000 ms. Arguments that lack the key give getInt's 0, as does
        // restartHomeFragment's explicit 0. When cached data exists the request is made at once.
        if(homeViewModel.homeData == null) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                getHome()
            }, arguments?.getInt("TIME_STAMP")?.toLong() ?: 2000L)
        }
        else {
            getHome()
        }
        // Builds mAlertDialog, which has to be set before anything touches that lateinit field.
        setUpLoadingDialog()

        // The observers attach after the load has been requested. LiveData still delivers the
        // latest value, so a result that is already cached renders right away.
        observeHomeData()
        observeAddOrRemoveWishItem()

        // Clearing homeData first makes the retry count as a fresh load.
        binding.emptyState.btnRetry.setOnClickListener {
            homeViewModel.homeData = null
            getHome()
        }
        // Pull-to-refresh does not reload in place. It replaces this screen with a new
        // HomeFragment that loads at once.
        binding.swipeRefresh.setOnRefreshListener {
            homeViewModel.homeData = null
            restartHomeFragment()
        }
    }

    private fun getHome() {
        homeViewModel.getHome()
    }

    private fun observeHomeData() {
        // Tied to the view lifecycle, so the observer detaches in onDestroyView. When the view is
        // recreated, the last Resource is redelivered and the screen is re-rendered from it.
        homeViewModel.homeResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    // Cached before rendering so that a recreated view skips the start-up delay.
                    // The !! assumes a success always carries a body.
                    homeViewModel.homeData = it.value
                    setHomeDataToUI(it.value!!)
                }
                is Resource.Failure -> {
                    // Stops the pull-to-refresh spinner so it does not stay spinning over the
                    // error state.
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    binding.swipeRefresh.show()
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.btnRetry.show()
                    binding.emptyState.tvEmptyCart.text = this.getString(R.string.please_check_your_internet_connection)
                    binding.emptyState.tvEmptyCart.show()
                    // Called after the default internet message is set, so handleApiError can
                    // replace that text, image and button per error type.
                    handleApiError(it, binding.emptyState.imgEmptyState, binding.emptyState.tvMessage, binding.emptyState.btnRetry,binding.emptyState.tvEmptyCart)
                    logAppErrorUtils(it,
                        "home",
                        newFireBaseEventLogger
                    )
                }
                is Resource.Loading -> {
                    // While the pull-to-refresh spinner is showing, the full-screen loader is not
                    // added on top of it.
                    if(!binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.hide()
                        binding.progressLayout.root.show()
                        binding.progressLayout.loadingGif.loadLoadingGif()
                        binding.emptyState.root.hide()
                    }
                }
            }
        })
    }

    private fun setHomeDataToUI(home: HomeResponse){
        // Content is pushed to the adapter only when status converts to true. Otherwise the
        // loaders are hidden below and the list keeps whatever it showed before.
        if (home.status.toBoolean()) {
            val carouselItems = mutableListOf<CarouselItem>()
            // The banner!! requires a banner list whenever status is true. carouselItems keeps one
            // entry per list element, null entries included with a null URL, while the banner list
            // passed with it has nulls removed.
            home.banner!!.forEach { item ->
                carouselItems.add(
                    CarouselItem(imageUrl = item?.image)
                )
            }
            // These four adapter calls are queued until after the current frame. The grading,
            // image carousel and bottom-view calls below run synchronously, so they reach the
            // adapter first.
            binding.rvHome.post {
                adapter?.setCategories(home.category?.filterNotNull())
                adapter?.setBanners(carouselItems, home.banner?.filterNotNull(), null, null)
                // Sections are split by subType: image_carousel ones go only to
                // setImageCarousalCategories, and all others go to setSections.
                adapter?.setSections(home.sections?.filterNotNull()?.filter { it.subType != "image_carousel" })
                adapter?.setViewAllButtonClickListener(this)
            }
            adapter?.setGradingConditions(home.homeGrades?.filterNotNull(), home.homeSectionTitle,this,home.gradeSectionURL)
            val imageCarousal = home.sections?.filterNotNull()?.filter { it.subType == "image_carousel" }
            adapter?.setImageCarousalCategories(imageCarousal,this)
            adapter?.toggleBottomView(true,home.homeWelcome)

        }
        // Same clean-up as the failure branch, but here it ends with the empty state hidden.
        if (binding.swipeRefresh.isRefreshing){
            binding.swipeRefresh.isRefreshing = false
        }

        binding.swipeRefresh.show()
        binding.progressLayout.root.hide()
        binding.emptyState.root.hide()
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentHomeBinding.inflate(inflater, container, false)

    /**
     * The parameterless overload has no action on this screen.
     */
    override fun onSectionItemClicked() {

    }

    override fun onSectionItemClicked(
        id: Int?,
        position: Int,
        item: com.dorrelin.android.v2.models.Item,
        sectionLabel: String
    ) {

        // A snapshot of the tapped item, passed as a Parcelable so the details screen has title,
        // price, grade and image before its own load.
        val dataToBeSent =
            ItemDetailPassingData(
                item.itemTitle,
                item.currency,
                item.mainprice,
                item.marketPrice,
                item.discountPercentage?.toString(),
                item.quantity,
                item.grade,
                item.gradeColor,
                item.shippingTime,
                item.liked,
                item.image,
                item.position,
                item.queryID
            )
        // Analytics run on the shared executor so that building the event maps stays off the tap's
        // main-thread path.
        AppExecutor.getExecutorService().submit {
            // Both events are built from the same item and section label, off the main thread,
            // before navigation starts.
            logSelectItemEvent(item, sectionLabel)
            logViewItemListEvent(sectionLabel, item.itemTitle)
        }
        // item_id is added only when the caller gave one; the parcelable item is always added.
        val bundle = Bundle().apply {
            id?.let { putInt("item_id", it) }
            putString("from", "Dash Board")
            putParcelable("item", dataToBeSent)
            putString("sold_out_prev_screen", "home page")
        }
        navigateToItemDetails(bundle)
    }


    override fun onSectionCategoryItemClicked(
        id: String?,
        position: Int,
        item: com.dorrelin.android.v2.models.newsearchmodel.Item
    ) {
        // Same snapshot as the other item click, built from the search-model Item type.
        val dataToBeSent =
            ItemDetailPassingData(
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
                item.queryID
            )

        val bundle = Bundle().apply {
            // The string id has to be numeric, because toInt throws on anything else.
            id?.let { putInt("item_id", it.toInt()) }
            putString("from", "Dash Board")
            putParcelable("item", dataToBeSent)
            putString("sold_out_prev_screen", "home page")

        }
        navigateToItemDetails(bundle)
    }

    /**
     * Cart taps from section items have no action here.
     */
    override fun onSectionCartClicked(
        id: Int?,
        position: Int,
        item: com.dorrelin.android.v2.models.Item,
        homeSectionPosition: Int
    ) {
    }

    override fun onSectionCategoryCartClicked(
        id: String?,
        position: Int,
        item: com.dorrelin.android.v2.models.newsearchmodel.Item,
        homeSectionPosition: Int
    ) {

    }

    override fun onCatSectionViewAllClicked(id: String?, item: Section) {
        // Uses the section id as a category id, so the id must be non-null and numeric.
        // startSearchActivity then decides between category and subcategory.
        startSearchActivity(id?.toInt()!!, null, "home page images", "HPI")
    }

    /**
     * id must not be null; the view model answers from its own cart state.
     */
    override fun doesItemExistInCart(id: Int?):Boolean {
        return homeViewModel.itemExistInCart(id!!)
    }

    override fun doesSecCatItemExistInCart(id: Int?): Boolean {
        return homeViewModel.itemExistInCart(id!!)
    }

    override fun onSectionViewAllButtonClicked(
        category: String,
        label: String?,
        listName: String?,
        listID: String?,
        sectionId: String?
    ) {

        // The category argument is not put into the bundle; the search screen gets the section id
        // and label instead. A null list name or id falls back to the view-all defaults.
        val bundle = Bundle().apply {
            putString("LIST_NAME", listName ?: "home page view all")
            putString("LIST_ID", listID ?: "hpva")
            putString("section_id",sectionId)
            putString("subCatList", label)
        }
        navigateToSearchFragment(bundle)
    }

    /** Related Events */

    private fun logViewItemListEvent(category: String, itemName: String?) {
        // A missing item name is logged as n/a, so the map never holds a null value.
        val params = hashMapOf<String, Any>(
            "view_item_list" to category,
            "PRODUCT_LIST_ITEM_NAME" to (itemName ?: "n/a")
        )
        // The same map goes to both loggers.
        cartlowEventsLogger.logViewItemListEvent(params)
        newFireBaseEventLogger.logNewViewItemListEvent(params)

    }

    /**
     * Branches are checked in order, and sectionType is compared without case. A Category image
     * opens search with a non-null id. A Home image with a homeID opens a secondary home. An image
     * with a productId opens item details, and one with a sectionCategory opens the view-all list.
     * An image matching none of these does nothing.
     */
    override fun onImageItemClicked(id: Int?, position: Int, image: Image, section: Section) {
        if (image.sectionType.equals("Category", true)) {
            startSearchActivity(id!!, null, "home page images", "HPI")
            val listLabel = section.label
            val itemLabel = image.sectionLabel
            // The catID_ and pid_ prefixes let category and product clicks be told apart in the
            // same CATEGORY_LIST_ITEM_NAME field.
            val itemId = "catID_${image.id}"
            logNewImageBannerClick(listLabel, itemLabel, itemId, null)
        } else if (image.sectionType.equals("Home", true) && image.homeID.isNullOrEmpty().not()) {

            val bundle = Bundle().apply {
                putString(
                    "SECONDARY_HOME_ID",
                    image.homeID
                )
                putString("page_name",
                    section.label
                )
            }
            navigateToSecondaryHome(bundle)

        } else if (image.productId.isNullOrEmpty().not()) {
            val listLabel = section.label
            val itemLabel = image.sectionLabel
            val itemId = "pid_${image.id}"
            logNewImageBannerClick(listLabel, itemLabel, null, itemId)
            val bundle = Bundle().apply {
                // productId must be numeric for toInt.
                putInt("item_id", image.productId!!.toInt())
                putString("from", "Dash Board")
                putString("sold_out_prev_screen", "home page")
            }
            navigateToItemDetails(bundle)
        } else if (image.sectionCategory.isNullOrEmpty().not()) {
            // Image clicks set eventCheck to false, and banner clicks set it to true before the
            // same view-all call.
            eventCheck = false
            logNewImageBannerClick(section.label, image.sectionLabel, null, null)
            onSectionViewAllButtonClicked(
                category = image.sectionCategory!!,
                label = section.label,
                listName = "home page images",
                listID = "hpi",
                sectionId = image.sectionId
            )
        }
    }

    private fun navigateToSecondaryHome(bundle: Bundle){
       // Like every navigate helper here, this requires the parent to be a HomeHostFragment; the
       // cast throws otherwise. Unlike the others, it leaves autoplay running.
       val SecondaryHomeFragment = SecondaryHomeFragment().apply { arguments = bundle }
       (parentFragment as HomeHostFragment).addFragment(SecondaryHomeFragment,"SecondaryHomeFragment",true)
    }


    private fun navigateToItemDetails(bundle: Bundle) {
        // Autoplay is stopped before the details screen is added on top.
        toggleAutoPlay(false)
        val navController = (parentFragment as HomeHostFragment)
        val itemDetail = ItemDetailsFragment().apply {
            arguments = bundle
        }
        navController.addFragment(itemDetail, "ItemDetailsFragment", true)
    }

    private fun restartHomeFragment() {
        // TIME_STAMP 0 makes the new instance post its first load with no delay instead of the
        // 2000 ms default.
        val bundle = Bundle().apply {
            putInt("TIME_STAMP", 0)
        }

        val navController = (parentFragment as HomeHostFragment)
        val HomeFragment = HomeFragment().apply { arguments = bundle }
        // Add the new HomeFragment
        navController.addFragment(HomeFragment, "HomeFragment", false, isFirstTime = true)
    }



    private fun navigateToSearchSuggestions(bundle: Bundle?) {
        toggleAutoPlay(false)
        val navController = (parentFragment as HomeHostFragment)
        // Arguments may be null when the search field is tapped.
        val fragment = SearchHistoryFragment().apply {
            arguments = bundle
        }
        navController.addFragment(fragment, "SearchHistoryFragment", true)
    }

    private fun navigateToSearchFragment(bundle: Bundle) {
        toggleAutoPlay(false)
        val navController = (parentFragment as HomeHostFragment)
        // Every list-opening path (categories, brands, grades, view-all) ends here with a bundle
        // of filters plus LIST_NAME and LIST_ID.
        val searchFragment = SearchFragment().apply {
            arguments = bundle
        }
        navController.addFragment(searchFragment, "SearchFragment", true)
    }



    private fun logImageBannerClick(
        bannerID: String?, targetName: String?, target: String?,
        targetID: String?, section: Section?, position: Int,
    ) {
        // Every value is made non-null for the map. An empty targetName also becomes n/a.
        // section_type uses toString, so a null section gives the text "null".
        val params = hashMapOf<String, Any>(

            "target_name" to if(targetName.isNullOrEmpty().not()) targetName!! else "n/a",
            "section_id" to (section?.id ?: "n/a"),
            "section_type" to section?.sectionType.toString(),
            "section_name" to (section?.label ?: "n/a"),
            "banner_id" to (bannerID ?: "n/a"),
            "target" to (target ?: "n/a"),
            "target_id" to (targetID ?: "n/a")
        )

        cartlowEventsLogger.logImageBannerClickWithCategory(params)
    }
    /**
     * Only one event is sent, chosen by precedence: productId, then sectionId, then sliderLink. A
     * banner with none of these logs nothing. PROMOTION_NAME is the last path segment of the image
     * URL, so an image "a/b/c.jpg" gives "c.jpg". CREATIVE_SLOT is the carousel position as text.
     */
    private fun logViewPromotionEvent(position: Int, banner: Banner) {

        if (banner.productId.isNullOrEmpty().not()) {
            val params = hashMapOf<String, Any>(
                "PROMOTION_ID" to (banner.id ?: "n/a"),
                "LOCATION_ID" to "product",
                "PROMOTION_NAME" to (banner.image?.split("/")?.last() ?: "n/a"),
                "CREATIVE_NAME" to "product : ${banner.productId ?: "n/a"}",
                "CREATIVE_SLOT" to "$position"
            )

            newFireBaseEventLogger.logViewPromotionEvent(params)

        } else if (banner.sectionId.isNullOrEmpty().not()) {
            val params = hashMapOf<String, Any>(
                "PROMOTION_ID" to (banner.id ?: "n/a"),
                "LOCATION_ID" to "section",
                "PROMOTION_NAME" to banner.image?.split("/")?.last().toString(),
                "CREATIVE_NAME" to "section : ${banner.sectionId}",
                "CREATIVE_SLOT" to "$position"
            )

            newFireBaseEventLogger.logViewPromotionEvent(params)

        } else if (banner.sliderLink.isNullOrEmpty().not()){
            // Takes everything after the category marker. For "x?category_id=42&y=1" the result is
            // "42&y=1". A link without the marker logs "category_id : null".
            val categoryId = if (banner.sliderLink?.contains("?category_id=") == true) {
                val parts = banner.sliderLink?.split(Regex("\\?category_id="))?.toTypedArray()
                // Nothing is logged when the link has no value after the category marker
                if (parts?.size!! < 2) return
                parts!![1]
            } else null

            val params = hashMapOf<String, Any>(
                "PROMOTION_ID" to (banner.id ?: "n/a"),
                "LOCATION_ID" to "deeplink",
                "PROMOTION_NAME" to (banner.image?.split("/")?.last() ?: "n/a"),
                "CREATIVE_NAME" to "category_id : $categoryId",
                "CREATIVE_SLOT" to "$position"
            )

            newFireBaseEventLogger.logViewPromotionEvent(params)
        }

    }
    /**
     * Same precedence and parameters as logViewPromotionEvent, but sent as a select event on
     * banner taps.
     */
    private fun logSelectPromotionEvent(position: Int, banner: Banner) {

        if (banner.productId.isNullOrEmpty().not()) {
            val params = hashMapOf<String, Any>(
                "PROMOTION_ID" to (banner.id ?: "n/a"),
                "LOCATION_ID" to "product",
                "PROMOTION_NAME" to (banner.image?.split("/")?.last() ?: "n/a"),
                "CREATIVE_NAME" to "product : ${banner.productId ?: "n/a"}",
                "CREATIVE_SLOT" to "$position"
            )

            newFireBaseEventLogger.logSelectPromotionEvent(params)

        } else if (banner.sectionId.isNullOrEmpty().not()) {
            val params = hashMapOf<String, Any>(
                "PROMOTION_ID" to (banner.id ?: "n/a"),
                "LOCATION_ID" to "section",
                "PROMOTION_NAME" to banner.image?.split("/")?.last().toString(),
                "CREATIVE_NAME" to "section : ${banner.sectionId}",
                "CREATIVE_SLOT" to "$position"
            )

            newFireBaseEventLogger.logSelectPromotionEvent(params)

        } else if (banner.sliderLink.isNullOrEmpty().not()){
            val categoryId = if (banner.sliderLink?.contains("?category_id=") == true) {
                val parts = banner.sliderLink?.split(Regex("\\?category_id="))?.toTypedArray()
                // Nothing is logged when the link has no value after the category marker
                if (parts?.size!! < 2) return
                parts!![1]
            } else null

            val params = hashMapOf<String, Any>(
                "PROMOTION_ID" to (banner.id ?: "n/a"),
                "LOCATION_ID" to "deeplink",
                "PROMOTION_NAME" to (banner.image?.split("/")?.last() ?: "n/a"),
                "CREATIVE_NAME" to "category_id : $categoryId",
                "CREATIVE_SLOT" to "$position"
            )

            newFireBaseEventLogger.logSelectPromotionEvent(params)
        }
    }

    /**
     * One key is filled by precedence: catID, then productId, then the name. For example, list
     * "Deals" with catID "catID_7" gives "Deals : catID_7". With all three empty the value is n/a.
     */
    private fun logNewImageBannerClick(
        listLabel: String?,
        itemNameOrID: String?,
        catID: String?,
        productId: String?,
    ) {
        val params = hashMapOf<String, Any>()

        if (catID.isNullOrEmpty().not())
            params["CATEGORY_LIST_ITEM_NAME"] =
                "$listLabel : $catID"
        else if (productId.isNullOrEmpty().not())
            params["CATEGORY_LIST_ITEM_NAME"] =
                "$listLabel : $productId"
        else if (itemNameOrID.isNullOrEmpty().not())
            params["CATEGORY_LIST_ITEM_NAME"] =
                "$listLabel : $itemNameOrID"
        else
            params["CATEGORY_LIST_ITEM_NAME"] = "n/a"

        newFireBaseEventLogger.logCategoryListEvent(params)
    }

    private fun logMainBannerClick(
        targetID: String?, targetName: String?,
        bannerType: String?, bannerID: String?,
    ) {
        // Every value is made non-null for the map with n/a.
        val params = hashMapOf<String, Any>(
            "banner_id" to (bannerID ?: "n/a"),
            "type" to (bannerType ?: "n/a"),
            "target_name" to (targetName ?: "n/a"),
            "target_id" to (targetID ?: "n/a")
        )

        cartlowEventsLogger.logBannerClickWithSliderLink(params)
    }

    /** Related Categories */
    override fun onCategoryItemClicked(id: Int, category: Category) {
        // The category's own id decides between category and subcategory filtering.
        startSearchActivity(id, category, "home page category", "HPC")
    }

    private fun startSearchActivity(id: Int, category: Category?, listName: String, listID: String) {
        // Ids that are multiples of 100 count as top-level categories. For example, 300 is sent as
        // catID and logged as a category, while 305 is sent as subCatID and logged as a
        // subcategory. A null category skips the log but still navigates.
        val isCategory = id % 100 == 0

        if (isCategory) {
            category?.name?.let { logCategoryNavEvent(it) }
            val bundle = Bundle().apply {
                putIntegerArrayList("catID", arrayListOf(id))
                putString("LIST_NAME", listName)
                putString("LIST_ID", listID)
                putString("subCatList", category?.name)
            }
            navigateToSearchFragment(bundle)
        } else {
            category?.name?.let { logSubCategoryNavEvent(null, it) }
            val bundle = Bundle().apply {
                putIntegerArrayList("subCatID", arrayListOf(id))
                putString("LIST_NAME", listName)
                putString("LIST_ID", listID)
                putString("subCatList", category?.name)
            }
            navigateToSearchFragment(bundle)
        }
    }

    private fun logSubCategoryNavEvent(parentCategory: String?, subCatName: String?) {
        // A null parent category is logged as an empty string.
        val params = hashMapOf<String, Any>(
            "CATEGORY_NAV_NAME" to (parentCategory ?: ""),
            "SUB_CATEGORY_NAV_NAME" to subCatName.toString()
        )
        newFireBaseEventLogger.logSubCategoryNavEvent(params)
    }

    private fun logCategoryNavEvent(parentCategoryName: String) {
        val params = hashMapOf<String, Any>(
            "CATEGORY_NAV_NAME" to parentCategoryName
        )
        newFireBaseEventLogger.logCategoryNavEvent(params)
    }

    /** Related Banners */
    override fun onBannerViewChanged(position: Int, banner: Banner) {
        // Called as the banner carousel changes page, so each banner shown logs a view event.
        logViewPromotionEvent(position, banner)
    }

    override fun onBannerItemClicked(
        categoryID: String, sectionId: String?,
        sectionLabel: String?, productId: String?,
        banner: Banner, position: Int,
    ) {
        // Banners with a product open item details without a promotion event. The rest log a
        // select event and open the view-all list filtered by the banner's section.
        if (productId.isNullOrEmpty().not()) {
            val bundle = Bundle().apply {
                putInt("item_id", productId!!.toInt())
                putString("from", "Dash Board")
                putString("sold_out_prev_screen", "home page")
            }
            navigateToItemDetails(bundle)
        } else {
            logSelectPromotionEvent(position, banner)
            // Marks the view-all call as coming from a banner, as opposed to the image path, which
            // sets false.
            eventCheck = true
            onSectionViewAllButtonClicked(
                categoryID,
                sectionLabel,
                "home page view all",
                "hpva",
                sectionId
            )
        }

    }

    override fun onBannerLinkClicked(sliderLink: String, banner: Banner, position: Int) {
        logSelectPromotionEvent(position, banner)
        // The link is handed to the activity-level deep-link handler with a storage manager built
        // over the same preferences.
        requireActivity().handleDeepLink(sliderLink, false, "homeFragment", admitadUidStorageManager = AdmitadUidStorageManager(appPreferences), appPreferences = appPreferences)
    }

    private fun logBannerClickEvent(sectionId: String?, productId: String?, banner: Banner) {
        // Only the productId argument picks the branch; the ids that get logged come from the
        // banner itself.
        if (productId.isNullOrEmpty().not())
            logMainBannerClick(
                banner.productId, banner.sectionLabel, "PRODUCT",
                banner.id
            )
        else
            logMainBannerClick(
                banner.sectionId,
                banner.sectionLabel, "Section", banner.id
            )
    }

    /** Related Brands */
    override fun onBrandItemClicked(brandID: Int?, type: String, brand: Brand) {
        val bundle = Bundle().apply {
            // A null brandID is placed in the list as is.
            putIntegerArrayList("brandID", arrayListOf(brandID))
            putString("LIST_NAME", "home page brand")
            putString("LIST_ID", "HPB")
            putString("from", "homeFragment")
            putString("subCatList", brand.name)
        }
        navigateToSearchFragment(bundle)
    }

    private fun logEventBrandSelected(brandID: Int?, brandName: String?) {
        // toString turns null id or name into the text "null" rather than n/a.
        val params = hashMapOf<String, Any>(
            "brand_id" to brandID.toString(),
            "brand_name" to brandName.toString()
        )
        cartlowEventsLogger.logEventBrandSelected(params)
    }

    /** AddOrRemove Wishlist */
    var itemDetail: com.dorrelin.android.v2.models.Item? = null
    private var cartItem: Item? = null
    private var wishListItemID: Int? = null
    private var wishListPosition: Int? = null
    private var cartID: Int? = null
    private var itemPosition: Int? = null
    private var minBuyableQty: Int? = null
    private var itemID: Int? = null
    /**
     * Assigned in setUpLoadingDialog on each onViewCreated; reading it earlier throws.
     */
    private lateinit var mAlertDialog: Dialog
    private var sectionPosition: Int?= null

    /**
     * Guests are sent to login. For a signed-in user the local wish-list state flips first and the
     * adapter is updated. Then the request goes to the server, whose answer is handled in
     * observeAddOrRemoveWishItem. A tap on a listed item removes it and a tap on any other adds
     * it.
     */
    override fun addOrRemoveWishListClicked(id: Int?, position: Int, item: com.dorrelin.android.v2.models.Item, homeSectionPosition: Int) {
        if (userID != null) {
            itemDetail = item
            wishListItemID = item.id
            wishListPosition = position
            // A non-null result means the id is already stored locally.
            if (WishListHelper.wishListIDExist(wishListItemID!!) != null) {
                WishListHelper.deleteByID(wishListItemID!!)
                notifyWishListItem(false)
            } else {
                WishListHelper.insert(wishListItemID!!)
                notifyWishListItem(true)
            }

            // The same call and request are used for both directions; only the local state says
            // which way the toggle went.
            homeViewModel.removeFromWishList(
                WishListRemoveOrAddRequest(
                    userID,
                    item.id.toString()
                )
            )
        } else {
            // The intent flag tells the login screen the user came from a wish-list tap.
            toast(getString(R.string.please_login_first))
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            intent.putExtra("wishlist", true)
            startActivityForResult(intent, -1, null)
        }

    }

    /**
     * Not cancelable, with a transparent window so only the inflated loading GIF shows.
     */
    private fun setUpLoadingDialog() {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.loading_dialog, null)

        val mBuilder = AlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setView(dialogView)
        }

        mAlertDialog = mBuilder.create()
        dialogView.findViewById<ImageView>(R.id.loadingGif).loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    private fun observeAddOrRemoveWishItem() {

        // This observer is bound to the view lifecycle, like the home data observer.
        homeViewModel.addRemoveFromWishListResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    // A success whose status does not convert to true shows the server's message.
                    // There is no local rollback of the toggle here.
                    if (!it.value?.status.toBoolean())
                        it.value?.message?.let { it1 -> toast(it1) }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {

                }
            }
        })
    }

    /**
     * condition true means the item was added. The adapter's id sets change before the row at
     * wishListPosition is rebound with itemDetail as payload. That position indexes the section's
     * own list.
     */
    private fun notifyWishListItem(condition: Boolean) {
        itemDetail?.addedToWishList = condition
        if (wishListPosition != null) {
            val wishList = wishListPosition!!

            if (condition) {
                adapter?.homeSectionsAdapter?.addItemInWishList(wishListItemID)
            }
            else {
                adapter?.homeSectionsAdapter?.itemRemovedFromWishList(wishListItemID)
            }
            adapter?.homeSectionsAdapter?.sectionsAdapter?.notifyItemChanged(wishList, itemDetail)
            adapter?.homeSectionsAdapter?.scrollItem(wishList)
        }
    }

    /**
     * Lets other screens push a wish-list change into the home rows; a null id is ignored.
     */
    fun checkItemsInWishList(itemID: Int?, isAdded: Boolean) {
        if(itemID != null) {
            adapter?.homeSectionsAdapter?.notifyWishList(
               itemID, isAdded
            )
        }
    }

    /**
     * userID is refreshed on every result. Codes 11 and 69 with an itemID mark the item as in the
     * cart in both section types. Code 11 without an id and code 145 switch the host activity to
     * the cart tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {

            // A non-numeric itemID extra throws here.
            val id = data?.getStringExtra("itemID")?.toInt()

            if (id != null) {
                adapter?.homeSectionsAdapter?.addItemInCart(id)
                adapter?.homeSectionsAdapter?.addSecCategoryItemInCart(id)
            } else {
                // A null activity skips both steps.
                val mainActivity = (activity as MainActivity?)
                mainActivity?.selectCartFragment()
                mainActivity?.from = "NewItemDetails"
            }
        }

        if (requestCode == 145 && resultCode == Activity.RESULT_OK) {
            val mainActivity = (activity as MainActivity?)
            mainActivity?.selectCartFragment()
        }

        if (requestCode == 69 && resultCode == Activity.RESULT_OK) {
            val id = data?.getStringExtra("itemID")?.toInt()
            if (id != null) {
                adapter?.homeSectionsAdapter?.addItemInCart(id)
                adapter?.homeSectionsAdapter?.addSecCategoryItemInCart(id)
            }
        }
    }


    /**
     * Builds add-to-cart parameters from itemDetail, which must be set, with a non-null price and
     * quantity. quantity uses minBuyableQty, or 1 when that is null.
     */
    private fun eventData() : HashMap<String,Any>{
        val itemDetail = itemDetail!!
        val eventParams = java.util.HashMap<String, Any>()
        eventParams["timestamp"] = java.util.Date()
        eventParams["content_id"] = itemDetail.id?.toString() ?: "n/a"
        eventParams["content"] = itemDetail.itemTitle ?: "n/a"
        eventParams["content_type"] = itemDetail.category ?: "n/a"
        eventParams["currency"] = itemDetail.currency ?: "n/a"
        eventParams["category_id"] = itemDetail.category_id?.toString() ?: "n/a"
        eventParams["brand_id"] = itemDetail.brandId ?: "n/a"
        eventParams["product_price"] = itemDetail.price!!
        eventParams["product_stock_status"] = checkStock(itemDetail.quantity!!)
        eventParams["quantity"] = minBuyableQty?.toLong() ?: 1L
        eventParams["product_brand"] = itemDetail.brand ?: "n/a"
        eventParams["variant"] = itemDetail.grade?.toString() ?: "n/a"
        eventParams["add_to_cart_from"] = "Dash Board"

        return eventParams
    }

     /**
      * A null item logs nothing. The price and quantity must be non-null, because both use !!.
      * Here quantity is the item's stock count, not a cart amount. page_id and variant are added
      * only when present.
      */
     private fun logSelectItemEvent(itemDetail: com.dorrelin.android.v2.models.Item?,sectionLabel: String) {

         if (itemDetail != null) {
             val eventParams = java.util.HashMap<String, Any>()
             eventParams["timestamp"] = java.util.Date()
             eventParams["content_id"] = itemDetail.id?.toString() ?: "n/a"
             eventParams["content"] = itemDetail.itemTitle ?: "n/a"
             eventParams["content_type"] = itemDetail.category ?: "n/a"
             eventParams["category_id"] = itemDetail.category_id?.toString() ?: "n/a"
             eventParams["currency"] = itemDetail.currency ?: "n/a"
             eventParams["product_price"] = itemDetail.price!!
             eventParams["brand_id"] = itemDetail.brandId ?: "n/a"
             eventParams["product_stock_status"] = checkStock(itemDetail.quantity!!)
             eventParams["quantity"] = itemDetail.quantity!!.toLong()
             eventParams["product_brand"] = itemDetail.brand ?: "n/a"
             eventParams["page_name"] = sectionLabel
             fromPageID?.let {
                 eventParams["page_id"] = it
             }
             itemDetail.grade?.let {
                 eventParams["variant"] = it.toString()
             }

             newFireBaseEventLogger.logSelectItemEvent(eventParams)
         }
    }


    /**
     * Opens the grading page URL in the in-app web view with a fixed title.
     */
    override fun onLearnMoreClick(gradeSectionURL: String?) {
        val intent = Intent(requireActivity(), WebViewActivity::class.java).apply {
            putExtra("url", gradeSectionURL)
            putExtra("toolbarTitle","Product Grading")
            putExtra("isDynamic", false)
            putExtra("fromProductDetailsScreen", "Home Page Grading")
        }
        startActivityForResult(intent, -1, null)
    }

    /**
     * Opens search filtered by the tapped grade's key.
     */
    override fun onSeeProductClick(item: HomeGrades,position: Int) {

        val bundle = Bundle().apply {
            putString("LIST_NAME", "home page view all")
            putString("LIST_ID", "hpva")
            putIntegerArrayList("gradeID", arrayListOf(item.gradeKey))
            putString("subCatList", item.title)
        }
        navigateToSearchFragment(bundle)
    }

    /**
     * Images without a link do nothing; otherwise the link goes through the same deep-link handler
     * as banner links.
     */
    override fun onAdvanceCarousalClicked(advanceImage: Image, position: Int) {
        advanceImage.link?.let {
            requireActivity().handleDeepLink(
                it,
                false,
                "homeFragment",
                admitadUidStorageManager = AdmitadUidStorageManager(appPreferences), appPreferences = appPreferences)
        }
    }

    private var eventCheck=true

    /**
     * Any quantity above 0 is in stock; 0 or a negative count is out of stock.
     */
    private fun checkStock(quantity:Int):String{
        return if (quantity>0)"In Stock" else "Out of Stock"
    }

}
