/*
 * Holds the cart screen's state (totals, shipping and pickup choices, flags and the current item
 * list) and implements several cart listener interfaces. Its private helpers turn an Item, or the
 * whole item list, into a string-keyed map and pass it to one or both event loggers. The
 * add-to-wishlist and remove-from-wishlist helpers read the itemDetail field, so it must be set
 * before they run. The select-item helper takes the item as a parameter instead. The companion
 * fields are shared by every instance of the fragment.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.adapters.CartMainAdapter
import com.dorrelin.android.v2.adapters.SoldOutItemsAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.FragmentMyCartBinding
import com.dorrelin.android.v2.listeners.CartItemListener
import com.dorrelin.android.v2.listeners.CartQuantityApiCall
import com.dorrelin.android.v2.listeners.CartServicesListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.SoldOutDialogWishListListener
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.cartresponsenew.Shipping
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult
import com.dorrelin.android.v2.utils.generateGrades
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<FragmentMyCartBinding>(), CartItemListener,
    CartServicesListener, OkayClickListener, CartQuantityApiCall,SoldOutDialogWishListListener {
    var notifyItem: Item? = null
    var notifyItemPosition: Int? = null
    var moveNext: Boolean = false
    var showUpdateAddressDialog = false
    var pickupAddressSelected = false
    var quantityIncreased = false
    var guestID: String? = null
    var shippingCity: String? = null
    var shippingCountry: String? = null

    /**
     * Companion fields act as static state: every CartFragment instance reads and writes the same
     * values, and they outlive any single fragment within the process.
     */
    companion object {
        var quantityError: Boolean = false
        var quantity: Int = 0

        var cartQuantityIndex: Int = 0
        var allBuyable = false
        var shippingID: Int? = null
        var userID: String? = null
        var userEmail: String? = null

    }

    /**
     * These money fields are nullable but start at 0.0; logViewCartEvent asserts grandTotal with
     * !!, so grandTotal must not be null when that method runs.
     */
    var total: Double? = 0.0
    var subTotal: Double? = 0.0
    var itemDetail: Item? = null
    var vatAmount: Double? = 0.0
    var roundedDecimals: Double? = 0.0
    var grandTotal: Double? = 0.0
    var shippingPrice: Double? = 0.0
    var shippingConvertedPrice: Double? = 0.0
    var newShippingID: String? = null
    var pickupID: Int? = null
    var shippingResponse: Shipping? = null
    /**
     * Starts empty, so logViewCartEvent logs nothing until a non-empty list is assigned.
     */
    var items: List<Item> = ArrayList()
    var eventQuantity: Int? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appDatabase: AppDatabase

    lateinit var adapter: CartMainAdapter

    lateinit var soldOutItemsAdapter: SoldOutItemsAdapter

    var pickupAddressList: ArrayList<PickUpAddressesResult> = arrayListOf()
    var pickupAddress: PickUpAddressesResult? = null
    var email: String? = null
    var userName: String? = null
    var startPickupActivityForResult: ActivityResultLauncher<Intent>? = null

    /**
     * checkStock returns one of these two labels, and the logging helpers send it as
     * product_stock_status.
     */
    var inStock = "In Stock"
    var outStock = "Out Of Stock"
    /**
     * Skips logging entirely when items is empty. The same map goes to both loggers. Shipping
     * price is sent as a string, falling back to "0.0" when it is null.
     */
    private fun logViewCartEvent() {
        if (items.isNotEmpty()) {
            // Copies the list references into a new ArrayList, so later changes to the items field
            // do not alter the list held in the map.
            val cartItems = ArrayList(items)
            val map: HashMap<String, Any?> = hashMapOf()
            map["cart_item"] = cartItems
            map["total_price"] = grandTotal!!
            map["currency"] = appPreferences.getString(AppPreferences.Key.CURRENCY) ?: "n/a"
            map["shipping_price"] = shippingPrice?.toString() ?: "0.0"

            getCartlowEventsLogger().logViewCartEvent(map)
            getNewFireBaseEventLogger().logNewViewCartEvent(map)
        }
    }

    /**
     * page_name and page_id are added to the select-item map only when these are non-null;
     * otherwise the keys are absent.
     */
    private var fromPageName: String? = null
    private var fromPageID: String? = null
    /**
     * Does nothing when itemDetail is null. Currency comes from the product, unlike the
     * select-item event. A missing price logs as 0.0. A null quantity throws at the !! asserts.
     */
    private fun logAddToWishlistEvent() {
        itemDetail?.let { product ->
            val currentDate = Date()

            val map = hashMapOf<String, Any?>()
            map["timestamp"] = currentDate
            map["content_id"] = product.itemId?.toString() ?: "n/a"
            map["content"] = product.itemName ?: "n/a"
            map["content_type"] = product.category ?: "n/a"
            map["category_id"] = product.categoryId?.toString() ?: "n/a"
            map["brand_id"] = product.brandId ?: "n/a"
            map["currency"] = product.currency ?: "n/a"
            map["product_price"] = product.price ?: 0.0
            map["product_stock_status"] = checkStock(product.quantity!!)
            map["product_brand"] = product.brand ?: "n/a"
            map["quantity"] = product.quantity?.toLong()!!
            map["variant"] = product.gradeName ?: "n/a"

            getCartlowEventsLogger().logAddToWishlistEvent(map)
            getNewFireBaseEventLogger().logNewAddToWishlistEvent(map)
        }
    }


    /**
     * The parameter shadows the itemDetail field, so this logs whichever item the caller passes.
     * The event goes only to the new Firebase logger.
     */
    private fun logSelectItemEvent(itemDetail: Item?) {
        itemDetail?.let {
            val currentDate = Date()

            val map = hashMapOf<String, Any?>()
            map["timestamp"] = currentDate
            map["content_id"] = itemDetail.itemId?.toString() ?: "n/a"
            map["content"] = itemDetail.itemName ?: "n/a"
            map["content_type"] = itemDetail.category ?: "n/a"
            map["category_id"] = itemDetail.categoryId?.toString() ?: "n/a"
            map["brand_id"] = itemDetail.brandId ?: "n/a"
            // The preference default and the elvis fallback both give AED, so currency is never
            // null. A null preference value also ends up as AED.
            map["currency"] = appPreferences.getString(
                AppPreferences.Key.CURRENCY,
                LocaleAwareCompatActivity.CURRENCY_AED
            ) ?: LocaleAwareCompatActivity.CURRENCY_AED
            // Price and quantity are asserted non-null here, even though quantity is also
            // null-checked two lines below.
            map["product_price"] = it.price!!
            map["product_stock_status"] = checkStock(itemDetail.quantity!!)
            map["quantity"] = itemDetail.quantity?.toLong() ?: 0L
            map["product_brand"] = itemDetail.brand ?: "n/a"
            fromPageName?.let { map["page_name"] = it }
            fromPageID?.let { map["page_id"] = it }
            itemDetail.gradeName?.let { map["variant"] = it }

            getNewFireBaseEventLogger().logSelectItemEvent(map)
        }
    }

    /**
     * Logs only to the Cartlow logger and reads the itemDetail field, so it is a no-op when that
     * field is null.
     */
    private fun logRemoveFromWishlistEvent() {
        itemDetail?.let { product ->

            val currentDate = Date()

            val map = hashMapOf<String, Any?>()

            val variant: String?

            if (product.gradeName.isNullOrEmpty().not()) {
                variant = product.gradeName
            } else {
                variant = generateGrades(product.grade?.toInt() ?: 1)?.grade
            }

            map["timestamp"] = currentDate
            map["content_id"] = product.itemId?.toString() ?: "n/a"
            map["content"] = product.itemName ?: "n/a"
            map["content_type"] = product.category ?: "n/a"
            map["category_id"] = product.categoryId?.toString() ?: "n/a"
            map["brand_id"] = product.brandId ?: "n/a"
            map["currency"] = product.currency ?: "n/a"
            map["product_price"] = product.price!!
            map["product_stock_status"] = checkStock(product.quantity!!)
            map["product_brand"] = product.brand ?: "n/a"
            // The variant is asserted non-null, so a null result from both sources throws here.
            map["variant"] = variant!!

            getCartlowEventsLogger().logRemoveFromWishlistEvent(map)
        }
    }

    override fun cartItemQuantityCount(item: Item, position: Int) {

    }

    override fun onOkayClicked() {

    }

    /**
     * Records the position in the sold-out list before delegating. The delegate receives the
     * item's cartItemPosition, or 0 if it is null, instead of that sold-out position.
     */
    override fun soldOutWishListClicked(id: Int?, position: Int, item: Item) {
        soldOutItemPosition = position
        onWishButtonClicked(id, item.cartItemPosition ?: 0, item)
    }

    private var soldOutItemPosition: Int? = null

    /**
     * Any quantity of 0 or less is reported as out of stock. For example, 3 gives "In Stock" and 0
     * gives "Out Of Stock".
     */
    private fun checkStock(quantity: Int): String {
        return if (quantity > 0) inStock else outStock
    }

    var showLoading = false
}
