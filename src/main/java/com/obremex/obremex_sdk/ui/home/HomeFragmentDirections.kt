/*
 * Builds NavDirections for leaving the home screen. There is one argument-free action per payment
 * method screen, and fail and success hand off to the graph-wide MainNavGraphDirections. Callers
 * pass the result to a NavController to navigate.
 */
package com.obremex.obremex_sdk.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R

/**
 * The private constructor prevents instances, so every direction is reached through the companion
 * object.
 */
class HomeFragmentDirections private constructor() {
  public companion object {
    /**
     * Each payment method function wraps a fixed action id in ActionOnlyNavDirections, which
     * carries no arguments, so the target screen must get its data elsewhere, for example from a
     * shared view model.
     */
    public fun navigationOpenCardFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_card_from_home)

    public fun navigationOpenWalletFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_wallet_from_home)

    public fun navigationOpenBankInstallmentFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_bank_installment_from_home)

    public fun navigationOpenValuFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_valu_from_home)

    public fun navigationOpenForsaFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_forsa_from_home)

    public fun navigationOpenPremiumFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_premium_from_home)

    public fun navigationOpenNiftFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_nift_from_home)

    public fun navigationOpenJazzcashFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_jazzcash_from_home)

    public fun navigationOpenSouhoolaFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_souhoola_from_home)

    public fun navigationOpenSymplFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_sympl_from_home)

    public fun navigationOpenPostPayFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_post_pay_from_home)

    public fun navigationOpenTabbyFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_tabby_from_home)

    public fun navigationOpenNewCardFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_new_card_from_home)

    public fun navigationOpenTamaraFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_tamara_from_home)

    public fun navigationOpenEasypaisaFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_open_easypaisa_from_home)

    /**
     * Fail and success reuse the global actions of MainNavGraphDirections rather than action ids
     * defined for home.
     */
    public fun navigationOpenFragmentFail(): NavDirections =
        MainNavGraphDirections.navigationOpenFragmentFail()

    /**
     * Both parameters have defaults, so a bare call forwards paidAmount 0 and a null payResponse
     * to MainNavGraphDirections.
     */
    public fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}
