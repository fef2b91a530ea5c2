/*
 * Shows a shopping cart in a RecyclerView, with product rows and service rows inflated from two
 * different layouts. Each Item's itemType picks the row kind, and the DiffUtil callback decides
 * which rows to rebind when a new list is submitted. Product rows format prices per country and
 * locale, show stock messages, and enable or disable the quantity buttons from the item's limits;
 * service rows show only the price and a remove control. No tap changes the list here: each action
 * is passed to a listener with the item and the holder's current position, and most also pass this
 * adapter.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.MyCartDetailItemNewBinding
import com.dorrelin.android.v2.databinding.MyCartServiceViewBinding
import com.dorrelin.android.v2.listeners.CartItemListener
import com.dorrelin.android.v2.listeners.CartQuantityApiCall
import com.dorrelin.android.v2.listeners.CartServicesListener
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.ui.fragments.CartFragment
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadDrawable
import com.dorrelin.android.v2.utils.loadImage
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

/**
 * The constructor values are fixed for the adapter's lifetime. currentLocale and currentCountry
 * are read on every bind to choose the currency text and where it goes, so a change of either is
 * not seen by an existing adapter.
 */
class CartWithServicesAdapter (
    private val context: Context,
    private val cartItemListener: CartItemListener,
    private val cartServicesListener: CartServicesListener,
    private val appDatabase: AppDatabase,
    private val currentLocale: String?,
    private val currentCountry: String,
    private val cartQuantityApiCall: CartQuantityApiCall
    ) :ListAdapter<Item, RecyclerView.ViewHolder>(Companion) {

    private var currency = ""

    /**
     * During submitList, rows with equal itemId count as the same row, and Item equality (==) then
     * decides whether that row must be rebound.
     */
    companion object : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }


    /**
     * Type 0 gets the product layout and every other value gets the service layout, which matches
     * the 0 and 1 returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.my_cart_detail_item_new,
                    parent,
                    false
                )
            // The generic binding is cast to the class generated for this layout; if the layout
            // and class did not match, the cast would throw when the holder is created.
            binding as MyCartDetailItemNewBinding
            return CartWithServicesViewHolder(binding)
        } else {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.my_cart_service_view,
                    parent,
                    false
                )
            binding as MyCartServiceViewBinding
            return ServicesViewHolder(binding)
        }
    }

    /**
     * Only the holder class decides which bind runs, and each bind reads its own item with
     * getItem(position).
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CartWithServicesViewHolder) {
            holder.bind(position)
        } else if (holder is ServicesViewHolder) {
            holder.bind(position)
        }
    }

    /**
     * Case is ignored, so "product" and "PRODUCT" both give 0, while "SERVICE" gives 1. A null
     * itemType makes equals return false, so that row is treated as a service row.
     */
    override fun getItemViewType(position: Int): Int {

        return if (!(getItem(position)?.itemType.equals("PRODUCT", true))) {
           1
        } else {
            0
        }
    }

    override fun getItemId(position: Int): Long {
        // When itemId is null, the base implementation supplies the id instead.
        return getItem(position)?.itemId?.toLong() ?: super.getItemId(position)
    }

    inner class CartWithServicesViewHolder(val itemBinding: MyCartDetailItemNewBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            val item = getItem(position)

            itemBinding.tvMoveToWishList.text = context.getString(R.string.move_to_wish_list)
            itemBinding.cartItemTitle.text = item.itemName
            itemBinding.tvGrade.text = item.gradeName
            // The count is written only for a positive quantity. For null, zero or a negative
            // value, the text is left as the layout or a previous bind of this reused view set it.
            item.quantity?.let { holderQuantity ->
                if (holderQuantity > 0) {
                    itemBinding.cartQuantityCount.text = holderQuantity.toString()
                }
            }

            when {
                // In Arabic the amount comes first and the currency text after it; every other
                // locale puts the currency text first. For example, marketPrice 12.5 gives "12.50
                // " followed by the aed string in Arabic. Countries other than UAE and KSA fall to
                // the kwt string in both branches. Locale.US keeps the '.' separator and Latin
                // digits whatever the device locale is.
                currentLocale == LocaleAwareCompatActivity.LOCALE_AR -> {

                    if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                        itemBinding.currencyView.setCurrency("${context.getString(R.string.aed)}")
                        itemBinding.currencyView.setPrice( String.format(Locale.US, "%.2f", item.price))
                        itemBinding.cartItemMarketPrice.text = "${String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        )} ${context.getString(R.string.aed)}"
                    } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                        itemBinding.currencyView.setCurrency("${context.getString(R.string.sar)}")
                        itemBinding.currencyView.setPrice( String.format(Locale.US, "%.2f", item.price))

                        itemBinding.cartItemMarketPrice.text = "${String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        )} ${context.getString(R.string.sar)}"
                    } else {
                        itemBinding.currencyView.setCurrency("${context.getString(R.string.kwt)}")
                        itemBinding.currencyView.setPrice( String.format(Locale.US, "%.2f", item.price))

                        itemBinding.cartItemMarketPrice.text = "${String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        )} ${context.getString(R.string.kwt)}"
                    }
                }
                currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE -> {
                    itemBinding.currencyView.setCurrency("${context.getString(R.string.aed)}")
                    itemBinding.currencyView.setPrice( String.format(Locale.US, "%.2f", item.price))

                    itemBinding.cartItemMarketPrice.text = "${context.getString(R.string.aed)} ${String.format(
                        Locale.US,
                        "%.2f",
                        item.marketPrice
                    )}"
                }
                currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA -> {
                    itemBinding.currencyView.setCurrency("${context.getString(R.string.sar)}")
                    itemBinding.currencyView.setPrice( String.format(Locale.US, "%.2f", item.price))

                    itemBinding.cartItemMarketPrice.text = "${context.getString(R.string.sar)} ${String.format(
                        Locale.US,
                        "%.2f",
                        item.marketPrice
                    )}"
                }
                else -> {
                    itemBinding.currencyView.setCurrency("${context.getString(R.string.kwt)}")
                    itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", item.price))
                    itemBinding.cartItemMarketPrice.text = "${context.getString(R.string.kwt)} ${String.format(
                        Locale.US,
                        "%.2f",
                        item.marketPrice
                    )}"
                }
            }

            when {
                // The order of the branches matters. An item with totalQuantity 0 and
                // isQuantityLow true shows its quantityMessage, not the sold-out text, because the
                // first matching branch wins.
                item.isQuantityMessage == true || item.isQuantityLow == true -> {
                    itemBinding.error.visibility = View.VISIBLE
                    itemBinding.error.text = item.quantityMessage
                    itemBinding.tvLimitedStock.hide()
                }
                item.totalQuantity == 0 -> {
                    itemBinding.error.visibility = View.VISIBLE
                    itemBinding.error.text = context.getString(R.string.sold_out)
                    itemBinding.tvLimitedStock.hide()
                    // This writes to state shared through CartFragment. totalQuantity is 0 in this
                    // branch, so the value stored is 0 and the ?: 1 fallback never applies here.
                    CartFragment.quantity = item.totalQuantity ?: 1
                }
                else -> {
                    itemBinding.error.visibility = View.GONE
                }
            }

            itemBinding.itemClear.setOnClickListener {
                // The holder's current adapter position is passed to the listener along with this
                // adapter, so the listener can update the list.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    cartItemListener.onCartItemRemoveClicked(item, adapterPosition, this@CartWithServicesAdapter)
            }
            // Precondition: quantity must be non-null for a product row. The !! throws
            // NullPointerException otherwise, and that stops the whole bind.
            val holderQuantity = item.quantity!!
            // The cap starts as maxBuyableQuantity, or totalQuantity when that is null. It is then
            // lowered to totalQuantity when it exceeds totalQuantity (or exceeds 1 when
            // totalQuantity is null). Example: max 10 with total 4 gives a cap of 4; max 3 with
            // total 6 keeps 3.
            var holderMaxQuantity = item.maxBuyableQuantity ?: item.totalQuantity
            holderMaxQuantity?.let { maxBuyableQuantity ->
                if (maxBuyableQuantity > item.totalQuantity ?: 1) {
                    holderMaxQuantity = item.totalQuantity
                }
            }
            // Handles enabling and disabling of the cart plus button
            item.totalQuantity?.let {
                // The plus button is updated when totalQuantity is zero or positive. For null,
                // its enabled state and tint are left as the reused view had them.
                if (it >= 0) {
                    // A null cap counts as 1. Example: with quantity 4 and cap 4, plus is disabled
                    // and tinted with the divider color; with quantity 3 it is enabled and tinted
                    // with the primary color.
                    if (holderQuantity >= (holderMaxQuantity ?: 1)) {

                        itemBinding.cartQuantityAdd.isEnabled = false
                        itemBinding.cartQuantityAdd.setColorFilter(
                            ContextCompat.getColor(context, R.color.divider),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        itemBinding.cartQuantityAdd.setEnabled(true)
                        itemBinding.cartQuantityAdd.setColorFilter(
                            ContextCompat.getColor(
                                context, R.color.new_primaryColor

                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }


            // The tap is forwarded only while the button is enabled and the holder still has a
            // valid position. Passing this adapter lets the listener update the list after the
            // quantity changes.
            itemBinding.cartQuantityAdd.setOnClickListener() {
                if (itemBinding.cartQuantityAdd.isEnabled && adapterPosition != RecyclerView.NO_POSITION)
                    cartItemListener.onQuantityIncreased(item, adapterPosition, this@CartWithServicesAdapter)
            }

            // The minimum defaults to 1 when minBuyableQuantity is null, so quantity 1 with no
            // minimum disables minus. Below that point the item can only leave the cart through
            // itemClear.
            if ((holderQuantity) <= (item.minBuyableQuantity ?: 1)) {

                itemBinding.cartQuantityRemove.isEnabled = false
                itemBinding.cartQuantityRemove.setColorFilter(
                    ContextCompat.getColor(context, R.color.divider),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                itemBinding.cartQuantityRemove.isEnabled = true

                itemBinding.cartQuantityRemove.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.new_primaryColor
                    ), PorterDuff.Mode.SRC_IN
                )

            }


            // This mirrors the plus handler: the tap is checked against the enabled state and
            // position, then passed to onQuantityDecreased with this adapter.
            itemBinding.cartQuantityRemove.setOnClickListener() {
                if (itemBinding.cartQuantityRemove.isEnabled && adapterPosition != RecyclerView.NO_POSITION)
                    cartItemListener.onQuantityDecreased(item, adapterPosition, this@CartWithServicesAdapter)
            }


            // A tap on this section reports only the position and the item; unlike the quantity
            // and remove actions, the adapter is not passed.
            itemBinding.secondLayout.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    cartItemListener.onSectionItemClicked(adapterPosition, item)
            }
             // Setting even an empty listener makes quantityLay clickable, so taps on it are taken
             // by that view and trigger nothing.
             itemBinding.quantityLay.setOnClickListener {
            }
            itemBinding.cartItemImage.loadImage(item.itemImage)
            // The heart icon is reset to the unfilled drawable on every bind, whatever the item
            // holds.
            itemBinding.ivHeart.loadDrawable(R.drawable.ic_heart_unfilled)
            itemBinding.imgFavourite.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    // The wish action passes item.id, which is a different field from the itemId
                    // used for diffing and stable ids.
                    cartItemListener.onWishButtonClicked(item.id, adapterPosition, item)

            }


        }

    }

    /**
     * A service row gives the item to the binding's variable so the layout's own expressions fill
     * their views. The price and market price are then set in code using the same country and
     * locale rules as product rows.
     */
    inner class ServicesViewHolder(val itemBinding: MyCartServiceViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            val item = getItem(position)
            itemBinding.item = item
            when {
                currentLocale == LocaleAwareCompatActivity.LOCALE_AR -> {
                    if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                        itemBinding.currencyView.setCurrency("${context.getString(R.string.aed)}")

                        itemBinding.currencyView.setPrice( String.format(Locale.US, "%.2f", item.price))
                        itemBinding.cartItemMarketPrice.text = "${String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        )} ${context.getString(R.string.aed)}"
                    } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                        itemBinding.currencyView.setCurrency("${context.getString(R.string.sar)}")
                        itemBinding.currencyView.setPrice( String.format(Locale.US, "%.2f", item.price))
                        itemBinding.cartItemMarketPrice.text = "${String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        )} ${context.getString(R.string.sar)}"
                    } else {
                        itemBinding.currencyView.setCurrency("${context.getString(R.string.kwt)}")
                        itemBinding.currencyView.setPrice( String.format(Locale.US, "%.2f", item.price))
                        itemBinding.cartItemMarketPrice.text = "${String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        )} ${context.getString(R.string.kwt)}"
                    }
                }
                currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE -> {
                    itemBinding.currencyView.setCurrency("${context.getString(R.string.aed)}")
                    itemBinding.currencyView.setPrice( String.format(Locale.US, "%.2f", item.price))

                    itemBinding.cartItemMarketPrice.text = "${context.getString(R.string.aed)} ${String.format(
                        Locale.US,
                        "%.2f",
                        item.marketPrice
                    )}"
                }
                currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA -> {
                    itemBinding.currencyView.setCurrency("${context.getString(R.string.sar)}")
                    itemBinding.currencyView.setPrice( String.format(Locale.US, "%.2f", item.price))

                    itemBinding.cartItemMarketPrice.text = "${context.getString(R.string.sar)} ${String.format(
                        Locale.US,
                        "%.2f",
                        item.marketPrice
                    )}"
                }
                else -> {
                    itemBinding.currencyView.setCurrency("${context.getString(R.string.kwt)}")
                    itemBinding.currencyView.setPrice( String.format(Locale.US, "%.2f", item.price))
                    itemBinding.cartItemMarketPrice.text = "${context.getString(R.string.kwt)} ${String.format(
                        Locale.US,
                        "%.2f",
                        item.marketPrice
                    )}"
                }
            }

            // Removing a service goes to cartServicesListener, not cartItemListener, so services
            // and products are removed through separate callbacks.
            itemBinding.itemClear.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    cartServicesListener.onCartServiceItemRemoveClicked(item, adapterPosition, this@CartWithServicesAdapter)
            }


        }

    }

    /**
     * A null argument leaves the stored currency unchanged; any other value replaces it.
     */
    fun updateCurrency(currency: String?) {
        currency?.let {
            this.currency = it
        }
    }

}
