/*
 * Declares one callback passing a position and a PickUpAddressesResult.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult

interface PickupAddressesListener {
    fun onAddressClicked(position: Int, addressesResult: PickUpAddressesResult)
}
