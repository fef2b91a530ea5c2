/*
 * Handles the confirmation dialog shown after a new address is saved. Accepting asks the activity
 * to make the new shipping address the default. Declining or dismissing finishes the activity with
 * RESULT_OK and an empty intent.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Activity
import android.content.Intent

import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.network.responses.AddNewAddressResponse

class AddNewAddressConfirmationListener(
    private val activity: AddNewAddressActivity,
    private val response: AddNewAddressResponse
) : ConfirmationDialogListener {

    override fun onPositiveButtonClicked() {
        // Null when the response has no result, and it is passed on as null.
        val shippingId = response.result?.shippingId
        activity.setDefaultAddress(shippingId)
    }

    override fun onNegativeButtonClicked() {
        activity.apply {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun dialogDismissed() {
        super.dialogDismissed()
        activity.apply {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

}
