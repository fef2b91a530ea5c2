/*
 * Builds the navigation actions that open the success or fail destination. The success action
 * carries the paid amount and pay response as Bundle arguments under the keys paidAmount and
 * payResponse, which the receiving destination must read by those same names.
 */
package com.obremex.obremex_sdk

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavGraphDirections private constructor() {
  companion object {
    fun navigationOpenFragmentSuccess(
      paidAmount: Int = 0,
      payResponse: String? = null
    ): NavDirections = NavigationOpenFragmentSuccess(paidAmount, payResponse)

    /**
     * The fail action carries no arguments, only its action id.
     */
    fun navigationOpenFragmentFail(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_fragment_fail)
  }

  /**
   * Equal amount and response make two instances compare equal, and each read of arguments builds
   * a fresh Bundle.
   */
  private data class NavigationOpenFragmentSuccess(
    val paidAmount: Int = 0,
    val payResponse: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.navigation_open_fragment_success

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("paidAmount", this.paidAmount)
        result.putString("payResponse", this.payResponse)
        return result
      }
  }
}
