/*
 * Shows the user's wishlist in a RecyclerView and lets them open an item, remove it, move it to
 * the cart or clear the whole list. Each action posts a request through WishListViewModel.
 * Observers registered in onViewCreated then react to Loading, Success and Failure by switching
 * between a progress overlay, the swipe-refresh list and an empty-state panel. After a successful
 * remove or add-to-cart, the list is fetched again with showLoading turned off, so no overlay
 * appears. WishListHelper and MainActivity are updated as soon as the user acts, before the server
 * replies, and analytics maps are built from the tapped WishListResult.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.WishListWithoutPaginationAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.FragmentWishListBinding
import com.dorrelin.android.v2.listeners.WishListListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.MoreActionModel
import com.dorrelin.android.v2.models.wishlistmodel.WishListResult
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.requests.WishListRequest
import com.dorrelin.android.v2.network.responses.WishListResponse
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.utils.clearBackStackAndOpenHomeFrag
import com.dorrelin.android.v2.utils.flipSearchImage
import com.dorrelin.android.v2.utils.handleApiError
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.openDropDown
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.utils.toolbarShowBackButtonAndTitleOnly
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.extensions.fragmentNavigation
import com.dorrelin.android.v2.viewmodels.WishListViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

/**
 * The fragment is the WishListListener for its own adapter, so item taps, removals and
 * move-to-cart clicks come back into the override methods below.
 */
@AndroidEntryPoint(BaseFragment::class)
class WishListFragment : Hilt_WishListFragment<FragmentWishListBinding>(), WishListListener {

    /**
     * Created in onAttach rather than onViewCreated, so the same adapter instance is reused when
     * the view is rebuilt while the fragment stays alive.
     */
    private lateinit var wishListAdapter: WishListWithoutPaginationAdapter
    /**
     * Read from preferences in onViewCreated and again in observeWishListData. While it is null,
     * remove-all is skipped and move-to-cart opens the login screen instead.
     */
    public var userID: String? = null
    private lateinit var mAlertDialog: Dialog

    private val viewModel by viewModels<WishListViewModel>()
    private var position: Int? = null
    private var id: Int? = null
    /**
     * Labels returned by checkStock and logged as product_stock_status in every analytics map.
     */
    var inStock = "in stock"
    var outStock = "out of stock"
    /**
     * Copied from the item in addToCart just before logAddToCartEvent reads it as the logged
     * quantity; null is logged as 1.
     */
    private var minBuyableQty: Int? = null

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWishListBinding {
        return FragmentWishListBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // English and UAE are passed as defaults, but the !! below still throws if getString
        // returns null for either key.
        val localeCode = appPreferences.getString(
            AppPreferences.Key.LOCALE,
            LocaleAwareCompatActivity.LOCALE_EN
        )
        val country = appPreferences.getString(
            AppPreferences.Key.COUNTRY,
            LocaleAwareCompatActivity.COUNTRY_UAE
        )
        wishListAdapter = WishListWithoutPaginationAdapter(
            requireContext(),
            this,
            localeCode!!,
            country!!
        )
    }

    /**
     * Passed as list name and list ID with every fetch, and logged as page_name and page_id when
     * an item is selected.
     */
    private val fromPageName = "wish list page"
    private val fromPageID = "WLP"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike onAttach, no default is given here, so an unset locale reaches flipSearchImage as
        // null.
        val localeCode = appPreferences.getString(AppPreferences.Key.LOCALE)
        flipSearchImage(localeCode, binding.toolbar.btnSearch)
        binding.toolbar.toolbarLogo.setOnClickListener {
            clearBackStackAndOpenHomeFrag(true)
        }
        binding.toolbar.btnSearch.setOnClickListener {
            navigateToSearchSuggestionsFragment(null)
        }
        binding.toolbar.menuBtn.show()
        // The item count in the title is read from WishListHelper once, when the view is created.
        toolbarShowBackButtonAndTitleOnly(
            binding.toolbar,
            "My Wishlist(${WishListHelper.wishList.size} items)",
            false,
            false,
            true,
            true
        )

        // The dropdown holds a single action with id 1. Choosing it sends the clear-all request
        // only when userID is set, and turns showLoading on so the Loading state shows the
        // overlay.
        binding.toolbar.menuBtn.setOnClickListener {
            val localeCode = appPreferences.getString(
                AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN
            )
            if (localeCode != null) {
                requireContext().openDropDown(
                    binding.toolbar.menuBtn,
                    mutableListOf(
                        MoreActionModel(1, getString(R.string.remove_all))
                    ), localeCode
                ) {
                    when (it.actionId) {
                        1 -> {
                            userID?.let { it1 ->
                                showLoading = true
                                viewModel.removeAllFromWishList(
                                    it1
                                )
                            }
                        }
                    }
                }
            }
        }

