/*
 * Gives the post-pay screen its navigation actions. The 3-D Secure action is specific to this
 * screen and carries no arguments. The fail and success actions forward to the main graph's global
 * actions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

public class PostPayFragmentDirections private constructor() {
    public companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so the 3-D Secure destination gets
         * an empty argument bundle.
         */
        public fun navigationOpenThreeDSecureFromPostPay(): NavDirections =
                ActionOnlyNavDirections(R.id.navigation_open_three_d_secure_from_postPay)

        public fun navigationOpenFragmentFail(): NavDirections =
                MainNavGraphDirections.navigationOpenFragmentFail()

        public fun navigationOpenFragmentSuccess(
            paidAmount: Int = 0,
            payResponse: String? = null
        ): NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
    }
}
