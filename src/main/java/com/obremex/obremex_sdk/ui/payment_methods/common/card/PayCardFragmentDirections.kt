/*
 * Builds the navigation actions the pay-card screen can take, as NavDirections objects given to a
 * navigation controller. Most actions carry only an action id. The success action also packs the
 * paid amount and the pay response into a Bundle. The last two calls forward to the main graph's
 * own directions for the shared fail and success destinations.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

/**
 * Never instantiated; callers use the companion's factory methods.
 */
public class PayCardFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same amount and response compare equal; the defaults
   * are 0 and null.
   */
  private data class NavigationOpenSuccessFromPayCard(
    public val paidAmount: Int = 0,
    public val payResponse: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigation_open_success_from_pay_card

    /**
     * A new Bundle is built on every read, under keys that match the parameter names; a null
     * payResponse is stored as a null string under its key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("paidAmount", this.paidAmount)
        result.putString("payResponse", this.payResponse)
        return result
      }
  }

  public companion object {
    public fun navigationOpenNewCardFromPayCard(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_new_card_from_pay_card)

    public fun navigationOpenThreeDSecureFromPayCard(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_three_d_secure_from_pay_card)

    public fun navigationOpenFailFromPayCard(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_fail_from_pay_card)

    public fun navigationOpenSuccessFromPayCard(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = NavigationOpenSuccessFromPayCard(paidAmount, payResponse)

    public fun navigationOpenOmanNetOtpVerificationFragmentFromPayCard(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_omanNetOtpVerificationFragment_from_pay_card)

    public fun navigationOpenPendingFromPayCard(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_pending_from_pay_card)

    public fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    public fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
