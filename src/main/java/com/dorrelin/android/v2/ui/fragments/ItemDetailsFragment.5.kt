/*
 * Drives the item details screen from the item details response in the view model, switching
 * between loading, content and empty or error states. On a Success whose status reads as true and
 * whose result is present, it formats prices by locale and country, binds the item to the layout,
 * fills the image and service adapters, and stores the shop and item fields. It then asks the view
 * model for price and quantity by itemID. The two flags in the companion object are static, so
 * every instance of the fragment shares them.
 */
package com.dorrelin.android.v2.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ItemDetailImagesAdapter
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliate
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.handleApiError
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadDrawable
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.logAppErrorUtils
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Implements six listener interfaces so the adapters and sub-views can call back into the
 * fragment. The images adapter receives this fragment as its ItemDetailsImagesListener when the
 * fragment is constructed.
 */
@AndroidEntryPoint
class ItemDetailsFragment : BaseFragment<FragmentItemDetailsViewBinding>(), SimilarProductsListener,
        ItemDetailServiceListener, ItemDetailsImagesListener,
        ItemDetailQuantityListener,  VariationsListener, RelatedProductsListener {
    /**
     * Used in the failure log key, as in "pdp_123" for id 123, and as the argument of the price
     * and quantity request. When it is null, that follow-up request is skipped.
     */
    var itemID: String? = null
    /**
     * Lateinit: both Success and Failure dismiss it, so it must be assigned before the first
     * non-loading result arrives, or the access throws.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Holds the photo list from the latest successful result.
     */
    private var photoList: List<Photo>? = null
    /**
     * Built together with the fragment, so it exists before the observer submits photos to it.
     */
    private val itemDetailImagesAdapter = ItemDetailImagesAdapter(this)
    /**
     * Lateinit: it must be assigned before a Success with a result arrives, because the observer
     * submits services to it.
     */
    private lateinit var servicesAdapter: ServicesAdapter
    /**
     * The share button reads this field at click time, so a click uses the latest result rather
     * than the one present when the listener was set.
     */
    var itemDetail: Result? = null
    private var amazonAffiliate: AmazonAffiliate? = null
    /**
     * Stays 0 until a successful result is bound. It is assigned before checkItemStockStatus runs.
     */
    private var stockQuantity = 0
    private var quantity: Int? = null

    /**
     * These values live in the companion object, not in an instance. They outlive any single
     * fragment, and every instance reads and writes the same pair. Both start as true.
     */
    companion object{
        private var isFirstTime: Boolean = true
        fun isFirstTime(): Boolean {
            return isFirstTime
        }

        /**
         * The parameter has the same name as the property. Here this is the companion object, so
         * the assignment writes the property and not the parameter.
         */
        fun setFirstTime(isFirstTime: Boolean) {
             this.isFirstTime = isFirstTime
        }

        private var isVariationFirstTime: Boolean = true
        fun isVariationFirstTime(): Boolean {
            return isVariationFirstTime
        }

        /**
         * Writes isVariationFirstTime; this points at the companion object, the same way as the
         * setter above.
         */
        fun setVariationFirstTime(isFirstTime: Boolean) {
            this.isVariationFirstTime = isFirstTime
        }
    }

    // Fills the item details screen from the latest response and handles each load state.
    private fun observeItemDetailData() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // binding is touched only while the view exists.
        itemViewModel.itemDetailsResponse.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Success -> {
                    val itemDataResponse = it.value
                    mAlertDialog.dismiss()
                    // The status is text. parseBoolean returns true only for "true" in any letter
                    // case, so "1", an empty string or null all lead to the empty-state branch.
                    if (java.lang.Boolean.parseBoolean(itemDataResponse.status)) {
                        itemDetail = itemDataResponse.result
                        // A true status with a null result skips all binding and only removes the
                        // specs tab. Even then, the content views below are still shown.
                        if (itemDetail !=null){
                            gradingUrl = itemDetail?.gradingUrl
                            setOrResetVariation()
                            binding.tvFreeDelivery.setText(expressDeliveryText(requireContext(), itemDetail?.shippingText))
                            // With the Arabic locale the amount comes before the currency label,
                            // and in every other locale the label comes first. Country defaults to
                            // UAE when unset, and any country other than UAE or KSA uses the kwt
                            // label.
                            if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
                                if (appPreferences.getString(
                                                AppPreferences.Key.COUNTRY,
                                                LocaleAwareCompatActivity.COUNTRY_UAE
                                        ) == LocaleAwareCompatActivity.COUNTRY_UAE
                                ) {
                                    binding.currencyView.setCurrency(getString(R.string.aed))
                                    // Locale.US keeps a dot as the decimal separator even under
                                    // the Arabic locale, and %.2f rounds to two places, so 99.999
                                    // shows as 100.00.
                                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                    binding.itemMarketPrice.text = "${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)} ${getString(R.string.aed)}"
                                } else if (appPreferences.getString(
                                                AppPreferences.Key.COUNTRY,
                                                LocaleAwareCompatActivity.COUNTRY_UAE
                                        ) == LocaleAwareCompatActivity.COUNTRY_KSA
                                ) {
                                    binding.itemMarketPrice.text = "${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)} ${getString(R.string.sar)}"
                                    binding.currencyView.setCurrency(getString(R.string.sar))
                                    binding.currencyView.setPrice(String.format(Locale.US,"%.2f",itemDetail?.mainprice))
                                } else {
                                    binding.currencyView.setCurrency(getString(R.string.kwt))
                                    binding.currencyView.setPrice(String.format(Locale.US,"%.2f",itemDetail?.mainprice))

                                    binding.itemMarketPrice.text = "${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)} ${getString(R.string.kwt)}"
                                }
                            }else{
                                // Same three-way country choice as above, with the currency label
                                // placed before the amount.
                                if (appPreferences.getString(
                                                AppPreferences.Key.COUNTRY,
                                                LocaleAwareCompatActivity.COUNTRY_UAE
                                        ) == LocaleAwareCompatActivity.COUNTRY_UAE
                                ) {
                                    binding.currencyView.setCurrency(getString(R.string.aed))
                                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                    binding.itemMarketPrice.text = "${getString(R.string.aed)} ${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)}"
                                } else if (appPreferences.getString(
                                                AppPreferences.Key.COUNTRY,
                                                LocaleAwareCompatActivity.COUNTRY_UAE
                                        ) == LocaleAwareCompatActivity.COUNTRY_KSA
                                ) {
                                    binding.currencyView.setCurrency(getString(R.string.sar))
                                    binding.currencyView.setPrice(String.format(Locale.US,"%.2f",itemDetail?.mainprice))
                                    binding.itemMarketPrice.text = "${getString(R.string.sar)} ${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)}"
                                } else {
                                    binding.currencyView.setCurrency(getString(R.string.kwt))
                                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))

                                    binding.itemMarketPrice.text = "${getString(R.string.kwt)} ${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)}"
                                }

                            }

                            // Passes the display fields to the layout in one object. The discount
                            // is converted to text before it is passed.
                            binding.setItemDetails(
                                    ItemDetailPassingData(
                                            itemDetail?.itemTitle,
                                            itemDetail?.currency,
                                            itemDetail?.mainprice,
                                            itemDetail?.marketPrice,
                                            itemDetail?.discountPercentage.toString(),
                                            itemDetail?.quantity,
                                            itemDetail?.grade?.grade,
                                            itemDetail?.grade?.color,
                                            itemDetail?.shippingTime,
                                            itemDetail?.liked,
                                            null
                                    )
                            )

                            // The image pager is hidden first. It is shown again further down only
                            // when the photo list is non-empty.
                            hide(binding.itemImages)

                            // A successful response must carry quantity.
                            stockQuantity = itemDetail?.quantity!!
                            storeProfile = itemDetail?.shopImage
                            itemName = itemDetail!!.itemTitle.toString()
                            // The first photo's original URL becomes itemImageUrl. An empty or
                            // missing list leaves itemImageUrl as it was.
                            if (itemDetail != null && itemDetail?.photos != null) {
                                if (itemDetail?.photos?.isNotEmpty() == true) {
                                    itemImageUrl = itemDetail!!.photos?.get(0)?.itemUrlMainOriginal
                                }
                            }
                            // shopId and shopName stay null when the result lacks them, because of
                            // the safe call before toString.
                            storeID = itemDetail!!.shopId?.toString()
                            storeName = itemDetail!!.shopName?.toString()
                            show(binding.itemDetailStickyView)
                            // Runs after stockQuantity is set, so the check sees this item's
                            // quantity.
                            checkItemStockStatus()
                            binding.itemResult = itemDetail
                            binding.grade = itemDetail!!.grade
                            itemDetailImagesAdapter.submitList(itemDetail!!.photos)
                            photoList = itemDetail?.photos
                            binding.itemImagesIndicator.setVisibility(View.VISIBLE)
                            // This step only ever shows the services layout. Loading hides it, so
                            // a reload whose result has no services keeps it hidden.
                            if (itemDetail!!.services?.isNotEmpty() == true) {
                                show(binding.rvServiceLay)
                            }
                            servicesAdapter.submitList(itemDetail!!.services)
                            amazonAffiliate = itemDetail?.amazonAffiliate
                            binding.amazonAffiliate = itemDetail?.amazonAffiliate
                            // Receives the result straight from the response object, which is the
                            // same object stored in itemDetail.
                            setItemDetailsData(itemDataResponse.result)
                        }else{
                            // Runs only when the status is true but the result is null.
                            removeSpecsTab()
                        }

                        // Each Success replaces the previous click listener. The shared text is
                        // the title, then a newline, then the product URL.
                        binding.btnShare.setOnClickListener {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "${itemDetail?.itemTitle}\n${itemDetail?.productUrl}")
                            startActivity(Intent.createChooser(shareIntent, "Share"))

                            // fire analytics
                            logShareEvent()
                        }

                        if (!itemDetail?.photos.isNullOrEmpty())
                            show(binding.itemImages)

                        show(binding.contentGroup)
                        show(binding.itemLayout)
                        hide(binding.progressLayout.root)
                        hide(binding.emptyState.root)
                        show(binding.itemFrom)
                        show(binding.itemFromBrandName)

                        // The seller block needs both a shop id and a non-empty shop name.
                        // Otherwise it is hidden, so it does not carry over from an earlier item.
                        if (itemDetail?.shopId!=null && !itemDetail?.shopName.isNullOrEmpty()) {
                            show(binding.sellerProfileLay)
                        } else {
                            hide(binding.sellerProfileLay)
                        }
                        // The price and quantity request starts only after the details have been
                        // bound.
                        if (itemID != null) {
                            itemViewModel.getItemPriceAndQuantity(itemID!!)
                        }

                    } else {
                        // A false status shows the server's message in the empty state and hides
                        // the content, the sticky bar and the availability views.
                        mAlertDialog.dismiss()
                        show(binding.emptyState.root)
                        binding.emptyState.tvMessage.text = itemDataResponse.message
                        binding.emptyState.tvEmptyCart.text = getString(R.string.someting_went_wrong_message)
                        hide(binding.progressLayout.root)
                        hide(binding.contentGroup)
                        hide(binding.rvServiceLay)
                        hide(binding.itemLayout)
                        hide(binding.itemDetailStickyView)
                        hide(binding.itemAvailability)
                        hide(binding.itemFrom)
                        hide(binding.itemFromBrandName)
                        loadDrawable(binding.emptyState.imgEmptyState, R.drawable.connection_time_out)
                    }
                }
                is Resource.Failure -> {
                    // Failure shows the retry button and logs the error under "pdp_" plus the item
                    // id.
                    mAlertDialog.dismiss()
                    hide(binding.contentGroup)
                    hide(binding.rvServiceLay)
                    hide(binding.itemLayout)
                    hide(binding.progressLayout.root)
                    show(binding.emptyState.root)
                    binding.emptyState.tvMessage.text =
                            getString(R.string.please_check_your_internet_connection)
                    show(binding.emptyState.btnRetry)
                    hide(binding.itemFrom)
                    hide(binding.itemFromBrandName)

                    hide(binding.itemDetailStickyView)
                    logAppErrorUtils(this@ItemDetailsFragment, it, "pdp_$itemID", newFireBaseEventLogger)

                    // Default texts are set first, so handleApiError can then replace the image,
                    // message, retry button and title to match the error type.
                    binding.emptyState.tvEmptyCart.text =
                            getString(R.string.please_check_your_internet_connection)
                   handleApiError(it, binding.emptyState.imgEmptyState, binding.emptyState.tvMessage, binding.emptyState.btnRetry, binding.emptyState.tvEmptyCart)
                }
                is Resource.Loading -> {
                    // Loading hides the content, the sticky bar and the services, and shows the
                    // animated loader until Success or Failure replaces it.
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
