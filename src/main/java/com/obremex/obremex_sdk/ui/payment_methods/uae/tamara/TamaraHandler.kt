/*
 * Header back and close, extended by an argument-free proceed callback.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tamara

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface TamaraHandler : HeaderHandler {
    fun proceed()
}
