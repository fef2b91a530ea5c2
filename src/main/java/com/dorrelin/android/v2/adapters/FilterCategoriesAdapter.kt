/*
 * Shows sub-category filter rows with checkboxes in a RecyclerView ListAdapter, diffing items by
 * id and then by equality. modifyList stores the full list and shows it, and filter searches that
 * stored list and submits only the matches. Tapping a row flips isChecked on the SearchSubCategory
 * object and at the same index in FilterBottomSheetFragment.subCatsArrayList, and redraws the
 * checkbox without a rebind. Unlike the brand adapter, it records no tapped position.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemFilterSubCategoriesBinding
import com.dorrelin.android.v2.models.newsearchmodel.SearchSubCategory
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.ui.fragments.bottomsheets.FilterBottomSheetFragment
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

class FilterCategoriesAdapter :
    ListAdapter<SearchSubCategory, FilterCategoriesAdapter.ViewHolder>(Companion) {

    /**
     * Rows count as the same sub-category when their ids match; the content check uses ==.
     */
    companion object : DiffUtil.ItemCallback<SearchSubCategory>() {
        override fun areItemsTheSame(
            oldItem: SearchSubCategory,
            newItem: SearchSubCategory
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SearchSubCategory,
            newItem: SearchSubCategory
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * This is set only by modifyList, and filter always searches it, never the subset currently
     * shown.
     */
    private var unfilteredList: List<SearchSubCategory> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_filter_sub_categories,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subCategory = getItem(position)


        // Set on every bind so a recycled holder does not keep the previous row's checkbox.
        if (subCategory.isChecked == true) {
            holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.ic_checkbox_new)
        } else {
            holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.radio_unchecked_square)
        }


        // position is captured at bind time and indexes both the submitted list and
        // subCatsArrayList, so the mirrored flag lands on the right entry only while both lists
        // have the same order.
        holder.itemBinding.shopRoot.setOnClickListener {
            if (subCategory.isChecked) {
                holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.radio_unchecked_square)
                subCategory.isChecked = false
                FilterBottomSheetFragment.subCatsArrayList?.get(position)?.isChecked = false
            } else {
                subCategory.isChecked = true
                FilterBottomSheetFragment.subCatsArrayList?.get(position)?.isChecked = true
                holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.ic_checkbox_new)
            }

        }

        // In the Arabic locale, nameAr is shown and name is used when nameAr is null or empty;
        // every other locale shows name.
        if (SearchFragment.selectedLocale == LocaleAwareCompatActivity.LOCALE_AR) {
            if (subCategory.nameAr.isNullOrEmpty()) {
                holder.itemBinding.tvShop.text = subCategory.name
            } else {
                holder.itemBinding.tvShop.text = subCategory.nameAr
            }
        } else
            holder.itemBinding.tvShop.text = subCategory.name
        // The item is bound after tvShop's text is set, the reverse of the brand adapter's order,
        // and executePendingBindings then applies the layout's bindings at once.
        holder.itemBinding.item = subCategory
        holder.itemBinding.executePendingBindings()

        // This runs on every bind, including rebinds after a new list is submitted.
        holder.itemView.setFadeAnimation()
    }

    inner class ViewHolder(val itemBinding: ItemFilterSubCategoriesBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    /**
     * This replaces the list that filter searches and shows it in full, which also clears any
     * earlier filter.
     */
    fun modifyList(list: List<SearchSubCategory>) {
        this.unfilteredList = list
        submitList(list)
    }

    /**
     * A null or empty query restores the full list. Matching is on the shown text: nameAr in the
     * Arabic locale when it is set, otherwise name.
     */
    fun filter(text: CharSequence?) {
        val filteredList: MutableList<SearchSubCategory> = mutableListOf()

        if (text.isNullOrEmpty()) {
            filteredList.addAll(unfilteredList)
        } else {
            // Both sides are lower-cased with the default locale, so "SH" matches "Shoes".
            val filterPattern = text.toString().lowercase(Locale.getDefault())

            // Categories without a name never match the query
            for (categories in unfilteredList) {
                // The name tested is the one the row shows: in Arabic with nameAr empty and name
                // "Shoes", the query "sh" matches "Shoes", whereas the brand filter would skip
                // that item.
                val shownName =
                    if (SearchFragment.selectedLocale == LocaleAwareCompatActivity.LOCALE_AR &&
                        !categories.nameAr.isNullOrEmpty()
                    ) categories.nameAr else categories.name
                if (shownName?.lowercase(Locale.getDefault())?.contains(filterPattern) == true) {
                    filteredList.add(categories)
                }
            }

        }

        // A fresh list is submitted on every call, so ListAdapter diffs it against the rows now on
        // screen.
        submitList(filteredList)
    }
}
