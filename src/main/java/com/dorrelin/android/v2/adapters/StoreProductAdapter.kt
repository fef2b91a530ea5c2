/*
 * Shows a paged list of store products in a RecyclerView, with one data-bound row per Item. Paging
 * supplies the items, and DiffUtil compares them by id and then by full equality. onBindViewHolder
 * fills each row and picks the currency label from the locale and country given at construction.
 * It also wires row and favourite taps to the StoreProductListener. Rows may be null placeholders,
 * so every item access is null-safe, and each bind fades the row in.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.SellerStoreProductViewBinding
import com.dorrelin.android.v2.listeners.StoreProductListener
import com.dorrelin.android.v2.models.storeproductsmodel.Item
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.returnFavouriteImageWithoutBoolean
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

/**
 * context supplies the currency strings and the express-delivery text. currentLocale and
 * currentCountry are vals fixed for the adapter's life, so a change of either needs a new adapter
 * before formatting changes.
 */
class StoreProductAdapter(private val context: Context,
                          private val listener: StoreProductListener, private val currentLocale: String?,
                          private val currentCountry: String
): PagingDataAdapter<Item, StoreProductAdapter.StoreProfileViewHolder>(Companion) {

    private var mLastPosition = -1


    /**
     * A matching id means the same row, so an edited product is redrawn in place rather than
     * removed and inserted. Full equality decides whether that row needs a rebind at all.
     */
    companion object : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return  oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }


    class StoreProfileViewHolder(val itemBinding: SellerStoreProductViewBinding): RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreProfileViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val listItemBinding = DataBindingUtil.inflate<SellerStoreProductViewBinding>(
            layoutInflater,
            R.layout.seller_store_product_view, parent, false
        )
        return StoreProfileViewHolder(
            listItemBinding
        )

    }

    override fun onBindViewHolder(holder: StoreProfileViewHolder, position: Int) {

        // getItem returns null for a placeholder, and it also tells Paging which position is being
        // shown so it can load nearby pages.
        val storeProductModel = getItem(position)
        holder.itemBinding.item = storeProductModel

        holder.itemBinding.tvExpress.text = context.expressDeliveryText(storeProductModel?.shippingText)


        // Flushes the binding now, so the row shows this item before it is measured instead of on
        // a later frame.
        holder.itemBinding.executePendingBindings()

        // A null locale is not equal to the Arabic constant and takes the else branch. In the
        // Arabic branch the label follows the market price: marketPrice 99.6 in the UAE gives "100
        // " followed by the aed string.
        if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR){

            // Only UAE and KSA are matched, and every other country value falls through to the kwt
            // label.
            if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE){

                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                // Locale.US fixes the digits and the decimal separator regardless of the device
                // locale, and %.2f pads to two decimals, so 12.5 becomes "12.50".
                holder.itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", storeProductModel?.price))
                // %.0f rounds the market price to whole units, so 99.6 shows as 100 and 99.4 as
                // 99.
                holder.itemBinding.tvDiscountedPrice.text =
                    "" + String.format(
                        Locale.US,
                        "%.0f",
                        storeProductModel?.marketPrice
                    ) + " " + context.getString(
                        R.string.aed
                    )

            } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA){

                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                holder.itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", storeProductModel?.price))
                holder.itemBinding.tvDiscountedPrice.text =
                    "" + String.format(
                        Locale.US,
                        "%.0f",
                        storeProductModel?.marketPrice
                    ) + " " + context.getString(
                        R.string.sar)

            } else{

                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                holder.itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", storeProductModel?.price))
                holder.itemBinding.tvDiscountedPrice.text = "" + String.format(
                    Locale.US,
                    "%.0f",
                    storeProductModel?.marketPrice
                ) + " " + context.getString(
                    R.string.kwt)
            }

        } else{

            // Outside Arabic the order is reversed: the label comes first, then a space, then the
            // rounded amount, as in the aed string followed by " 100".
            if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE){
               holder.itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                holder.itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", storeProductModel?.price))
                holder.itemBinding.tvDiscountedPrice.text =
                    context.getString(R.string.aed) + " " + String.format(
                        Locale.US, "%.0f", storeProductModel?.marketPrice)


            } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA){

                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                holder.itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", storeProductModel?.price))
                holder.itemBinding.tvDiscountedPrice.text =
                    context.getString(R.string.sar) + " " + String.format(
                        Locale.US, "%.0f", storeProductModel?.marketPrice)

            } else{

                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                holder.itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", storeProductModel?.price))
                holder.itemBinding.tvDiscountedPrice.text =
                    context.getString(R.string.kwt) + " " + String.format(
                        Locale.US, "%.0f", storeProductModel?.marketPrice)

            }
        }


        // Uses the position and item captured when this row was bound; taps on a placeholder row
        // are ignored.
        holder.itemBinding.storeProductRoot.setOnClickListener {
            if (storeProductModel != null)
                listener.onStoreProductItemClicked(position, storeProductModel)
        }

        // The icon is set only when both the item and its id are present.
        // returnFavouriteImageWithoutBoolean turns the id into a drawable resource.
        if (storeProductModel != null) {
            storeProductModel.id?.let {
                val favouriteImageResource = returnFavouriteImageWithoutBoolean(it)
                holder.itemBinding.imgFav.setImageResource(favouriteImageResource)
            }

        }


        // Sends the product id together with the position and item captured at bind time, and a
        // placeholder row does nothing.
        holder.itemBinding.imgFav.setOnClickListener {
            if (storeProductModel != null)
                listener.addOrRemoveWishListClicked(storeProductModel.id,position, storeProductModel)
        }

        setFadeAnimation(holder.itemView,position)


    }

    /**
     * Runs on every bind, so a row fades from transparent to opaque over 500 ms each time it is
     * bound, including when it scrolls back into view.
     */
    private fun setFadeAnimation(view: View, position: Int) {

        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        view.startAnimation(anim)
    }

}
