/*
 * Builds the navigation actions that leave the Souhoola options screen. One goes to the
 * transaction summary with no arguments, and the failure and success actions delegate to the main
 * graph's shared directions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class SouhoolaOptionsFragmentDirections private constructor() {
  companion object {
    fun navigationOpenTransactionSummaryFromOptions(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_transaction_summary_from_options)

    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    /**
     * Called without arguments, it gives a success action with paidAmount 0 and no payResponse.
     */
    fun navigationOpenFragmentSuccess(
        paidAmount: Int = 0,
        payResponse: String? = null
    ): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
