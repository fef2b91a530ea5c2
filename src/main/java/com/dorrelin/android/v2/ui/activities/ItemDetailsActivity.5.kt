/*
 * Drives the item details screen from the item-details LiveData, switching between three states:
 * Loading shows a progress layout, Failure shows a no-internet empty state with a retry button,
 * and Success either fills the page or, when the response status is not true, shows the server
 * message in the empty state. A successful item is stored in itemDetail. Variations are then
 * optionally set up, the price and shipping text are chosen by locale and country, and fields read
 * elsewhere (stockQuantity, photoList, localVariationCode, store and image fields) are filled in.
 * Only after that do checkItemStockStatus, showTabbyLayOrInstallments and setItemDetailsData run.
 * binding, servicesAdapter and mAlertDialog are lateinit and must be assigned before the observer
 * first fires with a Success or Failure, since those branches touch all three.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.VariationManager
import com.dorrelin.android.v2.adapters.ItemDetailImagesAdapter
import com.dorrelin.android.v2.adapters.ItemDetailsSpecsAdapter
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.adapters.VariationMainAdapter
import com.dorrelin.android.v2.databinding.ItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.logAppErrorUtils
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt entry point that also acts as the listener for similar products, services, images, quantity
 * and variations, so it can pass itself to adapters such as VariationMainAdapter.
 */
