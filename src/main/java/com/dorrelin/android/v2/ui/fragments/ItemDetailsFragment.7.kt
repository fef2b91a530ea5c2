/*
 * Fills an item-details screen from one Result object. setItemDetailsData reads the description,
 * quantity limits, warranty and return entries, prices, photos, services, seller and brand fields,
 * and shows or hides views to match. It also saves some of these values in fields (store ID and
 * name, first image URL, stock, quantity, maxBuyBack, photoList) for the fragment's other members.
 * servicesAdapter and itemDetail must both be set before setItemDetailsData runs. Analytics
 * logging is sent to a background executor.
 */
package com.dorrelin.android.v2.ui.fragments

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dorrelin.android.v2.models.HomeBottomWarrantyData
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.invisible
import com.dorrelin.android.v2.utils.loadDataOnWebview
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.extensions.handleReturnAndWarranty
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemDetailsFragment :
    BaseFragment<FragmentItemDetailsViewBinding>(),
    SimilarProductsListener,
    ItemDetailServiceListener,
    ItemDetailsImagesListener,
    ItemDetailQuantityListener,
    VariationsListener,
    RelatedProductsListener {

    /**
     * Built when the fragment is constructed, with the fragment as its listener, so it exists
     * before any data arrives.
     */
    private val itemDetailImagesAdapter: ItemDetailImagesAdapter = ItemDetailImagesAdapter(this)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * setItemDetailsData always calls submitList on it.
     */
    private lateinit var servicesAdapter: ServicesAdapter
    private var storeID: String? = null
    private var storeName: String? = null
    private var itemImageUrl: String? = null
    private var itemName: String? = null
    private var itemDetail: Result? = null
    private var stockQuantity: Int = 0
    private var convertedItemID: Int? = null
    /**
     * Set to minBuyableQty, or 1 when that is null.
     */
    private var quantity: Int? = null
    private var storeProfile: String? = null
    private var photoList: List<Photo?>? = null
    /**
     * The smaller of stock quantity and maxBuyableQty, each defaulting to 1; for example, stock 3
     * and max 10 give 3.
     */
    private var maxBuyBack: Int = 0
    /**
     * Companion members are shared by every instance of this fragment and outlive any single one.
     */
    companion object {
        var isFirstTime = true

        var isVariationFirstTime = true
    }

    /**
     * With loadImages false, the images adapter and photoList keep their earlier contents.
     */
    private fun setItemDetailsData(itemDetailsResult: Result?, loadImages : Boolean) {
        var descrtiption = itemDetailsResult?.itemDescription
        // For the Arabic locale, a non-empty description is wrapped in an HTML page with
        // right-to-left direction before it is loaded.
        if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR && !descrtiption.isNullOrEmpty()) {
            descrtiption = "<html dir=\"rtl\" lang=\"ar\"><body>" + itemDetailsResult?.itemDescription + "</body></html>"
        }
        if (descrtiption.isNullOrEmpty()) {
            binding.descView.hide()
            binding.btnDes.hide()
            // The specs section is hidden only when there are also no variation attributes.
            if (itemDetailsResult?.productVariations?.attributes.isNullOrEmpty() && descrtiption.isNullOrEmpty())
                binding.specsLay.hide()
        }
        if (descrtiption != null) {
            // The pixel size of the _25sdp dimension is used as the WebView's text zoom
            // percentage.
            binding.descViewText.settings.textZoom = resources.getDimensionPixelSize(R.dimen._25sdp)
            descrtiption.loadDataOnWebview(binding.descViewText, appPreferences)
            // A null length counts as 0; a length of 620 shows "read more" and shrinks the
            // WebView, while 500 or less hides it.
            if ((itemDetailsResult?.itemDescriptionLength ?: 0) > 500) {
                binding.readMore.show()
                lessWebViewSize() }
            else {
                binding.readMore.hide()
            }
        }

        // Runs only when the id is present; the converted value is kept and used for the wishlist
        // check.
        itemDetailsResult?.id?.toInt()?.let {
            convertedItemID = it
            checkItemInWishList(it) }
        itemDetailsResult?.let { getSimilarItems(it) }
        // OR-ing the underline flag keeps any paint flags already set.
        binding.itemFromBrandName.paintFlags = binding.itemFromBrandName.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
        removeSpecsTab()
        // From here on the result is asserted non-null, so callers must pass a non-null Result;
        // only the lines above accept null.
        itemDetailsResult!!.productUrl?.let { binding.btnShare.show() } ?: binding.btnShare.hide()
        quantity = if (itemDetailsResult.minBuyableQty == null) 1 else itemDetailsResult.minBuyableQty
        // A minimum above 1 takes priority over the quantity message; for example, minBuyableQty 3
        // shows minBuyableQuantityText even when isQuantityMessage is true.
        if (itemDetailsResult.minBuyableQty != null && itemDetailsResult.minBuyableQty!! > 1) {
            binding.itemAvailability.text = itemDetailsResult.minBuyableQuantityText
            binding.itemAvailability.show()
        } else if (itemDetailsResult.isQuantityMessage == true) {
            binding.itemAvailability.show()
            binding.itemAvailability.text = itemDetailsResult.quantityMessage
        } else binding.itemAvailability.hide()
        binding.cartQuantityCount.text = (itemDetailsResult.minBuyableQty ?: 1).toString()
        maxBuyBack = if ((itemDetailsResult.quantity ?: 1) < (itemDetailsResult.maxBuyableQty ?: 1))
            (itemDetailsResult.quantity ?: 1)
        else (itemDetailsResult.maxBuyableQty ?: 1)

        // warranty and return data
        val warrantyTypeData = arrayListOf<HomeBottomWarrantyData>()
        // The list returned here, not warrantyTypeData itself, is what the warranty adapter
        // receives.
        val homeWarrantyTypeList =
            handleReturnAndWarranty(itemDetailsResult, warrantyTypeData, binding)

        val context = requireContext()
        // the list itself does not scroll, the enclosing screen does
        binding.rvWarrantyTypes.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvWarrantyTypes.adapter = homeBottomWarrantyAdapter
        homeBottomWarrantyAdapter.submitList(homeWarrantyTypeList)

        if (itemDetailsResult.productUrl != null) binding.btnShare.show() else binding.btnShare.hide()
        setAllPricesLay(itemDetailsResult)
        val data = ItemDetailPassingData(
            itemTitle = itemDetailsResult.itemTitle,
            currency = itemDetailsResult.currency,
            price = itemDetailsResult.mainprice,
            marketPrice = itemDetailsResult.marketPrice,
            discountPercentage = itemDetailsResult.discountPercentage.toString(),
            stockQuantity = itemDetailsResult.quantity,
            grade = itemDetailsResult.grade?.grade,
            gradeColor = itemDetailsResult.grade?.color,
            shippingTime = itemDetailsResult.shippingTime,
            isLiked = itemDetailsResult.liked,
            null
        )

        binding.itemDetails = data
        binding.itemImages.hide()
        // The stock quantity must be non-null here.
        stockQuantity = itemDetailsResult.quantity!!
        storeProfile = itemDetailsResult.shopImage
        itemName = itemDetailsResult.itemTitle.toString()
        if (itemDetailsResult.photos != null && itemDetailsResult.photos!!.isNotEmpty()) {
            // Only the first photo's original URL is kept; with no photos the earlier value stays.
            itemImageUrl = itemDetailsResult.photos?.get(0)?.itemUrlMainOriginal
        }
        storeID = itemDetailsResult.shopId?.toString()
        storeName = itemDetailsResult.shopName?.toString()
        binding.itemDetailStickyView.show()
        // Called only after the stock and store fields above have been set.
        checkItemStockStatus()

        binding.itemResult = itemDetailsResult
        binding.grade = itemDetailsResult.grade

        // When false, the adapter and photoList keep their earlier contents.
        if (loadImages) {
            itemDetailImagesAdapter.submitList(itemDetailsResult.photos)
            photoList = itemDetailsResult.photos
        }
        binding.itemImagesIndicator.visibility = View.VISIBLE

        // Reads the itemDetail field rather than the parameter, so that field must already be
        // non-null; images are shown only for a non-zero photo count, and null photos leave them
        // hidden.
        itemDetail!!.photos?.size?.let { itemDetailDataSize ->
            if (itemDetailDataSize != 0)
                binding.itemImages.show()
        }

        // The services section is shown here but never hidden, and the adapter receives the list
        // even when it is null or empty.
        if (!itemDetailsResult.services.isNullOrEmpty()) binding.rvServiceLay.show()
        servicesAdapter.submitList(itemDetailsResult.services)

        //#Analytics
        AppExecutor.executorService!!.submit {
            logViewedProducEvent()
        }

        // The seller section needs both a shop ID and a non-empty shop name.
        if (itemDetailsResult.shopId == null || itemDetailsResult.shopName.isNullOrEmpty()) {
            binding.sellerProfileLay.hide()
        } else binding.sellerProfileLay.show()

        if (itemDetailsResult.brandId == null)
            binding.brandGroup.hide()
        else
            binding.brandGroup.show()

        // A market price of 0.0 counts as absent.
        if (itemDetailsResult.marketPrice != null && itemDetailsResult.marketPrice != 0.0) {
            binding.marketPriceGroup.show()
            binding.tvMarketPriceSecondary.show()
        } else {
                binding.marketPriceGroup.hide()
                // invisible rather than hide, so this view keeps its space in the layout.
                binding.tvMarketPriceSecondary.invisible()
            }

        // Runs last, after every other view on the screen has been updated.
        resetCheckoutBtn()
    }

}
