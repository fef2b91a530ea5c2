/*
 * Shows the photos in an item's detail view, one per row, and forwards taps on a photo to an
 * ItemDetailsImagesListener with the photo, its position and the tapped view. Submitted lists go
 * through ListAdapter, which matches photos by itemUrlMainOriginal and rebinds a photo when any
 * field differs.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemDetailsImageviewBinding
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.utils.setFadeAnimation

class ItemDetailImagesAdapter(private val itemDetailsImagesListener: ItemDetailsImagesListener) :
    ListAdapter<Photo, ItemDetailImagesAdapter.ItemImagesViewHolder>(Companion) {

    companion object : DiffUtil.ItemCallback<Photo>() {

        override fun areItemsTheSame(oldItem: Photo, newItem: Photo): Boolean {
            return oldItem.itemUrlMainOriginal == newItem.itemUrlMainOriginal
        }

        override fun areContentsTheSame(oldItem: Photo, newItem: Photo): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemImagesViewHolder {
        val binding = DataBindingUtil.inflate<ItemDetailsImageviewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_details_imageview,
            parent,
            false
        )
        return ItemImagesViewHolder(binding)

    }


    override fun onBindViewHolder(holder: ItemImagesViewHolder, position: Int) {
        val photo = getItem(position)
        // The binding is flushed before the click listener is attached, and the listener captures
        // this bind's photo and position.
        holder.itemBinding.itemDetails = photo
        holder.itemBinding.executePendingBindings()
        holder.itemBinding.imgSlider.setOnClickListener {
            itemDetailsImagesListener.onItemImageClicked(photo, position, it)
        }
        // Runs setFadeAnimation on the row view on every bind, including when a recycled holder is
        // reused for another photo.
        holder.itemView.setFadeAnimation()

    }

    inner class ItemImagesViewHolder(val itemBinding: ItemDetailsImageviewBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


}
