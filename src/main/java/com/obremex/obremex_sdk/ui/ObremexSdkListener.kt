/*
 * Callbacks reporting a payment as succeeded with response fields, failed, or pending.
 */
package com.obremex.obremex_sdk.ui

interface ObremexSdkListener {
    fun onSuccess(payResponse: HashMap<String, String>)
    fun onFailure()
    fun onPending()
}
