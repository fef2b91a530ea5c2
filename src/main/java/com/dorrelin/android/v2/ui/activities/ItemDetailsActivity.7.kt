package com.dorrelin.android.v2.ui.activities

import android.graphics.Paint
import android.view.View
import com.dorrelin.android.v2.AppPreferences.Key
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.HomeBottomWarrantyAdapter
import com.dorrelin.android.v2.adapters.ItemDetailImagesAdapter
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.adapters.SimilarProductsAdapter
import com.dorrelin.android.v2.databinding.ItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.HomeBottomWarrantyData
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Registered for Hilt injection and acts as the listener for several adapters;
 * itemDetailImagesAdapter, for example, receives this activity when it is constructed.
 */
@AndroidEntryPoint
class ItemDetailsActivity : Hilt_ItemDetailsActivity(), SimilarProductsListener,ItemDetailServiceListener,ItemDetailsImagesListener,ItemDetailQuantityListener,
    VariationsListener{

    /**
     * Must be inflated before setItemDetailsData runs, or the first binding access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemDetailsViewBinding
    /**
     * Read with !! near the end of setItemDetailsData, so it must already hold a non-null result
     * when that method is called; it is separate from the method's parameter.
     */
    private var itemDetail: Result? = null
    /**
     * Must be set before setItemDetailsData, which submits the similar-products list to it twice.
     */
    private lateinit var itemDetailSimilarProductsAdapter: SimilarProductsAdapter
    /**
     * Built during field initialisation, so it receives this activity before onCreate has run.
     */
    private val itemDetailImagesAdapter = ItemDetailImagesAdapter(this)
    /**
     * Must be set before setItemDetailsData submits the services list to it.
     */
    private lateinit var servicesAdapter: ServicesAdapter
    private var photoList: List<Photo>? = null
    /**
     * Copied from the result's quantity before checkItemStockStatus is called.
     */
    private var stockQuantity: Int = 0
    /**
     * Starts null and becomes minBuyableQty, or 1 when that is null, once a result is applied.
     */
    private var quantity: Int? = null
    private var homeBottomWarrantyAdapter = HomeBottomWarrantyAdapter()
    /**
     * The smaller of stock quantity and maxBuyableQty, each defaulting to 1; for example stock 7
     * and max 3 gives 3, and stock 2 and max 10 gives 2.
     */
    private var maxBuyBack: Int = 0

    /**
     * These values live on the class, not the instance, so every ItemDetailsActivity shares them
     * and the last item loaded overwrites them.
     */
    companion object {
        private var itemImageUrl: String? = null
        private var storeID: String? = null
        private var storeName: String? = null
        private var storeProfile: String? = null
        private var itemName: String? = null
    }


    // Fills the item detail screen from a loaded result: prices, quantities, delivery text,
    // images, services and similar products.
    private fun setItemDetailsData(itemDetailsResult: Result?) {

        // Only a value of 1 shows the return layout; any other value leaves its visibility
        // unchanged, since nothing here hides it.
        if (itemDetailsResult?.hasWarranty!=null) {
            when (itemDetailsResult.hasWarranty) {
                1 -> {
                    binding.itemReturnLayout.show()
                }
            }
        }

        // OR-ing adds the underline while keeping the flags already set, so repeated calls leave
        // the same result.
        binding.itemFromBrandName.paintFlags = binding.itemFromBrandName.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        removeSpecsTab()

        // The !! throws NullPointerException for a null result, so callers must pass a loaded
        // result.
        when(itemDetailsResult!!.productUrl){
            null -> binding.btnShare.hide()
            else -> binding.btnShare.show()
        }
         quantity = itemDetailsResult.minBuyableQty ?: 1
        // The !! throws if quantity is null. A stock of 1 to 5 shows the low-availability view,
        // while 0 leaves it untouched; for example 3 shows it and 0 does not.
        if (itemDetailsResult.quantity!! <=5){
            when(itemDetailsResult.quantity){
                0->{

                }
                else->{
                    if (itemDetailsResult.quantity!=null){
                        binding.itemAvailability.show()
                    }
                }
            }
        }

        // The quantity counter starts at the minimum buyable amount, not at 1, when a minimum is
        // given.
        binding.cartQuantityCount.text = (itemDetailsResult.minBuyableQty ?: 1).toString()
        // Elvis binds tighter than <, so this compares (quantity ?: 1) with (maxBuyableQty ?: 1);
        // when the two are equal, the max branch is taken.
        maxBuyBack = if (itemDetailsResult.quantity ?: 1 < itemDetailsResult.maxBuyableQty ?: 1){
            itemDetailsResult.quantity ?: 1
        }else{
            itemDetailsResult.maxBuyableQty ?: 1
        }

        // Any stock above 5 hides the availability view, undoing any earlier show.
        if (itemDetailsResult.quantity!! > 5) {
            binding.itemAvailability.visibility = View.GONE
        }

        itemDetailSimilarProductsAdapter.submitList(itemDetailsResult.similarProducts)

        // A null list makes size null, which is not equal to 0, so the section stays visible; only
        // an empty list hides it.
        if (itemDetailsResult.similarProducts?.size == 0) {
            binding.similarProductsView.visibility = View.GONE
        } else {
            binding.similarProductsView.visibility = View.VISIBLE
        }
        // The list is always empty here, so the warranty adapter is attached and cleared.
        val warrantyTypes = arrayListOf<HomeBottomWarrantyData>()

        binding.rvWarrantyTypes.adapter = homeBottomWarrantyAdapter
        homeBottomWarrantyAdapter.submitList(warrantyTypes)

        when (itemDetailsResult.productUrl) {
            null -> binding.btnShare.hide()
            else -> binding.btnShare.show()
        }

        if (itemDetailsResult.quantity!! > 5) {
            binding.itemAvailability.visibility = View.GONE
        }
        setTotalAmountLay()
        // The Arabic branch maps two known English shipping phrases, ignoring case, to localized
        // strings and puts the currency after the number; other locales show shippingTime as given
        // and put the currency first.
        if ((appPreferences.getString(Key.LOCALE)) == LocaleAwareCompatActivity.LOCALE_AR) {
            if (itemDetailsResult.shippingTime.equals("Three business days", true)) {
                binding.itemDeliveryTime.text = getString(R.string.three_business_days)
            }else if(itemDetailsResult.shippingTime.equals("Five business days", true)){
                binding.itemDeliveryTime.text = getString(R.string.five_business_days)
            }
            else {
                binding.itemDeliveryTime.text = itemDetailsResult.shippingTime
            }

            // UAE and KSA get their own currency; any other country, including a missing one,
            // falls back to the kwt string.
            if (appPreferences.getString(Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_UAE) {
                binding.currencyView.setCurrency(getString(R.string.aed))
                // Locale.US forces a dot separator and Western digits whatever the device locale;
                // for example a price of 12.5 becomes "12.50".
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.aed)
                binding.tvMarketPriceSecondary.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.aed)
            } else if (appPreferences.getString(Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                binding.itemMarketPrice.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.sar)
                binding.currencyView.setCurrency(getString(R.string.sar))
                binding.tvMarketPriceSecondary.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.sar)
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
            } else {
                binding.currencyView.setCurrency(getString(R.string.kwt))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.kwt)
                binding.tvMarketPriceSecondary.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.kwt)
            }
        } else {
            // Outside Arabic, the shipping text is never translated.
            binding.itemDeliveryTime.text = itemDetailsResult.shippingTime
            if (appPreferences.getString(Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_UAE) {
                binding.currencyView.setCurrency(getString(R.string.aed))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text =
                    getString(R.string.aed) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
                binding.tvMarketPriceSecondary.text =
                    getString(R.string.aed) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
            } else if (appPreferences.getString(Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                binding.currencyView.setCurrency(getString(R.string.sar))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text =
                    getString(R.string.sar) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
                binding.tvMarketPriceSecondary.text =
                    getString(R.string.sar) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
            } else {
                binding.currencyView.setCurrency(getString(R.string.kwt))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text =
                    getString(R.string.kwt) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
                binding.tvMarketPriceSecondary.text =
                    getString(R.string.kwt) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
            }
        }

        // Bundles the display fields for the data binding; the final argument is always null here.
        val itemDetailPassingData = ItemDetailPassingData(
            itemDetailsResult.itemTitle,
            itemDetailsResult.currency,
            itemDetailsResult.mainprice,
            itemDetailsResult.marketPrice,
            itemDetailsResult.discountPercentage.toString(),
            itemDetailsResult.quantity,
            itemDetailsResult.grade?.grade,
            itemDetailsResult.grade?.color,
            itemDetailsResult.shippingTime,
            itemDetailsResult.liked,
            null
        )

        binding.itemDetails = itemDetailPassingData

        // The single image is shown by default and swapped for the pager further down only when
        // the item has photos.
        binding.itemImages.hide()
        binding.itemImage.show()
        stockQuantity = itemDetailsResult.quantity!!
        // These writes go to the shared companion fields, so they outlive this screen.
        storeProfile = itemDetailsResult.shopImage
        itemName = itemDetailsResult.itemTitle.toString()
        if (itemDetailsResult.photos!=null){
            // Only a non-empty photo list updates itemImageUrl; otherwise the value from a
            // previously loaded item stays.
            if (!itemDetailsResult.photos!!.isEmpty()){
                itemImageUrl = itemDetailsResult.photos?.get(0)?.itemUrlMainOriginal
            }
        }

        // A null shopId or shopName leaves the stored value null rather than the text "null".
        storeID = itemDetailsResult.shopId?.toString()
        storeName = itemDetailsResult.shopName?.toString()
        binding.itemDetailStickyView.show()
        // Called after stockQuantity has been updated from this result.
        checkItemStockStatus()
        binding.itemResult = itemDetailsResult
        binding.grade = itemDetailsResult.grade
        itemDetailImagesAdapter.submitList(itemDetailsResult.photos)
        // photos may be null here, as the check above allowed.
        photoList = itemDetailsResult.photos
        binding.itemImagesIndicator.visibility = View.VISIBLE
        // Checks the itemDetail field, not the parameter, so the two must describe the same item
        // for the image swap to match the submitted photos.
        if (!itemDetail!!.photos.isNullOrEmpty()) {
            binding.itemImage.hide()
            binding.itemImages.show()
        }
        // The service row is only ever shown here, never hidden, so an empty list keeps whatever
        // visibility it already had.
        if (!itemDetailsResult.services.isNullOrEmpty()) {
            binding.rvServiceLay.show()
        }
        servicesAdapter.submitList(itemDetailsResult.services)

        showTabbyLayOrInstallments()

        itemDetailSimilarProductsAdapter.submitList(itemDetailsResult.similarProducts)

        if (itemDetailsResult.similarProducts?.size == 0) {
            binding.similarProductsView.visibility = View.GONE
        } else {
            binding.similarProductsView.visibility = View.VISIBLE
        }
        // The executor must already exist because of !!; both log calls run in order within one
        // background task, and this method returns without waiting for them.
        AppExecutor.executorService!!.submit {
            logViewedProducEvent()
            logMoreDetailsEvent()
        }
    }

}
