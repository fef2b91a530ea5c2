/*
 * Feeds a list of installment plans into a list view, one row per plan showing its installment and
 * tenure, and keeps a single selected row. Tapping a row stores its position, asks the list to
 * redraw, and passes that plan to the click callback. Each redraw in getView then marks only the
 * row at the stored position. updateList swaps the data and clearPosition drops the selection, and
 * both force a redraw.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan
import com.obremex.obremex_sdk.databinding.ObremexSdkItemInstallmentPlanBinding

class InstallmentPlansAdapter(
    private var installmentsPlanList: List<InstallmentsPlan> = emptyList(),
    private val context: Context,
    private val onClickListener: (InstallmentsPlan) -> Unit,
) : BaseAdapter() {
    /**
     * Reassigned on every getView call, so it only refers to the row bound most recently.
     */
    lateinit var binding: ObremexSdkItemInstallmentPlanBinding

    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Position of the selected row; -1 matches no position, so no row is checked until one is
     * tapped.
     */
    private var lastCheckedPosition = -1


    override fun getCount(): Int {
        return installmentsPlanList.size
    }

    override fun getItem(position: Int): Any {
        return installmentsPlanList[position]
    }

    override fun getItemId(position: Int): Long {
        return -1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View{
        val installmentPlan: InstallmentsPlan = installmentsPlanList[position]

        // Setup ViewBinding
        binding = if (convertView == null)
            DataBindingUtil.inflate(layoutInflater, R.layout.obremex_sdk_item_installment_plan, parent, false)
        else
            (convertView.tag as? ObremexSdkItemInstallmentPlanBinding)
                ?: ObremexSdkItemInstallmentPlanBinding.inflate(layoutInflater, parent, false)


        // Example: tapping row 2 sets the position to 2 and redraws the list. Row 2 gets the
        // checked button and the selected background, while every other row, including any earlier
        // choice, is reset to normal.
        binding.root.setOnClickListener {
            lastCheckedPosition = position
            notifyDataSetChanged()
            onClickListener.invoke(installmentPlan)
        }

        if (lastCheckedPosition == position) {
            binding.itemInstallmentRbSelect.isChecked = true
            binding.obremexSdkBankInstallmentMain.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.obremex_sdk_bg_payment_method_item_selected
                )
            )
        } else {
            binding.itemInstallmentRbSelect.isChecked = false
            binding.obremexSdkBankInstallmentMain.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.obremex_sdk_bg_payment_method_item_normal
                )
            )
        }

        binding.tvItemInstallmentPlanCost.text = installmentsPlanList[position].installment.toString()
        binding.tvItemInstallmentPlanPeriod.text = installmentsPlanList[position].tenure.toString()

        return binding.root
    }

    /**
     * The selected index is kept, so the same row number stays marked in the new list until
     * clearPosition is called.
     */
    fun updateList(installmentsPlanList: List<InstallmentsPlan>) {
        this.installmentsPlanList = installmentsPlanList
        notifyDataSetChanged()
    }

    fun clearPosition() {
        lastCheckedPosition = -1
        notifyDataSetChanged()
    }
}
