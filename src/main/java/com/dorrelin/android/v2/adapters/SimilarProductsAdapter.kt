/*
 * Binds each similar product card: delivery text, wishlist heart, price and crossed-out market
 * price with a currency label, plus click handlers. The wishlist state lives on the item itself in
 * addedToWishList, set from WishListHelper at bind time and flipped by the heart button. Price
 * layout depends on the constructor's locale and country. Clicks are forwarded to
 * SimilarProductsListener with the product's id converted to Int, its position and the item.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.SimilarProductsViewBinding
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.returnFavouriteImageWithoutBoolean
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

class SimilarProductsAdapter(private val context: Context, private val similarProductsListener: SimilarProductsListener, private val currentLocale: String, private val currentCountry: String) :
    ListAdapter<SimilarProduct, SimilarProductsAdapter.ProductsViewHolder>(
        SimilarProductsAdapter
    ) {

    /**
     * Rows match by id, so a product whose price or wishlist flag changed is redrawn in place
     * instead of removed and re-added.
     */
    companion object : DiffUtil.ItemCallback<SimilarProduct>() {

        override fun areItemsTheSame(
            oldItem: SimilarProduct,
            newItem: SimilarProduct
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SimilarProduct,
            newItem: SimilarProduct
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ProductsViewHolder(val itemBinding: SimilarProductsViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.similar_products_view,
            parent,
            false
        ) as SimilarProductsViewBinding

        return ProductsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        val item: SimilarProduct? = getItem(position)
        // Delivery text prefers shippingText; only when it is null or empty does shippingTime feed
        // expressDeliveryText. The !! throws if getItem returned null.
        if (!item!!.shippingText.isNullOrEmpty()){
            holder.itemBinding.tvExpress.text = context.expressDeliveryText(item.shippingText)
        }else{
            holder.itemBinding.tvExpress.text = context.expressDeliveryText(item.shippingTime)
        }
        // Sets addedToWishList before the binding sees the item, so the flag reflects
        // WishListHelper's current state for this bind.
        checkItemInWishList(item, holder.itemBinding)

        holder.itemBinding.item = item
        // Forces binding expressions to apply now, so the manual price and currency assignments
        // below are made after them.
        holder.itemBinding.executePendingBindings()
        // Arabic shows the currency after the amount, other locales before it
        if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
            if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                holder.itemBinding.currencyView.currency = context.getString(R.string.aed)
                // Locale.US keeps a dot as the decimal separator whatever the device locale; a
                // price of 12.5 becomes "12.50".
                holder.itemBinding.currencyView.price = String.format(Locale.US,"%.2f", item.price)
                // Arabic places the amount first: a market price of 49.6 formats with no decimals
                // as "50", followed by a space and the AED string.
                holder.itemBinding.tvDiscountedPrice.text = String.format(Locale.US,"%.0f", item.marketPrice) + " " + context.getString(R.string.aed)
            }else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA){
                holder.itemBinding.currencyView.currency = context.getString(R.string.sar)
                holder.itemBinding.currencyView.price = String.format(Locale.US,"%.2f", item.price)
                holder.itemBinding.tvDiscountedPrice.text = String.format(Locale.US,"%.0f", item.marketPrice) + " " + context.getString(R.string.sar)
            }else{
                holder.itemBinding.currencyView.currency = context.getString(R.string.kwt)
                holder.itemBinding.currencyView.price = String.format(Locale.US,"%.2f", item.price)
                holder.itemBinding.tvDiscountedPrice.text = String.format(Locale.US,"%.0f", item.marketPrice) + " " + context.getString(R.string.kwt)
            }
        }else{
            // Non-Arabic locales put the currency label before the market price, e.g. the SAR
            // string, a space, then "50".
            when (currentCountry) {
                LocaleAwareCompatActivity.COUNTRY_UAE -> {
                    holder.itemBinding.currencyView.currency = context.getString(R.string.aed)
                    holder.itemBinding.currencyView.price = String.format(Locale.US,"%.2f", item.price)
                    holder.itemBinding.tvDiscountedPrice.text = context.getString(R.string.aed) + " " + String.format(Locale.US,"%.0f", item.marketPrice)
                }
                LocaleAwareCompatActivity.COUNTRY_KSA -> {
                    holder.itemBinding.currencyView.currency = context.getString(R.string.sar)
                    holder.itemBinding.currencyView.price = String.format(Locale.US,"%.2f", item.price)
                    holder.itemBinding.tvDiscountedPrice.text = context.getString(R.string.sar) + " " + String.format(Locale.US,"%.0f", item.marketPrice)
                }
                else -> {
                    holder.itemBinding.currencyView.currency = context.getString(R.string.kwt)
                    holder.itemBinding.currencyView.price = String.format(Locale.US,"%.2f", item.price)
                    holder.itemBinding.tvDiscountedPrice.text = context.getString(R.string.kwt) + " " + String.format(Locale.US,"%.0f", item.marketPrice)
                }
            }
        }

        holder.itemBinding.itemSectionRoot.setOnClickListener {
            // The click is forwarded only when id is non-null, and position is the value captured
            // when this row was bound.
            item.id?.let {
                similarProductsListener.onSimilarProductsItemClicked(
                        it.toInt(),
                        position,
                        item
                )
            }
        }

        // Runs after checkItemInWishList, so this icon, not the one set there, is what the heart
        // shows until the next click or bind.
        item.id?.let { holder.itemBinding.btnFav.setImageResource(returnFavouriteImageWithoutBoolean(it.toInt())) }

        // The icon and flag flip locally first, then the listener is told, receiving a null id
        // when the product has none.
        holder.itemBinding.btnFav.setOnClickListener {
            if (item.addedToWishList){
                holder.itemBinding.btnFav.setImageResource(R.drawable.ic_heart_unfilled)
                item.addedToWishList = false
            }else{
                holder.itemBinding.btnFav.setImageResource(R.drawable.ic_heart_filled)
                item.addedToWishList = true
            }
            similarProductsListener.addOrRemoveWishListClicked(item.id?.toInt(), position, item)
        }

        // The fade animation runs on every bind, including when a recycled holder is rebound.
        holder.itemView.setFadeAnimation()
    }

    private fun checkItemInWishList(item: SimilarProduct, itemBinding: SimilarProductsViewBinding) {
        // A null id is looked up as 0; a non-null result from wishListIDExist counts as being in
        // the wishlist.
        if (WishListHelper.wishListIDExist(item.id?.toInt() ?: 0) != null) {
            itemBinding.btnFav.setImageResource(R.drawable.ic_heart_filled)
            item.addedToWishList = true
        } else {
            itemBinding.btnFav.setImageResource(R.drawable.ic_heart_unfilled)
            item.addedToWishList = false
        }
    }
}
