/*
 * Declares one callback passing the selected BuyBackDevice, then its position.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice

interface BuyBackDeviceListener {
    fun onDeviceSelectedListener(buyBackDevice: BuyBackDevice,position: Int)
}
