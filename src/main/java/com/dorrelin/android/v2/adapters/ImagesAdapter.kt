/*
 * Lays out a section's images as a grid of square or ratio-scaled cells and reports taps to an
 * ImagesSectionListener together with the section. Each new holder posts a sizing step that splits
 * the screen width by a column count chosen from the current item count, then derives the cell
 * height from that width. getNumberOfColumns and getCellHeight branch on the same item-count cases
 * in the same order. The ratios for the two-column and single-item cases come from MainActivity,
 * and a null ratio falls back to a square cell.
 */
package com.dorrelin.android.v2.adapters

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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

class ImagesAdapter(
    private val section: Section,
    private val context: Context,
    private val imagesSectionListener: ImagesSectionListener
) :
    ListAdapter<Image, ImagesAdapter.ImagesViewHolder>(Companion) {

    companion object : DiffUtil.ItemCallback<Image>() {

        /**
         * Rows are matched by id, then compared by full equality to decide whether they need
         * rebinding.
         */
        override fun areItemsTheSame(
            oldItem: Image,
            newItem: Image
        ) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Image,
            newItem: Image
        ) =
            oldItem == newItem
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImagesViewHolder {
        val binding = DataBindingUtil.inflate<ImageItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.image_item,
            parent,
            false
        )

        // Deferred with post, so itemCount is read when the block runs; the size is set once per
        // holder at creation, not on each bind.
        binding.imgCategory.post {
            val numberOfColumns = getNumberOfColumns()
            val width = getWidth(context)
            // Integer division: a 1080 px screen with 3 columns gives 360 px cells, and any
            // remainder pixels are dropped.
            val divWidth = width / numberOfColumns
            val cellHeight = getCellHeight(divWidth)
            binding.imgCategory.layoutParams.width = divWidth
            binding.imgCategory.layoutParams.height = cellHeight
            binding.imgCategory.requestLayout()
        }

        return ImagesViewHolder(binding)
    }

    /**
     * Returns the full display width in pixels. Below Android R the context must be an Activity
     * for the cast; from R on, context.display must be non-null.
     */
    fun getWidth(context: Context): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val displayMetrics = DisplayMetrics()
            context.display!!.getRealMetrics(displayMetrics)
            return displayMetrics.widthPixels
        } else {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager
                .defaultDisplay
                .getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }
    }

    /**
     * The checks run in order, so a count divisible by both 3 and 2 gets 3. For example, 6 items
     * give 3, 4 give 2, 1 gives 1, 5 gives 3, and 0 gives 3 because 0 % 3 is 0.
     */
    fun getNumberOfColumns(): Int {
        if (itemCount % 3 == 0) {
            return 3
        } else if (itemCount % 2 == 0) {
            return 2
        } else if (itemCount == 1) {
            return 1
        } else {
            return 3
        }
    }

    // Scales the cell height by the configured ratio; keeps the width when no ratio is set
    fun getCellHeight(width: Int): Int {
        if (itemCount % 3 == 0) {
            return width
        } else if (itemCount % 2 == 0) {
            // Example: a width of 540 with a ratio of 1.5 gives a height of 810 after rounding.
            return MainActivity.twoColumnRatio?.let { (width * it).roundToInt() } ?: width
        } else if (itemCount == 1) {
            return MainActivity.oneColumnRatio?.let { (width * it).roundToInt() } ?: width
        } else {
            return width
        }
    }

    override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
        val image = getItem(position)
        holder.itemBinding.image = image
        holder.itemBinding.executePendingBindings()

        holder.itemBinding.imgCategory.setOnClickListener {
            // Category images, matched ignoring case, report categoryID converted with toInt().
            // Other images, and categories without a categoryID, report the image id. Both paths
            // pass the position captured at bind time.
            if (image.sectionType.equals("Category", true) && image.categoryID != null) {
                imagesSectionListener.onImageItemClicked(image.categoryID!!.toInt(), position, image, section)
            } else {
                imagesSectionListener.onImageItemClicked(image.id, position, image, section)
            }
        }
    }

    inner class ImagesViewHolder(val itemBinding: ImageItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


}
