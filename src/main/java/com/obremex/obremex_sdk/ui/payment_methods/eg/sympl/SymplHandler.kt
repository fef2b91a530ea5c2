/*
 * Header callbacks plus two actions of its own: pay and addNewCard.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.sympl

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface SymplHandler : HeaderHandler {
    fun pay()
    fun addNewCard()
}