@AndroidEntryPoint
class ItemDetailsActivity : LocaleAwareCompatActivity(), SimilarProductsListener,
    ItemDetailServiceListener, ItemDetailsImagesListener, ItemDetailQuantityListener,

    VariationsListener {
    // Variation
    var variationSettingList: ArrayList<VariationSetting>? = null

    /**
     * Null until a Success with a true status arrives; the share button reads it at click time, so
     * it always shares the latest loaded item.
     */
    var itemDetail: Result? = null

    /**
     * Must be assigned before observeItemDetailData's callback runs, because every branch reads
     * views from it.
     */
    private lateinit var binding: ItemDetailsViewBinding

    /**
     * Receives the item's services list on every successful load, even when that list is null or
     * empty.
     */
    private lateinit var servicesAdapter: ServicesAdapter

    private var quantity: Int? = null

    /**
     * Holds the same list that is given to itemDetailImagesAdapter, so both refer to one set of
     * photos.
     */
    private var photoList: List<Photo>? = null

    private val itemDetailImagesAdapter = ItemDetailImagesAdapter()
    /**
     * Dismissed in both the Success and Failure branches but left open while Loading.
     */
    private lateinit var mAlertDialog: Dialog

    /**
     * Copied from itemDetail.quantity with a non-null assertion, so a loaded item must carry a
     * quantity.
     */
    private var stockQuantity = 0


    // Variation
    private var variationMainAdapter: VariationMainAdapter? = null
    /**
     * Set to the default variation code only when variations are enabled; otherwise it keeps any
     * earlier value.
     */
    private var localVariationCode: String? = null

    private fun observeItemDetailData() {
        // Observing with the activity as lifecycle owner reruns the whole block on each emission,
        // so views and listeners are reset each time.
        itemViewModel.itemDetailsResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // Only a status that converts to true counts as a found item; any other value
                    // goes to the else branch, which shows the message in the empty state.
                    if (it.value.status.toBoolean()) {
                        itemDetail = it.value.result

                        // A true status with a null result skips all filling and calls
                        // removeSpecsTab, but the share button, description handling and
                        // visibility changes below still run.
                        if (itemDetail != null) {
                            // Variation setup runs only when productVariations exists and
                            // variationIsEnable is exactly 1; a null or any other value leaves the
                            // specs and variation lists without adapters.
                            itemDetail?.productVariations?.let { itProduct ->
                                itProduct.variationIsEnable?.let{ itVariation ->
                                    if (itVariation == 1) {
                                        val itemSpecAdapter = ItemDetailsSpecsAdapter()
                                        binding.rvSpecs.adapter = itemSpecAdapter
                                        itemSpecAdapter.submitList(itemDetail!!.productVariations?.attributes)

                                        // The cast does not copy, so the list must already be an
                                        // ArrayList, and the changes below also alter itemDetail's
                                        // own variationSettings.
                                        variationSettingList =
                                            itemDetail!!.productVariations?.variationSettings as ArrayList<VariationSetting>

                                        // Ids are assigned in the original order before the list
                                        // is reversed in place; for three settings the ids are 0,
                                        // 1, 2 and the display order becomes 2, 1, 0.
                                        variationSettingList!!.forEachIndexed { index, variationSetting -> variationSetting.id = index }
                                        variationSettingList?.reverse()

                                        // Both the first argument and the last one are the
                                        // activity, because this inside the observer lambda still
                                        // refers to the activity.
                                        variationMainAdapter = VariationMainAdapter(
                                            this,
                                            productVariations = itemDetail!!.productVariations,
                                            itemDetail = itemDetail!!,
                                            this@ItemDetailsActivity
                                        )
                                        // VariationManager is given the same reversed list object
                                        // that the adapter shows, so a later change to either one
                                        // is seen by both.
                                        VariationManager.setNewVariationSettingList(variationSettingList)
                                        binding.rvVariations.adapter = variationMainAdapter
                                        variationMainAdapter?.submitList(variationSettingList)
                                        // The activity field and the item's own localVariationCode
                                        // both start at the default code.
                                        localVariationCode =
                                            itemDetail!!.productVariations?.defaultVariationCode
                                        itemDetail!!.localVariationCode =
                                            itemDetail!!.productVariations?.defaultVariationCode
                                    }
                                }

                            }

                            itemDetail?.let {
                                // In the Arabic locale, two known English shipping phrases are
                                // replaced by string resources and the price number comes before
                                // the currency string; other locales put the currency first.
                                if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {
                                    // Handle "Three Business Days" translation
                                    if (itemDetail?.shippingTime.equals("Three business days", ignoreCase = true)) {
                                        binding.itemDeliveryTime.text = getString(R.string.three_business_days)
                                    } else if (itemDetail!!.shippingTime.equals("Five business days", ignoreCase = true)) {
                                        binding.itemDeliveryTime.text = getString(R.string.five_business_days)
                                    } else {
                                        binding.itemDeliveryTime.text = itemDetail?.shippingTime
                                    }

                                    // Currency logic
                                    if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
                                        binding.currencyView.setCurrency(getString(R.string.aed))
                                        // Locale.US keeps a dot and Western digits whatever the
                                        // app locale, so a price of 12.5 is shown as 12.50.
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                        // Arabic order is the number, a space, then the currency
                                        // string, e.g. "12.50 " followed by the aed text.
                                        binding.itemMarketPrice.text = "${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)} " + getString(R.string.aed)
                                    } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
                                        binding.itemMarketPrice.text = "${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)} " + getString(R.string.sar)
                                        binding.currencyView.setCurrency(getString(R.string.sar))
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                    } else {
                                        binding.currencyView.setCurrency(getString(R.string.kwt))
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                        binding.itemMarketPrice.text = "${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)} " + getString(R.string.kwt)
                                    }
                                } else {
                                    // Non-Arabic locale
                                    binding.itemDeliveryTime.text = itemDetail?.shippingTime

                                    // Currency logic
                                    if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
                                        binding.currencyView.setCurrency(getString(R.string.aed))
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                        // Non-Arabic order puts the currency string first, then a
                                        // space and the number with two decimals.
                                        binding.itemMarketPrice.text = "${getString(R.string.aed)} ${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)}"
                                    } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
                                        binding.currencyView.setCurrency(getString(R.string.sar))
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                        binding.itemMarketPrice.text = "${getString(R.string.sar)} ${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)}"
                                    } else {
                                        binding.currencyView.setCurrency(getString(R.string.kwt))
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                        binding.itemMarketPrice.text = "${getString(R.string.kwt)} ${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)}"
                                    }
                                }

                                //for passing values to dataBinding
                                val itemDetailPassingData = ItemDetailPassingData(
                                    itemTitle = itemDetail?.itemTitle,
                                    currency = itemDetail?.currency,
                                    mainprice = itemDetail?.mainprice,
                                    marketPrice = itemDetail?.marketPrice,
                                    discountPercentage = itemDetail?.discountPercentage.toString(),
                                    quantity = itemDetail?.quantity,
                                    gradeName = itemDetail?.grade?.grade,
                                    gradeColor = itemDetail?.grade?.color,
                                    time = itemDetail?.shippingTime,
                                    isLiked = itemDetail?.liked,
                                    descView = null
                                )
                                binding.setItemDetails(itemDetailPassingData)
                            }
                            hide(binding.itemImages)
                            show(binding.itemImage)
                            stockQuantity = itemDetail?.quantity!!

                            storeProfile = itemDetail?.shopImage
                            // A missing title becomes the text "null" because toString is called
                            // on the nullable value.
                            itemName = itemDetail!!.itemTitle.toString()

                            // The first photo's original main URL becomes itemImageUrl; with no
                            // photos the previous value is kept.
                            if (itemDetail != null && itemDetail!!.photos?.isNotEmpty() == true) {
                                itemImageUrl = itemDetail!!.photos?.get(0)?.itemUrlMainOriginal
                            }
                            // shopId and shopName stay null when missing, because the safe call
                            // skips toString.
                            storeID = itemDetail!!.shopId?.toString()
                            storeName = itemDetail!!.shopName?.toString()

                            show(binding.itemDetailStickyView)
                            // Called after stockQuantity is assigned and the sticky view is shown.
                            checkItemStockStatus()
                            binding.itemResult = itemDetail
                            binding.grade = itemDetail!!.grade
                            itemDetailImagesAdapter.submitList(itemDetail!!.photos)
                            photoList = itemDetail?.photos

                            // The indicator is made visible even when there are no photos.
                            binding.itemImagesIndicator.visibility = View.VISIBLE

                            // The services layout is shown only for a non-empty list, yet the
                            // adapter still receives the list below, null included.
                            if (!itemDetail!!.services.isNullOrEmpty()) {
                                show(binding.rvServiceLay)
                            }
                            servicesAdapter.submitList(itemDetail!!.services)
                            showTabbyLayOrInstallments()
                            // Receives the response's result directly, which is the same object
                            // stored in itemDetail.
                            setItemDetailsData(it.value.result)
                        } else {
                            removeSpecsTab()
                        }

                        // To Share Item
                        binding.btnShare.setOnClickListener {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                "${itemDetail?.itemTitle}\n${itemDetail?.productUrl}"
                            )
                            // The chooser title is a fixed literal rather than a string resource.
                            startActivity(Intent.createChooser(intent, "Share"))
                            logShareEvent()
                        }

                        // Item Description
                        var itemDesc = itemDetail?.itemDescription

                        // In Arabic a non-empty description is wrapped in an RTL HTML page, so an
                        // empty one is still hidden below.
                        if (appPreferences.getString(AppPreferences.Key.LANGUAGE) == LANGUAGE_ARABIC && !itemDesc.isNullOrEmpty()) {
                            itemDesc = "<html dir=\"rtl\" lang=\"ar\"><body>${itemDesc}</body></html>"
                        }

                        //if description is empty, and also hide specs when attribute list is empty
                        if (itemDesc.isNullOrEmpty()) {
                            hide(binding.descView)
                            hide(binding.btnDes)
                            if (itemDetail?.productVariations?.attributes.isNullOrEmpty() && itemDesc.isNullOrEmpty()) {
                                hide(binding.specsLay)
                            }
                        }

                        // A null description loads nothing, and an empty one is still passed to
                        // loadData as UTF-8 HTML.
                        itemDesc?.let { binding.descView.loadData(it, "text/html", "UTF-8") }


                        // Only a non-empty photo list swaps the single image for the gallery; a
                        // null or empty list keeps the single image.
                        itemDetail?.photos?.let {
                            if (it.isNotEmpty()) {
                                hide(binding.itemImage)
                                show(binding.itemImages)
                            }
                        }
                        // These views are shown for every true-status response, including one
                        // whose result was null.
                        show(binding.contentGroup)
                        show(binding.itemLayout)

                        hide(binding.progressLayout.root)
                        hide(binding.emptyState.root)
                        show(binding.itemFrom)
                        show(binding.itemFromBrandName)

                        show(binding.itemPriceSave)
                        show(binding.itemRetailPrice)

                    } else {
                        // The message is toasted only if present but is always written to the
                        // empty state, where it may be null; the retry button's visibility is not
                        // changed here.
                        it.value.message?.let { msg -> toast(this, msg) }
                        mAlertDialog.dismiss()
                        show(binding.emptyState.root)
                        binding.emptyState.tvMessage.text = it.value.message
                        hide(binding.progressLayout.root)
                        hide(binding.contentGroup)
                        hide(binding.rvServiceLay)
                        hide(binding.itemLayout)
                        hide(binding.itemDetailStickyView)
                        hide(binding.itemAvailability)
                        hide(binding.itemFrom)
                        hide(binding.itemFromBrandName)
                    }
                }
                is Resource.Failure -> {
                    // A failure hides the content and sticky bar and shows the no-internet image,
                    // texts and retry button in the empty state.
                    mAlertDialog.dismiss()
                    hide(binding.contentGroup)
                    hide(binding.rvServiceLay)
                    hide(binding.itemLayout)
                    hide(binding.progressLayout.root)
                    binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_internet)
                    binding.emptyState.imgEmptyState.setBackgroundResource(R.drawable.rounded_background_circle)
                    show(binding.emptyState.tvEmptyCart)
                    binding.emptyState.tvEmptyCart.text =
                        getString(R.string.no_internet_message)
                    show(binding.emptyState.root)
                    binding.emptyState.tvMessage.text =
                        getString(R.string.please_check_your_internet_connection)
                    show(binding.emptyState.btnRetry)
                    hide(binding.itemFrom)
                    hide(binding.itemFromBrandName)
                    hide(binding.itemDetailStickyView)
                    // The error is logged under an event name built from "pdp_" and the current
                    // itemID.
                    logAppErrorUtils(
                        this,
                        it,
                        "pdp_$itemID",
                        newFirebaseEventLogger
                    )
                }
                is Resource.Loading -> {
                    // Loading hides the content, empty state and sticky bar, then shows the
                    // progress layout with its gif; the dialog stays as it is.
                    hide(binding.contentGroup)
                    hide(binding.itemLayout)
                    hide(binding.itemDetailStickyView)
                    show(binding.progressLayout.root)
                    hide(binding.emptyState.root)
                    loadLoadingGif(binding.progressLayout.loadingGif)
                    hide(binding.rvServiceLay)
                    hide(binding.itemFrom)
                    hide(binding.itemFromBrandName)
                }
            }
        }
    }

}
