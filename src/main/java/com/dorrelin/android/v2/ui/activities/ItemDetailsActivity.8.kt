/*
 * Handles the similar-products strip on the item details screen: it opens another details screen
 * for a tapped product, and it toggles that product in the cart or in the wish list. Click
 * callbacks store the tapped product's ID, adapter position and cart Item in fields, then send a
 * view-model request. The response observers read those same fields when the reply arrives, so if
 * several clicks overlap, only the most recent one is reflected. Each request goes out as the
 * signed-in user when userID is set, otherwise as user "0" with guestID. After a successful
 * response, the local cart or wish-list state is updated and the adapter row at itemPosition is
 * redrawn.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorrelin.android.v2.adapters.SimilarProductsAdapter
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.utils.Const
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemDetailsActivity : AppCompatActivity(), SimilarProductsListener,
    ItemDetailServiceListener, ItemDetailsImagesListener, ItemDetailQuantityListener,
    VariationsListener {

    /**
     * ID of the similar product last clicked for a cart or wish-list action; the response
     * observers read it, so it must be set before the request is sent.
     */
    var selectedItemID: Int? = null

    /**
     * Progress dialog for wish-list requests; it must be initialized before the wish-list observer
     * receives any state, because reading an unset lateinit field throws.
     */
    private lateinit var mAlertDialog: Dialog

    /**
     * Sent with cart requests only when userID is null, paired with user ID "0".
     */
    var guestID: String? = null
    private lateinit var item: ItemDetailPassingData
    private var similarProduct: SimilarProduct? = null
    private var similarItem: Item? = null
    /**
     * Adapter position of the last clicked row, passed to notifyItemChanged so only that row
     * redraws; it stays 0 until a click sets it.
     */
    private var itemPosition: Int = 0
    private lateinit var itemDetailSimilarProductsAdapter: SimilarProductsAdapter

    /**
     * Built from the product on a cart click and kept until the add-to-cart response, which sets
     * its cart ID before it is saved locally.
     */
    private var cartItem: Item? = null
    /**
     * Set on each add request to the product's minimum buyable quantity, or to 1 when there is
     * none.
     */
    private var quantity: Int? = 1

    /**
     * Puts the message and screen name into a map under fixed keys and passes it to the Firebase
     * event logger.
     */
    private fun logAppError(exception: String, screenName: String) {
        val map = HashMap<String, Any>()
        map["ERROR_VALUE"] = exception
        map["screen_name"] = screenName
        newFirebaseEventLogger.logAppError(map)
    }

    /**
     * Opens a new instance of this screen for the tapped product. It passes the product itself,
     * its ID under "item_id", and a summary built from its display fields. The negative request
     * code means Android delivers no result back here, so this acts like a plain start.
     */
    override fun onSimilarProductsItemClicked(
        id: Int,
        position: Int,
        similarProduct: SimilarProduct
    ) {
        val data = ItemDetailPassingData(
            itemTitle =  similarProduct.itemTitle,
            currency =  similarProduct.currency,
            price =  similarProduct.price,
            marketPrice =  similarProduct.marketPrice,
            discountPercentage =  similarProduct.discountPercentage,
            quantity =  similarProduct.quantity,
            grade =  similarProduct.grade,
            gradeColor =  similarProduct.gradeColor,
            shippingTime =  similarProduct.shippingTime,
            liked =  similarProduct.liked
        )
        logSelectItemEvent(similarProduct)
        val intent = Intent(this, ItemDetailsActivity::class.java)
        intent.putExtra(Const.KEY_SIMILAR_PRODUCT, similarProduct)
        intent.putExtra("item_id", id)
        intent.putExtra(Const.ORDER_DETAILS_KEY, data)
        startActivityForResult(intent, -1, null)
    }

    override fun onSimilarCartClicked(
        id: Int?,
        position: Int,
        similarProduct: SimilarProduct
    ) {
        // The cart observers later read these three fields; every click overwrites them.
        this.selectedItemID = similarProduct.id?.toInt()
        this.similarProduct = similarProduct
        this.itemPosition = position

        // Cart Item that mirrors the product's fields; its cart ID stays unset until the add
        // response supplies one.
        this.similarItem = Item(
            cod = similarProduct.cod,
            currency = similarProduct.currency,
            dealEnabled = similarProduct.dealEnabled,
            discountPercentage = similarProduct.discountPercentage,
            icon = similarProduct.image,
            itemId = similarProduct.id?.toInt(),
            mainPrice = similarProduct.mainprice,
            marketPrice = similarProduct.marketPrice,
            price = similarProduct.price,
            quantity = similarProduct.quantity,
            shippingTime = similarProduct.shippingTime,
            title = similarProduct.itemTitle
        )

        // Works as a toggle: if the local cart holds a cart ID for this product, the product is
        // removed under that cart ID, otherwise it is added. The product's id must be non-null, or
        // the !! throws before either branch runs.
        getItemViewModel().cartIDExist(similarProduct.id!!.toInt())?.let {
            removeFromCart(it , similarProduct.id?.toInt()!!)
        } ?: run {
            addSimilarProductToCart(similarProduct.id?.toInt(), similarItem!! , similarProduct)
        }
    }
    
    /**
     * Lets the adapter ask whether a row's product is in the locally held cart; id must be
     * non-null.
     */
    override fun doesItemExistInCart(id: Int?): Boolean {
        return getItemViewModel().itemExistInCart(id!!)
    }

    /**
     * Does nothing for a guest, because the wish-list request needs a user ID. The same request is
     * sent whether adding or removing; the observer decides which one happened by checking the
     * local wish list.
     */
    override fun addOrRemoveWishListClicked(
        id: Int?,
        position: Int,
        similarProduct: SimilarProduct
    ) {
        userID?.let {
            selectedItemID = similarProduct.id?.toInt()
            this.similarProduct = similarProduct
            itemPosition = position
            getItemViewModel().removeFromWishList(WishListRemoveOrAddRequest(
                USER_ID = it,
                ITEM_ID = selectedItemID.toString()),
                true
            )
        }
    }

    private fun observeAddOrRemoveSimilarProductWishItem() {
        getItemViewModel().addRemoveFromSimilarProductWishListResponse.observe(this) { it ->
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // On success the local wish list is flipped: an ID already present is deleted
                    // and logged as a removal, otherwise it is inserted and logged as an addition.
                    // For example, product 42, present locally, is absent after this response.
                    if (it.value.status.toBoolean()) {
                        if (WishListHelper.wishListIDExist(selectedItemID!!) != null) {
                            WishListHelper.deleteByID(selectedItemID!!)
                            logRemoveFromWishlistEvent()
                        } else {
                            WishListHelper.insert(selectedItemID!!)
                            logAddToWishlistEvent()
                        }
                        itemDetailSimilarProductsAdapter.notifyItemChanged(itemPosition)
                    } else {
                        // When the status is false, local state stays as it was and the server's
                        // message is toasted if there is one.
                        it.value.message?.let { message ->
                            toast(this, message)
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                // Loading shows the dialog, and both success and failure dismiss it.
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * Signed-in users send their ID with no guest ID; guests send user ID "0" plus guestID. Both
     * forms remove a product-type line identified by its cart ID and item ID.
     */
    private fun removeFromCart(cartID: Int, itemID: Int) {
        userID?.let {
            getItemViewModel().removeCartItemResponse(
                RemoveCartItemRequest(
                    ITEM_ID = itemID,
                    CART_ID = cartID,
                    USER_ID = it,
                    TYPE = "PRODUCT",
                    GUEST_ID = null
                )
            )
        } ?: run {
            getItemViewModel().removeCartItemResponse(
                RemoveCartItemRequest(
                    ITEM_ID = itemID,
                    CART_ID = cartID,
                    USER_ID = "0",
                    GUEST_ID = guestID,
                    TYPE = "PRODUCT"
                )
            )
        }

    }

    private fun observeRemoveFromCart() {
        getItemViewModel().removeCartItemResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    // Only a true status changes local state: the item leaves the local cart and
                    // its row redraws to show the removal. Failures are toasted; loading shows
                    // nothing.
                    if (it.value.status.toBoolean()) {
                        selectedItemID?.let {
                            getItemViewModel().removeItemFromCart(it)
                            itemDetailSimilarProductsAdapter.notifyItemChanged(itemPosition)
                        }
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {

                }
            }
        }
    }

    /**
     * Stores the Item for the response observer, then requests the product's minimum buyable
     * quantity, which defaults to 1 when the product or its minimum is null. The request takes the
     * same two forms as removeFromCart: user ID with no guest ID, or "0" with guestID.
     */
    private fun addSimilarProductToCart(
        itemID: Int?,
        item: Item,
        similarProduct: SimilarProduct?
    ) {
        cartItem = item
        userID?.let {
            val request = AddToCartRequest(
                "",
                it,
                itemID,
                similarProduct?.minBuyableQty ?: 1,
                null,
                "PRODUCT",
                null
            )
            quantity = similarProduct?.minBuyableQty ?: 1
            getItemViewModel().addSimilarItemToCart(request)
        } ?: run {
            val request = AddToCartRequest(
                "",
                "0",
                itemID,
                similarProduct?.minBuyableQty ?: 1,
                null,
                "PRODUCT",
                guestID
            )
            quantity = similarProduct?.minBuyableQty ?: 1
            getItemViewModel().addSimilarItemToCart(request)
        }
    }

    private fun observeSimilarItemAddToCart() {
        getItemViewModel().addSimilarItemToCartResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        // The server may report success while the item was already in the cart.
                        // Then only the add-to-cart analytics are skipped, so the add is not
                        // counted twice; the local cart is still updated and refreshed.
                        val alreadyInCart = it.value.alreadyInCart.toBoolean()
                        // The cart ID from the response is copied onto the stored Item, so the
                        // item saved locally carries the cart ID the server assigned.
                        cartItem?.let { item ->
                            item.cartId = it.value.cartID
                            getItemViewModel().addItemInCart(item)
                        }
                        if (!alreadyInCart) {
                            // The source label is set before logging, so the event is attributed
                            // to the similar products list.
                            addToCartFrom = "screen_view_similar_products_list"
                            logAddToCartEvent()
                        }
                        itemDetailSimilarProductsAdapter.notifyItemChanged(itemPosition)
                        showCount = true
                        // The cart is then requested again, as the user or as guest "0" with
                        // guestID.
                        userID?.let {
                            getItemViewModel().updateCartItems(
                                CartWithServicesRequest(
                                    null,
                                    it,
                                    null,
                                    null
                                )
                            )
                        } ?: run {
                            getItemViewModel().updateCartItems(
                                CartWithServicesRequest(
                                    null,
                                    "0",
                                    null,
                                    guestID
                                )
                            )
                        }
                    } else {
                        // When the status is false, the cart stays as it was and the server's
                        // message appears in a snackbar on the window's root content view.
                        it.value.message?.let { message ->
                            findViewById<View>(android.R.id.content).snackBar(message, null)
                        }
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {

                }
            }
        }
    }
}
