/*
 * Shows a product's details and routes service toggles, wishlist, cart and similar-product actions
 * into view model calls and analytics events. The companion's itemID and userID are shared by
 * every instance of the activity, and requestService sends them with a service ID. Toggling a
 * service records it in the service and position fields, which observeService and onActivityResult
 * read later. onActivityResult re-reads the stored user ID and then repeats the action that
 * matches the request code. The logging helpers each build an event map, but only while itemDetail
 * is set.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.databinding.ItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.Service
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ItemDetailsServiceRequest
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class ItemDetailsActivity: Hilt_ItemDetailsActivity(), SimilarProductsListener,
    ItemDetailServiceListener, ItemDetailsImagesListener, ItemDetailQuantityListener, VariationsListener{

    private lateinit var binding: ItemDetailsViewBinding
    private lateinit var servicesAdapter: ServicesAdapter


    /**
     * These fields are shared by every instance of the activity and persist between launches in
     * the same process, so a value set for one item stays visible to the next screen until it is
     * overwritten.
     */
    companion object {
        var itemID: Int? = null
        var userID: String? = null
    }

    /**
     * Kotlin's toString on a null Int gives the string "null", so a missing service or itemID is
     * sent as that text rather than failing here.
     */
    private fun requestService(service: Int?) {
        itemViewModel.insertItemDetailsService(
            ItemDetailsServiceRequest(
                userID,
                service.toString(),
                itemID.toString(),
                null
            )
        )
    }


    /**
     * The observer acts on the service and position fields, so each response is applied to
     * whichever service row was toggled last. A failure also shows a toast, and Loading changes
     * nothing.
     */
    private fun observeService() {
        itemViewModel.itemDetailsServiceResponse.observe(this) {

            when (it) {
                is Resource.Success -> {
                    // The outcome depends on both flags: status "true" with success "true" leaves
                    // the row checked. Status "true" with success "false" checks it and then
                    // unchecks it, with two redraws. Any other status unchecks it.
                    if (it.value.status.toBoolean()) {
                        service?.checked = true
                        servicesAdapter.notifyItemChanged(position)
                        if (!it.value.success.toBoolean()) {
                            service?.checked = false
                            servicesAdapter.notifyItemChanged(position)

                        }
                    } else {
                        service?.checked = false
                        servicesAdapter.notifyItemChanged(position)
                    }
                }

                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                    service?.checked = false
                    servicesAdapter.notifyItemChanged(position)
                }

                is Resource.Loading -> {

                }
            }

        }
    }

    /**
     * Holds the last service passed to a toggle or detail callback. It stays null until then, so
     * the safe calls in the observer and result handler do nothing.
     */
    private var service: Service? = null
    /**
     * Stores the service and position so that request code 11 can replay this call. In either
     * branch the row is marked checked and redrawn.
     */
    override fun onServiceItemChecked(service: Service, position: Int) {
        this.service = service
        this.position = position
        if (userID != null) {
            service.checked = true
            servicesAdapter.notifyItemChanged(position)
        } else {
            service.checked = true
            servicesAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Mirrors onServiceItemChecked, and request code 12 replays it through the stored service and
     * position.
     */
    override fun onServiceItemUnChecked(service: Service, position: Int) {
        this.service = service
        this.position = position
        if (userID != null) {
            service.checked = false
            servicesAdapter.notifyItemChanged(position)
        } else {
            service.checked = false
            servicesAdapter.notifyItemChanged(position)
        }
    }


    /**
     * Builds a one-off dialog from services_dialog_layout, filled from the tapped service.
     */
    override fun onServiceItemDetailsClicked(service: Service, position: Int) {
        val serviceDialogView =
            LayoutInflater.from(this).inflate(R.layout.services_dialog_layout, null)

        val builder = AlertDialog.Builder(this).setView(serviceDialogView)
        // The title row is hidden when it matches the description ignoring case, for example
        // "Warranty" and "warranty", so the same text is not shown twice.
        if (service.title.equals(service.description, true)) {
            serviceDialogView.findViewById<TextView>(R.id.tvService).visibility = View.GONE
        }
        serviceDialogView.findViewById<TextView>(R.id.tvService).text = service.title
        serviceDialogView.findViewById<TextView>(R.id.tvServiceDescription).text = service.description
        val itemView = serviceDialogView.findViewById<View>(R.id.currencyView)
        // Locale.US fixes the decimal point, so 12.5 is shown as "12.50" whatever the device
        // locale.
        itemView.findViewById<TextView>(R.id.itemPrice).text = String.format(Locale.US, "%.2f", service.price)
        itemView.findViewById<TextView>(R.id.itemCurrency).text = service.currency

        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    private var category: String? = null
    private var itemDetail: Result? = null
    private var quantity: Int? = null
    private var selectedItemID: Int? = null
    private var similarItem: com.dorrelin.android.v2.models.cartresponsenew.Item? = null
    private var similarProduct: SimilarProduct? = null


    /**
     * Only RESULT_OK results trigger anything, and unknown request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The user ID is read again before dispatch, so replayed actions and later requestService
        // calls see the value stored while the other screen was open.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        when {
            requestCode == 11 && resultCode == RESULT_OK -> {
                service?.let { onServiceItemChecked(it, position) }
            }
            requestCode == 12 && resultCode == RESULT_OK -> {
                service?.let { onServiceItemUnChecked(it, position) }
            }
            requestCode == 13 && resultCode == RESULT_OK -> {
                addOrRemoveFromWishList()
            }

            requestCode == 14 && resultCode == RESULT_OK -> {
                addToCart(false)
            }
            requestCode == 15 && resultCode == RESULT_OK -> {
                addToCart(true)
            }

            requestCode == 16 && resultCode == RESULT_OK -> {
                // Replays the similar-product add with the item, ID and product stored earlier.
                // Nothing happens if similarItem is still null.
                similarItem?.let { addSimilarProductToCart(selectedItemID, it, similarProduct) }
            }
            requestCode == 17 && resultCode == RESULT_OK -> {
                // Restart the main screen as a fresh task
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // A negative request code means no result is delivered back to this activity.
                startActivityForResult(intent, -1, null)
            }
            requestCode == 95 && resultCode == RESULT_OK -> {
                // Repeats the ask-question action by clicking its button programmatically.
                binding.askQuestionBtn.performClick()

            }
        }
    }


    /**
     * logAddToCartEvent reads this with !!, so it must be set before that method runs or a
     * NullPointerException is thrown.
     */
    private var addToCartFrom: String? = null


    /**
     * Logs the same generated map to both loggers, and only when item details have loaded.
     */
    private fun logProductSoldOutEvent() {
        if (itemDetail != null) {
            val logEventData =
                generateEventData()

            cartlowEventsLogger.logProductSoldOutEvent(logEventData)
            newFirebaseEventLogger.logNewProductSoldOutEvent(logEventData)
        }
    }


    /**
     * Joins the ID and name with an underscore and keeps at most 95 characters. For example, ID
     * "42" with a 100-character name gives 103 characters, cut to the first 95.
     */
    private fun itemNameTrimMethod(
        itemId: String,
        itemName: String
    ): String {
        var trimmedItemName =
            itemId + "_" + itemName
        if (trimmedItemName.length > 95) {
            trimmedItemName =
                trimmedItemName.substring(
                    0,
                    95
                )
        }
        return trimmedItemName
    }


    /**
     * Skipped while itemDetail is null, so it has no effect if called before the details have
     * loaded.
     */
    private fun logViewedProducEvent() {
        if (itemDetail != null) {

            val logEventData =
                generateEventData()

            cartlowEventsLogger.logViewedProducEvent(
                logEventData
            )
            newFirebaseEventLogger.logNewViewedProductEvent(logEventData)
        }
    }


    /**
     * Sends the generated map to both loggers.
     */
    private fun logAddToWishlistEvent() {
        if (itemDetail != null) {

            val logEventData =
                generateEventData()

            cartlowEventsLogger.logAddToWishlistEvent(
                logEventData
            )
            newFirebaseEventLogger.logNewAddToWishlistEvent(logEventData)

        }
    }


    /**
     * Unlike the add event, removal goes only to the first logger, not the Firebase one.
     */
    private fun logRemoveFromWishlistEvent() {

        if (itemDetail != null) {

            val logEventData =
                generateEventData()

            cartlowEventsLogger.logRemoveFromWishlistEvent(
                logEventData
            )
        }
    }


    /**
     * Builds its own map instead of using generateEventData, and sends it to one logger only.
     * Missing text fields become "n/a", and the timestamp is taken when the event is built.
     */
    private fun logAddToCartEvent() {
        if (itemDetail != null) {
            val logEventData =
                HashMap<String, Any>()
            logEventData["timestamp"] =
                Date()
            logEventData["item_url"] =
                itemDetail?.productUrl ?: "n/a"
            logEventData["content_id"] =
                itemDetail?.id?.toString()
                    ?: "n/a"
            logEventData["content"] =
                itemDetail?.itemTitle
                    ?: "n/a"
            logEventData["content_type"] =
                itemDetail?.category
                    ?: "n/a"
            logEventData["brand_id"] =
                itemDetail?.brandId?.toString()
                    ?: "n/a"
            logEventData["category_id"] =
                itemDetail?.category_id?.toString()
                    ?: "n/a"
            logEventData["currency"] =
                itemDetail?.currency
                    ?: "n/a"
            // The price and stock values use !!, so a loaded item with a null price or quantity
            // throws here rather than logging "n/a".
            logEventData["product_price"] =
                itemDetail?.price!!
            logEventData["product_stock_status"] =
                checkStock(
                    itemDetail?.quantity!!
                )
            // A quantity of 3 is logged as 3L. When no quantity has been chosen, the event
            // defaults to 1L.
            logEventData["quantity"] =
                quantity?.toLong() ?: 1L
            logEventData["product_brand"] =
                itemDetail?.brand
                    ?: "n/a"

            // The variant is the grade's nested grade value as text, or "n/a" when any link in
            // that chain is null.
            logEventData["variant"] =
                itemDetail?.grade?.grade?.toString()
                    ?: "n/a"
            logEventData["add_to_cart_from"] =
                addToCartFrom!!

            cartlowEventsLogger.logAddToCartEvent(
                logEventData
            )
        }
    }
}
