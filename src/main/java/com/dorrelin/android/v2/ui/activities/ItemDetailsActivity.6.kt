/*
 * Item detail screen that switches between wishlist and cart views by stock level and shows a
 * two-decimal total price. Both methods read the shared binding, so it must be assigned before
 * either runs; stockQuantity drives the stock check and itemDetail feeds the total.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.databinding.ItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.utils.extensions.getCurrency
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ItemDetailsActivity : BaseActivity(), SimilarProductsListener,
    ItemDetailServiceListener, ItemDetailsImagesListener, ItemDetailQuantityListener,
    VariationsListener  {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemDetailsViewBinding

    private var itemDetail: Result? = null

    /**
     * Starts at zero, so checkItemStockStatus shows the sold-out layout until this is updated.
     */
    private var stockQuantity = 0

    // Sold out: offer the wishlist instead of the cart and total views.
    private fun checkItemStockStatus() {
        stockQuantity.let {
            // Only exactly zero counts as sold out; any other value takes the in-stock branch.
            if (it == 0) {
                binding.addToWishListLay.show()
                binding.myCartStickyView.hide()
                binding.totalAmountLay.hide()
                logProductSoldOutEvent()
                newFirebaseEventLogger.setOutOfStockUserProperty()
            } else {
                binding.addToWishListLay.hide()
                binding.myCartStickyView.show()
                binding.totalAmountLay.show()
            }

        }
    }

    // Total is the main price times the minimum buyable quantity.
    private fun setTotalAmountLay() {
        binding.totalCurrencyView.setCurrency(appPreferences.getCurrency(this))
        // Locale.US keeps a dot separator, so price 12.5 with quantity 3 gives "37.50"; any null
        // in the chain formats as "null".
        binding.totalCurrencyView.setPrice(
            String.format(
                Locale.US, "%.2f",
                itemDetail?.minBuyableQty?.toInt()?.let { itemDetail?.mainprice?.times(it) }
            )
        )
    }
}
