/*
 * Header callbacks plus saved-card pay, opening a new card, and CVN text changes.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface PayCardHandler : HeaderHandler {
    fun payWithSavedCard()
    fun openNewCard()
    fun cvnChanged(cvn: String)
}
