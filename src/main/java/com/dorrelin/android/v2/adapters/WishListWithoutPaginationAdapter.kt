/*
 * Binds wish-list entries to RecyclerView rows through a ListAdapter whose DiffUtil callback
 * matches entries by id and compares them by equality. For each row, bind sets the data-binding
 * variable and writes the price text for the current locale and country. It then works out an
 * in-stock flag from quantity and minimum buyable quantity, and that flag chooses the stock label,
 * the cart-button colours, the price-drop or back-in-stock badge, and whether move-to-cart actions
 * fire. User actions go to the WishListListener with the row's position at click time. Rows are
 * recycled, so each bind resets visibility, listeners and colours that an earlier item or click
 * may have changed.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.WishListListItemBinding
import com.dorrelin.android.v2.listeners.WishListListener
import com.dorrelin.android.v2.models.wishlistmodel.WishListResult
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadPriceStatusImage
import com.dorrelin.android.v2.utils.openDropDown
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.extensions.wishlistItemsActionsList
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

class WishListWithoutPaginationAdapter(
    private val context: Context,
    private val wishListListener: WishListListener,
    private val currentLocale: String,
    private val currentCountry: String

) : ListAdapter<WishListResult, WishListWithoutPaginationAdapter.ViewHolder>(Companion) {

    var wishList = ArrayList<WishListResult>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The generic binding is cast to the generated class for wish_list_list_item, so this
        // adapter relies on that layout being a data-binding layout.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.wish_list_list_item,
            parent,
            false
        )
        return ViewHolder(binding as WishListListItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A null entry leaves the recycled row showing whatever it was last bound to.
        item?.let {
            holder.bind(it, position)
        }
    }

    inner class ViewHolder(val binding: WishListListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WishListResult, position: Int) {
            // executePendingBindings applies the layout's binding expressions now rather than at
            // the next frame, before the manual view updates below.
            binding.wishList = item
            binding.executePendingBindings()

            // With the Arabic locale the amount comes before the currency, and otherwise the
            // currency comes first. UAE uses aed, KSA uses sar, and any other country falls back
            // to kwt. Locale.US with "%.2f" keeps a dot separator and two decimals, so a
            // marketPrice of 12.5 becomes "12.50".
            if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
                if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {

                    binding.currencyView.setCurrency(context.getString(R.string.aed))
                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", item.price))
                    binding.cartDisCurrencya.text =
                        String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        ) + " " + context.getString(R.string.aed)
                }
                else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                    binding.currencyView.setCurrency(context.getString(R.string.sar))
                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", item.price))
                    binding.cartDisCurrencya.text =
                        String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        ) + " " + context.getString(R.string.sar)
                }
                else {
                    binding.currencyView.setCurrency(context.getString(R.string.kwt))
                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", item.price))
                    binding.cartDisCurrencya.text =
                        String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        ) + " " + context.getString(R.string.kwt)
                }
            }
            else {
                if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {

                    binding.currencyView.setCurrency(context.getString(R.string.aed))
                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", item.price))
                    binding.cartDisCurrencya.text =
                        context.getString(R.string.aed) + " " + String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        )
                }
                else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                    binding.currencyView.setCurrency(context.getString(R.string.sar))
                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", item.price))
                    binding.cartDisCurrencya.text =
                        context.getString(R.string.sar) + " " + String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        )
                }
                else {
                    binding.currencyView.setCurrency(context.getString(R.string.kwt))
                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", item.price))
                    binding.cartDisCurrencya.text =
                        context.getString(R.string.kwt) + " " + String.format(
                            Locale.US,
                            "%.2f",
                            item.marketPrice
                        )
                }
            }

            // adapterPosition is read when the click happens, not taken from the bound position,
            // so it stays correct after rows above are inserted or removed.
            binding.rootView.setOnClickListener {
                wishListListener.onWishListItemClicked(adapterPosition, item)
            }

            // The flag stays true when quantity is null. With a quantity of 1 and a minBuyableQty
            // of 2 it becomes false, and a quantity of 0 is always false. A missing minimum counts
            // as 0.
            var stockQty = true
            item.quantity?.let {
                stockQty =
                    (it.toInt() >= (item.minBuyableQty?.toInt() ?: 0)) && it.toInt() > 0
            }
            // showLoading is kept on the item, so a row that is rebound while a move-to-cart call
            // is pending still shows the spinner.
            if (item.showLoading == true) {
                binding.loadingCartGif.show()
            }
            else {
                binding.loadingCartGif.hide()
            }
            // The branches work like this. A quantity of 3 that is in stock shows the visible
            // green limited-stock label. A quantity of 10 takes the last branch, which hides the
            // label. An out-of-stock item gets the grey "not available" styling. Each branch sets
            // all the styled views, so a recycled row never keeps colours from its previous item.
            if ((item.quantity != null && item.quantity <= 5 && item.quantity > 0) && stockQty) {
                handleColorsAndText(
                    item.quantityMessage ?: String.format(context.getString(R.string.limited_stock_available), item.quantity),
                    View.VISIBLE,
                    R.color.colorAccent,
                    R.drawable.background_green_square,
                    R.color.colorAccent,
                    binding
                )
            } else if (!stockQty) {
                handleColorsAndText(
                    context.getString(R.string.item_not_available),
                    View.VISIBLE,
                    R.color.disabled_color,
                    R.drawable.background_square,
                    R.color.disabled_color,
                    binding
                )
                // This is needed because handlePriceDropUI does nothing when stock is false, so a
                // badge left from a previous item would otherwise stay visible.
                binding.priceDropStatusLay.hide()
            } else {
                handleColorsAndText(
                    item.quantityMessage ?: String.format(context.getString(R.string.limited_stock_available), item.quantity),
                    View.GONE,
                    R.color.colorAccent,
                    R.drawable.background_green_square,
                    R.color.colorAccent,
                    binding
                )
            }

            handlePriceDropUI(item,binding,stockQty, position)





            // The click is ignored when out of stock. Otherwise the spinner is shown at once and
            // the flag is marked on the item before the listener is told.
            binding.moveToCartLay.setOnClickListener {
                if (stockQty) {
                    binding.loadingCartGif.show()
                    item.showLoading = true
                    wishListListener.onWishListItemMoveToCartClicked(adapterPosition, item)
                }
            }
            // These lines undo the hide and show done by a previous item-clear click on this
            // recycled view.
            binding.dummyView.hide()
            binding.rootView.show()
            // The row content is hidden and the placeholder shown at once, before the listener
            // handles the removal.
            binding.itemClear.setOnClickListener {
                binding.dummyView.show()
                binding.rootView.hide()
                wishListListener.onWishListItemRemoved(adapterPosition, item)
            }

            // item actions menu: move to cart and remove only
            val itemsList = context.wishlistItemsActionsList(stockQty).filter {
                (it?.actionId == 1 || it?.actionId == 2)
            }.toMutableList()
            // In the menu, action 1 moves the item to cart only when it is in stock, and unlike
            // the cart button it does not show the spinner. Action 2 removes the item.
            binding.imgOrderStatusMenu.setOnClickListener {
                context.openDropDown(
                binding.imgOrderStatusMenu,
                    itemsList,
                    currentLocale
                ) {
                    when (it?.actionId) {
                        1 -> {
                            if (stockQty)
                                wishListListener.onWishListItemMoveToCartClicked(adapterPosition, item)
                        }
                        2 -> {
                            wishListListener.onWishListItemRemoved(adapterPosition, item)
                        }
                    }
                }
            }

            // Start fade in animation
            setFadeAnimation(binding.rootView, position)
        }

    }

    /**
     * The first two arguments control the stock label. The other three are resource ids for the
     * cart button's text colour, background drawable and icon tint.
     */
    private fun handleColorsAndText(
        statusMsg: String,
        statusVisibility: Int,
        statusTextColor: Int,
        statusBackground: Int,
        statusShadeColor: Int,
        binding: WishListListItemBinding,
    ) {
        binding.tvLimitedStock.text = statusMsg
        binding.tvLimitedStock.visibility = statusVisibility
        binding.tvMoveToWishList.setTextColor(
            ContextCompat.getColor(
                context,
                statusTextColor
            )
        )
        binding.moveToCartLay.setBackgroundResource(statusBackground)
        binding.ivCart.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                statusShadeColor
            )
        )
    }

    /**
     * Only in-stock rows are handled. priceDrop takes precedence over backInStock. A status object
     * is shown when its title is null or non-empty, so an empty title falls through to the next
     * check. When neither qualifies, the badge is hidden.
     */
    private fun handlePriceDropUI(
        wishListResult: WishListResult,
        binding: WishListListItemBinding,
        stockQty: Boolean,
        position: Int
    ) {
        if (stockQty) {
            Log.d("ItemPriceBackTo", "$position --- ${wishListResult?.priceDrop?.title}")
            if (wishListResult?.priceDrop != null && (wishListResult.priceDrop?.title == null || wishListResult.priceDrop?.title?.isNotEmpty() == true)) {
                Log.d(
                    "ItemPriceBackToInside",
                    "$position --- ${wishListResult.priceDrop?.title}"
                )
                binding.priceDropStatusLay.show()
                handleStatus(
                    wishListResult.priceDrop?.backgroundColor,
                    wishListResult.priceDrop?.textColor,
                    binding,
                    wishListResult.priceDrop?.title,
                    wishListResult.priceDrop?.iconImage
                )
            } else if (wishListResult?.backInStock != null && (wishListResult?.backInStock?.title == null || wishListResult?.backInStock?.title?.isNotEmpty() == true)) {
                binding.priceDropStatusLay.show()
                handleStatus(
                    wishListResult.backInStock?.backgroundColor,
                    wishListResult.backInStock?.textColor,
                    binding,
                    wishListResult.backInStock?.title,
                    wishListResult.backInStock?.iconImage
                )
            } else {
                binding.priceDropStatusLay.hide()
            }
        }
    }

    /**
     * Each bind replays a 500 ms fade from fully transparent to opaque on the row.
     */
    private fun setFadeAnimation(view: View, position: Int) {
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 500
        view.startAnimation(alphaAnimation)
    }

    /**
     * The badge background must be a GradientDrawable for the cast to succeed. The colour strings
     * go through Color.parseColor, which takes forms such as "#RRGGBB" or "#AARRGGBB".
     */
    private fun handleStatus(
        backgroundColor: String?,
        textColor: String?,
        binding: WishListListItemBinding,
        title: String?,
        iconImage: String?
    ) {
        binding.tvPriceDropStatus.text = title
        binding.ivPriceDrop.loadPriceStatusImage(iconImage)
        val drawable = binding.priceDropStatusLay.background as GradientDrawable
        drawable.setColor(Color.parseColor(backgroundColor))
        binding.tvPriceDropStatus.setTextColor(Color.parseColor(textColor))
    }
    /**
     * The item's id is used when present, and otherwise the value falls back to the base adapter's
     * default.
     */
    override fun getItemId(position: Int): Long {
        return getCurrentList()[position].id?.toLong() ?: super.getItemId(position)
    }

    /**
     * DiffUtil treats entries with the same id as the same row. The row is rebound only when the
     * old and new entries are not equal.
     */
    companion object : DiffUtil.ItemCallback<WishListResult>() {
        override fun areItemsTheSame(oldItem: WishListResult, newItem: WishListResult): Boolean {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: WishListResult, newItem: WishListResult): Boolean {
            return oldItem == newItem
        }
    }

    fun updateData(wishList: List<WishListResult>) {
    }
}
