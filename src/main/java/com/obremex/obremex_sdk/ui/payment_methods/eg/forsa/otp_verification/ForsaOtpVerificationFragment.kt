/*
 * Shows the Forsa OTP entry screen. It reads the payment method, transaction reference and mobile
 * number from the fragment arguments, sends the entered code to ForsaOtpViewModel, and navigates
 * when the view model's flows emit. The view model must be assigned in onCreate, before the view
 * is inflated and bound to it. navController must be set in onViewCreated before observeState
 * starts collecting, because both collectors navigate with it.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentForsaOtpVerificationBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderData
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForsaOtpVerificationFragment :
    HeaderFragment<ForsaOtpViewModel, ObremexSdkFragmentForsaOtpVerificationBinding>(),
    ForsaOtpHandler {

    /**
     * Argument keys for the mobile number and transaction reference; the payment method is read
     * under a separate literal key.
     */
    companion object {
        const val MOBILE_NUMBER_KEY = "mobileNumber"
        const val TRANSACTION_REFERENCE_KEY = "transactionReference"
    }


    /**
     * Set only in onViewCreated when the arguments hold a payment method. verify and the resend
     * listener read both, so they are unset if that branch was skipped.
     */
    lateinit var paymentMethod: PaymentMethod
    lateinit var transactionReference: String

    override fun onCreate(savedInstanceState: Bundle?) {
        val viewModel: ForsaOtpViewModel by viewModel()
        // Assigned before super.onCreate so the view model is already in place when the base
        // class's own onCreate runs.
        this.viewModel = viewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_forsa_otp_verification,
            container,
            false
        )
        binding.handler = this
        binding.lifecycleOwner = viewLifecycleOwner
        binding.forsaOtpViewModel = viewModel
        // The header uses the shared view model's app name and logo, and passes false as its third
        // argument.
        viewModel.headerData =
            HeaderData(
                appName = sharedViewModel.appName,
                logo = sharedViewModel.logo,
                false
            )
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved first because requiredDataNotFound and both state collectors navigate through
        // it.
        navController = Navigation.findNavController(view)

        val arguments = arguments
        if (arguments != null && arguments.containsKey("payment_method")) {
            paymentMethod = arguments.getParcelable("payment_method")!!
            // These !! calls throw if the transaction reference or mobile number is missing, even
            // when the payment method is present.
            transactionReference = arguments.getString(TRANSACTION_REFERENCE_KEY)!!
            viewModel.mobileNumber = getArguments()?.getString(MOBILE_NUMBER_KEY)!!
            // Resend uses the same payment key and reference as verify, so it is wired only after
            // both are known.
            binding.otpTvResendCode.setOnClickListener {
                viewModel.resendOtp(paymentMethod.key, transactionReference)
            }

        } else {
            requiredDataNotFound(this, navController)
        }

        // Runs on both branches, so the loading and error observers are active even after the
        // missing-data fallback.
        observeState()
    }

    private fun observeState() {
        observeLoadingState(this, viewModel.loading)
        launchCoroutine(this) {
            // Any non-null error opens the fail screen and passes the message under errorText;
            // null values are ignored.
            viewModel.error.collect { error ->
                if (error != null) {
                    val bundle = Bundle()
                    bundle.putString("errorText", error)
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        bundle
                    )
                }
            }
        }

        launchCoroutine(this) {
            viewModel.otpVerificationResponse.collect { payResponse ->
                if (payResponse != null) {
                    // On success the screen opens the success destination by action id alone, with
                    // no argument bundle. Otherwise the user stays here and sees the response
                    // message, or the wrong-OTP text when that message is null.
                    if (payResponse.success.toBoolean()) {
                        navController.navigate(
                            R.id.navigation_open_success_from_forsa_otp,
                        )
                    } else {
                        showToast(
                            this,
                            payResponse.dataMessage
                                ?: getString(R.string.obremex_sdk_error_wrong_otp)
                        )
                    }
                }
            }
        }
    }


    override fun verify() {
        // For example, a code of 123 shows the OTP error toast, while 1234 is sent for
        // verification with the stored payment key and reference.
        val otp = binding.otpView.getOtp()
        // The OTP must be exactly 4 characters long
        if (otp == null || otp.length != 4) {
            val message = getString(R.string.obremex_sdk_valu_error_otp)
            showToast(this, message)
        } else {
            viewModel.verifyOtp(paymentMethod.key, transactionReference, otp)
        }
    }
}
