/*
 * Builds the NavDirections objects that the wallet screen navigates with. Three actions carry only
 * an action id: OTP, three-D secure and fail. The success action from the wallet packs paidAmount
 * and payResponse into a Bundle. The generic fail and success actions come from
 * MainNavGraphDirections. The private constructor means callers use only the companion functions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class WalletFragmentDirections private constructor() {
  private data class NavigationOpenSuccessFromWallet(
    val paidAmount: Int = 0,
    val payResponse: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.navigation_open_success_from_wallet

    /**
     * A new Bundle is built on each read, and a null payResponse is stored as null under its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("paidAmount", this.paidAmount)
        result.putString("payResponse", this.payResponse)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries the action id with an empty arguments Bundle.
     */
    fun navigationOpenOtpFromWallet(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_otp_from_wallet)

    fun navigationOpenThreeDSecureFromWallet(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_three_d_secure_from_wallet)

    fun navigationOpenFailFromWallet(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_fail_from_wallet)

    /**
     * For example, navigationOpenSuccessFromWallet(150) yields paidAmount 150 and payResponse
     * null.
     */
    fun navigationOpenSuccessFromWallet(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = NavigationOpenSuccessFromWallet(paidAmount, payResponse)

    /**
     * These reuse the main graph's actions instead of ids from the wallet screen.
     */
    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount,
        payResponse)
  }
}
