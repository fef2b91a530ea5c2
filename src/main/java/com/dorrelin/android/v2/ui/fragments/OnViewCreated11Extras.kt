/*
 * Fills an Intent with the fields of the fragment's current shipping address so an edit screen can
 * show them, tagged from cartEdit with requestCode 12. Values are read from the fragment each time
 * invoke runs.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import java.io.Serializable

class OnViewCreated11Extras(
    private val fragment: CartFragment
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // Falls back to userName when fullName is null or empty; for example, fullName "" gives
        // userName, and a null userName gives the text null.
        val contactPersonName =
            if (fragment.shippingResponse?.fullName?.isNotEmpty() == true) fragment.shippingResponse?.fullName.toString() else fragment.userName.toString()
        // Any?.toString() turns a null field or a null shippingResponse into the string null, so
        // these extras are never null.
        intent.putExtra("address1", fragment.shippingResponse?.address1.toString())
        intent.putExtra("address2", fragment.shippingResponse?.address2.toString())
        intent.putExtra("nickHome", fragment.shippingResponse?.nickName.toString())
        intent.putExtra("contactPersonName", contactPersonName)
        intent.putExtra("state", fragment.shippingResponse?.state.toString())
        intent.putExtra("phoneNo", fragment.shippingResponse?.phone.toString())
        intent.putExtra("cities", fragment.shippingResponse?.city.toString())
        // The cast selects the Serializable overload, so a null ID stays a real null rather than
        // the text null.
        intent.putExtra("shipping_id", fragment.shippingResponse?.shippingId as Serializable?)
        intent.putExtra("from", "cartEdit")
        intent.putExtra("requestCode", 12)
    }
}
