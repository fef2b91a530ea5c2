/*
 * Drives a product detail screen: image taps open a full-screen gallery with a shared-element
 * transition, quantity taps record the chosen amount, and variation taps swap the shown item and
 * rebind its data. Variation state lives in the shared VariationManager, so the lifecycle hooks
 * save it on pause, restore it on resume and clear it on destroy. Analytics maps are built from
 * the current itemDetail, with "n/a" standing in for absent text fields. The companion fields are
 * static, so they are shared by every instance and outlive this one.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.VariationManager
import com.dorrelin.android.v2.adapters.ItemDetailImagesAdapter
import com.dorrelin.android.v2.adapters.VariationMainAdapter
import com.dorrelin.android.v2.databinding.ItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.CartQuantityModel
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.utils.AppExecutor
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import timber.log.Timber

@AndroidEntryPoint
class ItemDetailsActivity : BaseActivity(), SimilarProductsListener,
    ItemDetailServiceListener,
    ItemDetailsImagesListener,ItemDetailQuantityListener,VariationsListener {

    private var addToCartFrom: String? = null
    private lateinit var binding: ItemDetailsViewBinding
    private var cartQuantityDialog: Dialog? = null
    private var category: String? = null
    private var guestID: String? = null
    /**
     * Current product; replaced whenever a variation is picked, and every event builder returns
     * nothing or throws when it is missing the fields it forces with !!.
     */
    private var itemDetail: Result? = null
    /**
     * Variation code captured in onPause and pushed back into VariationManager in onResume.
     */
    private var localVariationCode: String? = null
    private var oosPrevScreen: String? = null
    /**
     * Quantity chosen in the quantity dialog; null makes the add-to-cart event report 1.
     */
    private var quantity: Int? = null
    private var source: String? = null
    private var variationMainAdapter: VariationMainAdapter? = null
    /**
     * Setting list handed to VariationManager on resume and to the variation adapter on selection;
     * nulled in onDestroy.
     */
    private var variationSettingList: ArrayList<VariationSetting>? = null
    private var fromPageName: String? = null
    private var fromPageID: String? = null
    /**
     * Built with this activity as its listener, so image taps arrive at onItemImageClicked; its
     * currentList is what the gallery receives.
     */
    private val itemDetailImagesAdapter = ItemDetailImagesAdapter(this)

    override fun onItemImageClicked(item: Photo, position: Int, view: View) {

        val intent = Intent(this@ItemDetailsActivity, FullImageActivity::class.java)
        // The gallery reads its start position and photos from these static fields, so they must
        // be set before the activity is started.
        FullImageActivity.position = position
        FullImageActivity.photoList = itemDetailImagesAdapter.currentList
        // The "detail" name must match the transition name of the target view for the
        // shared-element animation to connect.
        val pair: androidx.core.util.Pair<View, String> =
            androidx.core.util.Pair.create(view, "detail")
        val option = ActivityOptionsCompat.makeSceneTransitionAnimation(this, pair)
        ActivityCompat.startActivity(this, intent, option.toBundle())
    }

    override fun onQuantityClicked(position: Int, item: CartQuantityModel) {
        cartQuantityDialog?.dismiss()

            // Stored statically so the selected row survives outside this instance; a model
            // quantity of 3 stores 3, while a null quantity stores 1.
            cartQuantityIndex = position
            quantity = (item.quantity?.toInt() ?: 1)

    }

    override fun onResume() {
        userID = appPreferences.getString(AppPreferences.Key.USER_ID,null)
        // With no stored device ID, the payment SDK's device ID is used as the guest ID.
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID,FortSdk.getDeviceId(this))
        // Analytics logging runs on a background executor so it does not hold up the resume.
        AppExecutor.getExecutorService()!!.submit {

            fireEventLog("Product Detail", "screen_view_product_detail")
            newFireBaseScreenEvent("ItemDetailsActivity", "pdp")
        }

        // Reinstates this screen's variation code and settings in the shared manager; an empty
        // code is skipped and a null list leaves the manager's list as is.
        if (!localVariationCode.isNullOrEmpty()) {
            VariationManager.setVariationCode(localVariationCode)
        }
        if (variationSettingList != null) {
            VariationManager.setNewVariationSettingList(variationSettingList)
        }



        super.onResume()
    }

    override fun onPause() {

        // Both shared flags are set back to true on every pause, and again on destroy.
        isFirstTime = true
        isVariationFirstTime = true
        // Captures the current code for onResume, then copies the new setting list into the old
        // slot.
        localVariationCode = VariationManager.getVariationCode()
        VariationManager.setOldVariationSettingList(VariationManager.getNewVariationSettingList())
        super.onPause()
    }

    override fun onDestroy() {
        // Resets the static index and wipes the shared variation state so a later screen starts
        // without this one's selections.
        cartQuantityIndex = 0

            variationSettingList = null
            isFirstTime = true
            isVariationFirstTime = true
            VariationManager.setVariationCode(null)
            VariationManager.setOldVariationCode(null)
            VariationManager.setOldVariationSettingList(null)

        super.onDestroy()
    }

    /**
     * Unlike generateEventData, currency comes from the item and quantity from the dialog choice.
     * itemDetail.price, itemDetail.quantity and addToCartFrom must be set, since a null in any of
     * them throws through !!.
     */
    private fun logNewAddToCartEvent() {
        if (itemDetail != null) {
            val eventData: HashMap<String, Any> = HashMap()
            eventData["timestamp"] = Date()
            eventData["item_url"] = itemDetail?.productUrl ?: "n/a"
            eventData["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
            eventData["content"] = itemDetail!!.itemTitle ?: "n/a"
            eventData["category_id"] = itemDetail?.category_id?.toString() ?: "n/a"
            eventData["brand_id"] = itemDetail?.brandId?.toString() ?: "n/a"
            eventData["content_type"] = itemDetail?.category ?: "n/a"
            eventData["currency"] = itemDetail!!.currency ?: "n/a"
            eventData["product_price"] = itemDetail!!.price!!
            eventData["product_stock_status"] = checkStock((itemDetail?.quantity!!))
            eventData["quantity"] = quantity?.toLong() ?: 1L
            eventData["product_brand"] = itemDetail!!.brand ?: "n/a"
            eventData["variant"] = itemDetail!!.grade?.grade ?: "n/a"
            eventData["add_to_cart_from"] = addToCartFrom!!
            newFirebaseEventLogger.logNewAddToCartEvent(eventData)
        }
    }

    /**
     * Logs only when an item is loaded; the map comes from generateEventData.
     */
    private fun logBuyNowEvent() {

        if (itemDetail != null) {
            val eventData = generateEventData()
            cartlowEventsLogger.logBuyNowEvent(eventData)
        }
    }

    private fun logShareEvent() {

        if (itemDetail != null) {
            val eventData = generateEventData()
            cartlowEventsLogger.logShareEvent(eventData)
        }
    }

    private fun logMoreDetailsEvent(){
        if (itemDetail!= null){
            val eventData = generateEventData()
            cartlowEventsLogger.logMoreDetailsEvent(eventData)
        }
    }

    /**
     * Quantity here is the item's own quantity, not the dialog choice, and currency is read from
     * preferences; a missing price or item quantity throws through !!.
     */
    private fun generateEventData(): HashMap<String, Any> {
        val eventData = HashMap<String, Any>()
        eventData["timestamp"] = Date()

        eventData["item_url"] = itemDetail?.productUrl ?: "n/a"
        eventData["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
        eventData["content"] = itemDetail!!.itemTitle ?: "n/a"
        eventData["content_type"] = itemDetail?.category ?: "n/a"
        eventData["category_id"] = itemDetail?.category_id?.toString() ?: "n/a"
        eventData["brand_id"] = itemDetail?.brandId?.toString() ?: "n/a"
        eventData["currency"] = appPreferences.getString(AppPreferences.Key.CURRENCY) ?: "n/a"
        eventData["product_price"] = itemDetail!!.price!!

        eventData["product_stock_status"] = checkStock((itemDetail?.quantity!!))
        eventData["quantity"] = (itemDetail?.quantity!!).toLong()
        eventData["product_brand"] = itemDetail!!.brand ?: "n/a"
        eventData["source"] = source ?: "n/a"
        eventData["variant"] = itemDetail!!.grade?.grade ?: "n/a"


        // Fixed label for this screen, sent with the previous-screen value for out-of-stock
        // tracking.
        eventData["sold_out_from"] = "Product Detail"
        eventData["OOS_PREVIOUS_SCREEN"] = oosPrevScreen ?: "n/a"


        return eventData
    }

    /**
     * A null item logs nothing. Missing price and quantity default to 0.0 and 0, and page_name,
     * page_id and variant are only added when present.
     */
    private fun logSelectItemEvent(item: SimilarProduct?) {
        if (item != null) {
            val eventData: HashMap<String, Any> = HashMap()
            eventData["timestamp"] = Date()
            eventData["content_id"] = item.id ?: "n/a"
            eventData["content"] = item.itemTitle ?: "n/a"
            eventData["content_type"] = item.category ?: "n/a"
            eventData["category_id"] = item.categoryId?.toString() ?: "n/a"
            eventData["brand_id"] = item.brandId?.toString() ?: "n/a"
            eventData["currency"] = item.currency ?: "n/a"
            eventData["product_price"] = item.price ?: 0.0
            eventData["quantity"] = item.quantity?.toLong() ?: 0L
            eventData["product_brand"] = item.brand ?: "n/a"

            if (fromPageName != null) eventData["page_name"] = fromPageName!!
            if (fromPageID != null) eventData["page_id"] = fromPageID!!
            if (item.grade!= null) eventData["variant"] = item.grade.toString()
            newFirebaseEventLogger.logSelectItemEvent(eventData)
        }
    }

    /**
     * Greys the plus icon once the quantity reaches the maximum, and colours the minus icon only
     * above 1. With quantity 1 and maximum 3, plus is primary and minus grey; with 3 and 3, plus
     * is grey and minus primary.
     */
    private fun addCartTintColor(cartProductQty:Int,cartProductMaxBuyBack: Int) {
        if (cartProductQty >= cartProductMaxBuyBack!!) {
            binding.cartQuantityAdd.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.secondaryTextColor
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.cartQuantityAdd.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.new_primaryColor
                ), PorterDuff.Mode.SRC_IN
            )
        }
        if (cartProductQty!! > 1) {
            binding.cartQuantityRemove.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.new_primaryColor
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.cartQuantityRemove.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.secondaryTextColor
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Switches the screen to the chosen variation: static item and store fields, itemDetail and
     * the local code are all replaced before the views are rebound.
     */
    override fun onItemOfLevelClick(newVariation: Result?, position: Int) {
        Timber.d("newVariation$newVariation")
        itemID= newVariation?.id
        // toString on a nullable value gives the text "null" when the variation or its shop id is
        // null.
        storeID = (newVariation?.shopId).toString()
        storeName = newVariation?.shopName
        itemDetail = newVariation
        localVariationCode = newVariation?.localVariationCode
        setItemDetailsData(newVariation)
        Timber.d("variationSettingList$variationSettingList")
        // notifyDataSetChanged forces every variation row to rebind after the list is handed over.
        variationMainAdapter?.submitList(variationSettingList)
        variationMainAdapter?.notifyDataSetChanged()
    }
    /**
     * Static fields shared across all instances; cartQuantityIndex and the two flags are reset in
     * onDestroy.
     */
    companion object {
        var cartQuantityIndex: Int = 0
        var itemID: Int? = null
        var storeID: String? = null
        var storeName: String? = null
        var userID: String? = null
        var isFirstTime: Boolean = false
        var isVariationFirstTime: Boolean = false
    }
    /**
     * Hands out the asset manager of this activity's current Resources.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

}
