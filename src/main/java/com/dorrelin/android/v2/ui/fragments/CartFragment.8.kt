/*
 * Runs the cart screen: it removes service items and raises service quantities through the view
 * model, then rebuilds totals, store lists and the checkout bar from the cart the server returns.
 * Each request is followed by a fresh LiveData observer whose Loading, Failure and Success states
 * drive a loading animation and the continue button. Results coming back from other screens
 * re-read the email, user id and guest id from preferences and reload the cart. The analytics
 * helpers build parameter maps from an item plus the fragment's totals, using placeholder text for
 * absent values.
 */
package com.dorrelin.android.v2.ui.fragments

import android.app.Activity
import android.content.Intent
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CartMainAdapter
import com.dorrelin.android.v2.adapters.CartWithServicesAdapter
import com.dorrelin.android.v2.databinding.FragmentMyCartBinding
import com.dorrelin.android.v2.listeners.CartItemListener
import com.dorrelin.android.v2.listeners.CartQuantityApiCall
import com.dorrelin.android.v2.listeners.CartServicesListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.SoldOutDialogWishListListener
import com.dorrelin.android.v2.models.cartresponsenew.CartWithStoresResponse
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ItemDetailsServiceRequest
import com.dorrelin.android.v2.utils.generateGrades
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class CartFragment : BaseFragment<FragmentMyCartBinding>(),
    CartItemListener, CartServicesListener, OkayClickListener, CartQuantityApiCall,
    SoldOutDialogWishListListener {
    /**
     * Because this is lateinit, reading it before assignment throws; a successful removal gives it
     * both the whole response and the store list.
     */
    lateinit var adapter: CartMainAdapter

    /**
     * Reset to false by reloadCartData before every refetch, together with moveNext.
     */
    private var showLoading = false
    private var email: String? = null

    /**
     * Starts at 0.0, so the !! in the remove and shipping events succeeds until something assigns
     * null.
     */
    private var grandTotal: Double? = 0.0
    /**
     * Starts null, and logBeginCheckoutEvent unwraps it with !!, so it must be assigned before a
     * checkout event is logged.
     */
    private var subTotal: Double? = null
    /**
     * Sent as the quantity of both remove events, which fall back to 1 while this is null.
     */
    private var eventQuantity: Int? = null
    /**
     * Item and position of the latest service removal, recorded before its request is sent.
     */
    private var notifyItem: Item? = null
    private var notifyItemPosition: Int? = null
    /**
     * Both remove events read category id and brand id from this field, not from the removed item,
     * and send n/a while it is null.
     */
    private var itemDetail: Item? = null
    /**
     * Identifies a guest when no user id is known; onActivityResult refreshes it from preferences,
     * defaulting to the payment SDK's device id.
     */
    private var guestID: String? = null
    /**
     * Added to the shipping event only when non-null, like shippingCountry.
     */
    private var shippingCity: String? = null
    private var shippingCountry: String? = null

    /**
     * Cleared when an address comes back with request code 12 or 13.
     */
    private var showUpdateAddressDialog = false

    private var moveNext: Boolean = false
    /**
     * Read after a removal and by the checkout and shipping events; as a lateinit property,
     * reading it before assignment throws.
     */
    lateinit var items: List<Item>

    /**
     * Adapter of the row whose remove button was last tapped, kept by
     * onCartServiceItemRemoveClicked.
     */
    private var cartWithServicesAdapter: CartWithServicesAdapter? = null


    /**
     * Sets the animation, the button's enabled state and its label in one call: a removal in
     * progress passes (true, false, null), which disables the button and blanks its text, and both
     * outcomes restore it with the checkout label.
     */
    private fun handleLoadingGifContinue(show: Boolean, isEnabled: Boolean, continueBtnText: String?) {
        if (show) {
            binding.loadingCartGif.show()
        } else {
            binding.loadingCartGif.hide()
        }
        binding.continueBtn.isEnabled = isEnabled
        binding.continueBtn.text = continueBtnText
    }

    /**
     * Sends the removal for one service item, then registers the handler that redraws the cart
     * from the response.
     */
    private fun removeServiceItemFromCart(item: Item, position: Int) {
        notifyItemPosition = position
        notifyItem = item
        // Logged-in users send their id and no guest id, while guests send user id "0" together
        // with guestID.
        if (userID != null) {
            val itemDetailsService = ItemDetailsServiceRequest(
                userID, item.serviceId?.toString(), item.productId.toString(), null
            )
            viewModel.removeItemDetailsService(itemDetailsService)
        } else {
            val itemDetailsService = ItemDetailsServiceRequest(
                "0", item.serviceId?.toString(), item.productId.toString(), guestID
            )
            viewModel.removeItemDetailsService(itemDetailsService)
        }
        // Removing earlier observers from this owner first keeps a single handler on the removal
        // result, however many removals are made.
        viewModel.itemDetailsServiceRemovedResponse.removeObservers(this)
        viewModel.itemDetailsServiceRemovedResponse.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    handleLoadingGifContinue(true, false, null)
                }
                is Resource.Failure -> {
                    handleLoadingGifContinue(false, true, getString(R.string.checkout))
                }

                is Resource.Success -> {
                    handleLoadingGifContinue(false, true, getString(R.string.checkout))
                    // The screen is rebuilt only for a status that reads as true; a false status
                    // leaves the old cart on screen.
                    if (it.value.status.toBoolean()) {
                        // The same result and status are wrapped in a new response for each step,
                        // in this order: bindings and shipping, the item list, prices, then the
                        // main adapter.
                        updateBindingAndShipping(
                            CartWithStoresResponse(result = it.value.result, status = it.value.status))
                        getItemsFromStores(
                            CartWithStoresResponse(result = it.value.result, status = it.value.status))
                        updatePrices(
                            CartWithStoresResponse(result = it.value.result, status = it.value.status))
                        adapter.setData(CartWithStoresResponse(result = it.value.result, status = it.value.status))
                        adapter.submitList(it.value.result?.stores)
                        // The summary and the sticky bar hide once the updated list is empty, for
                        // example after the last service item is removed.
                        if (items.size > 0) {
                            binding.orderSummaryLay.root.show()
                        } else {
                            binding.orderSummaryLay.root.hide()
                        }
                        if (items.size > 0) {
                            binding.myCartStickyView.show()
                        } else {
                            binding.myCartStickyView.hide()
                        }
                    }
                }
                else -> {}
            }
        }
    }


    override fun onCartServiceItemRemoveClicked(
        item: Item, position: Int, cartWithServicesAdapter: CartWithServicesAdapter
    ) {
        // Keeps the tapped row's adapter before the shared removal path runs.
        this.cartWithServicesAdapter = cartWithServicesAdapter
        removeServiceItemFromCart(item, position)
    }

    /**
     * With totalQuantity 3 and quantity 3 it shows "only 3 items are available"; with quantity 2
     * it requests 3. When both are 0, the first branch is taken but neither toast fires, and !!
     * throws if either value is null.
     */
    override fun onServiceQuantityIncreased(item: Item, position: Int) {
        val totalQuantity = item.totalQuantity!!
        val itemQuantity = item.quantity!!
        if (itemQuantity >= totalQuantity) {
            if (totalQuantity == 1) {
                toast("${getString(R.string.only)} $totalQuantity ${getString(R.string.item_is_available)}")
            } else if (totalQuantity > 1) {
                toast("${getString(R.string.only)} $totalQuantity ${getString(R.string.items_are_available)}")
            }
        } else {
            changeQuantity(item, position, itemQuantity + 1)
            // As with removal, dropping earlier observers from this owner first keeps one handler
            // on the quantity result.
            viewModel.itemDetailsServiceResponse.removeObservers(this)
            viewModel.itemDetailsServiceResponse.observe(this) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // On success the server message is shown and the cart is fetched again; on
                        // a false status only a non-null message is shown.
                        if (resource.value.status.toBoolean()) {
                            toast(resource.value.message.toString())
                            reloadCartData()
                        } else {
                            resource.value.message?.let { toast(it) }

                        }
                    }

                    is Resource.Failure -> handleApiErrorWithToast(resource)
                    else -> {}
                }
            }
        }

    }

    override fun onServiceQuantityDecreased(item: Item, position: Int) {
        val totalQuantity = item.totalQuantity!!
        val itemQuantity = item.quantity!!
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Identity is re-read from preferences on every result, so a sign-in on another screen is
        // seen here.
        email = appPreferences.getString(AppPreferences.Key.EMAIL, null)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(requireContext()))
        // Results 12 and 13 carry the chosen shipping address id back to the cart
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            showUpdateAddressDialog = false
            // A missing extra leaves shippingID null, while a non-numeric one makes toInt throw.
            shippingID = data?.getStringExtra("shippingID")?.toInt()
            reloadCartData()
        } else if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            shippingID = data?.getStringExtra("shippingID")?.toInt()
            showUpdateAddressDialog = false
            reloadCartData()
        } else if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            reloadCartData()

        } else {
            // Every path, including unmatched codes and cancelled results, ends in a reload.
            reloadCartData()
        }
    }

    /**
     * Clears the loading and move-next flags before fetching the cart with services again.
     */
    private fun reloadCartData() {
        showLoading = false
        moveNext = false
        getCartWithServices()
    }

    private fun logRemovedFromCartEvent(item: Item) {
        // A non-empty gradeName is used as is; otherwise the grade is parsed, with 1 used when it
        // is absent, and the !! below throws if no grade name comes out.
        val productGradeName = if (!item.gradeName.isNullOrEmpty()) {
            item.gradeName
        } else {
            generateGrades(item.grade?.toInt() ?: 1)?.grade
        }

        val eventParameters = hashMapOf<String, Any?>(
            "content_id" to (item.itemId?.toString() ?: "n/a"),
            "content" to (item.itemName ?: "n/a"),
            "content_type" to (itemDetail?.category ?: "n/a"),
            "category_id" to (itemDetail?.categoryId?.toString() ?: "n/a"),
            "brand_id" to (itemDetail?.brandId ?: "n/a"),
            "currency" to (appPreferences.getString(AppPreferences.Key.CURRENCY) ?: "n/a"),
            "product_price" to item.price!!.toDouble(),
            "quantity" to (eventQuantity?.toLong() ?: 1L),
            "product_stock_status" to checkStock(item.totalQuantity!!),
            "product_brand" to (item.brand ?: "n/a"),
            "variant" to productGradeName!!,
            "total_price" to grandTotal!!.toDouble()
        )
        cartlowEventsLogger.logRemovedFromCartEvent(eventParameters)
    }

    /**
     * Differs from logRemovedFromCartEvent in two ways: content_type comes from the item itself,
     * and a missing grade name becomes "Not available" instead of a generated grade.
     */
    private fun logNewRemovedFromCartEvent(item: Item) {
        val eventParameters = hashMapOf<String, Any?>(
            "content_id" to (item.itemId?.toString() ?: "n/a"),
            "content" to (item.itemName ?: "n/a"),
            "content_type" to (item.category ?: "n/a"),
            "category_id" to (itemDetail?.categoryId?.toString() ?: "n/a"),
            "brand_id" to (itemDetail?.brandId ?: "n/a"),
            "currency" to (appPreferences.getString(AppPreferences.Key.CURRENCY) ?: "n/a"),
            "product_price" to item.price!!.toDouble(),
            "quantity" to (eventQuantity?.toLong() ?: 1L),
            "product_stock_status" to checkStock(item.totalQuantity!!),
            "product_brand" to (item.brand ?: "n/a"),
            "variant" to (item.gradeName ?: "Not available"),
            "total_price" to grandTotal!!.toDouble()
        )
        newFireBaseEventLogger.logNewRemovedFromCartEvent(eventParameters)
    }

    private fun logBeginCheckoutEvent() {
        // Nothing is logged for an empty cart; the items are copied into a new ArrayList, and both
        // loggers receive the same map.
        if (items.isNotEmpty()) {
            val data = ArrayList(items)
            val eventParameters = hashMapOf<String, Any?>(
                "cart_item" to data,
                "total_price" to subTotal!!,
                "currency" to (appPreferences.getString(AppPreferences.Key.CURRENCY)).toString()
            )
            cartlowEventsLogger.logBeginCheckoutEvent(eventParameters)
            newFireBaseEventLogger.logNewBeginCheckoutEvent(eventParameters)
        }
    }

    /**
     * Stock status and quantity come from the item's quantity rather than totalQuantity, and the
     * timestamp is taken when the map is built.
     */
    private fun logProductSoldOutEvent(itemDetail: Item) {
        val eventParameters = hashMapOf<String, Any?>(
            "timestamp" to Date(),
            "sold_out_from" to "Cart List",
            "content_id" to (itemDetail.itemId?.toString() ?: "n/a"),
            "content" to (itemDetail.itemName ?: "n/a"),
            "content_type" to (itemDetail.category ?: "n/a"),
            "category_id" to (itemDetail.categoryId?.toString() ?: "n/a"),
            "brand_id" to (itemDetail.brandId ?: "n/a"),
            "currency" to (itemDetail.currency ?: "n/a"),
            "product_price" to itemDetail.price!!.toDouble(),
            "product_stock_status" to checkStock(itemDetail.quantity!!),
            "product_brand" to (itemDetail.brand ?: "n/a"),
            "quantity" to itemDetail.quantity!!.toLong(),
            "variant" to (itemDetail.gradeName ?: "Not available"))
        cartlowEventsLogger.logSoldOutFromCartList(eventParameters)
    }

    private fun logAddedShippingInfoEvent() {
        val eventParameters = hashMapOf<String, Any?>(
            "cart_item" to ArrayList(items)
        )
        // The city and country keys appear only when they are known, while the total and currency
        // are always present.
        shippingCity?.let { eventParameters["shippingCity"] = it }
        shippingCountry?.let { eventParameters["shippingCountry"] = it }
        eventParameters["total_price"] = grandTotal!!.toDouble()
        eventParameters["currency"] = appPreferences.getString(AppPreferences.Key.CURRENCY)
            ?: "n/a"
        cartlowEventsLogger.logAddedShippingInfoEvent(eventParameters)
    }

    /**
     * Companion members are shared by every CartFragment instance, so a new fragment starts with
     * the user id and shipping id left by an earlier one.
     */
    companion object {
        private var userID: String? = null
        private var shippingID: Int? = null
    }

}
