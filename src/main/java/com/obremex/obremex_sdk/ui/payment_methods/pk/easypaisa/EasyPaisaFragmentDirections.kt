/*
 * Forwards this screen's success and failure navigation to MainNavGraphDirections with the
 * arguments unchanged, and the private constructor leaves only the companion functions usable.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa

import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections

class EasyPaisaFragmentDirections private constructor() {
  companion object {
    public fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)

    public fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()
  }
}
