/*
 * Shows a list of Item objects as section rows, binding each one through data binding to a price,
 * a formatted market price with currency, an express-delivery label and a favourite button.
 * DiffUtil works out list changes, matching rows by item id and then by whole-item equality. Every
 * bind starts a fade-in on the row. Row taps and favourite taps go to HomeSectionListener with the
 * position read at click time. Users who are not logged in are sent to LoginActivity when they tap
 * the favourite button.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemSectionBinding
import com.dorrelin.android.v2.listeners.HomeSectionListener
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.returnFavouriteImage
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.extensions.getCurrency
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

/**
 * A null userID means the user is not logged in. currentLocale decides which side of the number
 * the currency goes. homeSectionPosition and sectionLabel are passed back unchanged to the
 * listener.
 */
class ItemSectionsAdapter(
    private val context: Context,
    private val homeSectionListener: HomeSectionListener,
    private val homeSectionPosition: Int,
    private val currentLocale: String,
    private val currentCountry: String,
    private val sectionLabel: String,
    private val userID: String?,
    private val appPreferences: AppPreferences,
) : ListAdapter<Item, ItemSectionsAdapter.SectionsViewHolder>(Companion) {

    private fun setItemPrice(holder: SectionsViewHolder, item: Item?) {
        holder.itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", item?.price))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionsViewHolder {
        val binding: ItemSectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_section,
            parent,
            false
        )
        return SectionsViewHolder(binding)
    }

    /**
     * The fade runs on every bind, so recycled rows fade in again when they scroll back into view.
     */
    override fun onBindViewHolder(holder: SectionsViewHolder, position: Int) {
        holder.bind(position)

        val layoutPosition = holder.itemView

        //Here you can add a condition not to animate all view
        setFadeAnimation(layoutPosition, position)


    }

    private fun setFadeAnimation(view: View, position: Int) {
        // The row goes from fully transparent to fully opaque over 500 ms.
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        view.startAnimation(anim)
    }

    override fun getItemId(position: Int): Long {
        // Assumes every item has a non-null id, because the !! throws on null.
        return getItem(position).id!!.toLong()
    }

    inner class SectionsViewHolder(val itemBinding: ItemSectionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            val item = getItem(position)
            itemBinding.item = item
            itemBinding.tvExpress.text =
                context.expressDeliveryText(item?.shippingText)
            //add currency to product
            itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", item?.price))
            // The currency is looked up from the preferences each time a row is bound.
            itemBinding.currencyView.setCurrency(
                getCurrency(
                    appPreferences,
                    context
                )
            )
            // For Arabic the currency comes after the number, and for other locales it comes
            // before. For example, a marketPrice of 120.6 is rounded by "%.0f" to "121", giving
            // "121 <currency>" or "<currency> 121".
            if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
                itemBinding.tvDiscountedPrice.text =
                    String.format(
                        Locale.US,
                        "%.0f",
                        item?.marketPrice
                    ) + " " + getCurrency(
                        appPreferences,
                        context
                    )
            } else {
                itemBinding.tvDiscountedPrice.text = getCurrency(
                    appPreferences,
                    context
                ) + " " + String.format(
                    Locale.US,
                    "%.0f",
                    item!!.marketPrice
                )
            }

            // Passes the adapter position read at click time, so later inserts or removals are
            // taken into account.
            itemBinding.itemSectionRoot.setOnClickListener {
                val currentPosition = adapterPosition
                // NO_POSITION means the holder is no longer tied to a list entry, for example
                // during removal, so the tap is ignored.
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                homeSectionListener.onSectionItemClicked(
                    item.id,
                    currentPosition,
                    item,
                    sectionLabel
                )
            }

            // The favourite icon is set only for items with an id. Otherwise the button keeps
            // whatever image this recycled holder showed before.
            item.id?.let {
                val image: Int = returnFavouriteImage(
                    it,
                    item.addedToWishList
                )
                itemBinding.btnFav.setImageResource(image)
            }

            itemBinding.btnFav.setOnClickListener {
                // When the user is logged out, the login screen opens with a toast and the
                // wishlist is left unchanged.
                if (userID == null) {
                    context.startActivity(
                        Intent(context, LoginActivity::class.java),
                        null
                    )
                    context.toast(context.getString(R.string.please_login_first))
                } else {
                    val currentPosition = adapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The icon flips at once from the current flag. item.addedToWishList itself is
                    // not changed here, and the listener is given the item to act on.
                    if (item.addedToWishList) {
                        itemBinding.btnFav.setImageResource(R.drawable.ic_heart_unfilled)
                    } else {
                        itemBinding.btnFav.setImageResource(R.drawable.ic_heart_filled)
                    }
                    homeSectionListener.addOrRemoveWishListClicked(
                        item.id,
                        currentPosition,
                        item,
                        homeSectionPosition
                    )
                }
            }

            // Applies the data-binding updates now rather than on the next frame, so the row shows
            // the new item before it is measured and drawn.
            itemBinding.executePendingBindings()
        }


    }
    /**
     * Items with equal ids count as the same row. Contents count as unchanged only when the Item
     * objects compare equal.
     */
    companion object : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(
            oldItem: Item,
            newItem: Item
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Item,
            newItem: Item
        ): Boolean {
            return oldItem == newItem
        }
    }

}
