/*
 * Shows HomeBottomGradesData entries as rows with an icon, a title, two type labels and a
 * description, all tinted from one color string per item. Submitted lists are diffed by full
 * equality, and rows are inflated by data binding. onBindViewHolder fills each view by hand and
 * calls setColor for every tint.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.HomeBottomGradeItemBinding
import com.dorrelin.android.v2.models.HomeBottomGradesData
import com.dorrelin.android.v2.utils.loadDrawable
import com.dorrelin.android.v2.utils.setFadeAnimation

class HomeBottomGradesAdapter(private val context: Context) :
    ListAdapter<HomeBottomGradesData,HomeBottomGradesAdapter.ViewHolder>(Companion){
    inner class ViewHolder(
        val itemBinding: HomeBottomGradeItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root){}

    /**
     * Items and contents both compare by equality, so any change to a field counts as a different
     * item.
     */
    companion object
        :DiffUtil.ItemCallback<HomeBottomGradesData>() {
        override fun areItemsTheSame(
            oldItem:HomeBottomGradesData,
            newItem:HomeBottomGradesData
        ):Boolean
        {
            return oldItem == newItem
        }
        override fun areContentsTheSame(
            oldItem:HomeBottomGradesData,
            newItem:HomeBottomGradesData
        ):Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<HomeBottomGradeItemBinding>(
            LayoutInflater.from(parent.context), R.layout.home_bottom_grade_item,parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val grades = getItem(position)

        holder.itemBinding.icGrade.loadDrawable(grades.gradeIcon)
        holder.itemBinding.tvCondition.text = grades.gradeTitle
        holder.itemBinding.tvConditionTypeOne.text = grades.gradeTypeOne
        holder.itemBinding.tvConditionTypeTwo.text = grades.gradeTypeTwo
        holder.itemBinding.tvConditionDescription.text = grades.gradeDescription
        // gradeColor is parsed again for each of its four uses. For example, "#00AA00" yields the
        // opaque int 0xFF00AA00 for both text colors and both label backgrounds.
        holder.itemBinding.tvConditionDescription.setTextColor(setColor(grades))

        holder.itemBinding.tvCondition.setTextColor(setColor(grades))

        // The layout must give both type labels a GradientDrawable background. Any other drawable
        // type makes this cast throw ClassCastException.
        val tvConditionTypeOneDrawable: GradientDrawable = holder.itemBinding.tvConditionTypeOne.background as GradientDrawable
        tvConditionTypeOneDrawable.setColor(setColor(grades))

        val tvConditionTypeTwoDrawable: GradientDrawable = holder.itemBinding.tvConditionTypeTwo.background as GradientDrawable
        tvConditionTypeTwoDrawable.setColor(setColor(grades))

        holder.itemView.setFadeAnimation()
    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB and some color names. A string it cannot parse
     * throws IllegalArgumentException.
     */
    private fun setColor(grade: HomeBottomGradesData?): Int {
        return Color.parseColor(grade?.gradeColor)
    }

}
