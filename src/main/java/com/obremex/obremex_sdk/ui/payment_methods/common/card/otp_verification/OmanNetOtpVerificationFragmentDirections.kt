/*
 * Provides this fragment's navigation actions by delegating both of them to the graph-wide
 * MainNavGraphDirections, so they share the global failure and success actions. The private
 * constructor leaves only the companion functions usable.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification

import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections

class OmanNetOtpVerificationFragmentDirections private constructor() {
  companion object {
    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    fun navigationOpenFragmentSuccess(
      paidAmount: Int = 0,
      payResponse: String? = null
    ): NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
