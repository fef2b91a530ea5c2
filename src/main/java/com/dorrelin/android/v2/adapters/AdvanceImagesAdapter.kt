/*
 * Shows the images of one Section in a RecyclerView and diffs the list by id. Each new row's image
 * view is resized once, from the screen width, the column count and the aspect ratio. Binding
 * fills the data-bound layout and sends clicks to the ImagesSectionListener. getNumberOfColumns
 * and getCellHeight use itemCount, so their results depend on the list already submitted.
 */
package com.dorrelin.android.v2.adapters

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ImageItemBinding
import com.dorrelin.android.v2.listeners.ImagesSectionListener
import com.dorrelin.android.v2.models.Image
import com.dorrelin.android.v2.models.Section
import com.dorrelin.android.v2.ui.activities.MainActivity
import kotlin.math.roundToInt

/**
 * When numberItemsInColumn is at most 3, aspectRatio must be non-null, because the sizing step
 * unwraps it with !!.
 */
class AdvanceImagesAdapter(private val section: Section,
                           private val context: Context,
                           private val imagesSectionListener: ImagesSectionListener,
                           private val numberItemsInColumn: Int?,
                           private val aspectRatio: Double?) : ListAdapter<Image, AdvanceImagesAdapter.ImagesViewHolder>(Companion) {


    inner class ImagesViewHolder(val itemBinding: ImageItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object : DiffUtil.ItemCallback<Image>(){

        override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.image_item,
                parent,
                false
            )
        val itemBinding = binding as ImageItemBinding
        // The resize is queued with post and runs once per created holder, not per bind, so
        // recycled rows keep this size; null counts or counts above 3 keep the layout's own size.
        // Example: width 1080, 2 columns, ratio 1.5 gives cWidth 540 and cHeight 810, so the view
        // becomes 500 by 760; 1 column gives 1060 by 1620.
        itemBinding.imgCategory.post {
            if (numberItemsInColumn != null && numberItemsInColumn <= 3) {
                val deviceWidth = getWidth(context)
                val cWidth = deviceWidth / numberItemsInColumn
                val cHeight = (cWidth * aspectRatio!!)
                if (numberItemsInColumn == 1) {
                    itemBinding.imgCategory.layoutParams.width = cWidth - 20
                    itemBinding.imgCategory.layoutParams.height = cHeight.roundToInt()
                } else if (numberItemsInColumn > 1) {
                    itemBinding.imgCategory.layoutParams.width = cWidth - 40
                    itemBinding.imgCategory.layoutParams.height = cHeight.roundToInt() - 50
                } else {
                    itemBinding.imgCategory.layoutParams.width = cWidth
                    itemBinding.imgCategory.layoutParams.height = cHeight.roundToInt()
                }
                // The layoutParams were changed in place, so the view has to be measured again to
                // use them.
                itemBinding.imgCategory.requestLayout()
            }
        }
        return ImagesViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
        val image: Image = getItem(position)
        holder.itemBinding.image = image
        holder.itemBinding.executePendingBindings()
        holder.itemBinding.imgCategory.setOnClickListener {
            // Category images that have a categoryID report that id as an Int instead of the image
            // id; the match ignores case. The position passed is the one captured at bind time.
            if (image.sectionType.equals("Category", true) && image.categoryID != null) {
                val catID: Int = image.categoryID!!.toInt()
                imagesSectionListener.onImageItemClicked(catID, position, image, section)
            } else {
                imagesSectionListener.onImageItemClicked(image.id, position, image, section)
            }
        }
    }

    /**
     * From API 30 the width comes from the context's display via getRealMetrics; below that the
     * context must be an Activity, since it is cast to one to reach its window manager.
     */
    fun getWidth(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = DisplayMetrics()
            val display = context.display
            display!!.getRealMetrics(metrics)
            metrics.widthPixels
        } else {
            val metrics = DisplayMetrics()
            val display = (context as Activity).windowManager.defaultDisplay
            display.getMetrics(metrics)
            metrics.widthPixels
        }
    }

    fun getNumberOfColumns(): Int {
        // The checks run in order, so a multiple of 6 yields 3. For example, 4 or 8 items give 2,
        // 1 gives 1, and 5 or 7 fall through to 3; an empty list also gives 3.
        return if(itemCount % 3 == 0){
            3
        }
        else if (itemCount % 2 == 0){
            2
        }
        else if(itemCount == 1){
            1
        }
        else{
            3
        }
    }

    fun getCellHeight(w:Int): Int {
        // Uses the same branch order as getNumberOfColumns. Three-column and fallback cells are
        // square; the other cells scale w by MainActivity's shared ratios when these are set, e.g.
        // w 300 with a two-column ratio of 1.2 gives 360.
        return if(itemCount % 3 == 0){
            w
        }
        else if (itemCount % 2 == 0){
            if(MainActivity.twoColumnRatio!=null){
                return (w*MainActivity.twoColumnRatio!!).roundToInt()
            }
            return w
        }
        else if(itemCount == 1){
            if(MainActivity.oneColumnRatio!=null){
                return (w*MainActivity.oneColumnRatio!!).roundToInt()
            }
            return w
        }
        else{
            w
        }
    }
}
