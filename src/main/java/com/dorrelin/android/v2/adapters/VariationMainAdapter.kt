/*
 * Shows one row per variation setting, and each row holds its own nested list of level options
 * built by VariationsLevelsAdapter. DiffUtil matches settings by id and then by equality to find
 * changed rows. Each bind makes a new inner adapter and passes this adapter to it as the listener,
 * so level clicks reach the outer VariationsListener. Rows whose type is "conditions" show a
 * learn-more link and a two-column grid; the other rows hide the link and scroll horizontally.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.VariationsMainSectionBinding
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.ProductVariations
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show

class VariationMainAdapter(
    val context: Context,
    private val productVariations: ProductVariations?,
    private val itemDetailsData: Result?,
    private val listener: VariationsListener
) :
    ListAdapter<VariationSetting, VariationMainAdapter.ViewHolder>(Companion), VariationsListener {

    /**
     * Holds only the inner adapter from the most recent bind, because every call to
     * onBindViewHolder replaces it.
     */
    var variationLevelsAdapter: VariationsLevelsAdapter? = null

    companion object : DiffUtil.ItemCallback<VariationSetting>() {

        /**
         * Matching by id lets a setting whose values change be updated in place rather than
         * removed and inserted again.
         */
        override fun areItemsTheSame(
            oldItem: VariationSetting,
            newItem: VariationSetting
        ): Boolean = oldItem.id == newItem.id

        /**
         * Relies on VariationSetting's own equals, so any field that equals compares marks the row
         * as changed.
         */
        override fun areContentsTheSame(
            oldItem: VariationSetting,
            newItem: VariationSetting
        ): Boolean = oldItem == newItem
    }

    class ViewHolder(val itemBinding: VariationsMainSectionBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.variations_main_section,
                parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        /**
         * A recycled holder gets a new inner adapter here, built from the row position, its
         * setting and that row's binding.
         */
        variationLevelsAdapter = VariationsLevelsAdapter(
            context,
            productVariations,
            itemDetailsData,
            position,
            item,
            this@VariationMainAdapter,
            holder.itemBinding.rvVariations,
            holder.itemBinding
        )

        holder.itemBinding.rvVariations.adapter = variationLevelsAdapter
        holder.itemBinding.variationTitle.text = item.key + ":"

        variationLevelsAdapter?.submitList(item.values)

        holder.itemBinding.tvLearnMore.setOnClickListener {
            // The label is read when the link is tapped, not when the row is bound, so the
            // listener gets the text shown at that moment.
            listener.onLearnMoreClick(holder.itemBinding.selectedVariation.text.toString())
        }

        /**
         * The match ignores case, so "Conditions" also picks the grid. The non-null assertions
         * below hold because the field was assigned just above.
         */
        if (item.type.equals("conditions", true)) {
            holder.itemBinding.tvLearnMore.show()
            setGridLayout(holder.itemBinding, variationLevelsAdapter!!)
        } else {
            holder.itemBinding.tvLearnMore.hide()
            setLinearLayout(holder.itemBinding, variationLevelsAdapter!!)
        }
    }

    private fun setGridLayout(
        itemBinding: VariationsMainSectionBinding,
        variationLevelsAdapter: VariationsLevelsAdapter
    ) {
        // The layout manager and the view type are set together: type 1 goes with the grid and
        // type 0 with the horizontal list.
        itemBinding.rvVariations.layoutManager = GridLayoutManager(context, 2)
        variationLevelsAdapter.setViewType(1)
    }

    private fun setLinearLayout(
        itemBinding: VariationsMainSectionBinding,
        variationLevelsAdapter: VariationsLevelsAdapter
    ) {
        itemBinding.rvVariations.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        variationLevelsAdapter.setViewType(0)
    }

    /**
     * Passes level clicks from the inner adapters on to the outer listener unchanged.
     */
    override fun onItemOfLevelClick(newVariation: Result?, position: Int) {
        listener.onItemOfLevelClick(newVariation, position)
    }
}
