/*
 * Shows one item's detail screen and reacts to user actions on it and on its lists of related and
 * similar products. resetCheckoutBtn uses the stored stock count to choose between a wishlist-only
 * layout for a sold-out item and the add-to-cart layout with its price rows. Tapping a related
 * product builds a bundle of that product's summary fields and opens a new instance of this same
 * fragment through fragmentNavigation. Wishlist taps update a local helper, the activity and the
 * view model in turn, and the similar-products section is driven by Loading, Success and Failure
 * states observed from the view model.
 */
package com.dorrelin.android.v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.SimilarProductItemsAdapter
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.invisible
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.snackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ItemDetailsFragment : Hilt_ItemDetailsFragment<FragmentItemDetailsViewBinding>(),
    SimilarProductsListener, ItemDetailServiceListener,
    ItemDetailsImagesListener,
    ItemDetailQuantityListener, VariationsListener, RelatedProductsListener {

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Zero selects the sold-out layout in resetCheckoutBtn, and any other value, negatives
     * included, selects the add-to-cart layout.
     */
    private var stockQuantity: Int = 0
    /**
     * Set to the adapter position of the last related product whose wishlist icon was tapped while
     * logged in.
     */
    private var itemPosition: Int = 0
    var source: String? = null


    lateinit var similarProductItemsAdapter: SimilarProductItemsAdapter

    var itemDetail: Result? = null
    lateinit var arraylist: ArrayList<Item>

    var itemName: String = ""

    var selectedItemID: Int? = null

    var convertedItemID: Int? = null

    var gradingUrl: String? = null

    var itemImageUrl: String? = null

    var variationSettingList: ArrayList<VariationSetting>? = null

    var inStock: String = ""

    var outStock: String = ""

    /**
     * These flags live on the class, not on an instance, so every stacked ItemDetailsFragment,
     * including those opened from related products, reads and writes the same values.
     */
    companion object {
        var isFirstTime = false
        var isVariationFirstTime = false
    }

    var showCount = false

    var addToCartFrom: String? = null


    var from: String? = null
    var itemID: String? = null
    var storeID: String? = null
    var guestID: String? = null
    var moveToNext: Boolean = false
    lateinit var bundle: Bundle
    var storeName: String? = null
    var storeProfile: String? = null
    var userID: String? = null
    var category: String? = null


    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentItemDetailsViewBinding.inflate(inflater, container, false)


    override fun onPreviewImageClicked(item: Photo, position: Int) {

    }

    /**
     * Returns inStock for any positive quantity and outStock otherwise, so 3 gives inStock while 0
     * or -1 give outStock.
     */
    private fun checkStock(quantity: Int): String {
        return if (quantity > 0) {
            inStock
        } else {
            outStock
        }
    }

    /**
     * Only an exact zero counts as sold out here, and that branch also logs a sold-out event and
     * sets the out-of-stock user property each time it runs.
     */
    fun resetCheckoutBtn() {
        if (stockQuantity == 0) {
            show(binding.addToWishListLay)
            hide(binding.myCartStickyView)
            hide(binding.totalAmountLay)
            logProductSoldOutEvent()
            newFireBaseEventLogger.setOutOfStockUserProperty()
        } else {
            hide(binding.addToWishListLay)
            show(binding.myCartStickyView)
            hide(binding.tvTotal)
            // Both null and 0.0 count as having no market price, so a price of 0.0 takes the
            // invisible branch and only a nonzero value shows the secondary price.
            if (itemDetail?.marketPrice != null && itemDetail?.marketPrice != 0.0) {
                show(binding.tvMarketPriceSecondary)
            } else {
                invisible(binding.tvMarketPriceSecondary)
            }
            setTotalAmountLay(null)
            show(binding.totalAmountLay)
            binding.btnAddToCart.text = getString(R.string.add_to_cart)
            checkExistsItemInCart()
        }
    }

    override fun onRelatedProductsItemClicked(
        id: Int,
        position: Int,
        similarProduct: SimilarProduct
    ) {
        // Copies the tapped product's summary fields in this order into the parcelable passed to
        // the next screen.
        val product = ItemDetailPassingData(
            similarProduct.itemTitle,
            similarProduct.currency,
            similarProduct.price,
            similarProduct.marketPrice,
            similarProduct.discountPercentage,
            similarProduct.quantity,
            similarProduct.grade,
            similarProduct.gradeColor,
            similarProduct.shippingTime,
            similarProduct.liked
        )

        logSelectItemEvent(similarProduct)
        // The next screen is a fresh instance of this fragment, so browsing related items stacks
        // detail screens under the same tag.
        val fragment = ItemDetailsFragment()
        val bundle = Bundle()
        // When the product id is null, no item_id key is written to the bundle at all.
        similarProduct.id?.toInt()?.let { bundle.putInt("item_id", it) }
        bundle.putString("sold_out_prev_screen", "related item list")
        bundle.putString("from", "Similar Product")
        bundle.putParcelable("item", product)
        fragment.arguments = bundle
        fragmentNavigation(
            fragment,
            "ItemDetailsFragment"
        )
    }

    override fun addOrRemoveRelatedProductWishListClicked(
        id: Int?,
        position: Int,
        item: SimilarProduct
    ) {
        // A null userID is treated as logged out, and the tap only shows a login prompt without
        // touching the wishlist.
        if (userID != null) {
            itemPosition = position

            // The local helper decides the direction: an id already stored is deleted and reported
            // to the activity as false, otherwise it is inserted and reported as true.
            if (WishListHelper.wishListIDExist(id!!) != null) {
                WishListHelper.deleteByID(id)
                logRemoveFromWishlistEvent()
                (activity as MainActivity).refreshWishList(id, false)
            } else {
                WishListHelper.insert(id)
                logAddToWishlistEvent()
                (activity as MainActivity).refreshWishList(id, true)
            }
            // This request runs after either branch, with the current user and the id sent as a
            // string.
            itemViewModel.removeFromWishList(
                WishListRemoveOrAddRequest(
                    userID,
                    id.toString()
                ),
                true
            )
        } else {
            // The snackbar is attached to the activity's root content view.
            requireActivity().findViewById<View>(android.R.id.content).snackBar(
                getString(R.string.please_login_first),
                positiveButtonResId = null
            )
        }
    }

    private fun observeSimilarProductItems() {
        // Observing with viewLifecycleOwner ties updates to the fragment's view, so none arrive
        // once that view is destroyed.
        itemViewModel.getSimilarProductItems.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    hide(binding.similarItemsProgress)
                    show(binding.similarProductsView)
                    // When the response status is false, the section stays visible and the adapter
                    // keeps its previous list.
                    if (response.value.status.toBoolean()) {
                        // An empty result hides the whole section, but the empty list is still
                        // submitted so the adapter clears old rows.
                        if (response.value.data.isEmpty()) {
                            hide(binding.similarProductsView)
                        } else {
                            show(binding.similarProductsView)
                        }
                        similarProductItemsAdapter.submitList(response.value.data)
                    }
                }
                is Resource.Failure -> {
                    // On failure the section is shown again with whatever list it already held.
                    show(binding.similarProductsView)
                    hide(binding.similarItemsProgress)
                }
                Resource.Loading -> {
                    hide(binding.similarProductsView)
                    show(binding.similarItemsProgress)
                }

            }
        }
    }

    private fun localOnPause() {
    }

}
