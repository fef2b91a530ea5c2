/*
 * Runs the OTP step of a payment flow: the user types a six-digit code, and the fragment sends it
 * to the view model together with the payment method key and transaction reference. onCreate must
 * assign the view model before super.onCreate, onCreateView binds the layout to it, and
 * onViewCreated reads the navigation arguments and only then starts observing. The view model's
 * error and verification-response flows decide the next screen: the fail screen, the success
 * screen, or the OTP screen again with a new reference.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderData
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentValuOtpVerificationBinding

class ValuOtpVerificationFragment : HeaderFragment<ValuOtpViewModel, ObremexSdkFragmentValuOtpVerificationBinding>(), ValuOtpHandler {

    companion object {
        /**
         * Bundle key under which the transaction reference arrives; it is rewritten with the new
         * reference when a verification comes back pending.
         */
        const val TRANSACTION_REFERENCE_KEY = "transactionReference"
    }

    /**
     * Set only in onViewCreated, and verify reads it, so reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentMethod: PaymentMethod
    lateinit var transactionReference: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // resolve the view model through Koin before the base class is created
        val valuOtpViewModel: ValuOtpViewModel by viewModel()
        viewModel = valuOtpViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ObremexSdkFragmentValuOtpVerificationBinding>(
            inflater,
            R.layout.obremex_sdk_fragment_valu_otp_verification,
            container,
            false
        )
        // Without a lifecycle owner, observable fields bound in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.valuOtpViewModel = viewModel

        // set header data
        viewModel.headerData = HeaderData(sharedViewModel.appName, sharedViewModel.logo, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // The elvis branch runs only when arguments are null or lack "payment_method", because
        // apply returns the non-null bundle; a missing reference inside still throws through the
        // non-null assertion.
        arguments?.takeIf { it.containsKey("payment_method") }?.apply {
            paymentMethod = getParcelable<PaymentMethod>("payment_method")!!
            transactionReference = getString(TRANSACTION_REFERENCE_KEY)!!
        } ?: return requiredDataNotFound(navController)
        // This read sits outside the check above, so a missing "mobileNumber" still throws when
        // "payment_method" is present.
        viewModel.mobileNumber = arguments?.getString("mobileNumber")!!
        // observe data
        observeState()
    }

    private fun observeState() {
        observeLoadingState(viewModel.loading)
        launchCoroutine {
            viewModel.error.collect {
                // Null emissions are ignored, and each non-null error text is passed to the fail
                // screen under "errorText".
                it?.let {
                    val args = Bundle().apply { putString("errorText", it) }
                    navController.navigate(R.id.navigation_open_fragment_fail, args)
                }
            }
        }
        launchCoroutine {
            viewModel.otpVerificationResponse.collect {
                it?.let {
                    // Pending is checked before success, so a response flagged both ways reopens
                    // the OTP screen. The fragment's own arguments are reused, so payment_method
                    // and mobileNumber travel with the new reference.
                    if (it.pending) {
                        arguments?.putString(TRANSACTION_REFERENCE_KEY, it.reference!!)
                        navController.navigate(
                            R.id.navigation_open_otp_from_valu_options,
                            arguments
                        )
                    }
                    else if (it.success)
                        navController.navigate(R.id.navigation_open_success_from_valu_otp)
                    else showToast(it.dataMessage ?: getString(R.string.obremex_sdk_error_wrong_otp))
                }
            }
        }
    }

    /**
     * Only a code of exactly six characters is sent; for example, "12345" or a null value shows
     * the invalid-OTP toast instead.
     */
    override fun verify() {
        val otp = binding.otpLayout.otpView.otp
        if (otp != null && otp.length == 6) {
            viewModel.verifyOtp(paymentMethod.key, transactionReference, otp)
        } else showToast(getString(R.string.obremex_sdk_valu_error_otp))
    }
}
