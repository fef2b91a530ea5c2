/*
 * Declares month and year callbacks that each pass only a position.
 */
package com.dorrelin.android.v2.listeners

interface PaymentDateListeners {
    fun onMonthClick(position: Int)
    fun onYearClick(position: Int)
}
