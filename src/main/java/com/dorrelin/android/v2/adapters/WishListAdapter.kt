/*
 * Shows a paged wish list, binding each WishListResult to an inflated data-binding row and then
 * adjusting that row by hand. A computed purchasable flag, stockQty, drives several things: the
 * stock message and its colours, whether a price-drop or back-in-stock badge appears, and whether
 * move-to-cart actions reach the listener. The currency label and the order of amount and currency
 * depend on the locale and country strings given to the constructor. Clicks, removals,
 * move-to-cart and menu choices go to WishListListener, together with the holder's current adapter
 * position. The companion DiffUtil callback tells the paging library which rows changed.
 */
package com.dorrelin.android.v2.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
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

/**
 * The context resolves strings, colours and menu actions. The currentLocale and currentCountry
 * values are compared only against the LocaleAwareCompatActivity constants, and any unmatched
 * country falls back to the kwt currency string.
 */
class WishListAdapter(
    private val context: Context, private val wishListListener: WishListListener,
    private val currentLocale: String, private val currentCountry: String
) : PagingDataAdapter<WishListResult, WishListAdapter.ViewHolder>(
    Companion
) {

    /**
     * Rows are matched by id. A row with the same id whose item is not equal by == is rebound in
     * place rather than replaced.
     */
    companion object : DiffUtil.ItemCallback<WishListResult>() {
        override fun areItemsTheSame(
            oldItem: WishListResult,
            newItem: WishListResult
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: WishListResult,
            newItem: WishListResult
        ): Boolean =
            oldItem == newItem
    }

    inner class ViewHolder(val itemBinding: WishListListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Passing false for attachToParent leaves attaching the view to RecyclerView, which adds
         * the view itself.
         */
        val binding = DataBindingUtil.inflate<WishListListItemBinding>(inflater, R.layout.wish_list_list_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // PagingDataAdapter.getItem returns null for placeholders, so every access below goes
        // through data?.
        val data = getItem(position)
        val binding = holder.itemBinding
        holder.itemBinding.wishList = data
        // Applies the bound item to the views now instead of on the next frame, so the row is
        // current before the manual changes below.
        holder.itemBinding.executePendingBindings()

        // In Arabic the struck-through market price reads amount then currency, for example "30.00
        // " followed by the aed string. Locale.US always gives a dot decimal and Western digits. A
        // null price formats as the text "null".
        if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
            if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                holder.itemBinding.currencyView.currency = context.getString(R.string.aed)
                holder.itemBinding.currencyView.price =
                    String.format(Locale.US, "%.2f", data?.price)
                holder.itemBinding.cartDisCurrencya.text =
                    "${String.format(Locale.US,"%.2f", data?.marketPrice)} ${
                        context.getString(
                            R.string.aed
                        )
                    }"
            } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                holder.itemBinding.currencyView.currency = context.getString(R.string.sar)
                holder.itemBinding.currencyView.price =
                    String.format(Locale.US, "%.2f", data?.price)
                holder.itemBinding.cartDisCurrencya.text =
                    "${String.format(Locale.US,"%.2f", data?.marketPrice)} ${
                        context.getString(
                            R.string.sar
                        )
                    }"
            } else {
                holder.itemBinding.currencyView.currency = context.getString(R.string.kwt)
                holder.itemBinding.currencyView.price =
                    String.format(Locale.US, "%.2f", data?.price)
                holder.itemBinding.cartDisCurrencya.text =
                    "${String.format(Locale.US,"%.2f", data?.marketPrice)} ${
                        context.getString(
                            R.string.kwt
                        )
                    }"
            }
        } else {
            // Other locales put the currency first, for example the sar string followed by "
            // 30.00". The main price is split into separate currency and price fields on
            // currencyView.
            if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                holder.itemBinding.currencyView.currency = context.getString(R.string.aed)
                holder.itemBinding.currencyView.price =
                    String.format(Locale.US, "%.2f", data?.price)
                holder.itemBinding.cartDisCurrencya.text =
                    "${context.getString(R.string.aed)} ${
                        String.format(
                            Locale.US,
                            "%.2f",
                            data?.marketPrice
                        )
                    }"
            } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                holder.itemBinding.currencyView.currency = context.getString(R.string.sar)
                holder.itemBinding.currencyView.price =
                    String.format(Locale.US, "%.2f", data?.price)
                holder.itemBinding.cartDisCurrencya.text =
                    "${context.getString(R.string.sar)} ${
                        String.format(
                            Locale.US,
                            "%.2f",
                            data?.marketPrice
                        )
                    }"
            } else {
                holder.itemBinding.currencyView.currency = context.getString(R.string.kwt)
                holder.itemBinding.currencyView.price =
                    String.format(Locale.US, "%.2f", data?.price)
                holder.itemBinding.cartDisCurrencya.text =
                    "${context.getString(R.string.kwt)} ${
                        String.format(
                            Locale.US,
                            "%.2f",
                            data?.marketPrice
                        )
                    }"
            }
        }

        holder.itemBinding.rootView.setOnClickListener {
            data?.let {
                // The listener receives the holder's position looked up at click time.
                wishListListener.onWishListItemClicked(holder.adapterPosition, data)
            }
        }
        // Purchasable unless a known quantity is below the minimum buyable quantity or not positive
        var stockQty = true
        // Quantity 3 with minBuyableQty 5 gives false. Quantity 3 with minBuyableQty null compares
        // against 0 and gives true. Quantity 0 gives false. A null quantity leaves the value true.
        data?.quantity?.let { quantity ->
            stockQty = quantity.toInt() >= (data.minBuyableQty ?: 0) && quantity.toInt() > 0
        }

        // showLoading is set on the item itself by the move-to-cart click, so a rebind of the same
        // object keeps the loader visible.
        if (data?.showLoading == true) {
            binding.loadingCartGif.show()
        } else {
            binding.loadingCartGif.hide()
        }
        // This is the low-stock case: quantity from 1 to 5 and purchasable. Quantity 6 or more
        // with stockQty true matches neither branch. A server quantityMessage takes precedence
        // over the formatted limited_stock_available text.
        if ((data?.quantity ?: 0) <= 5 && (data?.quantity ?: 0)
                .toInt() > 0 && stockQty
        ) {
            val stockMsg = data?.quantityMessage ?: String.format(
                this.context.getString(R.string.limited_stock_available),
                data?.quantity
            )

            handleColorsAndText(
                stockMsg, View.VISIBLE, R.color.colorAccent,
                R.drawable.background_green_square, R.color.colorAccent, holder
            )

        } else if (!stockQty) {
            // The item is not purchasable, so the row shows the not-available text in the disabled
            // colour. The status badge is hidden here because handlePriceDropUI does nothing when
            // stockQty is false.
            val stockMsg = this.context.getString(R.string.item_not_available)
            handleColorsAndText(
                stockMsg, View.VISIBLE, R.color.disabled_color,
                R.drawable.background_square, R.color.disabled_color, holder
            )
            binding.priceDropStatusLay.hide()
        }

        handlePriceDropUI(data, binding, stockQty)

        // The loader is shown and showLoading is set before the listener is told. Taps on an
        // unpurchasable item are ignored.
        holder.itemBinding.moveToCartLay.setOnClickListener {
            if (stockQty) {
                binding.loadingCartGif.show()
                data?.showLoading = true
                data?.let {
                    wishListListener.onWishListItemMoveToCartClicked(holder.adapterPosition, data)
                }
            }

        }

        // Holders are reused, so every bind resets the row to rootView visible and dummyView
        // hidden. Clearing swaps them at once, before the listener handles the removal.
        val dummyView = binding.dummyView
        dummyView.hide()
        val rootView = binding.rootView
        rootView.show()
        holder.itemBinding.itemClear.setOnClickListener {
            dummyView.show()
            rootView.hide()
            data?.let {
                wishListListener.onWishListItemRemoved(holder.adapterPosition, data)
            }
        }

        // The list is rebuilt on every bind from the current stockQty. Only entries with actionId
        // 1 or 2 are kept, and those are the only two cases handled below.
        val wishListItemMoreActionsList =
            context.wishlistItemsActionsList(stockQty).filter { it?.actionId == 1 || it?.actionId == 2 }
                .toMutableList()

        holder.itemBinding.imgOrderStatusMenu.setOnClickListener {
            context.openDropDown(
                holder.itemBinding.imgOrderStatusMenu,
                wishListItemMoreActionsList,
                currentLocale
            ) { model ->
                when (model?.actionId) {
                    // Action 1 calls the same listener as moveToCartLay. Unlike that button, it
                    // does not show the loader or set showLoading.
                    1 -> {
                        if (stockQty)
                            data?.let {
                                wishListListener.onWishListItemMoveToCartClicked(holder.adapterPosition, data)
                            }
                    }
                    // Action 2 removes the item without the dummyView swap that itemClear
                    // performs.
                    2 -> {
                        data?.let {
                            wishListListener.onWishListItemRemoved(holder.adapterPosition, data)
                        }
                    }
                }
            }
        }

        // The fade runs on every bind, including rebinds after a content change.
        setFadeAnimation(holder.itemView, position)
    }

    /**
     * The colour and drawable arguments are resource ids. The colours are resolved to colour ints
     * through ContextCompat before they are applied to the text and the cart icon tint.
     */
    private fun handleColorsAndText(
        stockMsg: String, stockVisibility: Int, tvMoveToWishListColor: Int,
        moveToCartLayBg: Int, ivCartTint: Int, holder: ViewHolder
    ) {
        holder.itemBinding.tvLimitedStock.text = stockMsg
        holder.itemBinding.tvLimitedStock.visibility = stockVisibility
        holder.itemBinding.tvMoveToWishList.setTextColor(
            ContextCompat.getColor(
                this.context,
                tvMoveToWishListColor
            )
        )
        holder.itemBinding.moveToCartLay.setBackgroundResource(moveToCartLayBg)
        holder.itemBinding.ivCart.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, ivCartTint))
    }

    private fun handlePriceDropUI(
        data: WishListResult?,
        binding: WishListListItemBinding,
        stockQty: Boolean
    ) {
        // A price drop takes priority over back in stock. Each one counts when it exists and its
        // title is null or non-empty, so an empty title falls through to the next choice. When
        // neither counts, the badge is hidden.
        if (stockQty)
            if (data?.priceDrop != null &&
                (data.priceDrop!!.title == null || data.priceDrop!!.title!!.isNotEmpty())
            ) {
                handleStatus(
                    data.priceDrop!!.backgroundColor,
                    data.priceDrop!!.textColor,
                    binding, data.priceDrop!!.title, data.priceDrop!!.iconImage
                )
            } else if (data?.backInStock != null &&
                (data.backInStock!!.title == null || data.backInStock!!.title!!.isNotEmpty())
            ) {
                handleStatus(
                    data.backInStock!!.backgroundColor,
                    data.backInStock!!.textColor,
                    binding, data.backInStock!!.title, data.backInStock!!.iconImage
                )
            } else {
                binding.priceDropStatusLay.hide()
            }
    }

    private fun setFadeAnimation(view: View, position: Int) {
        // Fades the row from fully transparent to opaque over 500 ms.
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        view.startAnimation(anim)
    }

    @SuppressLint("SetTextI18n")
    private fun handleStatus(
        backgroundColor: String?, textColor: String?, binding: WishListListItemBinding,
        title: String?, iconImage: String?
    ) {
        binding.tvPriceDropStatus.text = title
        binding.ivPriceDrop.loadPriceStatusImage(iconImage)
        // The layout's background must be a GradientDrawable, or the cast throws. Its fill colour
        // is changed directly.
        val bgShape = binding.priceDropStatusLay.background as GradientDrawable
        // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a colour name. A null or
        // unparseable backgroundColor or textColor throws.
        bgShape.setColor(Color.parseColor(backgroundColor))
        binding.tvPriceDropStatus.setTextColor(Color.parseColor(textColor))
    }
}
