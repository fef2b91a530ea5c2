/*
 * Shows brand filter rows with checkboxes in a RecyclerView ListAdapter, diffing items by id and
 * then by equality. modifyList stores the full list and shows it, and filter then searches that
 * stored list and submits the matches, so filter finds nothing until modifyList has run. Tapping a
 * row flips isChecked on the Brand object itself and redraws the checkbox directly. It also copies
 * the flag into FilterBottomSheetFragment.brandsArrayList at the same index and records that index
 * in SearchFragment.brandPosition.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemFilterBrandsBinding
import com.dorrelin.android.v2.models.newsearchmodel.Brand
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.ui.fragments.bottomsheets.FilterBottomSheetFragment
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

class FilterBrandsAdapter : ListAdapter<Brand, FilterBrandsAdapter.BrandsViewHolder>(Companion) {

    /**
     * This holds the list last given to modifyList, and filter always searches it rather than the
     * subset currently shown.
     */
    private var unfilteredList: List<Brand> = emptyList()
    private var limit = 5

    /**
     * Old and new rows count as the same brand when their ids match; the content check uses ==.
     */
    companion object : DiffUtil.ItemCallback<Brand>() {
        override fun areItemsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsViewHolder {
        return BrandsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_filter_brands,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BrandsViewHolder, position: Int) {
        val brand = getItem(position)

        // Set on every bind so a recycled holder does not keep the previous brand's checkbox.
        if (brand.isChecked == true) {
            holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.ic_checkbox_new)
        } else {
            holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.radio_unchecked_square)
        }

        // position is the brand's index in the list submitted at bind time, and the same index is
        // used in brandsArrayList, so the two only refer to the same brand while both lists have
        // the same order.
        holder.itemBinding.brandRoot.setOnClickListener {
            if (brand.isChecked) {
                holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.radio_unchecked_square)
                brand.isChecked = false
                FilterBottomSheetFragment.brandsArrayList?.get(position)?.isChecked = false

            } else {
                brand.isChecked = true
                holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.ic_checkbox_new)
                FilterBottomSheetFragment.brandsArrayList?.get(position)?.isChecked = true
            }
            // Stored as text, for example "3" after tapping the fourth row.
            SearchFragment.brandPosition = position.toString()
        }

        // tvBrand's text is set after executePendingBindings, so the locale choice below replaces
        // any text the layout's binding writes to it.
        holder.itemBinding.brand = brand
        holder.itemBinding.executePendingBindings()
        // In the Arabic locale, brandAr is shown and name is used when brandAr is null or empty;
        // every other locale shows name.
        if (SearchFragment.selectedLocale == LocaleAwareCompatActivity.LOCALE_AR) {
            if (brand.brandAr.isNullOrEmpty()) {
                holder.itemBinding.tvBrand.text = brand.name
            } else {
                holder.itemBinding.tvBrand.text = brand.brandAr
            }
        } else
            holder.itemBinding.tvBrand.text = brand.name
        holder.itemView.setFadeAnimation()
    }

    fun modifyList(list: List<Brand>) {
        this.unfilteredList = list
        submitList(list)
    }

    inner class BrandsViewHolder(val itemBinding: ItemFilterBrandsBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    fun filter(text: CharSequence?) {
        val filteredList: MutableList<Brand> = mutableListOf()

        if (text.isNullOrEmpty()) {
            filteredList.addAll(unfilteredList)
        } else {
            // Both the query and the names are lower-cased with the default locale, so "NI"
            // matches "Nike".
            val filterPattern = text.toString().lowercase(Locale.getDefault())
            // In Arabic, only brandAr is searched, with no fallback: a brand with no brandAr and
            // the name "Nike" is shown as "Nike" but never matches "ni".
            if (SearchFragment.selectedLocale == LocaleAwareCompatActivity.LOCALE_AR) {
                for (brand in unfilteredList) {
                    if (brand.brandAr?.lowercase(Locale.getDefault())?.contains(filterPattern) == true) {
                        filteredList.add(brand)
                    }
                }

            } else {
                for (brand in unfilteredList) {
                    if (brand.name?.lowercase(Locale.getDefault())?.contains(filterPattern) == true) {
                        filteredList.add(brand)
                    }
                }
            }
        }

        /**
         * A new list object is submitted each time, so ListAdapter diffs it against what is shown.
         */
        submitList(filteredList)
    }

}
