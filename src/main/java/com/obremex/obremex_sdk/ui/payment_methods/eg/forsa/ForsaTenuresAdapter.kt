/*
 * Shows Forsa tenures as single-choice rows, each with a radio button, the monthly amount and the
 * month count. The adapter keeps the selected position itself. A row click stores the new
 * position, asks the list to rebind the old and new rows, and then passes the clicked tenure to
 * the caller's callback. Binding compares each row with the stored position to set the checked
 * state and background.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkItemInstallmentPlanBinding

class ForsaTenuresAdapter(
    private val tenureList: List<ForsaTenure>,
    private val context: Context,
    private val onClickListener: (ForsaTenure) -> Unit
) :
    RecyclerView.Adapter<ForsaTenuresAdapter.ViewHolder>() {

    /**
     * A value of -1 means nothing is selected yet, and only row clicks change it.
     */
    private var lastCheckedPosition = -1;


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item: ObremexSdkItemInstallmentPlanBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.obremex_sdk_item_installment_plan, parent, false
        )
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tenure = tenureList[position]

        // The listener is attached on every bind and captures this bind's tenure, but it reads the
        // holder's position at click time.
        holder.binding.root.setOnClickListener {
            val previousPosition = lastCheckedPosition

            // Clicking the row that is already selected returns early, so the callback fires only
            // when the selection changes.
            if (holder.bindingAdapterPosition == previousPosition)
                return@setOnClickListener

            lastCheckedPosition = holder.bindingAdapterPosition
            // Refresh the previously selected item and the newly selected one
            if (previousPosition > -1)
                notifyItemChanged(previousPosition)

            notifyItemChanged(lastCheckedPosition)

            onClickListener.invoke(tenure)

        }

        // Both branches set the radio button and the background because a recycled holder may
        // still show an earlier row's selection.
        if (lastCheckedPosition == position) {
            holder.binding.itemInstallmentRbSelect.isChecked = true
            holder.binding.obremexSdkBankInstallmentMain.background =
                ContextCompat.getDrawable(context, R.drawable.obremex_sdk_bg_payment_method_item_selected)
        }
        else{
            holder.binding.itemInstallmentRbSelect.isChecked = false
            holder.binding.obremexSdkBankInstallmentMain.background =
                ContextCompat.getDrawable(context, R.drawable.obremex_sdk_bg_payment_method_item_normal)
        }

        // Amounts are shown with Double's default toString, with no currency formatting.
        holder.binding.tvItemInstallmentPlanCost.text = tenureList[position].monthlyAmount.toString()
        holder.binding.tvItemInstallmentPlanPeriod.text = tenureList[position].months.toString()


    }

    override fun getItemCount(): Int = tenureList.size

    class ViewHolder(val binding: ObremexSdkItemInstallmentPlanBinding) :
        RecyclerView.ViewHolder(binding.root)

}
