/*
 * Gives this screen navigation actions by forwarding to the shared actions in
 * MainNavGraphDirections. The private constructor leaves only the companion functions in use.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry

import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections

internal class JazzCashInquiryFragmentDirections private constructor() {
    companion object {
        fun navigationOpenFragmentFail(): NavDirections =
            MainNavGraphDirections.navigationOpenFragmentFail()

        /**
         * By default these pass a paid amount of 0 and no pay response.
         */
        fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
                NavDirections =
            MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
    }
}
