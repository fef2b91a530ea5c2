/*
 * Builds navigation directions away from the Tamara screen: an action-only route to three-D
 * Secure, plus fail and success routes handed to the shared main graph directions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tamara

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class TamaraFragmentDirections private constructor() {
  companion object {
    fun navigationOpenThreeDSecureFromTamara(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_three_d_secure_from_tamara)

    fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    /**
     * With no arguments, success reports a paid amount of zero and no response payload.
     */
    fun navigationOpenFragmentSuccess(paidAmount: Int = 0,
        payResponse: String? = null): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
