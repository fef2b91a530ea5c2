/*
 * Shows an item's photos at full size, one row per Photo, by handing each Photo to the layout's
 * itemDetails binding variable. The companion callback uses the original image URL as each photo's
 * identity and Photo equals to decide whether to rebind.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FullImageLayoutBinding
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.utils.setFadeAnimation

class FullImagesAdapter : ListAdapter<Photo, FullImagesAdapter.ItemImagesViewHolder>(Companion) {


    inner class ItemImagesViewHolder(val itemBinding: FullImageLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemImagesViewHolder {
        return ItemImagesViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.full_image_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemImagesViewHolder, position: Int) {
        val item = getItem(position)

        holder.itemBinding.itemDetails = item
        // Runs the binding at once, so the image URL is applied before the row is laid out.
        holder.itemBinding.executePendingBindings()

        holder.itemView.setFadeAnimation()
    }


    companion object : DiffUtil.ItemCallback<Photo>() {
        override fun areItemsTheSame(
            oldItem: Photo,
            newItem: Photo,
        ): Boolean {
            // Two photos with the same original URL, including both null, are treated as one row
            // when lists are diffed.
            return oldItem.itemUrlMainOriginal == newItem.itemUrlMainOriginal
        }

        override fun areContentsTheSame(
            oldItem: Photo,
            newItem: Photo,
        ): Boolean {
            return oldItem == newItem
        }
    }

}
