/*
 * Shows buy-back categories as a RecyclerView list and reports taps to the given listener. The
 * companion object is the DiffUtil callback passed to ListAdapter: rows are matched by id and then
 * compared with equals. Each bound row gets its label chosen by locale, a click handler, the
 * category bound into the layout, and a fade animation. Because locale is a public var, changing
 * it only affects rows bound after the change; rows already on screen keep their old text until
 * they are rebound.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.BuybackCategoriesItemBinding
import com.dorrelin.android.v2.listeners.BuyBackListeners
import com.dorrelin.android.v2.models.buybackmodel.BuyBackCategory
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

class BuyBackCategoriesAdapter(
    private val buyBackCategoriesListener: BuyBackListeners,
    var locale: String?
) :
    ListAdapter<BuyBackCategory, BuyBackCategoriesAdapter.CategoriesViewHolder>(BuyBackCategoriesAdapter) {

    inner class CategoriesViewHolder(val itemBinding: BuybackCategoriesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Matching by id lets a category whose fields changed keep its row and be redrawn in place
     * rather than removed and reinserted.
     */
    companion object : DiffUtil.ItemCallback<BuyBackCategory>() {
        override fun areItemsTheSame(oldItem: BuyBackCategory, newItem: BuyBackCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BuyBackCategory,
            newItem: BuyBackCategory
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val itemBinding =
            DataBindingUtil.inflate<BuybackCategoriesItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.buyback_categories_item,
                parent,
                false
            )
        return CategoriesViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        val current = getItem(position)

        // The click passes the category together with the position captured when this row was
        // bound, not a position looked up at click time.
        holder.itemBinding.btnCategoryItem.setOnClickListener {
            buyBackCategoriesListener.buyBackCategoryListener(current, position)
        }

        // Arabic locale shows the Arabic name when present, otherwise falls back to the default name
        if (locale == LocaleAwareCompatActivity.LOCALE_AR) {
            // Both null and an empty Arabic name fall back to name, so nameAr "" shows the default
            // name, not a blank label.
            if (current?.nameAr != null && current.nameAr!!.isNotEmpty()) {
                holder.itemBinding.tvCategory.text = current.nameAr
            } else
                holder.itemBinding.tvCategory.text = current?.name
        } else
            holder.itemBinding.tvCategory.text = current?.name

        holder.itemBinding.category = current
        // Forces the binding to apply now, so the row is complete before it is measured and drawn
        // instead of on the next frame.
        holder.itemBinding.executePendingBindings()
        holder.itemView.setFadeAnimation()
    }

}
