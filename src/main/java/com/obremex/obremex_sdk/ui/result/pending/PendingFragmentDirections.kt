/*
 * Builds the navigation actions available from the pending screen as NavDirections objects. The
 * success action carries paidAmount and payResponse in its argument bundle, and the fail action
 * carries none. The two global actions are forwarded to MainNavGraphDirections, and the private
 * constructor leaves the companion functions as the only entry point.
 */
package com.obremex.obremex_sdk.ui.result.pending

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

internal class PendingFragmentDirections private constructor() {
  private data class ActionPendingFragmentToFragmentSuccess(
    val paidAmount: Int = 0,
    val payResponse: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_pendingFragment_to_fragment_success

    /**
     * A new Bundle is built on each read; with the defaults it holds paidAmount 0 and a null
     * payResponse.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("paidAmount", this.paidAmount)
        result.putString("payResponse", this.payResponse)
        return result
      }
  }

  companion object {
    fun actionPendingFragmentToFragmentSuccess(paidAmount: Int = 0, payResponse: String? =
        null): NavDirections = ActionPendingFragmentToFragmentSuccess(paidAmount, payResponse)

    fun actionPendingFragmentToFragmentFail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pendingFragment_to_fragment_fail)

    fun navigationOpenFragmentFail(): NavDirections = MainNavGraphDirections.navigationOpenFragmentFail()

    fun navigationOpenFragmentSuccess(
      paidAmount: Int = 0,
      payResponse: String? = null
    ): NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
