package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Gateway

/**
 * Both calls pass the Gateway together with its position in the list.
 */
interface PaymentMethodsListener {
    fun onMethodClick(position: Int, item: Gateway)
    fun verifyUserPhoneNum(item: Gateway, position : Int)
}
