/*
 * Builds the NavDirections for the three exits from the 3-D Secure screen. The pending-form action
 * carries no arguments, since the fragment passes its own Bundle instead, while fail and success
 * delegate to the graph-wide actions, with success defaulting to a paid amount of 0 and a null pay
 * response.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

public class ThreeDSecureWebViewFragmentDirections private constructor() {
  public companion object {
    public fun navigationOpenPendingFormThreeDSecure(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_pending_form_three_d_secure)

    public fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    public fun navigationOpenFragmentSuccess(paid_amount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paid_amount,
        payResponse)
  }
}
