/*
 * Adds the fragment's tracking list and shared order id to an Intent before launch.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import android.os.Parcelable

import java.io.Serializable

internal class TrackingListLaunchExtras(private val fragment: OrderDetailsFragment) : Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        // The cast makes putExtra store the list as a Parcelable.
        intent.putExtra("tracking_list", fragment.trackingList as Parcelable)
        // Here "orderId" is stored as a Serializable, not a string.
        intent.putExtra("orderId", OrderDetailsFragment.orderID as Serializable)
    }
}
