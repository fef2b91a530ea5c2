/*
 * Handles the answer to a delete-card confirmation: on yes it closes the cards dialog, deletes the
 * card by its number and records the chosen item.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem

class DeleteTokenListener(
    private val item: PaymentTokensResponseItem,
    private val activity: PaymentActivity,
    private val position: Int
) : ConfirmationDialogListener {
    override fun onPositiveButtonClicked() {
        item.cardNumber?.let {
            activity.dismissPaymentCardsDialog()
            activity.deleteToken(it)
        }
        // Runs even when cardNumber is null, so the selection still updates.
        activity.cardPosition = position
        activity.cardsItem = item
    }

    override fun onNegativeButtonClicked() {
    }
}
