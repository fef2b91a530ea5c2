/*
 * Lists payment methods in a RecyclerView with a single selected row. onBindViewHolder binds each
 * row and attaches a click handler. The handler moves the selection index, asks RecyclerView to
 * rebind the old and new rows, then passes the method to the caller. bind draws a row as selected
 * when its position equals that index, and picks an icon from the method's lowercased name.
 */
package com.obremex.obremex_sdk.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkItemPayOptionBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod

/**
 * The list is fixed at construction; onClickListener runs after the selection highlight has been
 * requested to update.
 */
class PaymentMethodsAdapter(
    private val paymentMethods: List<PaymentMethod>,
    private val onClickListener: (PaymentMethod) -> Unit
) : RecyclerView.Adapter<PaymentMethodsAdapter.PaymentMethodHolder>() {

    /**
     * Declared inner so bind can read the adapter's lastCheckedPosition.
     */
    inner class PaymentMethodHolder(private val binding: ObremexSdkItemPayOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(paymentMethod: PaymentMethod) {
            // Compares the holder's current adapterPosition with the stored index; while the index
            // is -1 no row matches, so every row starts with the normal background and a hidden
            // check image.
            if (lastCheckedPosition == adapterPosition) {
                binding.paymentOptionSelectedImage.visibility = View.VISIBLE
                binding.paymentOptionMainLayout.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.obremex_sdk_bg_payment_method_item_selected
                    )
            } else {
                binding.paymentOptionSelectedImage.visibility = View.GONE
                binding.paymentOptionMainLayout.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.obremex_sdk_bg_payment_method_item_normal
                    )
            }
            binding.paymentOptionText.text = paymentMethod.getUIName()
            // Matching is case-insensitive, so "Card" and "CARD" both reach the "card" branch, and
            // aliases such as "premium6" or "symplv2" share one icon.
            when (paymentMethod.name.lowercase()) {
                "card" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_card)
                }
                "card-installment" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_card_installment)
                }

                "wallet" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_wallet)
                }
                "e-wallet" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_wallet)
                }
                "postpay" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_postpay)
                }
                "valu" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_valu)
                }
                "forsa" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_forsa)
                }
                "souhoola", "souhoolav3" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_souhoola)
                }
                "jazzcash" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_jazzcash)
                }
                "nift" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_nift)
                }
                "premium", "premium6" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_premium)
                }
                "tabby" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_tabby)
                }
                "sympl", "symplv2" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_sympl)
                }
                "tamara" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_tamara)
                }
                "easypaisadirect" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_easypaisa)
                }

                else -> {}
            }
        }
    }

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Adapter position of the selected row; -1 means nothing has been selected yet.
     */
    private var lastCheckedPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodHolder {
        // Only the first call creates the inflater, so the !! below always sees a non-null value.
        if (inflater == null) inflater = LayoutInflater.from(parent.context)
        val itemBinding = DataBindingUtil.inflate<ObremexSdkItemPayOptionBinding>(
            inflater!!,
            R.layout.obremex_sdk_item_pay_option,
            parent,
            false
        )
        return PaymentMethodHolder(itemBinding)
    }

    override fun getItemCount(): Int = paymentMethods.size

    /**
     * The click listener is set again on every bind, so a recycled view always acts for the row it
     * currently shows.
     */
    override fun onBindViewHolder(holder: PaymentMethodHolder, position: Int) {
        holder.bind(paymentMethods[position])
        holder.itemView.setOnClickListener {
            // The old index is saved before being overwritten so both rows redraw. For example,
            // moving the selection from 2 to 5 calls notifyItemChanged(2) and then
            // notifyItemChanged(5). On the first click the saved value is -1.
            val notify = lastCheckedPosition
            // Read at click time rather than bind time, so it reflects the row's position when
            // tapped.
            lastCheckedPosition = holder.adapterPosition
            notifyItemChanged(notify)
            notifyItemChanged(lastCheckedPosition)
            // The callback gets the item at the position captured when this row was bound.
            onClickListener.invoke(paymentMethods[position])
        }
    }
}
