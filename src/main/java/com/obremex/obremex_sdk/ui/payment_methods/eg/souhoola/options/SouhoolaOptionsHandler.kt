/*
 * Header callbacks plus selectTenure, which carries no tenure value itself.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface SouhoolaOptionsHandler : HeaderHandler {
    fun selectTenure()
}
