/*
 * Shows category tabs with a name and an icon, and highlights the tab whose position equals
 * CategoriesFragment.selectedPosition, a static value that lives outside this adapter. Tapping a
 * tab that has sub-categories makes it the selected one and redraws every row. Every valid tap is
 * reported to the listener. Binding the selected row also writes its name into tvSub, but only
 * after updateCategoryName has supplied that view. Item ids and diffing both use the category id.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemCategoryTabNewBinding
import com.dorrelin.android.v2.listeners.CategoriesListener
import com.dorrelin.android.v2.models.categoriesmodel.Category
import com.dorrelin.android.v2.ui.fragments.CategoriesFragment
import com.dorrelin.android.v2.utils.loadImage

class CategoriesAdapter(private val context: Context, private val categoriesListener: CategoriesListener) :
    ListAdapter<Category, CategoriesAdapter.ViewHolder>(Companion) {

    /**
     * Null until updateCategoryName is called; while it is null, the header write in bind is
     * skipped.
     */
    var tvSub: TextView? = null

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCategoryTabNewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_category_tab_new, parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Uses the category id when it is present, otherwise RecyclerView.NO_ID from the default.
     */
    override fun getItemId(position: Int): Long {
        currentList[position].id?.let {
            return it.toLong()
        } ?: run {
            return super.getItemId(position)
        }
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val itemBinding: ItemCategoryTabNewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            itemBinding.tvCategory.text = getItem(position).name
            itemBinding.imgCategory.loadImage(getItem(position).icon)
            // Selection is stored by index, not by id, so after the list changes the highlight
            // stays on the same position.
            if (position == CategoriesFragment.selectedPosition) {
                itemBinding.tabRootLayout.setBackgroundResource(R.color.app_light_grey_background)
                itemBinding.tvCategory.setTextAppearance(R.style.textXSMediumStyle)
                // The header changes only when the selected row is bound, as a side effect of that
                // bind.
                tvSub?.text = getItem(position).name
                itemBinding.tvCategory.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.new_primaryColor
                    )
                )
            } else {
                itemBinding.tabRootLayout.setBackgroundResource(R.color.white)
                itemBinding.tvCategory.setTextAppearance(R.style.textXSRegularStyle)
                // The text colour is the same in both branches; only the background and text style
                // mark the selection.
                itemBinding.tvCategory.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.new_primaryColor
                    )
                )
            }

            itemBinding.tabRootLayout.setOnClickListener {
                // Reads the holder's current position at click time, since the row may have moved
                // after binding. NO_POSITION means the row is being removed or its position is not
                // known yet.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val list = getItem(position).subCategory
                // A null or empty subCategory leaves the selection unchanged, but the listener
                // below is still called, with an empty list given by orEmpty.
                if (!list.isNullOrEmpty()) {
                    CategoriesFragment.selectedPosition = position
                    notifyDataSetChanged()
                }
                categoriesListener.onCategoryClicked(
                    position,
                    getItem(position).subCategory.orEmpty(),
                    getItem(position)
                )
            }
        }
    }

    // Sets the text view that shows the selected category's name
    fun updateCategoryName(tvSub: TextView) {
        // Does not redraw; the name appears when the selected row is next bound.
        this.tvSub = tvSub
    }

    /**
     * Categories with the same id are the same row, and the row is redrawn only when the objects
     * are not equal.
     */
    companion object : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }
}
