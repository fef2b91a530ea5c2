/*
 * Shows the values of one variation setting level as tappable cards in a RecyclerView, using one
 * of two layouts that setViewType picks for the whole list. Each bind styles a card as selected or
 * not from flags shared on ItemDetailsFragment. On the first pass, the value whose key equals the
 * setting's current value is selected. On later passes, each value's isSelected and isAvailable
 * fields decide. Tapping a card not drawn at the selected width clears those flags and
 * VariationManager's per-value state, looks up the matching variation, and passes it (or the item
 * details data when none is found) to the listener. The selected value's text is copied into the
 * main section's title view.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.VariationManager
import com.dorrelin.android.v2.databinding.VariationConditionsItemBinding
import com.dorrelin.android.v2.databinding.VariationItemLayoutBinding
import com.dorrelin.android.v2.databinding.VariationsMainSectionBinding
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.ProductVariations
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSettingValues
import com.dorrelin.android.v2.ui.fragments.ItemDetailsFragment
import com.google.android.material.card.MaterialCardView

import timber.log.Timber

/**
 * rvVariations is scrolled to the position of whichever card gets selected, mainItemBinding
 * receives the selected value's text, and variationSettingLevel is forwarded to
 * VariationManager.getVariation on each tap.
 */
class VariationsLevelsAdapter(
    private var context: Context,
    private val productVariations: ProductVariations?,
    private val itemDetailsData: Result?,
    private var variationSettingLevel: Int,
    private var variationSetting: VariationSetting,
    private val variationsListener: VariationsListener,
    private val rvVariations: RecyclerView,
    private val mainItemBinding: VariationsMainSectionBinding,
) :
    ListAdapter<VariationSettingValues, RecyclerView.ViewHolder>(Companion) {

    /**
     * Returned as the view type for every position; 0 selects variation_item_layout and any other
     * value selects the conditions layout.
     */
    private var mType: Int = 0
    /**
     * Resolved once from the constructor context, so a later change to context does not update it.
     */
    private val colorInt = ContextCompat.getColor(context, R.color.new_primaryColor)

    /**
     * Wraps colorInt as a ColorStateList that has the same color in every state.
     */
    val csl = ColorStateList.valueOf(colorInt)

    /**
     * ListAdapter runs this callback on a background thread when a new list is submitted, to work
     * out which rows to insert, remove or rebind.
     */
    companion object : DiffUtil.ItemCallback<VariationSettingValues>() {
        override fun areItemsTheSame(
            oldItem: VariationSettingValues,
            newItem: VariationSettingValues,
        ): Boolean {
            // Two entries count as the same item when their keys match; contents are
            // then compared with equals.
            return (oldItem.key == newItem.key)
        }

        override fun areContentsTheSame(
            oldItem: VariationSettingValues,
            newItem: VariationSettingValues,
        ): Boolean {
            // Rows are rebound only when equals reports a difference, so any field that affects
            // styling must take part in equals for a change to redraw.
            return (oldItem == newItem)
        }
    }

    /**
     * A null color falls back to opaque red; a malformed color string makes Color.parseColor throw
     * IllegalArgumentException.
     */
    private fun getGradeColor(grade: VariationSettingValues): Int {
        return Color.parseColor(grade.color ?: "#FF0000")
    }

    /**
     * Both styles use the same primary color, so the stroke width alone tells them apart; 1 is
     * below the threshold of 5 that bind uses to decide whether a card stays clickable.
     */
    private fun unselectItem(cardViewRoot: MaterialCardView, itemName: TextView) {
        cardViewRoot.strokeWidth = 1
        cardViewRoot.strokeColor =
            ContextCompat.getColor(context, R.color.new_primaryColor)

        itemName.setTextColor(ContextCompat.getColor(context, R.color.new_primaryColor))
    }

    /**
     * A width of 5 is exactly the value bind treats as selected, so a card styled here loses its
     * click listener on that bind.
     */
    private fun selectItem(cardViewRoot: MaterialCardView, itemName: TextView) {
        cardViewRoot.strokeWidth = 5
        cardViewRoot.strokeColor =
            ContextCompat.getColor(context, R.color.new_primaryColor)

        itemName.setTextColor(ContextCompat.getColor(context, R.color.new_primaryColor))
    }

    /**
     * Matches getItemViewType: 0 creates a ViewHolder, and every other value creates a
     * ConditionsViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding: VariationItemLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.variation_item_layout,
                parent,
                false
            )
            return ViewHolder(binding)
        }
        val binding: VariationConditionsItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.variation_conditions_item,
            parent,
            false
        )
        return ConditionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same type check as onCreateViewHolder, so each cast matches the holder class
        // created for that type.
        if (getItemViewType(position) == 0) {
            (holder as ViewHolder).bind(position)
        } else {
            (holder as ConditionsViewHolder).bind(position)
        }
    }

    /**
     * Shows a value together with its condition as "value | condition".
     */
    inner class ConditionsViewHolder(private val itemBinding: VariationConditionsItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {

            val item = getItem(position)

            itemBinding.apply {

                tvCondition.text = StringBuilder().append(item.value).append(" | ").append(item.condition)

                // The flag is static and shared, so only the first bind of any card in either
                // holder type calls getVariationByCode; its result is not used here.
                if (ItemDetailsFragment.isVariationFirstTime) {
                    productVariations?.let { getVariationByCode(it) }
                    ItemDetailsFragment.isVariationFirstTime = false
                }

                // While isFirstTime is true, selection comes only from
                // variationSetting.currentValue, and any per-value isSelected fields are ignored.
                if (ItemDetailsFragment.isFirstTime) {
                    if (item.key?.equals(variationSetting.currentValue) == true) {
                        selectCondition()
                        rvVariations.scrollToPosition(position)
                        changeMainTitle(item)
                    } else {
                        unSelectCondition()
                    }

                } else {


                    // These checks run in order and the last matching one wins, e.g. isSelected
                    // true with isAvailable null first selects the card and sets the title, then
                    // sets the stroke back to 3.
                    if (item?.isSelected == false || (item?.isSelected == null)) {
                        unSelectCondition()
                    }

                    if (item.isSelected == true) {
                        mainItemBinding.selectedVariation.text = itemBinding.tvCondition.text.toString()
                        selectCondition()
                    }

                    if (item?.isAvailable == null) {
                        unSelectCondition()
                    }

                    if (item.isAvailable == true) {
                        unSelectCondition()
                    }

                    // In this branch every bound card scrolls the list to its own position, so the
                    // last card bound decides where the list ends up.
                    rvVariations.scrollToPosition(position)
                }

                // The click listener is attached only when the card is not drawn at the selected
                // width (5), so a card styled as selected by the steps above has its click listener
                // cleared in this bind.
                if (itemBinding.cardViewRoot.strokeWidth < 5) {
                    itemBinding.cardViewRoot.setOnClickListener {

                        // Runs before the lookup, so both first-time flags are already false when
                        // the listener rebinds other cards.
                        resetValues()

                        productVariations?.let {

                            val variation = VariationManager.getVariation(
                                productVariations.defaultVariationCode,
                                productVariations,
                                itemDetailsData,
                                item,
                                variationSettingLevel
                            )


                            // When no variation matches, the shared variation code falls back to
                            // the default and the listener receives the base item details instead.
                            if (variation == null) {
                                VariationManager.variationCode =
                                    productVariations.defaultVariationCode
                                variationsListener.onItemOfLevelClick(itemDetailsData, position)
                            } else {
                                variationsListener.onItemOfLevelClick(
                                    variation,
                                    position
                                )
                            }
                            rvVariations.scrollToPosition(position)
                        }


                    }

                } else {
                    itemBinding.cardViewRoot.setOnClickListener(null)
                }

                // A product with exactly one variation gets the selected stroke here, after the
                // click decision above, so the card keeps any listener attached earlier in this
                // bind.
                productVariations?.let {

                    if (!productVariations.variations.isNullOrEmpty()) {

                        if (productVariations.variations?.size!! < 2) {
                            itemBinding.cardViewRoot.strokeWidth = 5
                            itemBinding.cardViewRoot.strokeColor =
                                ContextCompat.getColor(context, R.color.new_primaryColor)

                            rvVariations.scrollToPosition(position)
                        }
                    }
                }

            }


        }

        /**
         * Uses the same "value | condition" format as tvCondition, so the title and the card read
         * the same.
         */
        private fun changeMainTitle(item: VariationSettingValues) {
            mainItemBinding.selectedVariation.text =
                StringBuilder().append(item.value).append(" | ").append(item.condition)

        }

        private fun selectCondition() {
            itemBinding.cardViewRoot.strokeWidth = 5
            itemBinding.cardViewRoot.strokeColor =
                ContextCompat.getColor(context, R.color.new_primaryColor)
            itemBinding.tvCondition.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.new_primaryColor
                )
            )
        }

        /**
         * A width of 3 is below the threshold of 5, so a card styled here gets a click listener.
         */
        private fun unSelectCondition() {
            itemBinding.cardViewRoot.strokeWidth = 3
            itemBinding.cardViewRoot.strokeColor =
                ContextCompat.getColor(context, R.color.secondaryTextColor)

            itemBinding.tvCondition.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.secondaryTextColor
                )
            )
        }

    }

    /**
     * Shows only the value's text; used when the view type is 0.
     */
    inner class ViewHolder(val itemBinding: VariationItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {

            val item = getItem(position)

            itemBinding.apply {

                itemName.text = item.value

                if (ItemDetailsFragment.isVariationFirstTime) {
                    productVariations?.let { getVariationByCode(it) }
                    ItemDetailsFragment.isVariationFirstTime = false
                }

                if (ItemDetailsFragment.isFirstTime) {
                    if (item.key?.equals(variationSetting.currentValue) == true) {
                        selectItem(cardViewRoot, itemName)
                        rvVariations.scrollToPosition(position)
                        changeMainTitle(item)
                    } else unselectItem(
                        cardViewRoot,
                        itemName
                    )


                } else {

                    if (item?.isSelected == false || (item?.isSelected == null)) {
                        unselectItem(cardViewRoot, itemName)
                    }

                    if (item.isSelected == true) {
                        // Copies the card's displayed name into the main section title.
                        mainItemBinding.selectedVariation.text = itemBinding.itemName.text
                        selectItem(cardViewRoot, itemName)
                        rvVariations.scrollToPosition(position)
                    }

                    if (item?.isAvailable == null) {
                        unselectItem(cardViewRoot, itemName)
                    }

                    if (item.isAvailable == true) {
                        unselectItem(cardViewRoot, itemName)
                    }

                }

                // The same threshold rule as in ConditionsViewHolder: a selected-width card has
                // its listener cleared, and any other card is made clickable.
                if (itemBinding.cardViewRoot.strokeWidth < 5) {
                    itemBinding.cardViewRoot.setOnClickListener {

                        resetValues()
                        productVariations?.let {

                            val variation = VariationManager.getVariation(productVariations.defaultVariationCode, productVariations, itemDetailsData, item, variationSettingLevel)

                            if (variation == null) {
                                VariationManager.variationCode = productVariations.defaultVariationCode
                                variationsListener.onItemOfLevelClick(itemDetailsData, position)
                            } else {
                                variationsListener.onItemOfLevelClick(variation, position)
                            }
                            rvVariations.scrollToPosition(position)

                            // Logs the variation, which may be null, together with its local code
                            // for debugging.
                            Timber.d("newVariationProduct %s", variation)
                            Timber.d("VariationCodeInItemDetailsViewHolder %s", variation?.localVariationCode)
                        }


                    }

                } else {
                    itemBinding.cardViewRoot.setOnClickListener(null)
                }


                // With a single variation, the card is styled as selected after the listener
                // decision, so it stays clickable until its next bind.
                productVariations?.let {

                    if (!productVariations.variations.isNullOrEmpty()) {

                        if (productVariations.variations?.size!! < 2) {
                            selectItem(cardViewRoot, itemName)
                            rvVariations.scrollToPosition(position)
                        }
                    }
                }


            }

        }

        /**
         * Unlike the conditions holder, the title shows only the value.
         */
        private fun changeMainTitle(item: VariationSettingValues) {
            mainItemBinding.selectedVariation.text = item.value
        }
    }


    /**
     * Turns off both first-time flags, so later binds style cards from isSelected and isAvailable.
     * It then nulls those fields on every value of the old and new setting lists; a setting whose
     * values is null makes the !! throw.
     */
    private fun resetValues() {

        ItemDetailsFragment.isFirstTime = false

        ItemDetailsFragment.isVariationFirstTime = false

        if (!VariationManager.oldVariationSettingList.isNullOrEmpty()) {
            VariationManager.oldVariationSettingList?.forEach { variationSetting ->
                variationSetting.values!!.forEach { value ->
                    value.isSelected = null
                    value.isAvailable = null
                }
            }
        }

        if (!VariationManager.newVariationSettingList.isNullOrEmpty()) {
            VariationManager.newVariationSettingList?.forEach { variationSetting ->
                variationSetting.values!!.forEach { value ->
                    value.isSelected = null
                    value.isAvailable = null
                }
            }
        }

    }

    /**
     * Every position shares mType, so the whole list must be rebound when it changes, which
     * notifyDataSetChanged does.
     */
    fun setViewType(type: Int) {
        mType = type
        notifyDataSetChanged()
    }

    /**
     * Ignores position, so all rows in one adapter always use the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mType
    }

    /**
     * Looks up the product's default variation code through VariationManager, along with the item
     * details data.
     */
    private fun getVariationByCode(productVariations: ProductVariations): Result? {
        return VariationManager.getVariationByCode(productVariations, productVariations.defaultVariationCode, itemDetailsData)
    }


}
