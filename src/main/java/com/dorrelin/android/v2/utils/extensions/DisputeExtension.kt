/*
 * Labels the order-details screen for a disputed order, always showing the dispute creation date
 * and showing a closing date only when the status reads CLOSED.
 */
package com.dorrelin.android.v2.utils.extensions

import android.content.Context
import android.view.View
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityOrderDetailsBinding
import com.dorrelin.android.v2.models.orderdetailsmodel.Result
import com.dorrelin.android.v2.utils.getDate

fun setDisputeDataForOrderItem(binding: ActivityOrderDetailsBinding, context: Context, orderDetails: Result, locale: String) {

    binding.tvOrderOn.text = context.getString(R.string.dispute_created_on)
    // A null creation date leaves the existing date text unchanged; the value is multiplied by
    // 1000 before formatting, so 1700000000 becomes 1700000000000.
    orderDetails.disputeCreatedDate?.let {
        binding.orderOnDate.text =
            getDate((it.toLong() * 1000), locale)
    }
    // The status check ignores case, so "closed" or "Closed" also counts as closed.
    if (orderDetails.disputeStatus.equals("CLOSED", ignoreCase = true)) {
        binding.tvExpectOn.text = context.getString(R.string.dispute_closed_on)
        orderDetails.disputeClosedDate?.let {
            binding.expectedOnDate.text =
                getDate((it.toLong() * 1000), locale)
        }
    } else {
        // For any open or null status, the date view is hidden but still keeps its space, and its
        // label shows dashes.
        binding.expectedOnDate.visibility = View.INVISIBLE
        binding.tvExpectOn.text = "----"
    }
}
