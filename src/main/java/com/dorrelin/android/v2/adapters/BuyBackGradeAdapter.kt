/*
 * Shows buy-back grade cards, each holding a nested list of feature lines. The selected card is
 * the one whose position equals the static BuyBackBrandsFragment.selectedGrade; it gets an accent
 * stroke and a triangle marker. A tap on the card, on the features RecyclerView or on any feature
 * row calls the grade listener with the grade and position, then notifyDataSetChanged rebinds
 * every card. The highlight therefore only moves if that listener updates selectedGrade. The grade
 * name uses the same Arabic-with-fallback rule as the categories list.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.BuybackGradesItemBinding
import com.dorrelin.android.v2.listeners.BuyBackGradesFeatureListener
import com.dorrelin.android.v2.listeners.BuyBackListeners
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevicesGrade
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuyBackBrandsFragment
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

class BuyBackGradeAdapter(
    private val context: Context,
    private val onGradeClick: BuyBackListeners,
    private val locale: String
) :
    ListAdapter<BuyBackDevicesGrade, BuyBackGradeAdapter.GradesViewHolder>(BuyBackGradeAdapter) {

    /**
     * Declared nested rather than inner, so the holder keeps no reference to the adapter.
     */
    class GradesViewHolder(val itemBinding: BuybackGradesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object : DiffUtil.ItemCallback<BuyBackDevicesGrade>() {

        override fun areItemsTheSame(
            oldItem: BuyBackDevicesGrade,
            newItem: BuyBackDevicesGrade
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BuyBackDevicesGrade,
            newItem: BuyBackDevicesGrade
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradesViewHolder {
        val itemBinding =
            DataBindingUtil.inflate<BuybackGradesItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.buyback_grades_item,
                parent,
                false
            )
        return GradesViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: GradesViewHolder, position: Int) {
        val current = getItem(position)

        // Tapping a feature line selects the whole grade
        val featuresAdapter = BuyBackGradeFeaturesAdapter(object : BuyBackGradesFeatureListener {
            // A fresh features adapter is created on every bind and captures this bind's grade and
            // position. This lets a tap on any feature line select the enclosing grade.
            override fun onGradeFeatureClickListener() {
                onGradeClick.buyBackGradeListener(current, position)
                notifyDataSetChanged()
            }
        })
        holder.itemBinding.grade = current
        holder.itemBinding.executePendingBindings()

        // Unlike the name below, the Arabic features list is used as is, with no fallback to
        // gradesFeatures when it is empty.
        featuresAdapter.submitList(if (locale == LocaleAwareCompatActivity.LOCALE_AR) current.gradesFeaturesAr else current.gradesFeatures)
        holder.itemBinding.rvGradeFeatures.adapter = featuresAdapter

        // Highlight the currently selected grade
        if (BuyBackBrandsFragment.selectedGrade == null || BuyBackBrandsFragment.selectedGrade != position) {
            // Covers every card when selectedGrade is null, and every card but one otherwise. For
            // example, with selectedGrade 1, only the second card skips this branch.
            holder.itemBinding.gradesCardView.strokeColor =
                ContextCompat.getColor(context, R.color.white)
            holder.itemBinding.triangleShape.visibility = View.INVISIBLE
        } else {
            // The selected card is given a width of 2 and the accent colour, and its triangle is
            // made visible.
            holder.itemBinding.gradesCardView.strokeWidth = 2
            holder.itemBinding.gradesCardView.strokeColor =
                ContextCompat.getColor(context, R.color.colorAccent)
            holder.itemBinding.triangleShape.show()
        }

        if (locale == LocaleAwareCompatActivity.LOCALE_AR) {
            if (current?.nameAr != null && current.nameAr!!.isNotEmpty()) {
                holder.itemBinding.tvGrade.text = current.nameAr
            } else
                holder.itemBinding.tvGrade.text = current?.name
        } else
            holder.itemBinding.tvGrade.text = current?.name

        holder.itemBinding.gradesCardView.setOnClickListener {
            onGradeClick.buyBackGradeListener(current, position)
            // A full rebind is needed because the previously highlighted card, not just this one,
            // must redraw to lose its stroke and triangle.
            notifyDataSetChanged()
        }

        // Covers taps that land on the nested list's own area rather than on a feature row, so
        // they still select the grade.
        holder.itemBinding.rvGradeFeatures.setOnClickListener {
            onGradeClick.buyBackGradeListener(current, position)
            notifyDataSetChanged()
        }
    }

}
