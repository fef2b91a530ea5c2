/*
 * Declares button callbacks; dialogDismissed has an empty default body, so overriding it is
 * optional.
 */
package com.dorrelin.android.v2.listeners

interface ConfirmationDialogListener {
    fun onPositiveButtonClicked()
    fun onNegativeButtonClicked()
    fun dialogDismissed() {

    }
}
