/*
 * Shows a list of Grade rows, each with a grade label, a condition text and a checkbox drawable,
 * and diffs them through the companion callback. Binding picks Arabic or default texts from
 * SearchFragment.selectedLocale, falling back to the default text when the Arabic one is null or
 * empty. A click toggles isChecked directly on the bound Grade and writes the clicked position
 * into SearchFragment.conditionPosition, so the selection lives on the items and in that shared
 * field rather than in the adapter.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemFilterConditionBinding
import com.dorrelin.android.v2.models.newsearchmodel.Grade
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

class CustomisedFilterConditionsAdapter(
    private val context:Context
) : ListAdapter<Grade, CustomisedFilterConditionsAdapter.ViewHolder>(Companion) {

    /**
     * Rows are matched by tag, and their contents are compared with ==, so a new Grade with the
     * same tag but different fields is rebound in place instead of being inserted as a new row.
     */
    companion object : DiffUtil.ItemCallback<Grade>() {
        override fun areItemsTheSame(oldItem: Grade, newItem: Grade): Boolean {
            return oldItem.tag== newItem.tag
        }

        override fun areContentsTheSame(oldItem: Grade, newItem: Grade): Boolean {
            return oldItem==newItem
        }
    }


    inner class ViewHolder(val itemBinding: ItemFilterConditionBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_filter_condition
            , parent, false
        ) as ItemFilterConditionBinding
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.itemBinding.grade = item

        // The grade label is hidden on the second and fourth rows
        if(position==1||position==3)

        // Both branches run on every bind, so a recycled row that was hidden at position 1 or 3 is
        // shown again at any other position.
        holder.itemBinding.tvGrade.hide()
        else
            holder.itemBinding.tvGrade.show()

        if(SearchFragment.selectedLocale== LocaleAwareCompatActivity.LOCALE_AR)
        {
            // Example: with gradeAr null or "" and grade "A", the label shows "A"; the condition
            // text below uses the same fallback.
            if(item?.gradeAr.isNullOrEmpty())
                holder.itemBinding.tvGrade.text=item.grade
            else
                holder.itemBinding.tvGrade.text=item.gradeAr

            if(item?.gradeConditionAr.isNullOrEmpty())
                holder.itemBinding.tvCondition.text=item.gradeCondition
            else
                holder.itemBinding.tvCondition.text=item.gradeConditionAr
        }
        else {
            holder.itemBinding.tvGrade.text=item.grade
            holder.itemBinding.tvCondition.text=item.gradeCondition
        }

        // The drawable is set from isChecked on every bind, so a recycled row never keeps the
        // previous item's checkbox look.
        if(item.isChecked)
            holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.ic_checkbox_new)
        else
            holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.radio_unchecked_square)


        // The click only swaps the drawable and flips isChecked on the item. No notify call is
        // made, so the list is not rebound. The position stored in
        // SearchFragment.conditionPosition is the row's current adapter position at click time.
        holder.itemBinding.conditionsLay.setOnClickListener {

            // isChecked is read before it is flipped at the end of the listener, so a checked item
            // gets the unchecked drawable and the reverse, matching the value it is about to take.
            if(item.isChecked) //Already checked
            {
                holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.radio_unchecked_square)
            }
            else
            {
                holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.ic_checkbox_new)
            }

            // The position is stored as text; a row that is no longer in the adapter reports
            // RecyclerView.NO_POSITION, which is stored as "-1".
            SearchFragment.conditionPosition = holder.adapterPosition.toString()
            item.isChecked = !item.isChecked
        }

        // The fade runs on every bind, including when a recycled row is reused while scrolling.
        holder.itemView.setFadeAnimation()

    }
}
