/*
 * Builds NavDirections for the screens reachable from the new-card screen, offered only through
 * companion factories since the constructor is private. Shared success and fail go through
 * MainNavGraphDirections; the local actions use fixed ids, and only local success carries
 * arguments.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

class NewCardFragmentDirections private constructor() {
    private data class NavigationOpenSuccessFromNewCard(
        val paidAmount: Int = 0,
        val payResponse: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.navigation_open_success_from_new_card

        /**
         * Builds a new Bundle on each read; a null payResponse is still stored under its key.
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
         * Uses the graph-level action, not a new-card action id as
         * navigationOpenSuccessFromNewCard does.
         */
        public fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null): NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)

        public fun navigationOpenFragmentFail(): NavDirections = MainNavGraphDirections.navigationOpenFragmentFail()

        /**
         * Passes an empty argument Bundle.
         */
        public fun navigationOpenPendingFromNewCard(): NavDirections = ActionOnlyNavDirections(R.id.navigation_open_pending_from_new_card)

        public fun navigationOpenOtpFromNewCard(): NavDirections =
            ActionOnlyNavDirections(R.id.navigation_open_otp_from_new_card)

        public fun navigationOpenThreeDSecureFromNewCard(): NavDirections =
            ActionOnlyNavDirections(R.id.navigation_open_three_d_secure_from_new_card)

        /**
         * With no arguments it yields paidAmount 0 and a null payResponse.
         */
        public fun navigationOpenSuccessFromNewCard(paidAmount: Int = 0, payResponse: String? = null):
                NavDirections = NavigationOpenSuccessFromNewCard(paidAmount, payResponse)

        public fun navigationOpenFailFromNewCard(): NavDirections =
            ActionOnlyNavDirections(R.id.navigation_open_fail_from_new_card)
    }
}
