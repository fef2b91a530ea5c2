/*
 * Shows a carousel of Image items in a RecyclerView, binding each into the advance carousel item
 * layout. A tap on an item's button calls the HomeAdvanceCarousalSectionListener with the item and
 * its position. The listener is supplied through setListener after construction, and taps do
 * nothing until then. The companion DiffUtil callback matches items by id and compares contents by
 * equality.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.AdvanceImageCarousalItemBinding
import com.dorrelin.android.v2.listeners.HomeAdvanceCarousalSectionListener
import com.dorrelin.android.v2.models.Image
import com.dorrelin.android.v2.utils.setFadeAnimation

class AdvanceImageCarousalAdapter : ListAdapter<Image, AdvanceImageCarousalAdapter.CategoryViewHolder>(Companion) {
    /**
     * Stays null until setListener is called.
     */
    private var advanceCarousalSectionListener: HomeAdvanceCarousalSectionListener? = null

    class CategoryViewHolder(val itemBinding: AdvanceImageCarousalItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: AdvanceImageCarousalItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.advance_image_carousal_item, parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.advanceImage = item
        // The binding is executed at once so the row shows this item before the next frame.
        holder.itemBinding.executePendingBindings()

        // The lambda reads the field when the tap happens, so a listener set after binding still
        // receives taps. With no listener set, the tap is ignored. position is the value captured
        // at bind time.
        holder.itemBinding.btnCategoryItem.setOnClickListener {
            advanceCarousalSectionListener?.onAdvanceCarousalClicked(item, position)
        }
        holder.itemView.setFadeAnimation()
    }
    /**
     * Items with the same id are the same image; their contents differ when Image's equals says
     * so.
     */
    companion object : DiffUtil.ItemCallback<Image>() {
        override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
            return oldItem == newItem
        }
    }


    /**
     * Replacing the listener affects rows that are already bound, because the click lambdas read
     * this field.
     */
    fun setListener(advanceCarousalSectionListener: HomeAdvanceCarousalSectionListener){
        this.advanceCarousalSectionListener = advanceCarousalSectionListener
    }

}
