/*
 * Declares one callback passing an ordersresponse Result, without any position.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.ordersresponse.Result

interface ProfileFragListener {
    fun onOrderItemClicked(item: Result)
}
