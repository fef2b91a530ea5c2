/*
 * Shows categories in a RecyclerView, with one data-bound item layout per row, and passes button
 * taps to the HomeCategoriesListener. Lists arrive through ListAdapter.submitList. The companion
 * DiffUtil callback matches rows by id and redraws a row when the two Category objects differ by
 * equals.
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
import com.dorrelin.android.v2.databinding.CategoriesItemBinding
import com.dorrelin.android.v2.listeners.HomeCategoriesListener
import com.dorrelin.android.v2.models.Category
import com.dorrelin.android.v2.utils.setFadeAnimation

class CategoryAdapter constructor(
    private val context: Context,
    private val homeCategoriesListener: HomeCategoriesListener
) : ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val groupItemBinding: CategoriesItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.categories_item, parent, false
        )
        return CategoryViewHolder(groupItemBinding)
    }

    /**
     * Binds the row and flushes the binding at once, so a recycled view shows this item before the
     * fade animation starts. The click listener is replaced on every bind, so it always captures
     * the current item rather than one bound earlier.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.category = item
        holder.itemBinding.executePendingBindings()
        holder.itemBinding.btnCategoryItem.setOnClickListener {
            // A category with a null id is not forwarded, so tapping its button does nothing.
            item.id?.let { homeCategoriesListener.onCategoryItemClicked(it, item) }
        }
        holder.itemView.setFadeAnimation()
    }

    class CategoryViewHolder(val itemBinding: CategoriesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {}

    companion object : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }
}
