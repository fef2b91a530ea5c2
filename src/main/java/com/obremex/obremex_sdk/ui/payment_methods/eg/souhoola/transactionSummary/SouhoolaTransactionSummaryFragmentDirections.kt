/*
 * Supplies NavDirections for the transaction summary screen. The OTP action is built directly from
 * its id, while the fail and success actions delegate to the shared MainNavGraphDirections. The
 * success action defaults to a paid amount of 0 and no pay response.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class SouhoolaTransactionSummaryFragmentDirections private constructor() {
  companion object {
    fun navigationOpenOtpFromTransactionSummary(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_otp_from_transaction_summary)

    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
