/*
 * Lays out order statuses in a single horizontal row whose item widths are derived from the
 * response's status count.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.network.responses.OrderDetailResponse

class OrderStatusLayoutManager(
    private val response: OrderDetailResponse,
    context: Context?
) :
    LinearLayoutManager(context) {

    override fun setOrientation(orientation: Int) {
        // The requested orientation is ignored, so any call leaves the row horizontal.
        super.setOrientation(HORIZONTAL)
    }

    // Splits the width evenly between the statuses; with more than five, four fit on screen.
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // Example with width 1000: three statuses give 333 each, seven give 250; a missing list
        // divides by 5, giving 200.
        lp.width = width / when {
            (response.result?.orderStatusesItem?.size
                ?: 0) > 5 -> 4
            else -> response.result?.orderStatusesItem?.size ?: 5
        }
        // Returning true accepts the params after their width has been rewritten.
        return true
    }
}
