/*
 * Builds NavDirections for the three actions leaving the valU screen. Only the options action is
 * local and carries no arguments. The failure and success actions delegate to
 * MainNavGraphDirections, and success defaults to an amount of 0 and a null response.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

public class PayValuFragmentDirections private constructor() {
  public companion object {
    public fun navigationOpenOptionsFromValu(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_options_from_valu)

    public fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    public fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
