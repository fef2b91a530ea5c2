/*
 * Provides NavDirections factories for leaving the valu options screen toward OTP, success or fail
 * destinations. The class cannot be instantiated, so callers use its companion functions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class ValuOptionsFragmentDirections private constructor() {
  private data class NavigationOpenSuccessFromValuOptions(
    public val paidAmount: Int = 0,
    public val payResponse: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.navigation_open_success_from_valu_options

    /**
     * Builds a new Bundle on each read, storing paidAmount under the key paidAmount and the
     * possibly null payResponse under payResponse.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("paidAmount", this.paidAmount)
        result.putString("payResponse", this.payResponse)
        return result
      }
  }

  public companion object {
    /**
     * The OTP and fail actions carry no arguments, so an action-only direction is enough.
     */
    public fun navigationOpenOtpFromValuOptions(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_otp_from_valu_options)

    public fun navigationOpenSuccessFromValuOptions(paidAmount: Int = 0, payResponse: String? =
        null): NavDirections = NavigationOpenSuccessFromValuOptions(paidAmount, payResponse)

    public fun navigationOpenFailFromValuOptions(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_fail_from_valu_options)

    /**
     * These two forward to MainNavGraphDirections instead of a local action, and the success
     * variant passes paidAmount and payResponse through unchanged.
     */
    public fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    public fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
