/*
 * Adds proceedPayment and payWithGoogle to the inherited header back and close callbacks.
 */
package com.obremex.obremex_sdk.ui.home

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface HomeHandler : HeaderHandler {
    fun proceedPayment()
    fun payWithGoogle()
}
