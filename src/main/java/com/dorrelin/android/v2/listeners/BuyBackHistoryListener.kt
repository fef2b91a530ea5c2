/*
 * Declares one callback passing a BuyBackOrderConfirmationData item followed by its position.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationData

interface BuyBackHistoryListener {
    fun buyBackOrderHistoryListener(item : BuyBackOrderConfirmationData, position: Int)
}
