/*
 * Exposes this screen's navigation actions by forwarding to the main graph's global actions; the
 * success action defaults to a paid amount of 0 and no response.
 */
package com.obremex.obremex_sdk.ui.result.fail

import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections

class FailFragmentDirections private constructor() {
  companion object {
    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
