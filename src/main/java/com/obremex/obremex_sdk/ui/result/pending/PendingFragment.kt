/*
 * Shows a pending-payment screen and moves the user on once the payment's status is known. It
 * copies the error text, the internet-issue flag, the payment method and the transaction id from
 * the fragment arguments into PendingViewModel. It then collects the view model's error and
 * inquiry flows and navigates to the success or fail screen, or back, depending on their values. A
 * connectivity callback registered in onViewCreated re-runs the inquiry when a network becomes
 * available. onDestroyView unregisters it, so the two calls must stay paired.
 */
package com.obremex.obremex_sdk.ui.result.pending

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPendingBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.base.BaseFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PendingFragment : BaseFragment<PendingViewModel, ObremexSdkFragmentPendingBinding>(),
    PendingHandler {
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved through Koin and stored in the inherited viewModel property before
        // super.onCreate is called.
        val pendingViewModel: PendingViewModel by viewModel()
        viewModel = pendingViewModel
        super.onCreate(savedInstanceState)
        // The SDK is finished at once unless both sharedViewModel flags are true; finishSdk passes
        // control to ObremexSdkActivity.pendingPayment.
        if (!sharedViewModel.showTransactionResult || !sharedViewModel.showResultPage) {
            finishSdk()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_pending, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.pendingHandler = this
        binding.viewModel = viewModel
        // With no arguments bundle, all four fields become null. With a bundle that lacks a key,
        // the internet-issue flag falls back to false and the transaction id to 0.
        viewModel.errorMessage = arguments?.getString(PENDING_TEXT)
        viewModel.isInternetIssueReason = arguments?.getBoolean(INTERNET_ISSUE_KEY, false)
        viewModel.paymentMethod = arguments?.getParcelable<PaymentMethod>("payment_method")
        viewModel.transactionId = arguments?.getInt("transaction_id")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Kept in a field so onDestroyView can unregister the same callback from this manager.
        connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        launchCoroutine {
            networkCallback = createNetworkCallback()
            // A NetworkRequest built with no changes uses the builder's default capabilities.
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                networkCallback
            )
        }
        observeStates()
    }

    private fun observeStates() {
        observeLoadingState(viewModel.loading)
        launchCoroutine {
            // Any non-null error opens the fail screen with the message under the errorText key;
            // null values are skipped.
            viewModel.error.collect {
                if (it != null) {
                    val bundle = bundleOf("errorText" to it)
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        bundle
                    )
                }
            }
        }
        launchCoroutine {
            viewModel.inquiry.collect {
                // A successful inquiry goes to the success screen. A failed one that is still
                // pending pops this screen off the back stack. Any other failure shows the fail
                // screen with a fixed message.
                it?.let { response ->
                    if (response.success) {
                        navController.navigate(R.id.action_pendingFragment_to_fragment_success)
                    } else {
                        if (response.pending) {
                            navController.popBackStack()
                        } else {
                            val bundle =
                                bundleOf("errorText" to "Something went wrong, Please try again later.")
                            navController.navigate(
                                R.id.action_pendingFragment_to_fragment_fail,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }

    // Retries the inquiry once connectivity returns, if the pending state was caused by a network issue
    private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // transactionId is non-null here whenever the fragment had an arguments bundle. When
            // paymentMethod is null, toString on the null key passes the text "null".
            if (viewModel.isInternetIssueReason == true) viewModel.inquire(
                viewModel.transactionId!!,
                viewModel.paymentMethod?.key.toString()
            )
        }

        // Losing a network triggers nothing beyond the default behaviour.
        override fun onLost(network: Network) {
            super.onLost(network)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated, so the callback stops once this view is gone.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun finishSdk() {
        // This requires the host activity to be ObremexSdkActivity. The cast throws otherwise.
        return requireActivity().let { (it as ObremexSdkActivity).pendingPayment() }
    }

    companion object {
        /**
         * These keys are read in onCreateView; the payment method and transaction id use literal
         * keys instead.
         */
        const val PENDING_TEXT = "pendingText"
        const val INTERNET_ISSUE_KEY = "internet_issue"
    }
}
