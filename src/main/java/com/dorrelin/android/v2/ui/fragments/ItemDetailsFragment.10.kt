/*
 * Shows one product's detail screen and reacts to the user's actions on it: tapping a photo,
 * picking a variation, choosing a quantity and selecting a related item. A variation pick replaces
 * the fragment's current item state, redraws the screen and sends price, glance-view and affiliate
 * requests through itemViewModel. The affiliate reply comes back through a LiveData observer tied
 * to the view lifecycle. The ids read in onResume are reused by later requests, and two event
 * builders turn the item state into analytics maps.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.adapters.ItemDetailImagesAdapter
import com.dorrelin.android.v2.adapters.VariationMainAdapter
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.mappers.toAmazonAffiliate
import com.dorrelin.android.v2.models.CartQuantityModel
import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliate
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AffiliateItemRequest
import com.dorrelin.android.v2.network.requests.ItemGlanceViewRequest
import com.dorrelin.android.v2.ui.activities.FullImageActivity
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.hide
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import timber.log.Timber

/**
 * Listens to its own image adapter and to the listener interfaces below, so the adapters call back
 * into this fragment.
 */
@AndroidEntryPoint
class ItemDetailsFragment : Hilt_ItemDetailsFragment<FragmentItemDetailsViewBinding>(),
    SimilarProductsListener, ItemDetailServiceListener, ItemDetailsImagesListener,
    ItemDetailQuantityListener, VariationsListener, RelatedProductsListener {
    private var userID: String? = null
    /**
     * Falls back to the SDK device id when no DEVICE_ID is stored, so a guest always has some
     * identifier.
     */
    private var guestID: String? = null

    private var variationMainAdapter: VariationMainAdapter? = null
    private var variationSettingList: ArrayList<VariationSetting>? = null

    private var amazonAffiliate: AmazonAffiliate? = null

    private var oosPrevScreen: String? = null

    private var source: String? = null

    private var fromPageName: String? = null
    private var fromPageID: String? = null

    /**
     * Builds the detail-page analytics map from itemDetail, filling "n/a" for most missing text
     * fields. It needs itemDetail, its price and its quantity to be non-null, because the !!
     * operators throw a NullPointerException otherwise.
     */
    private fun generateEventData(): HashMap<String, Any?> {
        val eventData = HashMap<String, Any?>()
        eventData["timestamp"] = Date()
        eventData["item_url"] = itemDetail?.productUrl ?: "n/a"
        eventData["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
        eventData["content"] = itemDetail!!.itemTitle ?: "n/a"
        eventData["content_type"] = itemDetail?.category ?: "n/a"
        eventData["category_id"] = itemDetail?.category_id?.toString() ?: "n/a"
        eventData["brand_id"] = itemDetail?.brandId?.toString() ?: "n/a"
        eventData["currency"] = appPreferences.getString(AppPreferences.Key.CURRENCY) ?: "n/a"
        eventData["product_price"] = itemDetail!!.price!!.toDouble()
        eventData["product_stock_status"] = checkStock(itemDetail?.quantity!!)
        eventData["quantity"] = itemDetail?.quantity!!.toLong()
        eventData["product_brand"] = itemDetail!!.brand ?: "n/a"
        eventData["source"] = source ?: "n/a"
        // StringBuilder appends a null as the text "null", so grade "A" with no cond gives "A |
        // null".
        eventData["variant"] = StringBuilder().append(itemDetail?.grade?.grade).append(" | ").append(itemDetail?.grade?.cond).toString()
        eventData["sold_out_from"] ="Product Detail"
        eventData["OOS_PREVIOUS_SCREEN"] = oosPrevScreen ?: "n/a"

        return eventData
    }

    /**
     * Logs nothing when the tapped item is null; numeric fields default to 0.0 and 0L instead of
     * "n/a".
     */
    private fun logSelectItemEvent(itemDetail: SimilarProduct?) {
        if (itemDetail != null) {
            val eventData = HashMap<String, Any>()
            eventData["timestamp"] = Date()
            eventData["content_id"] = itemDetail?.id ?: "n/a"
            eventData["content"] = itemDetail?.itemTitle ?: "n/a"
            eventData["content_type"] = itemDetail?.category ?: "n/a"
            eventData["category_id"] = itemDetail?.categoryId?.toString() ?: "n/a"
            eventData["brand_id"] = itemDetail?.brandId?.toString() ?: "n/a"
            eventData["currency"] = itemDetail?.currency ?: "n/a"
            eventData["product_price"] = itemDetail?.price?.toDouble() ?: 0.0
            eventData["quantity"] = itemDetail?.quantity?.toLong() ?: 0L
            eventData["product_brand"] = itemDetail?.brand ?: "n/a"

            // page_name and page_id are added only when they were set, so the map may lack those
            // keys.
            if (fromPageName != null) {
                eventData["page_name"] = fromPageName!!
            }

            if (fromPageID != null) {
                eventData["page_id"] = fromPageID!!
            }

            // The string template also renders a missing grade or condition as "null".
            eventData["variant"] = "${itemDetail?.grade} | ${itemDetail?.gradeCondition}"

            newFireBaseEventLogger.logSelectItemEvent(eventData)
        }
    }

    /**
     * Created along with the fragment; its current list is what the full-screen viewer receives.
     */
    private val itemDetailImagesAdapter = ItemDetailImagesAdapter(this)

    private var itemDetail: Result? = null
    private var category: String? = null
    private var storeID: String? = null
    private var storeName: String? = null
    private var quantity: Int? = null
    private var itemID: String? = null

    private var localVariationCode: String? = null

    /**
     * Hands the photos and start index to FullImageActivity through its static fields, which must
     * be set before the activity starts. The tapped view is the shared element, named "detail".
     */
    override fun onItemImageClicked(item: Photo, position: Int, view: View) {
        val intentToFullImageActivity = Intent(requireContext(), FullImageActivity::class.java)
        FullImageActivity.position = position
        FullImageActivity.photoList = itemDetailImagesAdapter.currentList
        val castPair = Pair.create<View?, String?>(view, "detail")
        val options: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), castPair)
        ActivityCompat.startActivity(requireContext(), intentToFullImageActivity, options.toBundle())
    }

    /**
     * Makes the chosen variation the current item, then redraws the details, asks for fresh price
     * and quantity, rebinds the variation list, records a glance view and, when the variation has
     * both an asin and an id, requests affiliate data.
     */
    override fun onItemOfLevelClick(newVariation: Result?, position: Int) {
        binding.priceDropStatusLay.hide()
        Timber.d("GlanceView ID ${newVariation?.id} ITEMID $itemID")
        itemID = newVariation?.id?.toString()
        // toString on a null shopId stores the text "null", not null.
        storeID = newVariation?.shopId.toString()
        storeName = newVariation?.shopName
        itemDetail = newVariation
        localVariationCode = newVariation?.localVariationCode
        setItemDetailsData(newVariation)
        try{
            newVariation?.id?.let {
                // Any exception from this request is printed and then ignored, so the remaining
                // steps still run.
                itemViewModel.getItemPriceAndQuantity(it.toString())
            }
        } catch (e: java.lang.Exception){
            e.printStackTrace()
        }

        variationMainAdapter?.submitList(variationSettingList)
        // Forces every variation row to rebind, even when the same list instance is submitted
        // again.
        variationMainAdapter?.notifyDataSetChanged()

        itemGlanceViewRequest(newVariation)
        newVariation?.asin?.let { asin ->

            newVariation.id?.let {
                itemViewModel.getAffiliateItem(
                    AffiliateItemRequest(
                        asin,
                        it
                    )
                )
            }
        }
    }

    /**
     * Uses the itemID field as usertoken, so callers must update itemID first, as
     * onItemOfLevelClick does. A null category_id becomes the text "null".
     */
    private fun itemGlanceViewRequest(itemDetailsResult: Result?) {
        itemViewModel.itemGlanceView(
            ItemGlanceViewRequest(
                usertoken = this.itemID,
                userid = userID,
                platformType = itemDetailsResult?.cod, //COD
                imacategory = itemDetailsResult?.category_id.toString(),
                imaprice = itemDetailsResult?.mainprice
            )
        )
    }

    override fun onQuantityClicked(position: Int, item: CartQuantityModel) {
        // A null quantity on the tapped model counts as 1.
        quantity = item.quantity?.toInt() ?: 1
    }

    /**
     * Refreshes the stored ids on every resume, before later requests read them.
     */
    override fun onResume() {
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(requireContext()))
        // The two screen-view events are queued on the shared executor, so they do not block the
        // main thread.
        AppExecutor.executorService!!.submit {
            fireEventLog("screen_view_product_detail")
            newFireBaseScreenEvent("ItemDetailsFragment", "pdp")

        }
        super.onResume()
    }

    /**
     * Resets the variation state first and only then checks whether the item is already in the
     * cart.
     */
    fun localOnResume() {
        setOrResetVariation()
        checkExistsItemInCart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Observes with viewLifecycleOwner, so it can only be called once the view exists. Loading and
     * Failure states change nothing.
     */
    private fun observeAffiliateResponse() {
        itemViewModel.affiliateItemResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Failure -> {
                }
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        // Keeps the mapped affiliate in the field and also binds it to the layout.
                        amazonAffiliate = it.value.toAmazonAffiliate()
                        binding.amazonAffiliate = it.value.toAmazonAffiliate()
                    } else {
                        // Clearing the field and hiding the group keeps a previous item's
                        // affiliate from staying on screen.
                        amazonAffiliate = null
                        binding.amazonViewGroup.hide()
                    }
                }
            }
        }
    }

    /**
     * Both flags live on the class, so all fragment instances in the process share them.
     */
    companion object {
        var isFirstTime: Boolean = false
        var isVariationFirstTime: Boolean = false
    }
}
