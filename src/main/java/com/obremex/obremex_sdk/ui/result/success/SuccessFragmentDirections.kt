/*
 * Exposes this screen's navigation actions by delegating to the graph-level
 * MainNavGraphDirections. From here, the fail destination or the success destination can be opened
 * again, with the same argument defaults.
 */
package com.obremex.obremex_sdk.ui.result.success

import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections

public class SuccessFragmentDirections private constructor() {
  public companion object {
    public fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    public fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
