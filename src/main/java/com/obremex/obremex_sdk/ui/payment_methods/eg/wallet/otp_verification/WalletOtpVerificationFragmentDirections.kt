/*
 * Gives the OTP verification screen its navigation directions. Both functions forward to
 * MainNavGraphDirections; the success action carries paidAmount, defaulting to 0, and payResponse,
 * defaulting to null.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification

import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections

class WalletOtpVerificationFragmentDirections private constructor() {
  companion object {
    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount,
        payResponse)
  }
}
