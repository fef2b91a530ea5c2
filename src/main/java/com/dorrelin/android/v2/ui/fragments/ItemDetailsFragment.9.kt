/*
 * Shows a product's details and handles the user's actions on it. It adds similar products to the
 * cart, removes cart items, toggles extra services, reacts to login results and logs analytics
 * events. Signed-in and guest users follow the same paths: a null userID switches each request to
 * the user ID "0" plus the stored guestID. Callbacks and view-model observers share state through
 * fields, so a click records its service or cart item before the async response reads it back.
 * Every analytics helper does nothing until itemDetail is loaded.
 */
package com.dorrelin.android.v2.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.Service
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.ItemDetailsServiceRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.showCommonWebViewDialog
import com.dorrelin.android.v2.utils.snackBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.HashMap

@AndroidEntryPoint
class ItemDetailsFragment :
    Hilt_ItemDetailsFragment<FragmentItemDetailsViewBinding>(),
    SimilarProductsListener,
    ItemDetailServiceListener,
    ItemDetailsImagesListener,
    ItemDetailQuantityListener,
    VariationsListener,
    RelatedProductsListener {

    /**
     * Source label for the add-to-cart event; it must be non-null when logAddToCartEvent runs,
     * because that method reads it with !!.
     */
    private var addToCartFrom: String? = null
    private var itemDetail: Result? = null
    private var userID: String? = null
    private var guestID: String? = null
    private var itemID: String? = null
    private var category: String? = null
    /**
     * Progress dialog shown while a similar-product add is loading; it must be initialized before
     * that observer first fires.
     */
    private lateinit var mAlertDialog: Dialog
    private var quantity: Int? = null
    /**
     * Cart entry held between addSimilarProductToCart and its response, which fills in its cartId
     * and stores it in the view model.
     */
    private var cartItem: com.dorrelin.android.v2.models.cartresponsenew.Item? = null
    /**
     * Most recently toggled service, read later by observeService and by the login results with
     * request codes 11 and 12.
     */
    private var service: Service? = null
    private lateinit var servicesAdapter: ServicesAdapter
    private var item: ItemDetailPassingData? = null

    /**
     * Builds a PRODUCT removal request. A signed-in user sends the userID with a null guestID, and
     * a guest sends userID "0" with the stored guestID.
     */
    private fun removeFromCart(cartID: Int, itemID: Int) {
        if (userID != null) {
            getItemViewModel().removeCartItemResponse(
                RemoveCartItemRequest(
                    cartID = cartID,
                    userID = userID!!,
                    type = "PRODUCT",
                    guestID = null,
                    itemID = itemID
                )
            )
        } else {
            getItemViewModel().removeCartItemResponse(
                RemoveCartItemRequest(
                    cartID = cartID,
                    userID = "0",
                    type = "PRODUCT",
                    guestID = guestID,
                    itemID = itemID
                )
            )
        }
    }

    /**
     * Records the cart entry for the response observer, then requests the product's minimum
     * buyable quantity, or 1 when that is null. The identity fields are chosen as in
     * removeFromCart.
     */
    private fun addSimilarProductToCart(
        itemId: Int?,
        cartItem: com.dorrelin.android.v2.models.cartresponsenew.Item?,
        similarProduct: SimilarProduct?
    ) {
        this.cartItem = cartItem
        if (userID != null) {
            val request = AddToCartRequest(
                "",
                userID,
                itemId,
                similarProduct?.minBuyableQty ?: 1,
                null,
                "PRODUCT",
                null
            )
            getItemViewModel().addSimilarItemToCart(request)
        } else {
            val request = AddToCartRequest(
                "",
                "0",
                itemId,
                similarProduct?.minBuyableQty ?: 1,
                null,
                "PRODUCT",
                guestID
            )
            getItemViewModel().addSimilarItemToCart(request)
        }
    }

    /**
     * Loading shows the progress dialog, and both Success and Failure dismiss it. Other Resource
     * states are ignored.
     */
    private fun observeSimilarItemAddToCart() {
        getItemViewModel().addSimilarItemToCartResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val response = it.value
                    mAlertDialog.dismiss()
                    // Local cart state, analytics, the count badge and the cart reload change only
                    // when status is true and the item was newly added.
                    if (response.status.toBoolean()) {
                        // An item that was already in the cart needs no further update
                        if (!response.alreadyInCart.toBoolean()) {
                            cartItem?.let { addedItem ->
                                addedItem.cartId = response.cartID
                                getItemViewModel().addItemInCart(addedItem)
                            }

                            // The source label must be set first, because logAddToCartEvent reads
                            // it with !!.
                            setAddToCartFrom("screen_view_similar_products_list")
                            logAddToCartEvent()

                            (activity as MainActivity).getCounts(getUserID(), getGuestID())
                            if (getUserID() != null) {
                                // Reloads the cart with the same signed-in or guest identity rule
                                // as the add request.
                                getItemViewModel().updateCartItems(
                                    CartWithServicesRequest(
                                        userID = getUserID()
                                    )
                                )
                            } else {
                                getItemViewModel().updateCartItems(
                                    CartWithServicesRequest(
                                        userID = "0",
                                        guestID = getGuestID()
                                    )
                                )
                            }
                        }

                    } else {
                        val message = response.message
                        // The failure message is shown only when it is a String; any other value
                        // gives no feedback.
                        if (message is String) {
                            snackBar(
                                requireActivity().findViewById(android.R.id.content),
                                message
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(this@ItemDetailsFragment, it)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Kotlin's toString on a null Int? or String? yields the text "null", so both fields are
     * always sent as strings.
     */
    private fun requestService(service: Int?) {
        val itemDetailsServiceRequest = ItemDetailsServiceRequest(
            userID = userID,
            insuranceValue = service.toString(),
            productId = itemID.toString()
        )
        getItemViewModel().insertItemDetailsService(
            itemDetailsServiceRequest
        )
    }

    /**
     * Works on the service and position stored by the last check or uncheck callback. The row ends
     * up checked only when both status and success are true. If status is true and success is
     * false, the row is checked and then unchecked. A false status or a Failure leaves it
     * unchecked.
     */
    private fun observeService() {
        getItemViewModel().itemDetailsServiceResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val services = it.value
                    if (services.status.toBoolean()) {
                        this.service?.isChecked = true
                        servicesAdapter.notifyItemChanged(position)
                        if (!services.success.toBoolean()) {
                            this.service?.isChecked = false
                            servicesAdapter.notifyItemChanged(position)
                        }

                    } else {
                        this.service?.isChecked = false
                        servicesAdapter.notifyItemChanged(position)
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(this@ItemDetailsFragment, it)
                    this.service?.isChecked = false
                    servicesAdapter.notifyItemChanged(position)
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the service and its row so the response and login handlers can find them again. It
     * then marks the row checked and refreshes the cart button.
     */
    override fun onServiceItemChecked(service: Service, position: Int) {
        this.service = service
        this.position = position

        service.isChecked = true
        servicesAdapter.notifyItemChanged(position)

        changeAddToCartButtonAddGoToCart()
    }

    /**
     * Mirrors onServiceItemChecked but clears the check mark, and it also records service and
     * position.
     */
    override fun onServiceItemUnChecked(service: Service, position: Int) {
        this.service = service
        this.position = position
        service.isChecked = false
        servicesAdapter.notifyItemChanged(position)
        changeAddToCartButtonAddGoToCart()
    }

    override fun onServiceItemDetailsClicked(service: Service, position: Int) {
        val serviceTC = service.description
        // The terms dialog opens only when the description is a String; otherwise the click does
        // nothing.
        if (serviceTC is String) showCommonWebViewDialog(
            requireActivity(),
            serviceTC,
            appPreferences
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reload the user ID, which is set once the user has logged in
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        // A branch runs only when the result is RESULT_OK; any other result code is ignored.
        // Because userID is reloaded first, the cart, wishlist and service actions run as the
        // logged-in user.
        when {
            // User selected an extra service after login
            requestCode == 11 && resultCode == Activity.RESULT_OK -> {
                // Replays the earlier check using the stored service and row; it does nothing if
                // no service was recorded.
                service?.let { onServiceItemChecked(it, position) }
            }

            // User unselected an extra service after login
            requestCode == 12 && resultCode == Activity.RESULT_OK -> {
                service?.let { onServiceItemUnChecked(it, position) }
            }

            // Add to or remove from wishlist after login
            requestCode == 13 && resultCode == Activity.RESULT_OK -> {
                addOrRemoveFromWishList()
            }

            // Add to cart after login
            requestCode == 14 && resultCode == Activity.RESULT_OK -> {
                addToCart(false)
            }

            // Buy Now after login
            requestCode == 15 && resultCode == Activity.RESULT_OK -> {
                addToCart(true)
            }

            // Nothing to do for this request
            requestCode == 16 && resultCode == Activity.RESULT_OK -> {
            }

            // Restart the main screen in a new task after login
            requestCode == 17 && resultCode == Activity.RESULT_OK -> {
                Intent(requireActivity(), MainActivity::class.java).apply {
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // A negative request code means no result comes back to this fragment.
                    startActivityForResult(this, -1)
                }
            }

            // Start to ask question process after login
            requestCode == 95 && resultCode == Activity.RESULT_OK -> {
                binding.askQuestionBtn.performClick()
            }
        }
    }

    /**
     * Sends the same generateEventData map to both loggers. The viewed, wishlist-add and
     * add-to-cart events also go to both, while wishlist removal, buy-now, share and more-details
     * go only to cartlowEventsLogger.
     */
    private fun logProductSoldOutEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logProductSoldOutEvent(data)
            newFireBaseEventLogger.logNewProductSoldOutEvent(data)
        }
    }

    private fun logViewedProducEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logViewedProducEvent(data)
            newFireBaseEventLogger.logNewViewedProductEvent(data)
        }
    }

    private fun logAddToWishlistEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logAddToWishlistEvent(data)
            newFireBaseEventLogger.logNewAddToWishlistEvent(data)
        }
    }

    private fun logRemoveFromWishlistEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logRemoveFromWishlistEvent(data)
        }
    }

    /**
     * Builds its own map instead of calling generateEventData. Text fields fall back to "n/a" and
     * quantity falls back to 1. price, quantity and addToCartFrom are read with !!, so a null in
     * any of them throws a NullPointerException.
     */
    private fun logAddToCartEvent() {
        if (itemDetail != null) {
            val data = HashMap<String, Any>()

            data["timestamp"] = Date()
            data["item_url"] = itemDetail?.productUrl ?: "n/a"
            data["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
            data["content"] = itemDetail!!.itemTitle ?: "n/a"
            data["content_type"] = itemDetail?.category ?: "n/a"
            data["brand_id"] = itemDetail?.brandId?.toString() ?: "n/a"
            data["category_id"] = itemDetail?.category_id?.toString() ?: "n/a"
            data["currency"] = itemDetail!!.currency ?: "n/a"
            data["product_price"] = itemDetail!!.price!!.toDouble()
            data["product_stock_status"] = checkStock(itemDetail!!.quantity!!)
            data["quantity"] = quantity?.toLong() ?: 1L
            data["product_brand"] = itemDetail!!.brand ?: "n/a"
            // Kotlin joins nullable strings as text, so grade "A" with cond "Good" gives "A |
            // Good", and a missing grade gives "null | null".
            data["variant"] =
                itemDetail?.grade?.grade + " | " + itemDetail?.grade?.cond
            data["add_to_cart_from"] = this.addToCartFrom!!

            cartlowEventsLogger.logAddToCartEvent(data)
            newFireBaseEventLogger.logNewAddToCartEvent(data)
        }
    }

    private fun logBuyNowEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logBuyNowEvent(data)
        }
    }

    private fun logShareEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logShareEvent(data)
        }
    }

    private fun logMoreDetailsEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logMoreDetailsEvent(data)
        }
    }
}
