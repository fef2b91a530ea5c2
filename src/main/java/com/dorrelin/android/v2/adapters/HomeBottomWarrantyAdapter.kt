/*
 * Shows HomeBottomWarrantyData entries in a list whose rows are filled entirely by data binding.
 * Each submitted list is diffed by full equality, and rows are inflated from
 * home_bottom_warranty_item. Binding only sets the item variable, so the layout's expressions
 * decide what each row shows.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.HomeBottomWarrantyItemBinding
import com.dorrelin.android.v2.models.HomeBottomWarrantyData
import com.dorrelin.android.v2.utils.setFadeAnimation

class HomeBottomWarrantyAdapter
    :ListAdapter<HomeBottomWarrantyData,HomeBottomWarrantyAdapter.ViewHolder>(Companion){

    inner class ViewHolder(
        val itemBinding: HomeBottomWarrantyItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root){}

    // Both checks use equality, so an edited item is treated as removed and reinserted, not
    // updated in place.
    companion object
        :DiffUtil.ItemCallback<HomeBottomWarrantyData>() {
        override fun areItemsTheSame(
            oldItem:HomeBottomWarrantyData,
            newItem:HomeBottomWarrantyData
        ):Boolean
        {
            return oldItem == newItem
        }
        override fun areContentsTheSame(
            oldItem:HomeBottomWarrantyData,
            newItem:HomeBottomWarrantyData
        ):Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<HomeBottomWarrantyItemBinding>(
            LayoutInflater.from(parent.context), R.layout.home_bottom_warranty_item,parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val warrantyData = getItem(position)
        // Setting item hands the row's content to the layout's expressions. setFadeAnimation then
        // runs on every bind, including rebinds of recycled rows.
        holder.itemBinding.item = warrantyData
        holder.itemView.setFadeAnimation()
    }


}
