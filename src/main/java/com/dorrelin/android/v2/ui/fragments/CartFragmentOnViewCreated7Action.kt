/*
 * Sends a chosen more-actions entry, by its actionId, to one of the address screens, and launches
 * each one for a result so the fragment gets the request code back. Id 1 opens
 * AddNewAddressActivity with code 12. Id 2 picks a path from the label on the change-or-add
 * button. Any other id does nothing.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.models.MoreActionModel
import com.dorrelin.android.v2.ui.activities.AddNewAddressActivity

class CartFragmentOnViewCreated7Action(private val cartFragment: CartFragment) : (MoreActionModel) -> Unit {
    override fun invoke(moreActionModel: MoreActionModel) {
        when (moreActionModel.actionId) {
            // Action 1 edits the shown address with the same extras as the pencil (btnEdit).
            1 -> cartFragment.startActivityForResult(Intent(cartFragment.requireActivity(), AddNewAddressActivity::class.java).apply { OnViewCreated11Extras(cartFragment)(this) }, 12)
            // When the button shows the add-a-new-address string, the add event is logged first,
            // then the screen opens with from "cartAdd" and code 13; any other label goes through
            // moveToAddAddressActivity instead.
            2 -> when {
                cartFragment.binding.btnChangeORAddAddress.text == cartFragment.getString(R.string.add_a_new_address) -> {
                    cartFragment.newFireBaseEventLogger.logAddNewAddressEvent()
                    cartFragment.startActivityForResult(
                        Intent(cartFragment.requireActivity(), AddNewAddressActivity::class.java).apply { putExtra("from", "cartAdd"); putExtra("requestCode", 13) },
                        13
                    )
                }
                else -> cartFragment.moveToAddAddressActivity()
            }
        }
    }
}
