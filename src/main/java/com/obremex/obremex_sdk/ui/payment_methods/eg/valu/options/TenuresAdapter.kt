/*
 * Shows one row per Tenure with its monthly cost and period, and keeps at most one row selected. A
 * click stores the row's position in lastCheckedPosition, redraws every row through
 * notifyDataSetChanged, and then hands the Tenure to the supplied callback. On each redraw,
 * getView compares its position with lastCheckedPosition to set the radio button and background.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.Tenure
import com.obremex.obremex_sdk.databinding.ObremexSdkItemInstallmentPlanBinding

internal class TenuresAdapter(private val tenureList : List<Tenure>,
                              private val context: Context,
                              private val onClickListener: (Tenure) -> Unit
                              ) : BaseAdapter() {

    private var layoutInflater: LayoutInflater
    /**
     * A value of -1 means no row is selected, so every row draws unchecked until the first click.
     */
    private var lastCheckedPosition:Int=-1
    /**
     * Holds the binding of whichever row getView bound most recently, not of any particular row.
     */
    lateinit var binding: ObremexSdkItemInstallmentPlanBinding

    init {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return tenureList.size
    }

    override fun getItem(position: Int): Any {
       return tenureList[position]
    }

    override fun getItemId(position: Int): Long {
      return -1
    }

    override fun getView(position: Int, convertViewValue: View?, parent: ViewGroup?): View {
        val tenure = tenureList[position]
        // A recycled view is reused only when its tag holds a binding of this layout; otherwise a
        // fresh binding is inflated without attaching it to parent.
        val viewHolder = when (val holder = convertViewValue) {
            null -> {
                val inflated = DataBindingUtil.inflate<ObremexSdkItemInstallmentPlanBinding>(
                    layoutInflater,
                    R.layout.obremex_sdk_item_installment_plan,
                    parent,
                    false
                )!!
                inflated
            }
            else -> {
                holder.tag as? ObremexSdkItemInstallmentPlanBinding
                    ?: run { ObremexSdkItemInstallmentPlanBinding.inflate(layoutInflater, parent, false) }
            }
        }
        binding = viewHolder
        // The listener captures this call's position and tenure, so it is reattached on every bind
        // to match a recycled row's new position.
        binding.root.setOnClickListener {
            lastCheckedPosition=position
            notifyDataSetChanged()
            onClickListener(tenure)
        }
        if (lastCheckedPosition == position){
            binding.itemInstallmentRbSelect.isChecked=true
            binding.obremexSdkBankInstallmentMain.background=
                ContextCompat.getDrawable(context, R.drawable.obremex_sdk_bg_payment_method_item_selected)
        }else{
            // Unselected rows are reset explicitly because a recycled view may still show the
            // checked state and selected background of an earlier row.
            binding.itemInstallmentRbSelect.isChecked=false
            binding.obremexSdkBankInstallmentMain.background = 
                ContextCompat.getDrawable(context, R.drawable.obremex_sdk_bg_payment_method_item_normal)
        }


        binding.tvItemInstallmentPlanCost.text=tenureList[position].emi.toString()
        binding.tvItemInstallmentPlanPeriod.text=tenureList[position].tenorMonth.toString()

        return binding.root
    }
}
