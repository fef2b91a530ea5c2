/*
 * Shows Grade items as selectable filter cards in a RecyclerView, and the companion callback diffs
 * list updates by tag. Each bind fills the card's text from the Arabic fields when
 * SearchFragment's selected locale is Arabic. It tints the label and the badge with the grade's
 * color and draws a thicker accent border for checked items. Tapping a card flips that Grade's
 * isChecked in place, stores the position in SearchFragment.conditionPosition as a string and
 * rebinds only that row, so the selection state lives on the Grade objects themselves.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FilterConditionItemBinding
import com.dorrelin.android.v2.models.newsearchmodel.Grade
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.utils.loadImage
import com.dorrelin.android.v2.utils.loadSplashImage
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

class ConditionsAdapter(private val context: Context) :
    ListAdapter<Grade, ConditionsAdapter.ViewHolder>(Companion) {
    inner class ViewHolder(val itemBinding: FilterConditionItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: FilterConditionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.filter_condition_item, parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val conditionsList: Grade = getItem(position)
        holder.itemBinding.grade = conditionsList
        // A null or empty icon value falls back to a local drawable instead of loading an image
        // from gradeIcon.
        if (conditionsList.gradeIcon.isNullOrEmpty()) {
            holder.itemBinding.icGrade.loadSplashImage(R.drawable.ic_never_used);
        } else {
            holder.itemBinding.icGrade.loadImage(conditionsList.gradeIcon)
        }

        if (SearchFragment.selectedLocale == LocaleAwareCompatActivity.LOCALE_AR) {
            // Arabic text is used only when it is present and non-empty, otherwise the default
            // field is shown, so a Grade without translations still displays text.
            if (conditionsList.gradeAr != null && conditionsList.gradeAr!!.length > 0)
                holder.itemBinding.tvCondition.text = conditionsList.gradeAr
            else holder.itemBinding.tvCondition.text = conditionsList.grade

            if (!conditionsList.gradeConditionAr.isNullOrEmpty()) {
                holder.itemBinding.tvConditionType.text = conditionsList.gradeConditionAr
            } else {
                holder.itemBinding.tvConditionType.text = conditionsList.gradeCondition
            }
        } else {
            holder.itemBinding.tvCondition.text = conditionsList.grade
            holder.itemBinding.tvConditionType.text = conditionsList.gradeCondition
        }

        // The label and the badge share one grade color, and the cast on the next line requires
        // the badge background to be a GradientDrawable.
        holder.itemBinding.tvCondition.setTextColor(getGradeColor(conditionsList))
        (holder.itemBinding.tvConditionType.background as GradientDrawable).setColor(getGradeColor(conditionsList))

        // Selection is shown only by the border: width 3 with the accent color when checked, width
        // 2 with the card border color otherwise.
        if (conditionsList.isChecked) {
            holder.itemBinding.conditionsRootView.strokeWidth = 3
            holder.itemBinding.conditionsRootView.strokeColor = ContextCompat.getColor(
                context, R.color.colorAccent
            )
        } else {
            holder.itemBinding.conditionsRootView.strokeWidth = 2
            holder.itemBinding.conditionsRootView.strokeColor = ContextCompat.getColor(
                context, R.color.cardViewBorder
            )
        }

        holder.itemBinding.conditionsLay.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time,
            // because rows can move; NO_POSITION means the holder is not currently laid out, so
            // the tap is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            SearchFragment.conditionPosition = currentPosition.toString()
            // The flag is toggled on the Grade object itself and no new list is submitted, so the
            // row is redrawn through notifyItemChanged.
            conditionsList.isChecked = !conditionsList.isChecked
            notifyItemChanged(currentPosition)
        }

        holder.itemView.setFadeAnimation()
    }

    private fun getGradeColor(item: Grade?): Int {
        // A null item or null gradeColor falls back to opaque red, and Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        return Color.parseColor(item?.gradeColor ?: "#FF0000")
    }

    companion object : DiffUtil.ItemCallback<Grade>() {
        /**
         * Row identity is the tag alone, so two Grades with equal tags count as the same row and
         * only their contents are compared.
         */
        override fun areItemsTheSame(oldItem: Grade, newItem: Grade): Boolean {
            return oldItem.tag == newItem.tag
        }

        override fun areContentsTheSame(oldItem: Grade, newItem: Grade): Boolean {
            return oldItem == newItem
        }

    }
}
