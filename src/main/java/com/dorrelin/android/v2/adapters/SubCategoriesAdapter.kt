/*
 * Lists the subcategories of one parent category, binding each SubCategory to a row and reporting
 * taps to a SubCategoriesListener along with the parent's name. ListAdapter diffs each submitted
 * list by id and then by equality, off the main thread. submitParentList stores the parent
 * separately from the list. Its name is read only at tap time, so the parent can be set before or
 * after submitList.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.CategoryDetailItemBinding
import com.dorrelin.android.v2.listeners.SubCategoriesListener
import com.dorrelin.android.v2.models.categoriesmodel.Category
import com.dorrelin.android.v2.models.categoriesmodel.SubCategory
import com.dorrelin.android.v2.utils.setFadeAnimation

class SubCategoriesAdapter(private val subCategoryListener: SubCategoriesListener):
    ListAdapter<SubCategory, SubCategoriesAdapter.ViewHolder>(Companion) {

    /**
     * Stays null until submitParentList runs, so a tap before then passes a null name.
     */
    var parentList: Category? = null
    companion object : DiffUtil.ItemCallback<SubCategory>(){
        override fun areItemsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
            return oldItem == newItem
        }

    }


    /**
     * Declared inner so bind and its click handler can reach the adapter's getItem, parentList and
     * listener.
     */
    inner class ViewHolder(private val itemBinding: CategoryDetailItemBinding)
        : RecyclerView.ViewHolder(itemBinding.root){

        /**
         * The click handler looks up the item when it is tapped, using the holder's current
         * adapter position.
         */
        fun bind(position: Int){
            itemBinding.subCategory = getItem(position)
            itemBinding.executePendingBindings()
            itemBinding.subCategoryRoot.setOnClickListener {
                val current = adapterPosition
                // NO_POSITION means the row was removed or the data changed before layout caught
                // up. Returning here keeps getItem from being called with -1.
                if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                subCategoryListener.onSubCategoryClicked(getItem(current), parentList?.name)
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItemBinding = DataBindingUtil.inflate<CategoryDetailItemBinding>(
            layoutInflater,
            R.layout.category_detail_item, parent, false
        )
        return ViewHolder(listItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.bind(position)
        holder.itemView.setFadeAnimation()
    }

    /**
     * Only stores the category and triggers no rebind, which is enough because rows read
     * parentList only when they are tapped.
     */
    fun submitParentList(parentCategory: Category){
        parentList = parentCategory
    }
}
