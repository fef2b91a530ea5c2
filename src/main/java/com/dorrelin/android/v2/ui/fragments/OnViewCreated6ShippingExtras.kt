/*
 * Puts the cart fragment's shipping and pickup state into an Intent as single fields, a joined
 * address line, and whole Parcelable objects. All values, including the shared
 * CartFragment.shippingID, are read when invoke runs.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

class OnViewCreated6ShippingExtras(
    private val fragment: CartFragment
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("shippingID", CartFragment.shippingID as Serializable?)
        intent.putExtra("shippingCity", fragment.shippingCity)
        // String?.plus writes a null part as null: 1 Main, null, TX, Austin, US becomes "1 Main
        // null TX  Austin US", with a double space before the city.
        intent.putExtra(
            "shippingAddress",
            fragment.shippingResponse?.address1 + " " + fragment.shippingResponse?.address2 + " " + fragment.shippingResponse?.state + "  " + fragment.shippingResponse?.city + " " + fragment.shippingResponse?.country
        )
        intent.putExtra("SHIPPING_ADDRESS_1", fragment.shippingResponse?.address1)
        intent.putExtra("SHIPPING_ADDRESS_2", fragment.shippingResponse?.address2)
        intent.putExtra("SHIPPING_STATE", fragment.shippingResponse?.state)
        intent.putExtra("shippingCountry", fragment.shippingResponse?.country)
        intent.putExtra("phone_num", fragment.shippingResponse?.phone)
        // The cast selects the Serializable overload; a null ID is stored as a null extra.
        intent.putExtra("PICKUP_ADDRESS_ID", fragment.pickupID as Serializable?)
        intent.putExtra("IS_PICKEDUP", fragment.pickupAddressSelected)
        intent.putExtra(
            "CONVERTED_SHIPPING_PRICE",
            fragment.shippingConvertedPrice as Serializable?
        )
        // Casting to Parcelable? picks that overload; an object that is not Parcelable would throw
        // ClassCastException here.
        intent.putExtra("SHIPPING_DATA", fragment.shippingResponse as Parcelable?)
        intent.putExtra("PICKUP_DATA", fragment.pickupAddress as Parcelable?)
    }
}
