/*
 * Declares payment callbacks; only the card callbacks pass a PaymentTokensResponseItem with its
 * position, and deletion also passes cardLastFour as a String.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem

interface PaymentListener {
    fun onCodPlaceOrderClicked(codComments: String)
    fun onCodCancelButtonClick()
    fun onPayWithCardClicked(item: PaymentTokensResponseItem, position: Int)
    fun onDeleteButtonClicked(cardLastFour: String, position: Int, item: PaymentTokensResponseItem)
    fun onPayWithOtherCardClicked()

}
