/*
 * Copies the cart fragment's current shipping and pickup state into an Intent, both as separate
 * fields and as whole Parcelable objects. Every value is read when invoke runs, so the extras show
 * the state at launch, not at construction.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

private class ObserveCartDataExtras(
    private val fragment: CartFragment
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("shippingID", CartFragment.shippingID as Serializable?)
        intent.putExtra("shippingCity", fragment.shippingCity)
        // Nullable parts are joined with String?.plus, so a missing part becomes the text null: 5
        // Elm, null, CA, LA, US gives "5 Elm null CA  LA US", with two spaces before the city.
        intent.putExtra(
            "shippingAddress",
            fragment.shippingResponse?.address1 + " " + fragment.shippingResponse?.address2 + " " + fragment.shippingResponse?.state + "  " + fragment.shippingResponse?.city + " " + fragment.shippingResponse?.country
        )
        intent.putExtra("SHIPPING_ADDRESS_1", fragment.shippingResponse?.address1)
        intent.putExtra("SHIPPING_ADDRESS_2", fragment.shippingResponse?.address2)
        intent.putExtra("SHIPPING_STATE", fragment.shippingResponse?.state)
        intent.putExtra("shippingCountry", fragment.shippingResponse?.country)
        intent.putExtra("phone_num", fragment.shippingResponse?.phone)
        intent.putExtra("PICKUP_ADDRESS_ID", fragment.pickupID as Serializable?)
        intent.putExtra("IS_PICKEDUP", fragment.pickupAddressSelected)
        intent.putExtra(
            "CONVERTED_SHIPPING_PRICE",
            fragment.shippingConvertedPrice as Serializable?
        )
        // These casts select the Parcelable overload; a non-Parcelable object would throw
        // ClassCastException, while null is stored as a null extra.
        intent.putExtra("SHIPPING_DATA", fragment.shippingResponse as Parcelable?)
        intent.putExtra("PICKUP_DATA", fragment.pickupAddress as Parcelable?)
    }
}
