/*
 * Declares one callback with no arguments, so it carries no order data.
 */
package com.dorrelin.android.v2.listeners

interface CancelOrderListener {
    fun onOrderCancelled()
}
