/*
 * Builds the navigation actions that leave the Forsa OTP screen. One local success action packs
 * its own arguments into a Bundle, and the fail and success actions are delegated to
 * MainNavGraphDirections. The class is never instantiated; callers use the companion factories.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class ForsaOtpVerificationFragmentDirections private constructor() {
  private data class NavigationOpenSuccessFromForsaOtp(
    val paidAmount: Int = 0,
    val payResponse: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.navigation_open_success_from_forsa_otp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are always written, so a call with defaults yields paidAmount 0 and a null
        // payResponse.
        result.putInt("paidAmount", this.paidAmount)
        result.putString("payResponse", this.payResponse)
        return result
      }
  }

  companion object {
    fun navigationOpenSuccessFromForsaOtp(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = NavigationOpenSuccessFromForsaOtp(paidAmount, payResponse)

    /**
     * These reuse the global graph's actions instead of defining action ids here.
     */
    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount,
        payResponse)
  }
}
