/*
 * Shows an item's detail screen and reacts to taps in its similar-products list. setAllPricesLay
 * writes the main and market prices, picking currency and text order from the stored locale and
 * country. The similar-product callbacks open a new detail screen for the tapped product, add it
 * to or remove it from the cart, or flip its wishlist state. The cart and wishlist callbacks first
 * store the tapped id and list position in shared fields, then act on them. Wishlist changes need
 * a non-null userID and update the local WishListHelper before the server request is sent.
 */
package com.dorrelin.android.v2.ui.fragments

import android.os.Bundle
import android.view.View
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KSA
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_UAE
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_AR
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Takes the callbacks of several listener interfaces, so one fragment handles taps from its
 * similar products, services, images, quantity, variations and related products.
 */
@AndroidEntryPoint
class ItemDetailsFragment : BaseFragment<FragmentItemDetailsViewBinding>(),
    SimilarProductsListener, ItemDetailServiceListener, ItemDetailsImagesListener,
    ItemDetailQuantityListener,
    VariationsListener, RelatedProductsListener {
    /**
     * Read only in the wishlist callback: when non-null it is passed to
     * MainActivity.refreshWishList, and when null no refresh happens.
     */
    private var convertedItemID: Int? = null
    /**
     * Set from the tapped similar product's id, converted with toInt, by both the cart and the
     * wishlist callbacks before they use it.
     */
    private var selectedItemID: Int? = null
    /**
     * List position of the last similar product tapped for cart or wishlist.
     */
    private var itemPosition: Int = 0

    /**
     * Cart Item built from a SimilarProduct in onSimilarCartClicked and passed on when the product
     * is added.
     */
    private var similarItem: Item? = null

    /**
     * Null means no logged-in user: the wishlist callback then only shows a login snackbar.
     */
    private var userID: String? = null


    /**
     * Picks one of six branches, Arabic or not and then UAE, KSA or any other country, and writes
     * the same two prices into three views. Example: marketPrice 12.5 with country KSA gives the
     * sar string then "12.50" in English, and "12.50" then the sar string in Arabic.
     */
    private fun setAllPricesLay(itemDetailsResult: Result) {
        setTotalAmountLay(null)
        binding.tvFreeDelivery.text =
            expressDeliveryText(requireContext(), itemDetailsResult.shippingText)
        // Only an exact LOCALE_AR match takes the Arabic branch; any other stored value goes to
        // the English branch.
        if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {

            // When no country is stored, the default COUNTRY_UAE makes this branch match.
            if (appPreferences.getString(
                    AppPreferences.Key.COUNTRY,
                    COUNTRY_UAE
                ) == COUNTRY_UAE
            ) {
                binding.currencyView.setCurrency(getString(R.string.aed))
                // Locale.US keeps a dot as decimal mark and Western digits even under the Arabic
                // locale, and "%.2f" always gives two decimals, so 7 becomes "7.00".
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                // In the Arabic branches the amount comes first and the currency after it; both
                // market-price views get the same text.
                binding.itemMarketPrice.text = "${
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.marketPrice
                    )
                } ${getString(R.string.aed)}"
                binding.tvMarketPriceSecondary.text = "${
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.marketPrice
                    )
                } ${getString(R.string.aed)}"
            } else if (appPreferences.getString(
                    AppPreferences.Key.COUNTRY,
                    COUNTRY_UAE
                ) == COUNTRY_KSA
            ) {
                binding.itemMarketPrice.text =
                    "${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)} ${getString(R.string.sar)}"
                binding.currencyView.setCurrency(getString(R.string.sar))
                binding.tvMarketPriceSecondary.text =
                    "${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)} ${getString(R.string.sar)}"
                binding.currencyView.setPrice(
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.mainprice
                    )
                )
            } else { //KWT
                // Every country that is neither UAE nor KSA is shown with the kwt currency string.
                binding.currencyView.setCurrency(getString(R.string.kwt))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text = "${
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.marketPrice
                    )
                } ${getString(R.string.kwt)}"
                binding.tvMarketPriceSecondary.text =
                    "${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)} ${getString(R.string.kwt)}"
            }
        } else { //EN
            if (appPreferences.getString(
                    AppPreferences.Key.COUNTRY,
                    COUNTRY_UAE
                ) == COUNTRY_UAE
            ) {
                // In the English branches the currency string comes before the amount.
                binding.currencyView.setCurrency(getString(R.string.aed))
                binding.currencyView.setPrice("${String.format(Locale.US, "%.2f", itemDetailsResult.mainprice)}")
                binding.itemMarketPrice.text =
                    "${getString(R.string.aed)} ${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)}"
                binding.tvMarketPriceSecondary.text =
                    "${getString(R.string.aed)} ${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)}"
            } else if (appPreferences.getString(
                    AppPreferences.Key.COUNTRY,
                    COUNTRY_UAE
                ) == COUNTRY_KSA
            ) {
                binding.currencyView.setCurrency(getString(R.string.sar))
                binding.currencyView.setPrice("${
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.mainprice
                    )
                }")
                binding.itemMarketPrice.text =
                    "${getString(R.string.sar)} ${String.format(Locale.US, "%.2f", itemDetailsResult?.marketPrice)}"
                binding.tvMarketPriceSecondary.text =
                    "${getString(R.string.sar)} ${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)}"
            } else { //KWT
                binding.currencyView.setCurrency(getString(R.string.kwt))
                binding.currencyView.setPrice("${
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.mainprice
                    )
                }")
                binding.itemMarketPrice.text =
                    "${getString(R.string.kwt)} ${String.format(Locale.US, "%.2f", itemDetailsResult?.marketPrice)}"
                binding.tvMarketPriceSecondary.text =
                    "${getString(R.string.kwt)} ${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)}"
            }
        }
    }


    /**
     * Copies the tapped product's fields into an ItemDetailPassingData, logs the selection, then
     * opens a fresh ItemDetailsFragment for that product; discountPrice is filled from the
     * product's marketPrice.
     */
    override fun onSimilarProductsItemClicked(
        id: Int,
        position: Int,
        similarProduct: SimilarProduct
    ) {
        val itemDetailPassingData = ItemDetailPassingData(
            itemTitle = similarProduct.itemTitle,
            currency = similarProduct.currency,
            mainPrice = similarProduct.price,
            discountPrice = similarProduct.marketPrice,
            discountPercentage = similarProduct.discountPercentage,
            quantity = similarProduct.quantity,
            grade = similarProduct.grade,
            gradeCode = similarProduct.gradeColor,
            shippingTime = similarProduct.shippingTime,
            isLiked = similarProduct.liked
        )
        logSelectItemEvent(similarProduct)
        fragmentNavigation(ItemDetailsFragment().apply {
            arguments = Bundle().apply {
                // item_id is put only when the product id is non-null, so the new screen may get
                // no id.
                similarProduct.id?.let {
                    putInt(
                        "item_id",
                        it.toInt()
                    )
                }
                // These two strings record where the new detail screen was opened from.
                putString("sold_out_prev_screen", "similar item list")
                putString("from", "Similar Product")
                putParcelable("item", itemDetailPassingData)
            }
        }, "ItemDetailsFragment")
    }

    /**
     * Works as a toggle: if the product already has a cart id it is removed, otherwise it is
     * added.
     */
    override fun onSimilarCartClicked(id: Int?, position: Int, similarProduct: SimilarProduct) {
        selectedItemID = similarProduct.id?.toInt()
        itemPosition = position

        // Built before the branch, so it is filled even when the product is being removed.
        similarItem = Item(
            id = similarProduct.id?.toInt(),
            mainPrice = similarProduct.mainprice,
            price = similarProduct.price?.toDouble(),
            currency = similarProduct.currency,
            discount = similarProduct.discountPercentage,
            quantity = similarProduct.quantity,
            codEnabled = similarProduct.cod,
            itemTitle = similarProduct.itemTitle,
            marketPrice = similarProduct.marketPrice,
            dealEnabled = similarProduct.dealEnabled,
            shippingTime = similarProduct.shippingTime,
            mainImageUrl = similarProduct.image,

            )
        // Needs a non-null similarProduct.id; the !! throws a NullPointerException otherwise.
        val cartID = itemViewModel.cartIDExist(similarProduct.id?.toInt()!!)
        if (cartID != null) {
            removeFromCart(
                cartID,
                similarProduct.id?.toInt()!!
            )
        } else {
            addSimilarProductToCart(similarProduct.id!!.toInt(), similarItem!!, similarProduct)
        }
    }

    /**
     * Asks itemViewModel whether the id is in the cart; a null id throws here.
     */
    override fun doesItemExistInCart(id: Int?): Boolean {
        return itemViewModel.itemExistInCart(id!!)
    }

    /**
     * Toggles the tapped product in the wishlist, but only for a logged-in user.
     */
    override fun addOrRemoveWishListClicked(id: Int?, position: Int, similarProduct: SimilarProduct) {
        if (userID != null) {
            selectedItemID = similarProduct.id?.toInt()
            itemPosition = position
            // The local WishListHelper decides the direction: an existing id is deleted, a missing
            // one inserted, and the matching analytics event is logged.
            if (WishListHelper.wishListIDExist(selectedItemID!!) != null) {
                WishListHelper.deleteByID(selectedItemID!!)
                logRemoveFromWishlistEvent()
                // Casts the host activity to MainActivity, so any other host throws
                // ClassCastException.
                convertedItemID?.let { (activity as MainActivity).refreshWishList(it, false) }
            } else {
                WishListHelper.insert(selectedItemID!!)
                logAddToWishlistEvent()
                convertedItemID?.let { (activity as MainActivity).refreshWishList(it, true) }
            }

            // Sent in both branches with the user id and the product id as a string, after the
            // local list has been changed.
            itemViewModel.removeFromWishList(
                WishListRemoveOrAddRequest(
                    userID,
                    selectedItemID.toString()
                ), true
            )
        } else {
            // Shows the login prompt on the activity's root content view.
            requireActivity().findViewById<View>(android.R.id.content)
                .snackBar(getString(R.string.please_login_first), null)
        }
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
     */
    private fun observeAddOrRemoveSimilarProductWishItem() {
        // The response needs no handling on this screen
        itemViewModel.addRemoveFromSimilarProductWishListResponse.observe(
            viewLifecycleOwner
        ) { }
    }

}
