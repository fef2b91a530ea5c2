/*
 * Declares callbacks that carry a verification code, a phone String, or nothing.
 */
package com.dorrelin.android.v2.listeners

interface OTPListener {
    fun onOkayClicked(verificationCode: String)
    fun onResendClicked(phone: String)
    fun onCloseClicked()
}
