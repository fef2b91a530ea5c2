/*
 * Runs the shopping cart screen: it turns remove, step-up, step-down and picked-quantity events
 * from the cart adapters into view-model requests, then redraws the cart from the store-grouped
 * result the server sends back. Requests carry userID when it is set; otherwise they send "0" with
 * guestID as a guest. Each request first records the item, position and quantity involved in
 * fields. A removal registers its own response observer each time, while quantity responses go to
 * the observer that observeChangeQuantity registers. Both response paths refresh the adapter, item
 * list, shipping and prices from the same result.
 */
package com.dorrelin.android.v2.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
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
import com.dorrelin.android.v2.models.cartresponsenew.Shipping
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CartQuantityRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the cart, services, okay-click, quantity-call and sold-out listener interfaces
 * itself, so the adapters call back straight into these methods.
 */
@AndroidEntryPoint
class CartFragment() :
    BaseFragment<FragmentMyCartBinding>(), CartItemListener, CartServicesListener,
    OkayClickListener, CartQuantityApiCall, SoldOutDialogWishListListener {

    /**
     * Last adapter passed in by a remove, increase or decrease callback; each such call replaces
     * it.
     */
    private var cartWithServicesAdapter: CartWithServicesAdapter? = null
    /**
     * Set true by an increase or a picked quantity and false by a decrease, just before the
     * request is sent.
     */
    private var quantityIncreased = false
    /**
     * Sent as the guest identifier, with user id "0", whenever userID is null.
     */
    var guestID: String? = null
    /**
     * Item and adapter position of the latest removal or quantity request, overwritten by each new
     * request.
     */
    private var notifyItem: Item? = null
    private var notifyItemPosition: Int? = null
    /**
     * Item and quantity of the latest quantity event; changeQuantity replaces eventQuantity with
     * the quantity actually sent.
     */
    private var itemDetail: Item? = null
    private var eventQuantity: Int? = null
    /**
     * Shipping data read by setUserFullName to choose which name to show.
     */
    private var shippingResponse: Shipping? = null

    /**
     * Must be assigned before any removal or quantity response arrives, or the handlers fail with
     * Kotlin's UninitializedPropertyAccessException.
     */
    lateinit var adapter: CartMainAdapter

    private fun setUserFullName() {
        // The stored FULL_NAME preference is used only when the shipping address has an address1
        // but no fullName. For example, address1 "12 Main St" with an empty fullName shows the
        // saved name. In every other case, including a null shippingResponse, the shipping
        // fullName is shown, which may be null.
        if (!shippingResponse?.address1.isNullOrEmpty() && shippingResponse?.fullName.isNullOrEmpty()) {
            binding.tvFullName.text =
                appPreferences.getString(AppPreferences.Key.FULL_NAME, null)
        } else {
            binding.tvFullName.text = shippingResponse?.fullName
        }
    }

    private fun showMenuAndHideChangeAddressBtn() {
        binding.imgAddressMenu.show()
        binding.btnChangeORAddAddress.hide()
    }

    private fun hideMenuAndShowChangeAddressBtn() {
        binding.imgAddressMenu.hide()
        binding.btnChangeORAddAddress.show()
    }

    private fun hideOutOfStockMsgLay() {
        // Starts a translation animation on the layout and hides it right away, without waiting
        // for the animation to end.
        binding.outOfStockMsgLay.animate().translationY(1f)
        binding.outOfStockMsgLay.hide()
    }

    fun hideFreeShippingMsgLay() {
        binding.freeShippingMsgLay.animate().translationY(1f)
        binding.freeShippingMsgLay.hide()
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentMyCartBinding.inflate(inflater, container, false)

    override fun onCartItemRemoveClicked(
        item: Item,
        position: Int,
        cartWithServicesAdapter: CartWithServicesAdapter
    ) {
        this.cartWithServicesAdapter = cartWithServicesAdapter
        removeCartItemAndReload(item, position)
    }

    /**
     * Saves the item and position, then sends a PRODUCT removal. Signed-in users send their userID
     * and no guest id; guests send "0" and guestID.
     */
    private fun removeCartItemAndReload(item: Item, position: Int) {
        notifyItem = item
        notifyItemPosition = position

        if (userID != null) {
            viewModel.removeCartItemResponse(
                RemoveCartItemRequest(
                    item.cartId,
                    userID,
                    "PRODUCT",
                    null,
                    item.itemId
                )
            )
        } else {
            viewModel.removeCartItemResponse(
                RemoveCartItemRequest(
                    item.cartId,
                    "0",
                    "PRODUCT",
                    guestID,
                    item.itemId
                )
            )
        }

        // Owned by the fragment rather than its view; the previous registration is removed before
        // each removal call registers again. Each registration captures its own item.
        viewModel.removeCartItemResponse.removeObservers(this)
        viewModel.removeCartItemResponse.observe(this, Observer {
            // Loading shows the loader. Failure hides it and shows the error as a toast.
            when (it) {
                is Resource.Success -> {
                    // The loader is hidden before the status check, so a response whose status is
                    // not true ends loading and leaves the cart as it was.
                    handleLoadingGifContinue(
                        false, true,
                        getString(R.string.checkout)
                    )
                    val result = it.value
                    if (result.status.toBoolean()) {
                        viewModel.removeItemFromCart(item.itemId!!)
                        // The item is taken out of items on the activity's UI thread, and its id
                        // is also deleted from the locally stored cart ids.
                        requireActivity().runOnUiThread {
                            items.remove(item)
                        }
                        item.itemId?.toString()?.let { it1 ->
                            viewModel.deleteItemIDofCartLocally(
                                it1
                            )
                        }
                        // Badge counts are requested from the activity on the executor's
                        // background thread. The call is skipped if the fragment has no
                        // MainActivity.
                        AppExecutor.executorService!!.submit {

                            if (userID != null) {
                                (activity as MainActivity?)?.getCounts(userID, null)
                                (activity as MainActivity?)?.setFrom("NewCart")
                            } else {
                                (activity as MainActivity?)?.getCounts("0", guestID)
                                (activity as MainActivity?)?.setFrom("NewCart")

                            }
                        }

                        // Each refresh step gets a new CartWithStoresResponse wrapping the same
                        // result with a null third field. These steps run before the sold-out scan
                        // and updateCartItems, which read items.
                        updateBindingAndShipping(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        getItemsFromStores(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        updatePrices(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        // Items may be null. Only an item whose totalQuantity is exactly 0 logs a
                        // sold-out event; a null totalQuantity does not.
                        items.forEach {
                            if (it?.totalQuantity == 0) {
                                logProductSoldOutEvent(it)
                            }
                        }

                        viewModel.updateCartItems(items)

                        adapter.setData(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        // The adapter gets the whole data set and then the store list, so both
                        // reflect the cart after removal.
                        adapter.submitList(result.result?.stores)

                        AppExecutor.executorService!!.submit {

                            logRemovedFromCartEvent(item)
                            logNewRemovedFromCartEvent(item)
                        }

                        // The order summary and sticky checkout bar stay visible only while at
                        // least one item remains; emptying the cart hides both.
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
                        checkItemSizeAndUpdateShipping(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )
                    }
                }
                is Resource.Failure -> {
                    handleLoadingGifContinue(
                        false, true,
                        getString(R.string.checkout)
                    )
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                    handleLoadingGifContinue(true, false, null)
                }
            }

        })
    }

    /**
     * The upper bound is maxBuyableQuantity, or totalQuantity when that is missing, capped at
     * totalQuantity. Because elvis binds tighter than >, nulls count as 1 in the comparison.
     * Example: total 5, max 10 gives a bound of 5, so quantity 3 requests 4 and quantity 5 sends
     * nothing. A totalQuantity of 0 never sends a request. quantity and totalQuantity are
     * unwrapped with !!, so a null throws.
     */
    override fun onQuantityIncreased(
        item: Item,
        position: Int,
        cartWithServicesAdapter: CartWithServicesAdapter
    ) {
        var totalQuantity = item.totalQuantity!!
        itemDetail = item
        var quantity = item.quantity!!
        eventQuantity = item.quantity!!
        this.cartWithServicesAdapter = cartWithServicesAdapter
        var lastBuyableQuantity = item.maxBuyableQuantity ?: item.totalQuantity
        if (lastBuyableQuantity ?: 1 > item.totalQuantity ?: 1)
            lastBuyableQuantity = item.totalQuantity

        if ((item.totalQuantity ?: 0) > 0) {
            if (quantity < (lastBuyableQuantity ?: 1)) {
                quantityIncreased = true
                changeQuantity(item, position, quantity + 1)
            } else {
                if (lastBuyableQuantity != 1 && lastBuyableQuantity != null) {
                    totalQuantity = lastBuyableQuantity
                }
                return
            }
        }
    }


    /**
     * itemDetail and eventQuantity are set before the check, so a rejected pick still leaves them
     * holding it. The only bound is totalQuantity: with total 4, a pick of "6" returns, and "3" is
     * sent. selectedQty must parse as an Int, or toInt throws NumberFormatException.
     */
    override fun cartQuantityApiCall(position: Int, selectedQty: String, item: Item) {
        var totalQuantity = item.totalQuantity!!
        itemDetail = item
        eventQuantity = selectedQty.toInt()
        if (selectedQty.toInt() > totalQuantity) {
            return
        }
        quantityIncreased = true
        changeQuantity(item, position, selectedQty.toInt())
    }

    /**
     * A null quantity counts as 1 and a null minBuyableQuantity as 1. Example: quantity 3 with
     * minimum 2 sends 2, while quantity 2 sends nothing, so the count never drops below the
     * minimum.
     */
    override fun onQuantityDecreased(
        item: Item,
        position: Int,
        cartWithServicesAdapter: CartWithServicesAdapter
    ) {
        var quantity = item.quantity ?: 1
        itemDetail = item
        eventQuantity = item.quantity ?: 1
        this.cartWithServicesAdapter = cartWithServicesAdapter

        if (quantity > (item.minBuyableQuantity ?: 1)) {
            quantity -= 1
            quantityIncreased = false
            changeQuantity(item, position, quantity)
        } else {
            return
        }
    }

    /**
     * The response is not handled here; it arrives through the observer registered by
     * observeChangeQuantity. eventQuantity becomes the quantity being sent.
     */
    private fun changeQuantity(item: Item, position: Int, quantity: Int) {
        eventQuantity = quantity
        notifyItem = item
        notifyItemPosition = position

        if (userID != null) {
            viewModel.getCartQuantityResponse(
                CartQuantityRequest(
                    item.cartId,
                    quantity,
                    userID,
                    "PRODUCT",
                    null
                )
            )
        } else {
            viewModel.getCartQuantityResponse(
                CartQuantityRequest(
                    item.cartId,
                    quantity,
                    "0",
                    "PRODUCT",
                    guestID
                )
            )
        }
    }

    private fun observeChangeQuantity() {
        // Bound to viewLifecycleOwner, so it must be registered after the fragment's view exists,
        // and it stops with that view.
        viewModel.cartQuantityResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    val result = it.value
                    if (result.status.toBoolean()) {
                        // On a true status the store list is sent to the adapter first. The
                        // binding, items and prices are then rebuilt from the same result, and the
                        // loader is hidden last.
                        adapter.submitList(result.result?.stores)

                        updateBindingAndShipping(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        getItemsFromStores(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        updatePrices(
                            CartWithStoresResponse(
                                result.result,
                                result.status,
                                null
                            )
                        )

                        viewModel.updateCartItems(items)

                        handleLoadingGifContinue(
                            false, true,
                            getString(R.string.checkout)
                        )
                    } else {
                        // A status that is not true shows the server's message, or a generic error
                        // when there is none. Dismissing the dialog does nothing else, and the
                        // cart is left unchanged.
                        if (result.message != null) {
                            showAlertDialog(
                                getString(R.string.error),
                                result.message,
                                object : OkayClickListener {
                                    override fun onOkayClick() {
                                    }
                                }
                            )
                        } else {
                            showAlertDialog(
                                getString(R.string.error),
                                getString(R.string.someting_went_wrong),
                                object : OkayClickListener {
                                    override fun onOkayClick() {
                                    }
                                }
                            )
                        }

                        handleLoadingGifContinue(
                            false, true,
                            getString(R.string.checkout)
                        )
                    }
                }
                is Resource.Failure -> {
                    handleLoadingGifContinue(
                        false, true,
                        getString(R.string.checkout)
                    )
                    handleApiErrorWithToast(it)
                }
                // Written without is, this branch is an equality check, so it matches only if
                // Resource.Loading is a single object.
                Resource.Loading -> {
                    handleLoadingGifContinue(true, false, null)
                }
            }

        })
    }

    companion object {
        /**
         * Held in the companion object, so every CartFragment instance shares it. A null value
         * sends all requests down the guest path.
         */
        var userID: String? = null
    }

}
