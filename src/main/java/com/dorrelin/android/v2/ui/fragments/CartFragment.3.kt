/*
 * Shows the shopping cart. It asks the shared MyCartViewModel for cart-with-services data, then
 * redraws the CartMainAdapter, order summary and sticky checkout bar when LiveData observers
 * receive the results. Logged-in users are identified by the companion's userID and shippingID,
 * and guests by guestID sent as a device id. A wishlist tap first stores the tapped item in fields
 * (itemID, itemDetail, positions), and the wishlist observer later reads those fields to update
 * the local wishlist and cart stores, so they must be set before the request goes out. Navigation
 * to item screens goes through the parent host fragment chosen by its tag, or else through
 * MainActivity.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorrelin.android.v2.BuildConfig
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CartMainAdapter
import com.dorrelin.android.v2.adapters.CartWithServicesAdapter
import com.dorrelin.android.v2.adapters.SoldOutItemsAdapter
import com.dorrelin.android.v2.databinding.FragmentMyCartBinding
import com.dorrelin.android.v2.listeners.CartItemListener
import com.dorrelin.android.v2.listeners.CartQuantityApiCall
import com.dorrelin.android.v2.listeners.CartServicesListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.SoldOutDialogWishListListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.cartresponsenew.CartWithStoresResponse
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.ui.activities.AddAddressActivity
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.viewmodels.MyCartViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements several listener interfaces so that cart adapters, dialogs and quantity controls can
 * call back into this fragment directly.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<FragmentMyCartBinding>(),
    CartItemListener, CartServicesListener, OkayClickListener, CartQuantityApiCall, SoldOutDialogWishListListener {
    /**
     * Read only in onMoveToHomePageClicked; while it is null that click does nothing.
     */
    private var moveToHomeScreenListener: MoveToHomeListener? = null
    /**
     * Scoped to the activity, so cart state and its LiveData are shared with other fragments of
     * the same activity and outlive this fragment's view.
     */
    private val viewModel: MyCartViewModel by activityViewModels()
    /**
     * Must be assigned before any cart response arrives; the Loading branch of
     * observeCartWithServiceData reads adapter.itemCount and would throw
     * UninitializedPropertyAccessException otherwise.
     */
    lateinit var adapter: CartMainAdapter
    private var cartWithServicesAdapter: CartWithServicesAdapter? = null
    private var pickUpAddressBottomSheet:PickUpAddressBottomSheet?=null
    private var soldOutDialog: SoldOutDialog? = null
    /**
     * Sent as deviceId in getCartWithServices whenever userID is null.
     */
    private var guestID: String? = null
    lateinit var soldOutItemsAdapter: SoldOutItemsAdapter
    var itemDetail: Item? = null
    /**
     * Besides naming the wishlist target, this value picks the branch in
     * observeCartWithServiceData: when it is null the whole store list is resubmitted, and
     * otherwise the per-item update helpers run.
     */
    private var itemID: Int? = null
    private var itemPosition: Int? = null
    private var notifyItem: Item? = null
    /**
     * Flat list of every item across all stores, rebuilt by getItemsFromStores and pushed to the
     * view model after wishlist changes.
     */
    var items: MutableList<Item> = mutableListOf()
    private var notifyItemPosition: Int? = null
    /**
     * When non-null, the wishlist observer calls notifyItemChanged on soldOutItemsAdapter, so that
     * lateinit adapter must already be set.
     */
    private var soldOutItemPosition: Int? = null
    var pickupAddressList: ArrayList<PickUpAddressesResult>? = null

    /**
     * Clears items first so that repeated responses do not stack up. For example, two stores
     * holding 2 and 3 items give 5 entries and 5 cart ids recorded. Stores or item lists that are
     * null are skipped, and an item with a null itemId is still listed but not recorded in the
     * view model.
     */
    private fun getItemsFromStores(response: CartWithStoresResponse) {
        items.clear()
        response.result?.stores?.forEach { store ->
            store?.items?.let {
                items.addAll(it)
                it.forEach { item ->
                    item.itemId?.let {
                        viewModel.insertItemIDOfCart(
                            it.toString()
                        )
                    }
                }
            }
        }
    }


    /**
     * Companion fields are static, so they are shared by every instance and keep their values
     * across fragment recreation; userID drives the guest or logged-in branches below.
     */
    companion object {
        var shippingID: Int? = null
        var userID: String? = null
    }

    /**
     * Passes the bundle through unchanged and lets fragmentNavigation pick the host container.
     */
    private fun navigateToSearchSuggestionsFragment(bundle: Bundle) {
        val searchSuggestionsFragment = SearchHistoryFragment()
        searchSuggestionsFragment.arguments = bundle
        fragmentNavigation(searchSuggestionsFragment, "SearchHistoryFragment")
    }

    /**
     * Delegates to the listener; nothing happens if none was attached.
     */
    override fun onMoveToHomePageClicked() {
        moveToHomeScreenListener?.moveToHomePage()


    }

    /**
     * Request code 12 keeps this result apart from the login request, which uses code 11.
     */
    internal fun moveToAddAddressActivity() {
        val intent = Intent(requireActivity(), AddAddressActivity::class.java)
        startActivityForResult(intent, 12, null)

    }

    /**
     * Treats a user as logged in only when userID is non-null and non-empty.
     * deliveryAddressTypeLay is hidden on every path, and guests also get pickUpAddressLay hidden.
     */
    private fun showPickupAddress() {
        binding.deliveryAddressTypeLay.hide()
        if (userID != null && userID?.isNotEmpty() == true) {
            pickupAddressList?.let { list ->
                if (list.isNotEmpty()) {
                    binding.deliveryAddressTypeLay.hide()

                }
            }
        } else {
            binding.pickUpAddressLay.hide()
            binding.deliveryAddressTypeLay.hide()
        }
    }

    /**
     * Records the item and its position before anything else, because the wishlist observer reads
     * these fields after the response. Guests send no request and are sent to LoginActivity with
     * request code 11 instead. Unlike showPickupAddress, only null counts as a guest here, so an
     * empty userID takes the request path.
     */
    override fun onWishButtonClicked(id: Int?, position: Int, item: Item) {
        itemDetail = item
        itemID = item.itemId
        itemPosition = position
        notifyItem = item
        notifyItemPosition = position
        if (userID != null) {
            addOrRemoveFromWishList()
        } else {
            startActivityForResult(Intent(requireActivity(), LoginActivity::class.java), 11, null)
        }
    }

    /**
     * Only itemId and two fixed source strings reach the next screen through the bundle; if itemId
     * is null the bundle has no item_id key at all.
     */
    override fun onSectionItemClicked(position: Int, item: Item) {
        val itemDetailData = ItemDetailPassingData(
            title = item.title,
            currency = item.currency,
            price = item.price?.toDouble(),
            marketPrice = item.marketPrice,
            parentVariationId = null,
            quantity = item.quantity,
            menuItems = null,
            itemStoreSellCountry = null,
            shippingTime = item.shippingTime,
            weightsList = null,
            image = item.image
        )

        // Logs the selection before navigating, using the tapped item.
        logSelectItemEvent(item)
        val bundle = Bundle()
        item.itemId?.let { bundle.putInt("item_id", it) }
        bundle.putString("from", "cartFragment")
        bundle.putString("sold_out_prev_screen", "home page")
        navigateToItemDetails(bundle)

    }

    /**
     * Wraps the bundle in a fresh ItemDetailsFragment and leaves the choice of container to
     * fragmentNavigation.
     */
    private fun navigateToItemDetails(bundle: Bundle) {
        val itemDetailFragment = ItemDetailsFragment()
        itemDetailFragment.arguments = bundle
        fragmentNavigation(itemDetailFragment, "ItemDetailsFragment")
    }

    /**
     * Chooses the container by the parent fragment's tag and adds the next fragment to the back
     * stack. Any other tag, or no parent at all, falls back to MainActivity, so the hard cast
     * requires the host activity to be MainActivity.
     */
    private fun fragmentNavigation(nextFragment: Fragment, tag: String) {
        when (parentFragment?.tag) {
            "HomeHostFragment" -> {
                (parentFragment as HomeHostFragment).apply {
                    addFragment(nextFragment, tag = tag, addToBackStack = true)
                }
            }

            "ProfileHostFragment" -> {
                (parentFragment as ProfileHostFragment).apply {
                    addFragment(nextFragment, tag = tag, addToBackStack = true)
                }

            }

            else -> {
                (activity as MainActivity).addFragment(
                    nextFragment,
                    tag = tag,
                    addToBackStack = true
                )
            }
        }
    }

    /**
     * The same request is sent whether the item is being added or removed; the observer decides
     * the local add or remove by checking WishListHelper. A null itemID becomes the string "null"
     * through toString.
     */
    private fun addOrRemoveFromWishList() {
        val data =
            WishListRemoveOrAddRequest(userID, itemID.toString(), false, true, "PRODUCT",itemDetail?.cartId)
        viewModel.removeFromWishList(data)


    }

    /**
     * Must be called after the view exists, since it observes with viewLifecycleOwner.
     */
    private fun observeAddOrRemoveWishItem() {
        viewModel.addRemoveFromWishListResponse.observe(viewLifecycleOwner)
        { resource ->

            when (resource) {

                Resource.Loading -> {

                    // Enters the loading state with no label; the Failure and Success branches
                    // restore it with the checkout label.
                    handleLoadingGifContinue(true, false, null)

                }

                is Resource.Failure -> {

                    handleApiErrorWithToast(resource)
                    handleLoadingGifContinue(
                        false,
                        true,
                        getString(R.string.checkout)
                    )
                }

                is Resource.Success -> {

                    handleLoadingGifContinue(
                        false,
                        true,
                        getString(R.string.checkout)
                    )
                    val response = resource.value
                    // Only a status that converts to true updates anything. Otherwise the server
                    // message is shown in a snackbar anchored to myCartStickyView.
                    if (response.status.toBoolean()) {
                        itemID?.let { id ->
                            if (WishListHelper.wishListIDExist(id) != null) { // Already in the wish list: remove it
                                WishListHelper.deleteByID(id)
                                logRemoveFromWishlistEvent()
                                (activity as MainActivity).refreshWishList(id, isSelected = false)

                            } else { // Not in the wish list yet: add it
                                logAddToWishlistEvent()

                                WishListHelper.insert(id)

                            }

                            requireActivity().runOnUiThread {
                                items.remove(itemDetail)
                            }

                            // Drops the id from the locally stored cart ids so that the stored set
                            // follows the server cart.
                            itemID?.let {  viewModel.deleteItemIDofCartLocally(it.toString()) }

                            // The response is rewrapped as a CartWithStoresResponse with a null
                            // third argument for each helper. getItemsFromStores must run before
                            // the sold-out scan and updateCartItems, since those read the rebuilt
                            // items.
                            updateBindingAndShipping(
                                CartWithStoresResponse(
                                    result = response.result,
                                    status = response.status,
                                    null
                                )
                            )
                            getItemsFromStores(
                                CartWithStoresResponse(
                                    result = response.result,
                                    status = response.status,
                                    null
                                )
                            )
                            updatePrices(
                                CartWithStoresResponse(
                                    result = response.result,
                                    status = response.status,
                                    null
                                )
                            )
                            // Only a totalQuantity of exactly 0 counts as sold out; a null
                            // quantity is not logged.
                            items.forEach { item ->
                                if (item.totalQuantity == 0) {
                                    logProductSoldOutEvent(item)
                                }
                            }

                            // Publishes the rebuilt flat list through the shared view model.
                            viewModel.updateCartItems(items)

                            // setData receives the whole response, while submitList receives only
                            // the store list; a null result submits null.
                            adapter.setData(
                                CartWithStoresResponse(
                                    result = response.result,
                                    status = response.status,
                                    null
                                )
                            )
                            adapter.submitList(response.result?.stores)
                            // An empty cart hides both the order summary and the sticky checkout
                            // bar, and any item shows them again.
                            if(items.size>0){
                                binding.orderSummaryLay.root.show()
                            }else{
                                binding.orderSummaryLay.root.hide()
                            }
                            if (items.size > 0) {
                                binding.myCartStickyView.show()
                            } else {
                                binding.myCartStickyView.hide()
                            }
                            (activity as MainActivity).refreshWishList(id, isSelected = true)


                            // Runs after the list and prices are refreshed, using the same wrapped
                            // response.
                            checkItemSizeAndUpdateShipping(
                                CartWithStoresResponse(
                                    result = response.result,
                                    status = response.status,
                                    null
                                )
                            )

                        }

                        // These notifications run on every successful status, even when itemID is
                        // null, using whatever positions were last stored.
                        itemPosition?.let {
                            adapter.cartWithServicesAdapter?.notifyItemChanged(it)
                        }
                        soldOutItemPosition?.let { soldOutItemsAdapter.notifyItemChanged(it) }
                    } else {
                        requireActivity().findViewById<View>(android.R.id.content).snackBar(
                            response.message.toString(),
                            requireActivity().findViewById(R.id.myCartStickyView)
                        )
                    }


                }
            }
        }
    }

    /**
     * The result arrives through observePickupAddresses.
     */
    private fun getPickupAddresses() {
        viewModel.getPickupAddresses()
    }

    /**
     * Loading is ignored here, so no overlay appears for this request.
     */
    private fun observePickupAddresses() {
        viewModel.pickupAddressesResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                Resource.Loading -> {}

                is Resource.Failure -> {
                    handleApiErrorWithToast(resource)
                }

                is Resource.Success -> {
                    val response = resource.value
                    if (response.status.toBoolean()) {
                        // Replaces any earlier list; the cast requires the results to be an
                        // ArrayList at runtime.
                        pickupAddressList = response.results as ArrayList<PickUpAddressesResult>
                        showPickupAddress()
                    }
                }
            }


        }
    }

    /**
     * Logged-in users send shippingID, userID, the current itemID and rawData as promoCode. Guests
     * send userId "0" and guestID as deviceId, with no shipping id or item id, and rawData is
     * ignored. For example, getCartWithServices("SAVE") as a guest sends no promo code.
     */
    fun getCartWithServices(rawData: String? = null) {
        if (userID != null) {

            val cartWithServicesRequest = CartWithServicesRequest(
                shippingId = shippingID,
                userId = userID,
                itemId = itemID,
                deviceId = null,
                promoCode = rawData
            )
            viewModel.getCartWithServicesResponse(cartWithServicesRequest)
        } else {
            val cartWithServicesRequest = CartWithServicesRequest(
                shippingId = null,
                userId = "0",
                itemId = null,
                deviceId = guestID
            )
            viewModel.getCartWithServicesResponse(cartWithServicesRequest)
        }
    }

    /**
     * The Loading overlay appears only when the adapter already has rows, so the first load with
     * an empty adapter shows none. Failure also shows noDataToShowLayout.
     */
    private fun observeCartWithServiceData() {
        viewModel.cartWithServicesResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer { resource ->
            when (resource) {
                Resource.Loading -> {
                    if(adapter.itemCount!=0){
                        handleLoadingGifContinue(true, false, getString(R.string.checkout))
                    }
                }

                is Resource.Failure -> {
                    handleApiErrorWithToast(resource)
                    handleLoadingGifContinue(
                        false,
                        true,
                        getString(R.string.checkout)
                    )
                    binding.noDataToShowLayout.show()
                }

                is Resource.Success -> {
                    handleLoadingGifContinue(
                        false,
                        true,
                        getString(R.string.checkout)
                    )
                    val response = resource.value
                    if (response.status.toBoolean()) {

                        (activity as MainActivity).hideProgressBar()
                        // A null itemID means a plain refresh and replaces the adapter data and
                        // store list. A set itemID means an item changed, so quantities, the flat
                        // list and prices are updated instead.
                        when (itemID) {
                            null -> {
                                adapter.setData(response)
                                adapter.submitList(response.result?.stores)
                                // A missing result or canAddSellerBadge counts as false.
                                AppPreferences.canAddSellerBadge =
                                    response.result?.canAddSellerBadge ?: false
                                // Logs the raw value, which may be null even though the preference
                                // stored false.
                                Log.d("CAN_ADD_SELLER_BADGE", "canAdd: ${response.result?.canAddSellerBadge}")

                            }

                            else -> {
                                checkItemQuantityAndNoStores(response)
                                getItemsFromStores(response)
                                updatePrices(response)
                            }

                        }
                        // Stored on every successful response, wrapping a value that may be null.
                        AppPreferences.checkoutVisibilityByCustomerError =
                            BooleanEntity(isChecked = response.result?.checkoutVisibilityByCustomerError)
                        // Runs for both branches, after the adapter or the item helpers have been
                        // updated.
                        checkItemSizeAndUpdateShipping(response)
                        // Invalid item ids are handed to the view model only when the response
                        // includes them.
                        response.result?.invalidItemIds?.let { invalidIds -> viewModel.insertInvalidItemIds(invalidIds) }
                        // Asks for the options menu to be rebuilt after the cart changes.
                        invalidateOptionsMenu()
                        response.result?.address?.let { address1 ->
                            viewModel.insertOrUpdateAddress(address1)
                        }
                        // The address is always saved through the view model, but the address UI
                        // is updated only when shouldShowAddressLay allows it.
                        if (shouldShowAddressLay())
                            response.result?.address?.let { address2 ->
                                updateAddressUI(address2)
                            }
                    }
                }

                else -> {

                }
            }
        })
    }

    private var selectedAddressPosition: Int? = null

    /**
     * Sends the runtime simple class name along with the item id; the observer below checks the
     * same name.
     */
    private fun getItemFromInfluencer(itemId: String?) {
        val className = this.javaClass.simpleName
        viewModel.getInfluencerItemUrl(className, itemId)
    }

    /**
     * Loading shows MainActivity's progress bar, and Failure hides it after showing the error
     * toast.
     */
    private fun observeInfluencerItemUrl() {
        viewModel.influencerItemSlugUrlResponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                Resource.Loading -> {
                    (activity as MainActivity).showProgressBar()
                }

                is Resource.Failure -> {
                    Log.e("InfluencerItemSlugUrl", "Failure: ")
                    handleApiErrorWithToast(response)
                    (activity as MainActivity).hideProgressBar()
                }

                is Resource.Success -> {
                    // Only a runtime simple class name of "CartFragment" is handled; any other
                    // name does nothing, and the progress bar stays visible.
                    when (this.javaClass.simpleName) {
                        "CartFragment" -> {
                            response.value.let { itemSlug ->
                                when (itemSlug.status) {
                                    // Logs the selection and the badge, then opens product detail
                                    // with the slug and id, using an empty string when either is
                                    // null.
                                    true -> {
                                        (activity as MainActivity).hideProgressBar()
                                        logSelectItemEvent(response = itemSlug, itemID = "item_id", screenName = "CartFragment")
                                        logInfluencerLibBadge(itemSlug, screenName = "CartFragment")
                                        val bundle = Bundle()
                                        bundle.putString(
                                            BuildConfig.SLUG,
                                            itemSlug.result.slug ?: ""
                                        )
                                        bundle.putString(BuildConfig.ID, itemSlug.result.id ?: "")
                                        // Passes the current screen and its host as the class-name
                                        // list for the next screen.
                                        bundle.putStringArray(
                                            BuildConfig.CLASS_NAME,
                                            arrayOf("CartFragment", "HomeHostFragment")
                                        )
                                        binding.itemNotAvailableUnFavPopupLay.hide()
                                        bundle.putBoolean("isInfluencerItem", true)
                                        navigateToProductDetail(bundle)
                                        bundle.putString("sold_out_prev_screen", "Influencer Item")
                                    }

                                    // An unavailable influencer item does not navigate; it hides
                                    // constraintLayout18 and shows the unavailable popup with its
                                    // message.
                                    false -> {
                                        (activity as MainActivity).hideProgressBar()
                                        binding.constraintLayout18.hide()

                                        binding.itemNotAvailableUnFavPopupLay.show()
                                        binding.itemNotAvailableText.text =
                                            getString(R.string.this_item_is_currently_unavailable)
                                    }
                                }
                            }
                        }


                        else -> {}
                    }
                }


            }

        }
    }

    /**
     * Works like fragmentNavigation but always uses ItemDetailsFragment.TAG, adds an
     * OrdersHostFragment case, and uses safe casts. A parent whose tag matches but whose type does
     * not is skipped silently, with no fallback to MainActivity.
     */
    private fun navigateToProductDetail(bundle: Bundle) {
        val productDetail = ItemDetailsFragment()
        productDetail.arguments = bundle

        when (parentFragment?.tag) {
            "HomeHostFragment" -> {
                (parentFragment as? HomeHostFragment)?.apply {
                    addFragment(productDetail, tag = ItemDetailsFragment.TAG, addToBackStack = true)
                }
            }

            "ProfileHostFragment" -> {
                (parentFragment as? ProfileHostFragment)?.apply {
                    addFragment(productDetail, tag = ItemDetailsFragment.TAG, addToBackStack = true)
                }
            }

            "OrdersHostFragment" -> {
                (parentFragment as? OrdersHostFragment)?.apply {
                    // Hides cvSearchParent before adding the detail screen when the host is the
                    // orders tab.
                    binding.cvSearchParent.hide()
                    addFragment(productDetail, tag = ItemDetailsFragment.TAG, addToBackStack = true)
                }
            }

            else -> {

                (activity as MainActivity).addFragment(
                    productDetail,
                    tag = ItemDetailsFragment.TAG,
                    addToBackStack = true
                )
            }
        }
    }

}
