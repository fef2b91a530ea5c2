/*
 * Renders the payment gateways as a list of cards, each with a check mark for the default method,
 * an icon picked from the method type, and grey styling when the method is unavailable. Each bind
 * reads the item's availability string to decide which taps do anything. Tapping an "enabled" card
 * clears the default flag on every other item, marks this one default, tells the listener and
 * redraws the list. Gateway objects are changed in place (checked flag, default flag, image id),
 * so the current list itself holds the selection state.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.RvPaymentMethodItemBinding
import com.dorrelin.android.v2.listeners.PaymentMethodsListener
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Gateway
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadDrawable
import com.dorrelin.android.v2.utils.show

class PaymentMethodsAdapter(
    private var paymentListener: PaymentMethodsListener,
    ) :
    ListAdapter<Gateway, PaymentMethodsAdapter.ViewHolder>(
        Companion
    ) {

    inner class ViewHolder(val itemBinding: RvPaymentMethodItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Captured once, when the holder is created, so a recycled row that last showed a greyed
         * item can get its original colours back before it is rebound.
         */
        private val defaultNameColors = itemBinding.tvMethodName.textColors
        private val defaultCommentColors = itemBinding.tvPaymentMethodComment.textColors

        fun bind(position: Int) {
            val item = getItem(position)

            itemBinding.tvMethodName.text = getItem(position).paymentMethodName
            itemBinding.tvPaymentMethodComment.text = getItem(position).paymentMethodComment

            itemBinding.executePendingBindings()
            // The checked flag is recopied from the default flag on every bind, so the check mark
            // follows whatever the click handler last set as default.
            getItem(position).paymentMethodIsChecked = item.paymentMethodiSDefault
            // Both conditions must hold: a default item whose availability is "phone-not-verified"
            // still hides the check.
            if (getItem(position).paymentMethodIsChecked == true && item.paymentMethodAvailability == "enabled") {
                itemBinding.checkBtn.show()
            } else {
                itemBinding.checkBtn.hide()
            }
            itemBinding.verifyPhoneBtn.setOnClickListener {
                if (item.paymentMethodAvailability == "phone-not-verified" && item.paymentMethodAvailability != "disable-consecutive-cancellation") {
                    paymentListener.verifyUserPhoneNum(item, position)
                }
            }
            // Taps on cards that are not "enabled" do nothing, so disabled or unverified methods
            // cannot become the default.
            itemBinding.cardViewRoot.setOnClickListener {
                if (item.paymentMethodAvailability == "enabled") {
                    resetOtherMethods(position)
                    item.paymentMethodiSDefault = true
                    paymentListener.onMethodClick(position, item)
                    // The other items' default flags were cleared in place, so every row is
                    // rebound to redraw their check marks.
                    notifyDataSetChanged()
                }
            }
            // Colours are reset before disablePaymentMethod runs. That call greys only disabled
            // items, so enabled rows keep the restored colours.
            itemBinding.tvMethodName.setTextColor(defaultNameColors)
            itemBinding.tvPaymentMethodComment.setTextColor(defaultCommentColors)
            getPaymentMethodImages(itemBinding, item)
            // This runs after getPaymentMethodImages, so the disabled icon replaces the type icon
            // for unavailable items.
            disablePaymentMethod(itemBinding,item)

        }


    }

    /**
     * Rows are matched by id, and their contents are compared with Gateway equality.
     */
    companion object : DiffUtil.ItemCallback<Gateway>() {
        override fun areItemsTheSame(oldItem: Gateway, newItem: Gateway): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Gateway, newItem: Gateway): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * "phone-not-verified" both shows the verify button and greys the row.
     * "disable-consecutive-cancellation" only greys it, so no verify button appears for it.
     */
    private fun disablePaymentMethod(itemBinding: RvPaymentMethodItemBinding, item: Gateway) {
        if (item.paymentMethodAvailability == "phone-not-verified") {
            itemBinding.verifyPhoneBtn.show()
        } else {
            itemBinding.verifyPhoneBtn.hide()
        }

        if(item.paymentMethodAvailability == "disable-consecutive-cancellation" || item.paymentMethodAvailability == "phone-not-verified"){
            itemBinding.paymentMethodImg.loadDrawable(R.drawable.ic_disabled_cash_on_delivery)

            itemBinding.tvMethodName.setTextColor(
                ContextCompat.getColor(
                    itemBinding.tvMethodName.context,
                    R.color.secondaryTextColor
                )
            )
            itemBinding.tvPaymentMethodComment.setTextColor(
                ContextCompat.getColor(
                    itemBinding.tvMethodName.context,
                    R.color.secondaryTextColor
                )
            )
        }


    }

    /**
     * Type strings not listed here, including null, fall back to the card icon. The chosen
     * drawable id is also stored on the item, so later readers of the Gateway get the same image.
     */
    private fun getPaymentMethodImages(itemBinding: RvPaymentMethodItemBinding, item: Gateway) {
        when (item.paymentMethodType) {
            "cod" -> {
                itemBinding.paymentMethodImg.loadDrawable(R.drawable.ic_cash_on_delivery)
                item.paymentMethodImage = R.drawable.ic_cash_on_delivery
            }
            "braintree", "checkout" -> {
                itemBinding.paymentMethodImg.loadDrawable(R.drawable.debit_credit_card)
                item.paymentMethodImage = R.drawable.debit_credit_card
            }
            "stc" -> {
                itemBinding.paymentMethodImg.loadDrawable(R.drawable.stc_pay)
                item.paymentMethodImage = R.drawable.stc_pay
            }
            "tamara" -> {
                itemBinding.paymentMethodImg.loadDrawable(R.drawable.ic_tamara)
                item.paymentMethodImage = R.drawable.ic_tamara
            }
            "tabby" -> {
                itemBinding.paymentMethodImg.loadDrawable(R.drawable.tabby_pay)
                item.paymentMethodImage = R.drawable.tabby_pay
            }
            "installment" -> {
                itemBinding.paymentMethodImg.loadDrawable(R.drawable.credit_card_installment)
                item.paymentMethodImage = R.drawable.credit_card_installment
            }

            else -> {
                itemBinding.paymentMethodImg.loadDrawable(R.drawable.debit_credit_card)
                item.paymentMethodImage = R.drawable.debit_credit_card
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.rv_payment_method_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemId(position: Int): Long {
        // A null id falls back to RecyclerView's default, which is NO_ID.
        return getItem(position).id?.toLong() ?: super.getItemId(position)
    }


    /**
     * Clears the default flag on every item except the given index. An index outside the list,
     * such as -1, clears all of them.
     */
    fun resetOtherMethods(position: Int) {
        for (index in currentList.indices) {
            if (index != position) {
                currentList[index].paymentMethodiSDefault = false
            }
        }
    }
}
