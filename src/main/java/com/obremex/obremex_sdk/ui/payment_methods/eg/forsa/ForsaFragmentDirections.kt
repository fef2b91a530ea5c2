/*
 * Builds navigation directions out of the Forsa screen: an action-only direction to the OTP
 * screen, and fail and success directions that come from the main graph's directions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class ForsaFragmentDirections private constructor() {
    companion object {
        fun navigationOpenOtpFromForsa(): NavDirections =
            ActionOnlyNavDirections(R.id.navigation_open_otp_from_forsa)

        fun navigationOpenFragmentFail(): NavDirections =
            MainNavGraphDirections.navigationOpenFragmentFail()

        /**
         * Defaults let callers go to success with a zero amount and no response string.
         */
        fun navigationOpenFragmentSuccess(
            paidAmount: Int = 0,
            payResponse: String? = null
        ): NavDirections =
            MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
    }
}
