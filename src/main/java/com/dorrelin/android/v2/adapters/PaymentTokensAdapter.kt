/*
 * Shows saved payment cards, followed by one final entry for paying with another card, using two
 * view types chosen by position. Binding branches on tokenName: items with a token get the
 * saved-card layout, with a delete button. Otherwise the empty-card layout is bound, if the holder
 * is of that type. Selection lives in each item's isChecked flag. A tap sets the flag, clears it
 * on the other items, informs the PaymentListener and redraws every row. Choosing the final entry
 * also writes PaymentActivity's static selectedCardIndex and clears its paymentToken.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.CreditCardEmptyViewBinding
import com.dorrelin.android.v2.databinding.CreditCardViewsBinding
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.ui.activities.PaymentActivity
import com.dorrelin.android.v2.utils.returnSelectedCardImage
import com.dorrelin.android.v2.utils.returnUnselectedCardImage

class PaymentTokensAdapter(
    val context: Context,
    private val paymentListener: PaymentListener
) :
    ListAdapter<PaymentTokensResponseItem, RecyclerView.ViewHolder>(Companion) {

    /**
     * Holder for a saved card.
     */
    class PaymentTokensHolder(val itemBinding: CreditCardViewsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
    }

    /**
     * Holder for the trailing entry used to enter a different card.
     */
    class PaymentTokensEmptyHolder(val itemBinding: CreditCardEmptyViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
    }

    /**
     * Rows are matched by token id, and their contents are compared with item equality.
     */
    companion object : DiffUtil.ItemCallback<PaymentTokensResponseItem>() {
        override fun areItemsTheSame(
            oldItem: PaymentTokensResponseItem,
            newItem: PaymentTokensResponseItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PaymentTokensResponseItem,
            newItem: PaymentTokensResponseItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 gets the saved-card layout. Any other value gets the empty-card layout.
        if (viewType == 0) {
            return PaymentTokensHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.credit_card_views,
                    parent, false
                )
            )
        } else {
            return PaymentTokensEmptyHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.credit_card_empty_view,
                    parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The layout comes from position but this branch comes from tokenName. So the list must
        // end with an item whose tokenName is null, or the cast below receives an empty-card
        // holder.
        if (item.tokenName != null) {
            holder as PaymentTokensHolder
            holder.itemBinding.item = item
            holder.itemBinding.executePendingBindings()

            // A selected card gets a 4-pixel accent border and the selected variant of its brand
            // image. An unselected card gets no border and the plain image. Neither image is set
            // when cardType is null.
            if (item.isChecked) {
                holder.itemBinding.cardViewRoot.strokeWidth = 4
                holder.itemBinding.cardViewRoot.strokeColor =
                    ContextCompat.getColor(context, R.color.colorAccent)
                item.cardType?.let {
                    val selectedCardImage = returnSelectedCardImage(cardName = it)
                    holder.itemBinding.icVisaImg.setImageResource(selectedCardImage)
                }
            } else {
                holder.itemBinding.cardViewRoot.strokeWidth = 0

                item.cardType?.let {
                    val nonSelectedCardImg = returnUnselectedCardImage(it)
                    holder.itemBinding.icVisaImg.setImageResource(nonSelectedCardImg)

                }

            }


            // isChecked is set before resetOtherMethods(position), which skips this index, so this
            // item stays selected. This row is restyled at once, and the full refresh then redraws
            // the others.
            holder.itemBinding.cardViewRoot.setOnClickListener {
                item.isChecked = true
                resetOtherMethods(position)
                holder.itemBinding.cardViewRoot.strokeWidth = 4
                holder.itemBinding.cardViewRoot.strokeColor =
                    ContextCompat.getColor(context, R.color.colorAccent)

                item.cardType?.let {
                    val selectedCardImage = returnSelectedCardImage(cardName = it)
                    holder.itemBinding.icVisaImg.setImageResource(selectedCardImage)
                }
                paymentListener.onPayWithCardClicked(item, position)
                notifyDataSetChanged()
            }

            holder.itemBinding.btnDelete.setOnClickListener {
                // tokenName serves as the reference id passed to the delete callback.
                val referenceId = item.tokenName
                if (referenceId != null) {
                    paymentListener.onDeleteButtonClicked(referenceId, position, item)
                }
            }
        } else if (holder is PaymentTokensEmptyHolder) {
            holder as PaymentTokensEmptyHolder

            if (item.isChecked) {
                holder.itemBinding.cardViewRoot.strokeWidth = 4
                holder.itemBinding.cardViewRoot.strokeColor =
                    ContextCompat.getColor(context, R.color.colorAccent)
            } else {
                holder.itemBinding.cardViewRoot.strokeWidth = 0
            }

            holder.itemBinding.cardViewRoot.setOnClickListener {
                // Passing -1 clears every item, this one included, so isChecked has to be set
                // afterwards. Reversing these two lines would leave nothing selected.
                resetOtherMethods(-1)
                item.isChecked = true
                // With three items, tapping the last one stores index 2 and clears the saved
                // token, so the activity has no stored card to pay with.
                PaymentActivity.selectedCardIndex = position
                PaymentActivity.paymentToken = null
                paymentListener.onPayWithOtherCardClicked()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears isChecked on every item except the given index. An index outside the list clears all
     * of them.
     */
    private fun resetOtherMethods(position: Int) {
        for (index in currentList.indices) {
            if (index != position) {
                currentList[index].isChecked = false
            }
        }
    }

    // The last entry uses the empty-card layout; all others show a saved card.
    override fun getItemViewType(position: Int): Int {
        // With three items, positions 0 and 1 get type 0 and position 2 gets type 1.
        return if (position == currentList.size - 1) {
            1
        } else {
            0
        }
    }
}
