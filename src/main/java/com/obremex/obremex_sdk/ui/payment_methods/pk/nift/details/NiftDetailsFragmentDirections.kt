/*
 * Gives the Nift details screen navigation actions that forward to the main graph's global fail
 * and success actions. It adds no destinations of its own.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details

import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections

public class NiftDetailsFragmentDirections private constructor() {
    public companion object {
        public fun navigationOpenFragmentFail(): NavDirections =
                MainNavGraphDirections.navigationOpenFragmentFail()

        /**
         * With the defaults, calling this with no arguments reports a paid amount of 0 and a null
         * response.
         */
        public fun navigationOpenFragmentSuccess(
            paidAmount: Int = 0,
            payResponse: String? = null
        ): NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
    }
}
