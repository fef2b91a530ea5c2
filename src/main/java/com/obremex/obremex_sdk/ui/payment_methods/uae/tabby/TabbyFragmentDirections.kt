/*
 * Defines the navigation actions out of the Tabby screen. The 3-D Secure route is local; the fail
 * and success routes reuse the shared graph-level directions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tabby

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class TabbyFragmentDirections private constructor() {
  companion object {
    fun navigationOpenThreeDSecureFromTabby(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_three_d_secure_from_tabby)

    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    /**
     * The defaults, a zero amount and a null response, are passed unchanged to the graph-level
     * success route.
     */
    fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
