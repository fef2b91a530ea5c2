/*
 * Fills an Intent with the current shipping address for editing, tagged from cartEdit with
 * requestCode 12. Unlike the other fields, the contact name comes from the caller, not the
 * fragment.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import java.io.Serializable

class OnViewCreated6EditExtras(
    private val fragment: CartFragment,
    private val contactPersonName: String?
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // toString() on a null field gives the text null, so these string extras are never null.
        intent.putExtra("address1", fragment.shippingResponse?.address1.toString())
        intent.putExtra("address2", fragment.shippingResponse?.address2.toString())
        intent.putExtra("nickHome", fragment.shippingResponse?.nickName.toString())
        // Passed as given, so this extra may be null, unlike the toString() fields.
        intent.putExtra("contactPersonName", contactPersonName)
        intent.putExtra("state", fragment.shippingResponse?.state.toString())
        intent.putExtra("phoneNo", fragment.shippingResponse?.phone.toString())
        intent.putExtra("cities", fragment.shippingResponse?.city.toString())
        intent.putExtra("shipping_id", fragment.shippingResponse?.shippingId as Serializable?)
        intent.putExtra("from", "cartEdit")
        intent.putExtra("requestCode", 12)
    }
}
