/*
 * Gives this fragment navigation actions to the shared success and failure screens by delegating
 * to the main graph's directions. The private constructor leaves only the companion functions
 * usable.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification

import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections

class PremiumOtpVerificationFragmentDirections private constructor() {
    companion object {

        fun navigationOpenFragmentFail(): NavDirections =
            MainNavGraphDirections.navigationOpenFragmentFail()

        fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null): NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount = paidAmount, payResponse = payResponse)
    }
}
