/*
 * Builds navigation directions from the NIFT screen. The details action carries no arguments,
 * while fail and success delegate to the graph-wide directions. Success defaults to a paid amount
 * of 0 and a null response. The private constructor leaves only the companion functions to call.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class NiftFragmentDirections private constructor() {
    companion object {
        fun navigationOpenDetailsFromNift(): NavDirections =
            ActionOnlyNavDirections(R.id.navigation_open_details_from_nift)


        fun navigationOpenFragmentFail(): NavDirections =
            MainNavGraphDirections.navigationOpenFragmentFail()


        fun navigationOpenFragmentSuccess(
            paidAmount: Int =0,
            payResponse: String? = null
        ): NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount,payResponse = payResponse)
    }
}
