/*
 * Builds the NavDirections reachable from the bank installment screen. The private constructor
 * leaves only the companion functions, and the open-card action carries no arguments.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class BankInstallmentFragmentDirections private constructor() {
  companion object {
    fun navigationOpenCardFromBankInstallment():
        NavDirections = ActionOnlyNavDirections(R.id.navigation_open_card_from_bank_installment)

    /**
     * Defaults of 0 and null are passed to MainNavGraphDirections when the caller omits them.
     */
    fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)

    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()
  }
}
