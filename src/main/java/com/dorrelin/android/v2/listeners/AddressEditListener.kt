/*
 * Declares three callbacks, for edit, default and delete, each passing the row position and its
 * AddressesResult.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.addressListModel.AddressesResult

interface AddressEditListener {
    fun onAddressEditClicked(position: Int,addressListItem :AddressesResult)
    fun onAddressDefaultClicked(position: Int,addressListItem :AddressesResult)
    fun onAddressDeleteClicked(position: Int,addressListItem :AddressesResult)
}
