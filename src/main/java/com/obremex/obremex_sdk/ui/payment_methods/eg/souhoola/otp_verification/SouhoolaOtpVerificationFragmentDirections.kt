/*
 * Builds navigation directions for leaving the Souhoola OTP screen. The success direction carries
 * paidAmount and payResponse in its arguments. The local fail action has no arguments. The other
 * two factories delegate to the global actions in MainNavGraphDirections.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class SouhoolaOtpVerificationFragmentDirections private constructor() {
  private data class NavigationOpenSuccessFromSouhoolaOtp(
    val paidAmount: Int = 0,
    val payResponse: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.navigation_open_success_from_souhoola_otp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("paidAmount", this.paidAmount)
        result.putString("payResponse", this.payResponse)
        return result
      }
  }

  companion object {
    /**
     * With no arguments this gives paidAmount 0 and payResponse null.
     */
    fun navigationOpenSuccessFromSouhoolaOtp(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = NavigationOpenSuccessFromSouhoolaOtp(paidAmount, payResponse)

    fun navigationOpenFailFromSouhoolaOtp(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_fail_from_souhoola_otp)

    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
