/*
 * Builds the navigation directions out of the JazzCash screen: the inquiry form uses a local
 * action with no arguments, and the failure and success exits delegate to graph-wide directions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

internal class JazzCashFragmentDirections private constructor() {
  companion object {
    fun navigationOpenInquiryFormJazzcash(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_inquiry_form_jazzcash)

    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    /**
     * The defaults of 0 and null are passed through unchanged to the graph-wide success direction.
     */
    fun navigationOpenFragmentSuccess(
      paidAmount: Int = 0,
      payResponse: String? = null,
    ): NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
