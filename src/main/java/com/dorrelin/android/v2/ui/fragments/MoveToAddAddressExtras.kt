/*
 * An (Intent) -> Unit callback that marks an Intent as a cartAdd request with requestCode 12 and
 * the shipping ID read from CartFragment when invoked.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import java.io.Serializable

internal object MoveToAddAddressExtras : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "cartAdd")
        intent.putExtra("requestCode", 12)
        intent.putExtra("shippingID", CartFragment.shippingID as Serializable?)
    }
}
