package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Gateway

/**
 * totalPayable is an Int, so the amount arrives without a fractional part.
 */
interface PaymentMethodsListener {
    fun onMethodClick(position: Int, item: Gateway)
    fun verifyUserPhoneNum(item: Gateway, totalPayable : Int)
}
