/*
 * Shows search brands as tag chips where at most one brand is checked at a time. Each label is
 * brandAr when SearchFragment.selectedLocale is Arabic and brandAr is non-empty, otherwise name. A
 * tap records the position in SearchFragment.searchBrandPosition, clears isChecked on every other
 * brand, flips the tapped brand's flag and passes id, position and brand to
 * SearchActivityListener. Because the flag is stored on the Brand objects, the selection follows
 * the data through rebinds.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.SearchBrandsTagViewBinding
import com.dorrelin.android.v2.listeners.SearchActivityListener
import com.dorrelin.android.v2.models.newsearchmodel.Brand
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

class SearchBrandsAdapter(val searchActivityListener: SearchActivityListener) :
    ListAdapter<Brand, SearchBrandsAdapter.ViewHolder>(
        Companion
    ) {


    /**
     * Brands are matched by id and redrawn when equals reports a difference.
     */
    companion object : DiffUtil.ItemCallback<Brand>() {
        override fun areItemsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(
        val itemBinding: SearchBrandsTagViewBinding
    ) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchBrandsAdapter.ViewHolder {
        val itemView = DataBindingUtil.inflate<SearchBrandsTagViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.search_brands_tag_view,
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemList: Brand = getItem(position)

        // Checked chips get the primary-colour square background and primary text; unchecked ones
        // a borderless background and secondary text.
        if (itemList.isChecked) {
            holder.itemBinding.tvBrand.setBackgroundResource(R.drawable.background_primary_color_square)
            holder.itemBinding.tvBrand.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.new_primaryColor
                )
            )
        } else {
            holder.itemBinding.tvBrand.setBackgroundResource(R.drawable.background_borderless_square)
            holder.itemBinding.tvBrand.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.secondaryTextColor
                )
            )
        }

        if (SearchFragment.selectedLocale == LocaleAwareCompatActivity.LOCALE_AR) {
            // A null or empty Arabic name falls back to name, e.g. brandAr "" shows name.
            if (itemList.brandAr != null && itemList.brandAr!!.isNotEmpty()) {
                holder.itemBinding.tvBrand.text = itemList.brandAr
            } else {
                holder.itemBinding.tvBrand.text = itemList.name
            }
        } else {
            holder.itemBinding.tvBrand.text = itemList.name
        }

        holder.itemBinding.tvBrand.setOnClickListener {
            SearchFragment.searchBrandPosition = position
            // The redraw requested here runs on a later layout pass, so it still picks up the flag
            // changes made below.
            notifyDataSetChanged()
            // Leaves the tapped brand untouched so the next line can toggle it; tapping an already
            // checked brand therefore leaves none checked.
            currentList.forEachIndexed { index, product ->
                if (index != position) {
                    product.isChecked = false
                }
            }
            itemList.isChecked = !itemList.isChecked
            searchActivityListener.onBrandClickListener(itemList.id, position, itemList)
        }

        // executePendingBindings applies the layout's brand binding immediately rather than on the
        // next frame.
        holder.itemBinding.brand = itemList
        holder.itemBinding.executePendingBindings()
    }
}
