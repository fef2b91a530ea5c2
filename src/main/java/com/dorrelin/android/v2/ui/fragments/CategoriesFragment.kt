/*
 * Shows a category browser: a tab list of top-level categories and, for the selected tab, its
 * subcategories plus an optional banner carousel. Categories come from the view model's LiveData,
 * which is observed from onViewCreated; each Resource state switches between the progress layout,
 * the empty or error state and the content. Choosing a tab stores its index and redraws the
 * subcategory pane through updateSubCategory, which opens the search screen instead when that tab
 * has no subcategories. Subcategory taps, the view-all button and banner taps log an analytics
 * event and then open search or follow the banner link, with search screens added to the back
 * stack of MainActivity or the parent HomeHostFragment.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CategoriesAdapter
import com.dorrelin.android.v2.adapters.SubCategoriesAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.FragmentCaegoriesBinding
import com.dorrelin.android.v2.listeners.CategoriesListener
import com.dorrelin.android.v2.listeners.SubCategoriesListener
import com.dorrelin.android.v2.models.categoriesmodel.Category
import com.dorrelin.android.v2.models.categoriesmodel.CategoryBanner
import com.dorrelin.android.v2.models.categoriesmodel.SubCategory
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.CategoryResponse
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.AdmitadUidStorageManager
import com.dorrelin.android.v2.utils.handleDeepLink
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.clearBackStackAndOpenHomeFrag
import com.dorrelin.android.v2.utils.handleApiError
import com.dorrelin.android.v2.utils.logAppErrorUtils
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.viewmodels.CategoriesViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.imaginativeworld.whynotimagecarousel.CarouselItem
import org.imaginativeworld.whynotimagecarousel.OnItemClickListener

@AndroidEntryPoint(BaseFragment::class)
class CategoriesFragment : Hilt_CategoriesFragment<FragmentCaegoriesBinding>(), CategoriesListener,
    SubCategoriesListener {
    private val viewModel by viewModels<CategoriesViewModel>()

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Set only by a successful response whose status reads as true, so reading it before the first
     * such response throws UninitializedPropertyAccessException; the subcategory click handler
     * relies on it being set already.
     */
    private lateinit var categories: List<Category>
    private var adapter: CategoriesAdapter? = null
    private var subCategoriesAdapter: SubCategoriesAdapter? = null
    /**
     * Index into categories of the tab whose subcategories are shown; it is a fragment field, so
     * it survives view recreation and a reload redraws the same tab.
     */
    var selectedTabIndex: Int = 0
    /**
     * Subcategories of the currently shown tab, handed to the search screen by the view-all
     * button.
     */
    var subCategory: ArrayList<SubCategory>? = null
    var itemId: String = ""

    /**
     * Banners of the current tab, in the same order as the carousel items, so a carousel click
     * position indexes straight into this list.
     */
    private var categoryBanner: List<CategoryBanner>? = null

    var userID: String? = null
    private var carousalList: MutableList<CarouselItem>? = null


    /**
     * Both adapters are created here, before any view exists, so they outlive view recreation and
     * onViewCreated only has to reattach them to the new RecyclerViews.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter = CategoriesAdapter(context, categoriesListener = this)
        subCategoriesAdapter = SubCategoriesAdapter(subCategoryListener = this)
    }

    companion object {
        const val tag = "CategoriesFragment"

        /**
         * Lives in the companion, so every instance of this fragment shares it; the view-all
         * button reads the category at this position, and onDestroy sets it back to 0.
         */
        var selectedPosition = 0
    }

    // Mirrors the search icon for right-to-left (Arabic) layouts
    private fun flipSearchImage(locale: String?) {
        if (locale == LocaleAwareCompatActivity.LOCALE_AR) {
            binding.toolbar.btnSearch.scaleX = -1f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnSearch = binding.toolbar.btnSearch

        // The search button and the logo are wired on every view creation, because the toolbar
        // views are new each time.
        btnSearch.show()

        binding.toolbar.btnSearch.setOnClickListener {
            navigateToSearchSuggestions(null)
        }
        binding.toolbar.toolbarLogo.setOnClickListener {
            clearBackStackAndOpenHomeFrag(true)
        }


        val languageCode = appPreferences.getString(AppPreferences.Key.LOCALE, null)
        flipSearchImage(languageCode)

        // RecyclerView throws if setHasStableIds is called while the adapter has observers, and
        // the adapter may still be registered from a previous view, so the flag is only set while
        // it is still off.
        if (adapter?.hasStableIds() == false) adapter?.setHasStableIds(true)
        binding.rvTabs.adapter = adapter
        binding.rvDetails.adapter = subCategoriesAdapter

        // Read from preferences on each view creation.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        // Must run after both adapters are attached, since the first response immediately submits
        // lists to them.
        observeCategories()

        binding.btnViewAllCategory.setOnClickListener {
            // Reads the shared selectedPosition, not selectedTabIndex, to pick the category for
            // the view-all search.
            val categoryId = adapter?.currentList?.get(selectedPosition)?.id
            val categoryName = adapter?.currentList?.get(selectedPosition)?.name
            categoryId?.let {
                logEventCategorySelected(it, categoryName)
            }
            val tempParams = Bundle()
            tempParams.putIntegerArrayList("catID", arrayListOf(categoryId))
            tempParams.putParcelableArrayList("subCatList", subCategory)
            tempParams.putString("LIST_NAME", "product listing page")
            tempParams.putString("LIST_ID", "plp")
            tempParams.putString("subCatList", categoryName)
            navigateToSearchFragment(tempParams)
        }
        binding.emptyState.btnRetry.setOnClickListener {
            // Re-requests through the same LiveData, so the observer set up in observeCategories
            // handles the retry's result as well.
            viewModel.getCategories()
        }
        binding.carousel.setOnItemClickListener(object : OnItemClickListener {
            override fun onClick(position: Int, carouselItem: CarouselItem) {
                // The caption carries the banner's URL (see updateSubCategory), so an empty or
                // null caption means there is no link to follow and the tap does nothing.
                carouselItem.caption?.let {
                    if (it.isNotEmpty()) {

                        // Logs the banner click with a placeholder target id, the link as target
                        // name and the id of the banner at the same position.
                        bannerWithSliderLink(
                            "n/a",
                            carouselItem.caption!!,
                            "deepLink",
                            categoryBanner?.get(position)?.id.toString()
                        )

                        requireActivity().handleDeepLink(
                            carouselItem.caption!!,
                            false, "categoriesFragment",
                            admitadUidStorageManager = AdmitadUidStorageManager(appPreferences),
                            appPreferences = appPreferences
                        )
                    }
                }
            }

            override fun onLongClick(position: Int, dataObject: CarouselItem) {
            }
        })
    }

    private fun navigateToSearchSuggestions(tempParams: Bundle?) {
        val searchFragment = SearchHistoryFragment()
        searchFragment.arguments = tempParams

        // With no parent fragment the screen is added through MainActivity; otherwise the parent
        // is cast to HomeHostFragment and adds it, keeping the new screen inside that host's
        // stack.
        if (this.parentFragment == null)
            (activity as MainActivity).addFragment(
                searchFragment,
                "SearchHistoryFragment",
                addToBackStack = true
            )
        else
            (this.parentFragment as HomeHostFragment).addFragment(
                searchFragment,
                "SearchHistoryFragment",
                addToBackStack = true
            )

    }

    private fun navigateToSearchFragment(tempParams: Bundle?) {
        val searchFragment = SearchFragment()
        searchFragment.arguments = tempParams
        // Same routing as navigateToSearchSuggestions: MainActivity without a parent,
        // HomeHostFragment with one, always added to the back stack.
        if (this.parentFragment == null)
            (activity as MainActivity).addFragment(
                searchFragment,
                "SearchFragment",
                addToBackStack = true
            )
        else
            (this.parentFragment as HomeHostFragment).addFragment(
                searchFragment,
                "SearchFragment",
                addToBackStack = true
            )
    }

    /**
     * Each null argument is replaced by "n/a", so every key in the logged map has a non-null
     * value.
     */
    private fun bannerWithSliderLink(
        targetID: String?,
        targetName: String?,
        bannerType: String?,
        bannerID: String?
    ) {
        cartlowEventsLogger.logBannerClickWithSliderLink(
            hashMapOf(
                "banner_id" to (bannerID ?: "n/a"),
                "type" to (bannerType ?: "n/a"),
                "target_name" to (targetName ?: "n/a"),
                "target_id" to (targetID ?: "n/a")
            )
        )
    }


    private fun observeCategories() {
        // Bound to viewLifecycleOwner, so the observer stops with the view; on a new view LiveData
        // replays its last value at once, and the call at the end of this method requests a fresh
        // one.
        viewModel.categoryResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    resource.value.also { categoryResponse: CategoryResponse ->
                        if (categoryResponse.status.toBoolean()) {
                            categories = categoryResponse.category!!
                            // Passes navToSearch false so that redrawing the stored tab after a
                            // load never opens the search screen by itself.
                            updateSubCategory(selectedTabIndex, false)
                            adapter?.submitList(categories)
                            adapter?.updateCategoryName(binding.tvSub)
                            // A successful but empty list shows the no-data message with the retry
                            // button hidden, unlike the failure path below, which shows retry.
                            if (categories.isNullOrEmpty()) {
                                binding.progressLayout.root.hide()
                                binding.emptyState.root.show()
                                binding.emptyState.btnRetry.hide()
                                binding.emptyState.tvMessage.text =
                                    getString(R.string.no_data_found)
                            } else {
                                binding.progressLayout.root.hide()
                                binding.emptyState.root.hide()
                            }
                        } else {
                            binding.progressLayout.root.hide()
                            binding.emptyState.root.show()
                            binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_data_found)
                            binding.emptyState.tvMessage.text =
                                categoryResponse.message
                            binding.emptyState.tvEmptyCart.text =
                                getString(R.string.search_error_message)

                        }
                    }
                }

                is Resource.Failure -> {
                    binding.progressLayout.root.hide()
                    binding.emptyState.btnRetry.show()
                    binding.emptyState.root.show()
                    // Sets a default internet message and shows retry first; handleApiError then
                    // receives the same views and may change them for the specific error.
                    binding.emptyState.tvEmptyCart.text =
                        getString(R.string.please_check_your_internet_connection)
                    binding.emptyState.tvEmptyCart.show()
                    handleApiError(
                        resource,
                        binding.emptyState.imgEmptyState,
                        binding.emptyState.tvMessage,
                        binding.emptyState.btnRetry,
                        binding.emptyState.tvEmptyCart
                    )
                    // Logs the failure under the "category" screen name.
                    logAppErrorUtils(resource,"category",newFireBaseEventLogger)

                }

                is Resource.Loading -> {
                    binding.progressLayout.root.show()
                    binding.progressLayout.loadingGif.loadLoadingGif()
                    binding.emptyState.root.hide()
                }

                else -> {
                }
            }
        }
        // Issued after the observer is registered, so the Loading and result states of this
        // request reach the handler above.
        viewModel.getCategories()
    }

    private fun updateSubCategory(
        index: Int,
        navToSearch: Boolean
    ) {

        // Does nothing for an empty list; otherwise index must be a valid position in categories.
        if (categories.isEmpty().not()) {
            val category = categories[index]
            if (category.subCategory.isNullOrEmpty().not()) {
                binding.btnViewAllCategory.visibility = View.VISIBLE
                subCategoriesAdapter?.submitList(category.subCategory)
                subCategoriesAdapter?.submitParentList(category)
                subCategory = category.subCategory as ArrayList<SubCategory>
                // Rebuilt on every redraw, so banners of a previously shown tab are not carried
                // over into the carousel.
                carousalList = mutableListOf()
                if (category.categoryBanner.isNullOrEmpty().not()) {
                    binding.carousel.show()
                    binding.carouselLay.show()
                    categoryBanner = category.categoryBanner
                    // Each banner becomes one carousel item with its image as picture and its url
                    // as caption, keeping the same order as categoryBanner for click lookups.
                    category.categoryBanner?.toMutableList()?.map {
                        carousalList?.add(CarouselItem(imageUrl = it.image, caption = it.url))
                    }
                    // The switch time is taken as seconds: a value of "5" gives 5 × 1000 = 5000
                    // ms. When it is null or empty the carousel keeps its current delay.
                    if (MainActivity.bannerSwitchTime.isNullOrEmpty().not()) {
                        binding.carousel.autoPlayDelay =
                            MainActivity.bannerSwitchTime?.toInt()?.times(1000) ?: 4000
                    }
                    carousalList?.let { carousel ->
                        binding.carousel.setData(carousel)
                    }

                } else {
                    binding.carousel.hide()
                    binding.carouselLay.hide()
                }
            } else {
                // A tab with no subcategories has no pane to show, so a user tap (navToSearch
                // true) goes straight to search filtered by that category alone.
                if (navToSearch) {
                    val tempParams = Bundle()
                    tempParams.putIntegerArrayList("catID", arrayListOf(category.id))
                    tempParams.putString("LIST_NAME", "product listing page")
                    tempParams.putString("LIST_ID", "plp")
                    tempParams.putString("subCatList", category.name)
                    navigateToSearchFragment(tempParams)
                }
            }
        }

    }

    /**
     * Inflates with attachToParent false, since the fragment framework adds the returned view to
     * the container itself.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCaegoriesBinding =
        FragmentCaegoriesBinding.inflate(inflater, container, false)

    override fun onCategoryClicked(
        index: Int,
        subCategories: List<SubCategory>,
        item: Category
    ) {
        this.selectedTabIndex = index
        // Refreshes the clicked tab's row so the adapter can redraw its selected look.
        adapter?.notifyItemChanged(index)
        // navToSearch is true here, so tapping a category without subcategories opens the search
        // screen instead of changing the pane.
        updateSubCategory(this.selectedTabIndex, true)
        item.name?.let {
            logCategoryNavEvent(it)
        }
    }


    override fun onSubCategoryClicked(item: SubCategory, parentCategory: String?) {
        // Passes both the subcategory id and the id of the selected tab's category to search; a
        // null parentCategory is logged as "n/a".
        val tempParams = Bundle()
        tempParams.putIntegerArrayList("subCatID", arrayListOf(item.id))
        tempParams.putIntegerArrayList("catID", arrayListOf(categories[selectedTabIndex].id))
        tempParams.putString("LIST_NAME", "product listing page")
        tempParams.putString("LIST_ID", "plp")
        tempParams.putString("subCatList", item.name)
        logSubCategoryNavEvent(parentCategory ?: "n/a", item.name)
        navigateToSearchFragment(tempParams)
    }

    /**
     * name.toString() turns a null name into the text "null" rather than dropping the key.
     */
    private fun logEventCategorySelected(id: Int, name: String?) {
        cartlowEventsLogger.logEventCategorySelected(
            hashMapOf(
                "category_id" to id.toString(),
                "category_name" to name.toString()
            )
        )
    }

    /**
     * As with the category name above, a null subcategory name is logged as the text "null".
     */
    private fun logSubCategoryNavEvent(parentCategory: String, subCatName: String?) {
        newFireBaseEventLogger.logSubCategoryNavEvent(
            hashMapOf(
                "CATEGORY_NAV_NAME" to parentCategory,
                "SUB_CATEGORY_NAV_NAME" to subCatName.toString()
            )
        )
    }

    private fun logCategoryNavEvent(parentCategoryName: String) {
        newFireBaseEventLogger.logCategoryNavEvent(
            hashMapOf(
                "CATEGORY_NAV_NAME" to parentCategoryName
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 145 does anything: it switches the host MainActivity
        // to its cart, and nothing happens if the activity is gone.
        if (requestCode == 145 && resultCode == Activity.RESULT_OK) {
            (activity as MainActivity?)?.let {
                it.selectCartFragment()
            }
        }
    }

    override fun onDestroy() {
        // Reset before the super call so the next instance starts from the first category, since
        // the companion value would otherwise outlive this fragment.
        selectedPosition = 0
        super.onDestroy()

    }
}
