/*
 * Lists product Items for one home section. Each row shows a formatted price and currency and a
 * cart icon that reflects cart state, and taps go to a HomeSectionListener. onBindViewHolder hands
 * off to ViewHolder.bind, which reads the item through the outer adapter's getItem and constructor
 * values. homeSectionPosition tells the listener which home section a cart tap came from.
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
import com.dorrelin.android.v2.databinding.HomeCatSectionListItemBinding
import com.dorrelin.android.v2.listeners.HomeSectionListener
import com.dorrelin.android.v2.models.newsearchmodel.Item
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

class HomeCategorySectionAdapter(
    private val context: Context,
    private val currentLocale: String,
    private val currentCountry: String,
    private val categorySectionListener : HomeSectionListener,
    private val homeSectionPosition : Int
    ) :
    ListAdapter<Item,HomeCategorySectionAdapter.ViewHolder>(Companion){



    /**
     * The holder is inner so that bind can reach getItem, context, the locale and country values,
     * and the listener.
     */
    inner class ViewHolder(
        val itemBinding: HomeCatSectionListItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root){

        fun bind(position: Int) {
            val item = getItem(position)
            itemBinding.item = getItem(position)
            // Forces the layout's binding expressions to apply now rather than at the next frame.
            itemBinding.executePendingBindings()

            // Both locale branches do the same thing. The currency depends only on currentCountry:
            // aed for COUNTRY_UAE and sar for any other country.
            if(currentLocale == LocaleAwareCompatActivity.LOCALE_AR){
                if(currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE){
                    itemBinding.currencyView.currency = context.getString(R.string.aed)
                    // Locale.US gives a dot as the decimal mark and two digits, so a mainprice of
                    // 1234.5 shows as "1234.50" whatever the device locale.
                    itemBinding.currencyView.price = String.Companion.format(Locale.US, "%.2f", item?.mainprice)
                }else{
                    itemBinding.currencyView.currency = context.getString(R.string.sar)
                    itemBinding.currencyView.price = String.format(Locale.US, "%.2f", item?.mainprice)
                }
            }else{
                if(currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE){
                    itemBinding.currencyView.currency = context.getString(R.string.aed)
                    itemBinding.currencyView.price = String.format(Locale.US, "%.2f", item?.mainprice)
                }else{
                    itemBinding.currencyView.currency = context.getString(R.string.sar)
                    itemBinding.currencyView.price = String.format(Locale.US, "%.2f", item?.mainprice)
                }
            }

            // The !! needs a non-null item and id here; otherwise bind throws
            // NullPointerException.
            val itemExistInCart : Boolean =  categorySectionListener.doesSecCatItemExistInCart(item?.id?.toInt()!!)

            if (itemExistInCart) {
                itemBinding.addtoCartImg.setImageResource(R.drawable.ic_cart_rounded)
                // addedToCart is written onto the list item itself, so the object later passed to
                // the listeners carries the current cart state.
                item.addedToCart = true
            } else {
                itemBinding.addtoCartImg.setImageResource(R.drawable.ic_cart_rounded_grey)
                item.addedToCart = false
            }

            itemBinding.addtoCartImg.setOnClickListener {
                categorySectionListener.onSectionCategoryCartClicked(item.id,position,item, homeSectionPosition)
            }

            itemBinding.itemSectionRoot.setOnClickListener {
                categorySectionListener.onSectionCategoryItemClicked(item.id,position,item)
            }
        }
    }

    companion object
        :DiffUtil.ItemCallback<Item>() {
        // Rows match by id, and areContentsTheSame uses full equality, so an item with the same id
        // but changed fields is rebound in place.
        override fun areItemsTheSame(
            oldItem:Item,
            newItem:Item
        ):Boolean
        {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(
            oldItem:Item,
            newItem:Item
        ):Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<HomeCatSectionListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.home_cat_section_list_item,parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

}
