/*
 * A BaseAdapter over a list of InstallmentPlan values. It is built with a context, used to obtain
 * a layout inflater, and a callback typed to receive a chosen plan. Counts and items are read
 * directly from the list.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.obremex.obremex_sdk.databinding.ObremexSdkItemInstallmentPlanBinding
import com.obremex.obremex_sdk.ui.model.InstallmentPlan

class BankInstallmentPlansAdapter(
    private val installmentPlanList: List<InstallmentPlan>,
    val context: Context,
    private val onClickListener: (selectedPlans: InstallmentPlan) -> Unit
) : BaseAdapter() {

    /**
     * The inflater is fetched from the context's LAYOUT_INFLATER_SERVICE system service.
     */
    private var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var lastCheckedPosition = -1
    lateinit var binding: ObremexSdkItemInstallmentPlanBinding

    override fun getCount(): Int {
        return installmentPlanList.size
    }

    override fun getItem(i: Int): Any {
        return installmentPlanList[i]
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    /**
     * Looks up the plan at this position and returns the root of the single binding field shared
     * by all rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val plan = installmentPlanList[position]

        return binding.root
    }
}
