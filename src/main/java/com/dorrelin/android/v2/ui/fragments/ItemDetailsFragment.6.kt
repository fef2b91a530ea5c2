/*
 * Shows a product's detail state on screen: it rebuilds the variation and spec lists from the
 * loaded item, switches between the wishlist and purchase views by stock, and formats the total
 * price. setOrResetVariation clears the adapters, the shared VariationManager state and the
 * companion flags before rebuilding them, so it needs itemDetail to be assigned first.
 * checkItemStockStatus decides what to show from stockQuantity alone. setTotalAmountLay prefers a
 * cart response total and otherwise uses minimum quantity times main price.
 */
package com.dorrelin.android.v2.ui.fragments

import android.util.Log
import com.dorrelin.android.v2.VariationManager
import com.dorrelin.android.v2.adapters.ItemDetailsSpecsAdapter
import com.dorrelin.android.v2.adapters.VariationMainAdapter
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarItemRequest
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.utils.extensions.getCurrency
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ItemDetailsFragment : BaseFragment<FragmentItemDetailsViewBinding>(), SimilarProductsListener,
    ItemDetailServiceListener, ItemDetailsImagesListener,
    ItemDetailQuantityListener, VariationsListener, RelatedProductsListener {

    /**
     * These flags live in the companion object, so one value is shared by every instance of this
     * fragment, and a reset in one instance is seen by all of them.
     */
    companion object {
        private var isFirstTime = false
        private var isVariationFirstTime = false
    }

    /**
     * A value of exactly zero is treated as sold out by checkItemStockStatus; any other value,
     * negatives included, shows the purchase views.
     */
    private var stockQuantity: Int = 0
    private var variationSettingList: ArrayList<VariationSetting>? = null
    private var variationMainAdapter: VariationMainAdapter? = null

    private var itemDetail: Result? = null
    private var localVariationCode: String? = null


    /**
     * The item id is sent as a string, which becomes null when the id is null, together with the
     * category id; the view model carries out the lookup.
     */
    private fun getSimilarItems(itemDetail: Result) {
        itemViewModel.getSimilarProductItems(
            SimilarItemRequest(
                itemDetail.id?.toString(),
                itemDetail.category_id
            )
        )
    }

    /**
     * Does nothing unless productVariations is present and variationIsEnable equals 1, so items
     * without enabled variations keep their current lists and flags.
     */
    private fun setOrResetVariation() {
        //* rebuild the variation views only when variations are enabled
        if (itemDetail != null && itemDetail!!.productVariations != null) {
            itemDetail!!.productVariations!!.variationIsEnable?.let {
                if (it == 1) {

                    //* reset the first-time flags so the variation data is fetched again
                    variationMainAdapter?.setVariationLevelsAdapter(null)
                    variationMainAdapter = null
                    isFirstTime = true
                    isVariationFirstTime = true
                    localVariationCode = null
                    //* make this null to  to fetch its data again from next time for case when previous getted data has varaition
                    variationSettingList = null
                    // The shared manager is cleared here so settings from a previous item can't be
                    // read until the new list is stored below.
                    VariationManager.setNewVariationSettingList(variationSettingList = null)
                    VariationManager.variationCode = null

                    binding.rvVariations.adapter = null
                    Log.d("LocalOnResumeData", itemDetail?.itemTitle.toString())
                    val adapter = ItemDetailsSpecsAdapter()
                    binding.rvSpecs.adapter = adapter
                    adapter.submitList(itemDetail?.productVariations?.attributes)

                    variationSettingList =
                        itemDetail?.productVariations?.variationSettings as ArrayList<VariationSetting>
                    VariationManager.setNewVariationSettingList(variationSettingList)
                    // The default variation code is stored both on the fragment and on the item,
                    // so the adapter created below gets it through itemDetail.
                    localVariationCode = itemDetail?.productVariations?.defaultVariationCode
                    itemDetail?.localVariationCode =
                        itemDetail?.productVariations?.defaultVariationCode
                    //* use each variation setting's list position as its id
                    variationSettingList!!.forEachIndexed { index, element ->
                        element.id = index
                    }

                    // The fragment is passed as the VariationsListener, so selections made in the
                    // adapter call back into this class.
                    variationMainAdapter = VariationMainAdapter(
                        requireContext(),
                        itemDetail?.productVariations,
                        itemDetail,
                        this@ItemDetailsFragment
                    )
                    binding.rvVariations.adapter = variationMainAdapter
                    // The list is submitted only after the adapter is attached to rvVariations.
                    variationMainAdapter?.submitList(variationSettingList)


                }
            }

        }
    }


    /**
     * For example, a stockQuantity of 0 shows the wishlist view, hides the cart and total views,
     * and logs the sold-out event and the user property.
     */
    private fun checkItemStockStatus() {
        if (stockQuantity == 0) {
            binding.addToWishListLay.show()
            binding.myCartStickyView.hide()
            binding.totalAmountLay.hide()
            logProductSoldOutEvent()
            newFireBaseEventLogger.setOutOfStockUserProperty()
        } else {
            binding.addToWishListLay.hide()
            binding.myCartStickyView.show()
            binding.totalAmountLay.show()
        }
    }

    /**
     * With no response, minBuyableQty 3 and mainprice 12.5, the price shown is "37.50"; a null
     * minBuyableQty counts as 1, and a null mainprice gives "0.00".
     */
    private fun setTotalAmountLay(response: AddToCartResponse?) {
        binding.totalCurrencyView.setCurrency(appPreferences.getCurrency(requireContext()))
        binding.totalCurrencyView.setPrice(
            when (response != null) {
                // Locale.US keeps a dot as the decimal separator whatever the device locale is.
                true -> String.format(Locale.US, "%.2f", response!!.totalPrice)
                else -> {
                    String.format(
                        Locale.US,
                        "%.2f",
                        (itemDetail?.minBuyableQty?.toInt() ?: 1).let { quantity ->
                            itemDetail?.mainprice?.times(quantity)
                        } ?: 0.0
                    )
                }
            }
        )
    }



}
