/*
 * Builds NavDirections objects for the navigation actions that leave the OTP screen. Each factory
 * pairs an action id with an argument bundle. The fail and success factories forward to the main
 * graph's own directions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class ValuOtpVerificationFragmentDirections private constructor() {
  /**
   * The arguments getter builds a new Bundle on each access, writing paidAmount (default 0) and
   * payResponse (default null).
   */
  private data class NavigationOpenSuccessFromValuOtp(
    val paidAmount: Int = 0,
    val payResponse: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.navigation_open_success_from_valu_otp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("paidAmount", this.paidAmount)
        result.putString("payResponse", this.payResponse)
        return result
      }
  }

  companion object {
    fun navigationOpenSuccessFromValuOtp(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = NavigationOpenSuccessFromValuOtp(paidAmount, payResponse)

    /**
     * Carries only the action id and no arguments.
     */
    fun navigationOpenFailFromValuOtp(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_fail_from_valu_otp)

    /**
     * The same global action as MainNavGraphDirections.navigationOpenFragmentFail, exposed from
     * this class.
     */
    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
