/*
 * Shows a list of selectable review reasons as outlined text chips. Whatever list comes in
 * (NEUTRAL, GOOD or BAD reasons) is copied field by field into new BAD objects held in generalList
 * and handed to the ListAdapter through submitList. Each row shows the English or Arabic title
 * depending on currentLocale. A selected row gets a primary-colour outline of width 5 and an
 * unselected one a secondary-colour outline of width 2. A tap flips the item's isChecked flag in
 * place, then reports the item to GeneralReviewFeedbackListener, and when from is
 * "ORDER_DELIVERED" every row is drawn as selected whatever its flag.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.RateYourExperienceItemBinding
import com.dorrelin.android.v2.listeners.GeneralReviewFeedbackListener
import com.dorrelin.android.v2.models.reviewrating.BAD
import com.dorrelin.android.v2.models.reviewrating.GOOD
import com.dorrelin.android.v2.models.reviewrating.NEUTRAL
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

class ReviewReasonsAdapter(
    val context: Context,
    val listener: GeneralReviewFeedbackListener,
    val currentLocale: String?,
    val from: String = ""
) :
    ListAdapter<BAD, ReviewReasonsAdapter.ViewHolder>(Companion) {

    /**
     * Backing list shared by all three update methods; each clears and refills this same instance
     * before submitting it.
     */
    var generalList = arrayListOf<BAD>()

    /**
     * Rows are matched by feedbackId and redrawn when equals reports a difference between the old
     * and new BAD.
     */
    companion object : DiffUtil.ItemCallback<BAD>() {
        override fun areItemsTheSame(
            oldItem: BAD,
            newItem: BAD
        ): Boolean {
            return oldItem.feedbackId == newItem.feedbackId
        }

        override fun areContentsTheSame(
            oldItem: BAD,
            newItem: BAD
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(val itemBinding: RateYourExperienceItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RateYourExperienceItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.rate_your_experience_item, parent, false
        )

        return ViewHolder(binding)
    }

    /**
     * Binds the localized title and the selection state of the review reason,
     * and toggles the selection on click.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Any locale other than LOCALE_EN, including a null currentLocale, shows the Arabic title.
        holder.itemBinding.tReviewText.text = if (currentLocale == LocaleAwareCompatActivity.LOCALE_EN) item.titleEn else item.titleAr

        // On the order-delivered screen the checked flag is ignored for drawing, so every row
        // looks selected.
        if (from == "ORDER_DELIVERED") {
            setColors(holder)
        } else if (item.isChecked) {
            selectReview(holder)
        } else {
            unselectReview(holder)
        }

        // The toggle writes isChecked onto the bound item object itself, so the selection lives in
        // the list data and survives rebinding; notifyDataSetChanged then redraws every row from
        // those flags before the listener receives the updated item.
        holder.itemBinding.root.setOnClickListener {

            if (item.isChecked) {
                item.isChecked = false
                unselectReview(holder)
            } else {
                item.isChecked = true
                selectReview(holder)
            }

            notifyDataSetChanged()
            listener.onReviewClick(item)
        }
    }

    private fun setColors(holder: ViewHolder) {
        ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.new_primaryColor
            )
        )
        selectReview(holder)
    }

    /**
     * Unselected look: secondary text colour with a 2-wide outline in the same colour, against
     * width 5 and primary colour in selectReview.
     */
    private fun unselectReview(holder: ViewHolder) {
        holder.itemBinding.tReviewText.setTextColor(
            ContextCompat.getColor(
                context, R.color.secondaryTextColor
            )
        )
        holder.itemBinding.rootLayout.strokeWidth = 2
        holder.itemBinding.rootLayout.strokeColor = ContextCompat.getColor(
            context, R.color.secondaryTextColor
        )
    }

    private fun selectReview(holder: ViewHolder) {
        holder.itemBinding.tReviewText.setTextColor(
            ContextCompat.getColor(
                context, R.color.new_primaryColor
            )
        )
        holder.itemBinding.rootLayout.strokeWidth = 5
        holder.itemBinding.rootLayout.strokeColor = ContextCompat.getColor(
            context, R.color.new_primaryColor
        )
    }

    /**
     * Converts NEUTRAL reasons into BAD objects so the adapter works with a single item type; each
     * new object is built from the feedbackId, feedbackType, titleAr, titleEn and type fields.
     */
    fun updateData(mutableList: List<NEUTRAL?>) {
        generalList.clear()
        for (items in mutableList) {
            // A null entry still yields a BAD with all-null fields, so the output has exactly as
            // many rows as the input, e.g. three entries with one null give three rows.
            val reason = BAD(
                items?.feedbackId, items?.feedbackType, items?.titleAr, items?.titleEn, items?.type
            )
            generalList.add(reason)
        }
        submitList(generalList)
        notifyDataSetChanged()
    }

    fun updateGoodListData(mutableList: List<GOOD?>) {
        generalList.clear()
        for (items in mutableList) {
            val reason = BAD(
                items?.feedbackId, items?.feedbackType, items?.titleAr, items?.titleEn, items?.type
            )
            generalList.add(reason)
        }
        submitList(generalList)
        notifyDataSetChanged()
    }

    fun updateBadListData(mutableList: List<BAD?>) {
        generalList.clear()
        for (items in mutableList) {
            val reason = BAD(
                items?.feedbackId, items?.feedbackType, items?.titleAr, items?.titleEn, items?.type
            )
            generalList.add(reason)
        }
        submitList(generalList)
        notifyDataSetChanged()
    }

    /**
     * Empties the backing list without calling submitList or notifying the adapter.
     */
    fun resetGeneralList() {
        generalList.clear()
    }

    /**
     * Clears isChecked on every current item whose feedbackId is null or differs from id; e.g.
     * with ids 1, 2, 3 and id = 2, only the second item keeps whatever flag it had.
     */
    private fun resetOtherReviews(id: Int) {
        for ((index, value) in currentList.withIndex()) {
            if (value.feedbackId == null || value.feedbackId != id) {
                value.isChecked = false
            }
        }
    }


}
