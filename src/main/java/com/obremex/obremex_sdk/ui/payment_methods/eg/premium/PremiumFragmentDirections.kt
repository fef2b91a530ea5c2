/*
 * Navigation actions out of the premium screen: failure and success reuse the main graph's global
 * actions, with success carrying the paid amount (default 0) and an optional response string,
 * while the OTP action belongs to this screen alone.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

internal class PremiumFragmentDirections private constructor() {
  companion object {
    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount,
        payResponse)

    fun navigationOpenOtpFromPremium(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_otp_from_premium)
  }
}
