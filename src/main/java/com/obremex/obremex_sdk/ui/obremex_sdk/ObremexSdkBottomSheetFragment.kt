/*
 * Shows a bottom sheet that hosts a navigation graph and picks the screen it opens on from its
 * arguments. A single-screen flag chooses the success or failure screen. Otherwise the payment
 * method's name chooses a method screen, and unknown or missing names fall back to home. The
 * activity-scoped shared view model decides between the saved-card and new-card flows. The start
 * screen is set up while the view is created, and the sheet is forced to full height once the view
 * exists.
 */
package com.obremex.obremex_sdk.ui.obremex_sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentObremexSdkBottomSheetBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import java.util.Locale

class ObremexSdkBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: ObremexSdkFragmentObremexSdkBottomSheetBinding

    lateinit var sharedViewModel: ObremexSdkSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ObremexSdkAppBottomSheetDialogTheme)
        // Scoped to the activity, so this is the same instance that other screens get from the
        // activity's provider; its savedCards drives the card branch below.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        handleStartDestination()
        return binding.root
    }

    private fun handleStartDestination() {
        // Null when the key is absent, which makes the name lookup below land on the home screen.
        val paymentMethod = arguments?.getParcelable<PaymentMethod>("singlePaymentMethod")
        // The method is passed on under the key "payment_method" as the arguments of whichever
        // start screen is picked.
        var bundle: Bundle? = Bundle()
        bundle?.putParcelable("payment_method", paymentMethod)
        // Relies on the layout inflated just before containing the host with this id; the cast
        // throws otherwise.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.obremex_sdk_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController;
        val inflater = navController.navInflater;

        val navGraph = inflater.inflate(R.xml.obremex_sdk_nav_graph);
        // The match is exact and case-sensitive, so "success" in lower case falls through to the
        // method lookup. "Failure" replaces the start bundle with this fragment's own arguments,
        // so errorText and showTryAgain reach the fail screen unchanged.
        val secondaryDestination: Int = when (arguments?.getString(DISPLAY_SINGLE_SCREEN)) {
            SUCCESS -> R.id.fragment_success
            FAILURE -> {
                bundle = arguments
                R.id.fragment_fail

            }
            else -> {
                // Lowercasing with Locale.ROOT makes "Tabby" and "TABBY" both match "tabby" on any
                // device locale. Wallet, e-wallet and sympl share one screen. "card" opens
                // new-card entry when savedCards is null or empty, and the saved-card screen
                // otherwise.
                when (paymentMethod?.name?.lowercase(Locale.ROOT)) {
                    "wallet" -> R.id.fragment_pay_wallet
                    "premium6" -> R.id.fragment_premium
                    "card-installment" -> R.id.fragment_bank_installment
                    "e-wallet" -> R.id.fragment_pay_wallet
                    "nift" -> R.id.fragment_nift
                    "souhoolav3" -> R.id.fragment_souhoola
                    "sympl" -> R.id.fragment_pay_wallet
                    "tabby" -> R.id.fragment_tabby
                    "card" -> if (sharedViewModel.savedCards.isNullOrEmpty()) R.id.fragment_new_card else R.id.fragment_pay_card
                    "postpay" -> R.id.fragment_post_pay
                    "tamara" -> R.id.tamaraFragment
                    "valu" -> R.id.fragment_pay_valu
                    "forsa" -> R.id.fragment_forsa
                    "easypaisadirect" -> R.id.easyPaisaFragment
                    "jazzcash" -> R.id.fragment_jazzcash
                    else -> {
                        // Reached for null, empty or unlisted method names.
                        R.id.fragment_home
                    }

                }

            }
        }

        // Must come before setGraph, because setGraph navigates straight to the graph's start
        // destination using the bundle as its arguments.
        navGraph.setStartDestination(secondaryDestination);
        navController.setGraph(navGraph, bundle);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's view sits inside the sheet container, which is where the behavior is
        // attached; expanding it skips the collapsed peek height.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View);
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        /**
         * Argument key whose value is compared against SUCCESS and FAILURE in
         * handleStartDestination.
         */
        const val DISPLAY_SINGLE_SCREEN: String = "displaySingleScreen"
        const val SUCCESS: String = "Success"
        const val FAILURE: String = "Failure"
    }
}
