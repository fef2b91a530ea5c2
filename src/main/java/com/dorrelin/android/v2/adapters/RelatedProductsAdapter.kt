/*
 * Backs a RecyclerView of related products, diffing each submitted list by product id through the
 * companion callback so only changed rows are rebound. Each row is inflated with data binding, and
 * onBindViewHolder fills it in a fixed order: shipping label, image visibility, bound item, prices
 * with a currency, favourite icon, then click handlers. Row and favourite clicks are passed to the
 * RelatedProductsListener together with the row's position at bind time. The holderlist map
 * records the first holder bound at each position.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.SimilarProductsViewBinding
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.returnFavouriteImageWithoutBoolean
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

/**
 * currentLocale and currentCountry are fixed for the adapter's lifetime, so every row uses the
 * same currency and the same price-label order.
 */
class RelatedProductsAdapter(
    private val context: Context,
    private val relatedProductsListener: RelatedProductsListener,
    private val currentLocale: String,
    private val currentCountry: String
) : ListAdapter<SimilarProduct, RelatedProductsAdapter.ProductsViewHolder>(Companion) {

    // Bound view holders, keyed by adapter position
    var holderlist: HashMap<Int?, ProductsViewHolder>? = HashMap()

    /**
     * Passed to ListAdapter as the diff callback: a row keeps its identity while its id is
     * unchanged, and it is rebound when equals reports different contents.
     */
    companion object : DiffUtil.ItemCallback<SimilarProduct>() {
        override fun areItemsTheSame(oldItem: SimilarProduct, newItem: SimilarProduct): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SimilarProduct, newItem: SimilarProduct): Boolean =
            oldItem == newItem
    }

    inner class ProductsViewHolder(val itemBinding: SimilarProductsViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * attachToRoot is false because RecyclerView adds the row view itself; the parent is still
     * passed so the layout's params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        val inflatedView: SimilarProductsViewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.similar_products_view,
                parent,
                false
            )
        return ProductsViewHolder(inflatedView)
    }


    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        // Only the first holder bound at a position is stored, and a later bind at the same
        // position leaves that entry in place. The !! throws if holderlist has been set to null.
        if (!holderlist?.containsKey(position)!!) {
            holderlist?.put(position, holder)
        }

        val item = getItem(position)

        // shippingText is preferred, and shippingTime is shown only when shippingText is null or
        // empty. Both go through expressDeliveryText.
        if (!item?.shippingText.isNullOrEmpty()) {
            holder.itemBinding.tvExpress.text = context.expressDeliveryText(item?.shippingText)
        } else {
            holder.itemBinding.tvExpress.text = context.expressDeliveryText(item?.shippingTime)
        }

        // While showItemLoading is true the product image is hidden. Each bind sets visibility
        // explicitly, so a recycled row never keeps the previous item's state.
        if (item.showItemLoading) {
            holder.itemBinding.itemImage.hide()
        } else {
            holder.itemBinding.itemImage.show()
        }

        holder.itemBinding.item = item
        // Applies the new item to the layout immediately rather than on the next frame, so the row
        // is measured with its real data.
        holder.itemBinding.executePendingBindings()
        // With the Arabic locale, tvDiscountedPrice puts the number before the currency; otherwise
        // the currency comes first. Locale.US keeps Western digits and a dot decimal in both
        // cases. For example, price 12.5 gives "12.50", and marketPrice 19.6 with "%.0f" rounds to
        // "20", giving "20 " plus the UAE string.
        if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
            if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                holder.itemBinding.currencyView.setPrice(
                    String.format(
                        Locale.US,
                        "%.2f",
                        item?.price
                    )
                )
                holder.itemBinding.tvDiscountedPrice.text =
                    (String.format(
                        Locale.US,
                        "%.0f",
                        item.marketPrice
                    )) + " " + context.getString(R.string.aed)

            } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                holder.itemBinding.currencyView.setPrice(
                    String.format(
                        Locale.US,
                        "%.2f",
                        item?.price
                    )
                )
                holder.itemBinding.tvDiscountedPrice.text =
                    (String.format(
                        Locale.US,
                        "%.0f",
                        item.marketPrice
                    )) + " " + context.getString(R.string.sar)
            } else {
                // Any country other than UAE or KSA, including an unknown value, falls through to
                // the kwt currency string.
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                holder.itemBinding.currencyView.setPrice(
                    String.format(
                        Locale.US,
                        "%.2f",
                        item?.price
                    )
                )
                holder.itemBinding.tvDiscountedPrice.text =
                    (String.format(
                        Locale.US,
                        "%.0f",
                        item.marketPrice
                    )) + " " + context.getString(R.string.kwt)

            }

        } else {
            // Non-Arabic branch: the same formatting as above, but the label reads currency then
            // number, for example the SAR string plus " 20".
            if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                holder.itemBinding.currencyView.setPrice(
                    String.format(
                        Locale.US,
                        "%.2f",
                        item?.price
                    )
                )
                holder.itemBinding.tvDiscountedPrice.text =
                    (context.getString(R.string.aed)) + " " + (String.format(
                        Locale.US,
                        "%.0f",
                        item.marketPrice
                    ))

            } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                holder.itemBinding.currencyView.setPrice(
                    String.format(
                        Locale.US,
                        "%.2f",
                        item?.price
                    )
                )
                holder.itemBinding.tvDiscountedPrice.text =
                    (context.getString(R.string.sar)) + " " + (String.format(
                        Locale.US,
                        "%.0f",
                        item.marketPrice
                    ))
            } else {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                holder.itemBinding.currencyView.setPrice(
                    String.format(
                        Locale.US,
                        "%.2f",
                        item?.price
                    )
                )
                holder.itemBinding.tvDiscountedPrice.text =
                    (context.getString(R.string.kwt)) + " " + (String.format(
                        Locale.US,
                        "%.0f",
                        item.marketPrice
                    ))

            }
        }

        // The id is converted with toInt before the icon is looked up. When the id is null no
        // image is set here.
        item?.id?.let {
            holder.itemBinding.btnFav.setImageResource(
                returnFavouriteImageWithoutBoolean(it.toInt())
            )
        }
        // The position passed is the one captured at bind time, not the holder's current adapter
        // position. The click is dropped when the id is null.
        holder.itemBinding.itemSectionRoot.setOnClickListener {
            item.id?.let {
                relatedProductsListener.onRelatedProductsItemClicked(
                    it.toInt(),
                    position,
                    item
                )
            }
        }

        item?.id?.let {
            holder.itemBinding.btnFav.setImageResource(
                returnFavouriteImageWithoutBoolean(it.toInt())
            )
        }

        // Unlike the row click, this call is always made, even when the id or the item is null, so
        // the listener must accept a null id.
        holder.itemBinding.btnFav.setOnClickListener {
            relatedProductsListener.addOrRemoveRelatedProductWishListClicked(
                item?.id?.toInt(),
                position,
                item
            )
        }
        // The fade animation runs on every bind, including rebinds that come from diff updates.
        holder.itemView.setFadeAnimation()
    }
}