        userID = appPreferences.getString(
            AppPreferences.Key.USER_ID, null
        )
        // showLoading is reset to true so the first fetch shows the overlay, even if an earlier
        // view of this fragment turned it off.
        showLoading = true
        // The first fetch is issued here, before observeWishlistWithoutPagination registers at the
        // end of this method. Its result is shown only if the response holder hands its current
        // value to an observer that registers later. The raw_data argument is forwarded once as
        // the request's rawData.
        observeClearAllWishlist()
        observeWishListData(
            arguments?.getString("raw_data")
        )

        // Builds a non-cancelable dialog around the loading layout; the transparent window
        // background leaves only the gif visible.
        val layoutInflater = LayoutInflater.from(requireContext())
        val dialogView: View =
            layoutInflater.inflate(R.layout.loading_dialog, null)
        val builder =
            androidx.appcompat.app.AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setView(dialogView)
        mAlertDialog = builder.create()
        val loadingGif = dialogView.findViewById<ImageView>(R.id.loadingGif)
        loadingGif.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // RecyclerView.Adapter throws IllegalStateException if setHasStableIds is called while
        // observers are registered. That can happen when this reused adapter is still attached to
        // the RecyclerView of an earlier view.
        if (!wishListAdapter.hasObservers()) {
            wishListAdapter.setHasStableIds(true)
        }
        binding.rvWishList.adapter = wishListAdapter
        observeWishListItemRemoved()
        observeAddToCart()
        observeWishlistWithoutPagination()
        // Pulling to refresh leaves showLoading as it is, so whether the overlay also appears
        // depends on the last value set.
        binding.swipeRefresh.setOnRefreshListener {
            getWishListWithoutPagination()
        }
        // Retry turns the overlay back on, since an earlier remove or add-to-cart may have turned
        // it off.
        binding.emptyState.btnRetry.setOnClickListener {
            showLoading = true
            getWishListWithoutPagination()
        }
        binding.emptyState.btnStartShopping.setOnClickListener {
            (activity as MainActivity?)?.navigateToFragmentByAutoClick(R.id.homeFragment)
        }

    }

    private fun getWishListWithoutPagination(fromInternalOrExternalNotification: String? = null) {
        // userID fills two positions alongside fixed 0 and 24. rawData carries a value only when
        // passed through observeWishListData; refreshes send null.
        val wishListRequest = WishListRequest(userID, 0, 24, userID, rawData = fromInternalOrExternalNotification)
        viewModel.getWishListWithoutPagination(
            wishListRequest = wishListRequest,
            listName = fromPageName,
            listID = fromPageID
        )
    }

    private fun observeClearAllWishlist() {
        // Success with a true status empties WishListHelper and fetches again, and the empty
        // result then shows the empty panel. A false status or a Failure only hides the overlay.
        viewModel.removeAllFromWishListResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    hideRootViewLoading()
                    it.value.let {
                        if (it.status.toBoolean()) {
                            WishListHelper.deleteAllWishList()
                            observeWishListData()
                        }
                    }
                }

                is Resource.Failure -> {
                    hideRootViewLoading()
                }

                is Resource.Loading -> {
                    this.showRootViewLoading()
                }
            }
        }

    }

    /**
     * Gates showRootViewLoading only. It is set false before the quiet refetch after a remove or
     * add-to-cart, and true again by remove-all, retry and onViewCreated.
     */
    var showLoading: Boolean = true
    private fun observeWishlistWithoutPagination() {
        viewModel.wishListWithoutPaginationResponse
            .observe(viewLifecycleOwner) {
                // On success the list is submitted before checkWishlistQuanitty runs, so an empty
                // but successful list is submitted and then covered by the empty panel. A false
                // status with items only hides the overlay and leaves the views as they were.
                when (it) {
                    is Resource.Success -> {
                        hideRootViewLoading()
                        if (binding.swipeRefresh.isRefreshing) {
                            binding.swipeRefresh.isRefreshing = false
                        }
                        it.value.let {
                            if (it.status.toBoolean()) {
                                binding.emptyState.root.hide()
                                binding.swipeRefresh.show()
                                wishListAdapter.submitList(it.wishListResult)
                                checkWishlistQuanitty(it)
                            } else {
                                checkWishlistQuanitty(it)
                            }

                        }
                    }

                    is Resource.Failure -> {
                        // Failure stops the refresh spinner and swaps the list for the no-internet
                        // panel, with Retry visible and Start Shopping hidden.
                        if (binding.swipeRefresh.isRefreshing) {
                            binding.swipeRefresh.isRefreshing = false
                        }
                        binding.swipeRefresh.hide()
                        hideRootViewLoading()
                        binding.emptyState.root.show()
                        binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_internet)
                        binding.emptyState.imgEmptyState.setBackgroundResource(R.drawable.rounded_background_circle)
                        binding.emptyState.tvMessage.text =
                            getString(R.string.please_check_your_internet_connection)
                        binding.emptyState.btnRetry.setVisibility(View.VISIBLE)
                        binding.emptyState.tvEmptyCart.show()
                        binding.emptyState.tvEmptyCart.text =
                            getString(R.string.no_internet_message)
                        binding.emptyState.btnStartShopping.hide()
                    }

                    is Resource.Loading -> {
                        this.showRootViewLoading()
                    }
                }
            }
    }

    private fun showRootViewLoading() {
        // The overlay is shown only when showLoading is true, while hideRootViewLoading always
        // hides it.
        if (showLoading) {
            binding.progressLayout.root.show()
            binding.progressLayout.loadingGif.loadLoadingGif()
        }
    }

    private fun checkWishlistQuanitty(response: WishListResponse) {
        // The || short-circuits, so size is read only when the list is non-null. For example, an
        // empty list has size 0 < 1 and shows the empty panel; one item leaves the views
        // untouched.
        if (response.wishListResult == null || response.wishListResult?.size!! < 1) {
            binding.swipeRefresh.hide()
            hideRootViewLoading()
            binding.emptyState.root.show()
            binding.emptyState.tvMessage.text = getString(R.string.your_wishlist_is_empty)
            binding.emptyState.tvEmptyCart.text =
                getString(R.string.wish_list_empty_message)
            binding.emptyState.imgEmptyState.setBackgroundResource(R.drawable.rounded_background_circle)
            binding.emptyState.imgEmptyState.setImageResource(
                R.drawable.ic_icon_wishlist
            )
            binding.emptyState.btnStartShopping.show()
            binding.emptyState.tvEmptyCart.show()
            binding.emptyState.btnRetry.hide()
        }
    }

    private fun navigateToSearchSuggestionsFragment(bundle: Bundle?) {
        val searchSuggestions =
            SearchHistoryFragment()
        searchSuggestions.arguments = bundle
        fragmentNavigation(
            searchSuggestions,
            "SearchHistoryFragment"
        )
    }

    /**
     * Re-reads USER_ID on every call, so each fetch uses the id stored at that moment, for example
     * after clear-all succeeds.
     */
    fun observeWishListData(fromInternalOrExternalNotification: String? = null) {
        userID = appPreferences.getString(
            AppPreferences.Key.USER_ID, null
        )
        getWishListWithoutPagination(fromInternalOrExternalNotification)

    }

    private fun navigateToItemDetails(bundle: Bundle?) {
        // Opens the details screen through MainActivity.addFragment rather than
        // fragmentNavigation, which the search button uses.
        val itemDetailsFragment = ItemDetailsFragment()
        itemDetailsFragment.arguments = bundle
        (activity as MainActivity).addFragment(itemDetailsFragment, "ItemDetailsFragment", true)
    }

    override fun onWishListItemClicked(position: Int, wishListResult: WishListResult) {
        // The details screen gets a parcelable summary of the row, so it has values to show before
        // it loads the item itself.
        val itemDetailPassingData = ItemDetailPassingData(
            wishListResult.itemTitle,
            wishListResult.currency,
            wishListResult.mainprice,
            wishListResult.marketPrice,
            wishListResult.discountPercentage,
            wishListResult.quantity,
            wishListResult.grade, wishListResult.gradeColor,
            wishListResult.shippingTime,
            (wishListResult.liked),
            wishListResult.image
        )

        // The selection is logged before navigating; logSelectItemEvent needs non-null price and
        // quantity.
        logSelectItemEvent(wishListResult)

        val bundle = Bundle()
        // item_id is added only when the row has an id; the remaining keys are always set.
        wishListResult.id?.let { bundle.putInt("item_id", it) }
        bundle.putParcelable("item", itemDetailPassingData)
        bundle.putString("from", "Wish List")
        bundle.putString("sold_out_prev_screen", "wish list page")
        navigateToItemDetails(bundle)
    }

    override fun onWishListItemRemoved(position: Int, wishListResult: WishListResult) {
        // Order: log the event, update WishListHelper and MainActivity, then send the request.
        // Local state changes before the server replies. With a null id, only the request is sent.
        logRemoveFromWishlistEvent(wishListResult)
        this.position = position
        this.id = wishListResult.id
        wishListResult.id?.let {
            val wishListHelper = WishListHelper
            wishListHelper.deleteByID(it)
            (activity as MainActivity).refreshWishList(itemID = it, isAdded = false)
        }
        viewModel.removeFromWishList(
            WishListRemoveOrAddRequest(userID, wishListResult.id.toString())
        )
    }

    private fun observeWishListItemRemoved() {
        // Success with a true status refetches quietly with showLoading off. A false status shows
        // the server message in a snackbar over the activity's content view. Loading needs no
        // handling because nothing showed the overlay for this request.
        viewModel.removeFromWishListResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.value.let {
                        if (it.status.toBoolean()) {
                            showLoading = false
                            getWishListWithoutPagination()
                        } else {
                            requireActivity().findViewById<View>(android.R.id.content).snackBar(
                                it.message.toString(),
                                null
                            )
                        }
                    }
                }

                is Resource.Failure -> {
                    // Shows a toast, then the empty panel with Retry. handleApiError gets the
                    // panel's views last and may replace the text set just above.
                    handleApiErrorWithToast(it)
                    hideRootViewLoading()
                    binding.emptyState.btnRetry.show()
                    binding.emptyState.root.show()
                    binding.emptyState.tvEmptyCart.text =
                        getString(R.string.please_check_your_internet_connection)
                    binding.emptyState.tvEmptyCart.show()
                    binding.emptyState.btnStartShopping.hide()
                    handleApiError(
                        it,
                        binding.emptyState.imgEmptyState,
                        binding.emptyState.tvMessage,
                        binding.emptyState.btnRetry,
                        binding.emptyState.tvEmptyCart
                    )
                }

                is Resource.Loading -> {

                }
            }

        }
    }

    override fun onWishListItemMoveToCartClicked(position: Int, wishListResult: WishListResult) {
        // The item is removed locally before the cart request. No removeFromWishList request is
        // sent from here; the list is refetched once add-to-cart succeeds.
        wishListResult.id?.let {
            WishListHelper.deleteByID(it)
            (activity as MainActivity).refreshWishList(itemID = it, isAdded = false)
        }

        addToCart(wishListResult.id, wishListResult, position)
    }

    private fun addToCart(itemID: Int?, wishListResult: WishListResult, position: Int) {
        // The request quantity is minBuyableQty or 1: an item with minBuyableQty 3 requests 3 and
        // logs 3, and a null one requests 1 and logs 1.
        if (userID != null) {
            val addToCartRequest = AddToCartRequest(
                "",
                userID!!,
                itemID,
                wishListResult.minBuyableQty ?: 1,
                null,
                "PRODUCT",
                null,
                null,
                null,
                true,
                false
            )

            minBuyableQty = wishListResult.minBuyableQty
            logAddToCartEvent(wishListResult)
            viewModel.addToCart(addToCartRequest)
        } else {
            // With no userID, LoginActivity opens. onActivityResult only calls super, so nothing
            // in this class retries the add after login.
            startActivityForResult(
                Intent(
                    requireActivity(), LoginActivity::class.java
                ).apply {

                }, -1, null
            )
        }

    }

    private fun observeAddToCart() {
        viewModel.addToCartResponse.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Resource.Success -> {
                    it.value.let {
                        // On success, MainActivity recounts with the current userID, and the quiet
                        // refetch drops the moved item from the list.
                        if (it.status.toBoolean()) {
                            showLoading = false
                            (activity as MainActivity).getCounts(userID, null)
                            getWishListWithoutPagination()
                        } else {
                            requireActivity().findViewById<View>(android.R.id.content).snackBar(
                                it.message ?: return@observe,
                                null
                            )
                        }
                    }
                }

                is Resource.Failure -> {
                    // Same failure handling as removal: a toast, then the empty panel with Retry,
                    // adjusted by handleApiError.
                    handleApiErrorWithToast(it)
                    hideRootViewLoading()
                    binding.emptyState.btnRetry.show()
                    binding.emptyState.root.show()
                    binding.emptyState.tvEmptyCart.text =
                        getString(R.string.please_check_your_internet_connection)
                    binding.emptyState.tvEmptyCart.show()
                    binding.emptyState.btnStartShopping.hide()
                    handleApiError(
                        it,
                        binding.emptyState.imgEmptyState,
                        binding.emptyState.tvMessage,
                        binding.emptyState.btnRetry,
                        binding.emptyState.tvEmptyCart
                    )
                }

                is Resource.Loading -> {

                }
            }

        }
    }


    private fun hideRootViewLoading() {
        binding.progressLayout.root.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from item details logs the screen view again.
        fireEventLog("screen_view_wish_list")
        newFireBaseScreenEvent(
            screenClass = "WishListFragment",
            screenName = "wish list"
        )
    }

    private fun logAddToCartEvent(itemDetail: WishListResult?) {
        if (itemDetail != null) {
            // Missing text fields fall back to "n/a", but price and quantity use !!, so a null in
            // either throws NullPointerException. The quantity comes from minBuyableQty, set by
            // addToCart just before. For example, grade "A" and gradeCondition "Good" log variant
            // "A | Good".
            val map = HashMap<String, Any>()
            map["timestamp"] = Date()
            map["item_url"] = "n/a"
            map["content_id"] = itemDetail.id?.toString() ?: "n/a"
            map["content"] = itemDetail.itemTitle ?: "n/a"
            map["brand_id"] = itemDetail.brandId?.toString() ?: "n/a"
            map["content_type"] = itemDetail.category ?: "n/a"
            map["category_id"] = itemDetail.category_id?.toString() ?: "n/a"
            map["currency"] = itemDetail.currency ?: "n/a"
            map["product_price"] = itemDetail.price!!.toDouble()
            map["product_stock_status"] = checkStock(itemDetail.quantity!!)
            map["quantity"] = minBuyableQty?.toLong() ?: 1L
            map["product_brand"] = itemDetail.brand ?: "n/a"
            map["variant"] = itemDetail.grade + " | " + itemDetail.gradeCondition
            map["add_to_cart_from"] = "Wish List"

            cartlowEventsLogger.logAddToCartEvent(map)
            newFireBaseEventLogger.logNewAddToCartEvent(map)
        }
    }

    // select_item: The user selects one or more items from a list provided by your app.
    private fun logSelectItemEvent(itemDetail: WishListResult?) {
        // Unlike the add-to-cart event, quantity here is the item's own quantity, the same value
        // that decides the stock status.
        if (itemDetail != null) {
            val map = HashMap<String, Any>()
            map["timestamp"] = Date()
            map["content_id"] = itemDetail.id?.toString() ?: "n/a"
            map["content"] = itemDetail.itemTitle ?: "n/a"
            map["content_type"] = itemDetail.category ?: "n/a"
            map["currency"] = itemDetail.currency ?: "n/a"
            map["product_price"] = itemDetail.price!!.toDouble()
            map["category_id"] = itemDetail.category_id?.toString() ?: "n/a"
            map["brand_id"] = itemDetail.brandId?.toString() ?: "n/a"
            map["product_stock_status"] = checkStock(itemDetail.quantity!!)
            map["quantity"] = itemDetail.quantity!!.toLong()
            map["product_brand"] = itemDetail.brand ?: "n/a"
            map["page_name"] = fromPageName
            map["page_id"] = fromPageID
            map["variant"] = itemDetail.grade + " | " + itemDetail.gradeCondition

            newFireBaseEventLogger.logSelectItemEvent(map)
        }

    }

    //removeFromWishlist
    private fun logRemoveFromWishlistEvent(wishListResult: WishListResult) {
        // The map is sent to only one of the two loggers used by logAddToCartEvent. Price and
        // quantity use !!, so a null in either throws before the remove request is sent.
        val map = HashMap<String, Any>()
        map["timestamp"] = Date()
        map["content_id"] = wishListResult.id?.toString() ?: "n/a"
        map["content"] = wishListResult.itemTitle?.toString() ?: "n/a"
        map["content_type"] = wishListResult.category ?: "n/a"
        map["category_id"] = wishListResult.category_id?.toString() ?: "n/a"
        map["brand_id"] = wishListResult.brandId?.toString() ?: "n/a"

        map["currency"] = wishListResult.currency ?: "n/a"
        map["product_price"] = wishListResult.price!!.toDouble()
        map["product_stock_status"] = checkStock(wishListResult.quantity!!)
        map["product_brand"] = wishListResult.brand ?: "n/a"
        map["variant"] = wishListResult.grade + " | " + wishListResult.gradeCondition
        map["quantity"] = wishListResult.quantity!!.toLong()


        cartlowEventsLogger.logRemoveFromWishlistEvent(map)
    }

    private fun checkStock(quantity: Int): String {
        // Any positive quantity counts as in stock: 3 gives inStock, while 0 or a negative value
        // gives outStock.
        return if (quantity > 0) inStock else outStock
    }

    companion object {
        /**
         * Tag string matching the class name.
         */
        const val tag = "WishListFragment"
    }
}
