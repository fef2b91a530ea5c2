/*
 * Displays a paged list of Item rows in a RecyclerView, in either a grid or a list layout. One
 * view type applies to all rows; setViewType changes it and redraws everything. onCreateViewHolder
 * inflates the data-binding layout for the current type, and onBindViewHolder hands off to that
 * holder's bind and then fades the row in. Each bind formats prices for the locale and country,
 * tints the grade badge, reads wishlist state from the database and cart state from the listener,
 * and routes taps back to the listener. The companion object diffs pages by id and then by
 * equality.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.LoadStateViewBinding
import com.dorrelin.android.v2.databinding.ViewAllGridItemBinding
import com.dorrelin.android.v2.databinding.ViewAllListItemBinding
import com.dorrelin.android.v2.listeners.ViewAllScreenListener
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

/**
 * The locale and country are fixed when the adapter is built, so rows pick up a new language or
 * country only through a new adapter. Companion is passed as the DiffUtil callback that
 * PagingDataAdapter uses to diff submitted pages.
 */
class ViewAllAdapter(
    private val context: Context,
    private val listener: ViewAllScreenListener,
    val appDatabase: AppDatabase,
    private val currentLocale: String,
    private val currentCountry: String
) :
    PagingDataAdapter<Item, RecyclerView.ViewHolder>(Companion) {
    private var lastPosition = -1
    /**
     * Starts in grid mode, and getItemViewType returns this value for every position.
     */
    private var mType: Int = VIEW_TYPE_GRID_ITEM
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two constants also gets the grid layout. For example,
        // setViewType(5) still creates ViewHolderGrid rows.
        return when (viewType) {
            VIEW_TYPE_LIST_ITEM -> {
                // The parent is passed so the root gets the right layout params, and
                // attachToParent is false because RecyclerView attaches the view itself.
                val binding =
                    DataBindingUtil.inflate<ViewAllListItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_all_list_item,
                        parent,
                        false
                    )
                ViewHolder(binding)
            }
            VIEW_TYPE_GRID_ITEM -> {
                val binding =
                    DataBindingUtil.inflate<ViewAllGridItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_all_grid_item,
                        parent,
                        false
                    )
                ViewHolderGrid(binding)
            }
            else -> {
                val binding =
                    DataBindingUtil.inflate<ViewAllGridItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_all_grid_item,
                        parent,
                        false
                    )
                ViewHolderGrid(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the same value used in onCreateViewHolder, so each cast matches the holder
        // created for that type.
        when (getItemViewType(position)) {
            VIEW_TYPE_GRID_ITEM -> {
                (holder as ViewHolderGrid).bind(position)
            }
            VIEW_TYPE_LIST_ITEM -> {
                (holder as ViewHolder).bind(position)
            }
        }

        val itemView =holder.itemView
        // Runs on every bind, so rows fade in again when they are recycled while scrolling and
        // after a layout switch.
        setFadeAnimation(itemView, position)

    }

    /**
     * Animates alpha from fully transparent to opaque over 500 ms, starting immediately on the
     * given view.
     */
    private fun setFadeAnimation(view: View, position: Int) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        view.startAnimation(anim)
    }

    /**
     * Because every position's view type changes together, notifyDataSetChanged makes RecyclerView
     * drop the current rows and build new holders of the new type. For example,
     * setViewType(VIEW_TYPE_LIST_ITEM) turns grid cells into list rows.
     */
    fun setViewType(type: Int) {
        mType = type
        notifyDataSetChanged()
    }

    inner class ViewHolderFooter(private val itemBinding: LoadStateViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * List-mode row bound to ViewAllListItemBinding.
     */
    inner class ViewHolder(private val itemBinding: ViewAllListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            // PagingDataAdapter.getItem returns null for a placeholder and also tells paging which
            // position was accessed, which can trigger loading the next page.
            val item = getItem(position)
            itemBinding.item = item

            // Runs the layout's binding expressions now, so the manual view updates below are
            // applied after them in this same pass.
            itemBinding.executePendingBindings()
            // Arabic puts the currency after the amount, and other locales put it before. UAE
            // selects aed, KSA selects sar, and any other country falls back to kwt. Locale.US
            // keeps Western digits and a dot separator. For example, a price of 12.5 shows as
            // "12.50", and a marketPrice of 19.6 rounds to "20".
            if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
                if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text = String.format(Locale.US,"%.0f",item?.marketPrice) +" "+context.getString(R.string.aed)
                } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text = String.format(Locale.US,"%.0f",item?.marketPrice) +" "+context.getString(R.string.sar)
                } else  {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text = String.format(Locale.US,"%.0f",item?.marketPrice) +" "+ context.getString(R.string.kwt)
                }
            } else {
                if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text =
                        context.getString(R.string.aed) + " " + String.format(Locale.US,"%.0f",item?.marketPrice)
                } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text =
                        context.getString(R.string.sar) + " " + String.format(Locale.US,"%.0f",item?.marketPrice)
                } else  {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text =
                        context.getString(R.string.kwt) + " " + String.format(Locale.US,"%.0f",item?.marketPrice)
                }
            }

            // The grade badge background must be a GradientDrawable so it can be recoloured per
            // row. gradeColor must be a string Color.parseColor accepts, such as "#4CAF50", or the
            // call throws.
            val background: Drawable = itemBinding.tvGrade.background
            (background as GradientDrawable).setColor(Color.parseColor(item?.gradeColor))
            // The !! makes a null item (a placeholder) throw here. After this line the compiler
            // treats item as non-null, which is why the lambdas below use item.id directly.
            // Wishlist membership is read from the database on each bind and shown as a red or
            // grey icon.
            if (appDatabase.wishListDao().exists(item?.id!!)) {
                itemBinding.imgFavourite.setImageResource(R.drawable.ic_favourite_red_rounded)
            } else {
                itemBinding.imgFavourite.setImageResource(R.drawable.ic_favourite_grey_rounded)
            }

            itemBinding.imgFavourite.setOnClickListener {
                // The position passed here is the row's current adapter position at click time.
                listener.onWishButtonClicked(item.id, bindingAdapterPosition, item)
            }

            itemBinding.viewAllItemRoot.setOnClickListener {
                if (item != null) {
                    // Unlike the wishlist tap, this passes the position captured at bind time, not
                    // the row's position at click time.
                    listener.onItemClicked(item.id, position, item)
                }
            }

            // Cart state comes from the listener. It is also written onto the Item instance held
            // by the paged list, so later reads of addedToCart on that object match the icon.
            if (listener.doesItemExistInCart(item?.id!!)) {
                itemBinding.addtoCartImg.setImageResource(R.drawable.ic_cart_rounded)
                item.addedToCart = true
            } else {
                itemBinding.addtoCartImg.setImageResource(R.drawable.ic_cart_rounded_grey)
                item.addedToCart = false
            }

            itemBinding.addtoCartImg.setOnClickListener {
                // Passes the bind-time position together with the item whose cart flag was just
                // set.
                listener.onCartClicked(item.id, position, item)
            }
        }
    }

    /**
     * Grid-mode cell. It mirrors the list row's formatting and listener calls but uses the grid
     * binding and its imgFav view.
     */
    inner class ViewHolderGrid(private val itemBinding: ViewAllGridItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            val item = getItem(position)
            itemBinding.item = item
            itemBinding.executePendingBindings()
            // Same currency placement as the list row: after the amount for Arabic, before it
            // otherwise. The country picks aed, sar or the kwt fallback.
            if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
                if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text = String.format(Locale.US,"%.0f",item?.marketPrice) +" "+ context.getString(R.string.aed)
                } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text = String.format(Locale.US,"%.0f",item?.marketPrice) +" "+context.getString(R.string.sar)
                } else {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text = String.format(Locale.US,"%.0f",item?.marketPrice) +" "+ context.getString(R.string.kwt)
                }
            } else {
                if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text =
                        context.getString(R.string.aed) + " " + String.format(Locale.US,"%.0f",item?.marketPrice)
                } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text =
                        context.getString(R.string.sar) + " " + String.format(Locale.US,"%.0f",item?.marketPrice)
                } else {
                    itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                    itemBinding.currencyView.price = String.format(Locale.US,"%.2f",item?.price)
                    itemBinding.tvDiscountedPrice.text =
                        context.getString(R.string.kwt) + " " + String.format(Locale.US,"%.0f",item?.marketPrice)
                }
            }
            // Recolours the grade badge's GradientDrawable from gradeColor, as in the list row.
            val background: Drawable = itemBinding.tvGrade.background
            (background as GradientDrawable).setColor(Color.parseColor(item?.gradeColor))

            // A placeholder item throws here. Otherwise the wishlist database sets the heart icon
            // colour.
            if (appDatabase.wishListDao().exists(item?.id!!)) {
                itemBinding.imgFav.setImageResource(R.drawable.ic_favourite_red_rounded)
            } else {
                itemBinding.imgFav.setImageResource(R.drawable.ic_favourite_grey_rounded)
            }

            itemBinding.viewAllItemRoot.setOnClickListener {
                if (item != null) {
                    // Sends the bind-time position.
                    listener.onItemClicked(item?.id!!, position, item!!)
                }
            }

            itemBinding.imgFav.setOnClickListener {
                if (item != null) {
                    // Sends the row's adapter position at the moment of the tap, which reflects
                    // any shifts since it was bound.
                    listener.onWishButtonClicked(item?.id!!, bindingAdapterPosition, item!!)
                }

            }

            // Syncs the cart icon and the item's addedToCart flag with the listener's cart state.
            if (listener.doesItemExistInCart(item?.id!!)) {
                itemBinding.addtoCartImg.setImageResource(R.drawable.ic_cart_rounded)
                item.addedToCart = true
            } else {
                itemBinding.addtoCartImg.setImageResource(R.drawable.ic_cart_rounded_grey)
                item.addedToCart = false
            }
            // Sends the bind-time position, as in the list row.
            itemBinding.addtoCartImg.setOnClickListener {
                listener.onCartClicked(item.id, position, item)
            }
        }
    }

    // Every position uses the layout mode chosen through setViewType.
    override fun getItemViewType(position: Int): Int {
        return mType
    }


    /**
     * Rows with the same id count as the same item. Their contents then go through Item's equals.
     * For example, an item that keeps its id but changes price is rebound in place instead of
     * being removed and re-inserted.
     */
    companion object : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem == newItem

        /**
         * Passed to setViewType to switch every row to the list layout.
         */
        const val VIEW_TYPE_LIST_ITEM = 1
        /**
         * Grid is the default held in mType, and it is also the layout used for any unknown type.
         */
        const val VIEW_TYPE_GRID_ITEM = 0
    }
}
