/*
 * Provides this screen's navigation actions by delegating to the global fail and success actions
 * in MainNavGraphDirections, and the private constructor leaves the companion functions as the
 * only entry points.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.sympl

import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections

class SymplFragmentDirections private constructor() {
  companion object {
    public fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    public fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount,
        payResponse)
  }
}
