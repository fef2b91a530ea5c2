/*
 * Shows photo thumbnails as a selectable strip, with the selection held in the shared
 * FullImageActivity.position field rather than in the adapter. Each bind compares that field with
 * the row index to choose the accent or divider stroke. A tap stores the row index there, then
 * reports the photo and index to ItemDetailsImagesListener; other rows change stroke only when
 * they are rebound.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.PreviewImagesLayoutBinding
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.ui.activities.FullImageActivity

class PreviewImagesAdapter(
    private val context: Context, private val onPreviewImageClicked: ItemDetailsImagesListener
) :
    ListAdapter<Photo, PreviewImagesAdapter.ItemImagesViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemImagesViewHolder =
        ItemImagesViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.preview_images_layout, parent, false
            )
        )

    override fun onBindViewHolder(holder: ItemImagesViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.photo = item
        holder.itemBinding.executePendingBindings()

        // Highlight the currently selected preview image
        if (FullImageActivity.position == position) {
            holder.itemBinding.brandsRootView.strokeColor =
                ContextCompat.getColor(context, R.color.colorAccent)
        } else {
            // Both branches assign the colour because a recycled holder keeps the stroke of the
            // row it showed before.
            holder.itemBinding.brandsRootView.strokeColor =
                ContextCompat.getColor(context, R.color.divider)
        }

        holder.itemBinding.imgCategory.setOnClickListener {
            // Written before the listener runs, so any rebind it triggers already sees the new
            // selection.
            FullImageActivity.position = position
            onPreviewImageClicked.onPreviewImageClicked(item, position)
        }
    }

    /**
     * Ids follow the row index, not the photo, so a row's id stays the same whatever photo it
     * holds.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class ItemImagesViewHolder(val itemBinding: PreviewImagesLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object : DiffUtil.ItemCallback<Photo>() {

        override fun areItemsTheSame(
            oldItem: Photo, newItem: Photo
        ): Boolean = oldItem.itemUrlMainOriginal == newItem.itemUrlMainOriginal

        override fun areContentsTheSame(
            oldItem: Photo, newItem: Photo
        ): Boolean = oldItem == newItem
    }
}
