/*
 * Collects a six-digit OTP for a premium payment method, sends it for verification, and then opens
 * a success or failure screen. onCreate sets a Koin-provided view model, and onCreateView inflates
 * the data-bound layout and binds that view model and this fragment as the handler. onViewCreated
 * resolves the nav controller, reads the payment method and the card, transaction and merchant
 * arguments, and then starts collecting the view model's loading, error and response flows.
 * verify() depends on paymentMethod having been set by receiveData.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPremiumOtpVerificationBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import `in`.aabhasjindal.otptextview.OTPListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumOtpVerificationFragment :
    HeaderFragment<PremiumOtpViewModel, ObremexSdkFragmentPremiumOtpVerificationBinding>(),
    PremiumOtpHandler {

    /**
     * Set only in receiveData from the "payment_method" argument, and it must be set before
     * verify() reads its key.
     */
    lateinit var paymentMethod: PaymentMethod

    /**
     * Argument keys under which the caller passes the display values and the transaction id that
     * setData copies into the view model.
     */
    companion object {
        const val CARD_NUMBER = "cardNumber"
        const val MERCHANT_NAME = "merchantName"
        const val TRANSACTION_ID_KEY = "transactionId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is assigned before super.onCreate, so it is already set when the base
        // class's onCreate runs.
        val premiumOtpViewModel: PremiumOtpViewModel by viewModel()
        viewModel = premiumOtpViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_premium_otp_verification,
            container,
            false
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            premiumOtpVerificationViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
            premiumOtpVerificationHandler = this@PremiumOtpVerificationFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController must be resolved before receiveData, because a missing argument is handled
        // through it.
        navController = Navigation.findNavController(view)
        receiveData()
        setData()

        binding.otpLayout.tvOTPMessage.visibility = View.GONE
        observeState()
        setListener()

    }

    private fun receiveData() {
        val args = arguments
        if (args != null && args.containsKey("payment_method")) {

            paymentMethod = args.getParcelable("payment_method")!!
        } else {
            requiredDataNotFound(this, navController)
        }
    }

    private fun setData() {
        // Calling toString on a null result gives the text "null", so a missing argument is stored
        // as that string rather than as null.
        viewModel.cardNumber.value = arguments?.getString(CARD_NUMBER).toString()
        viewModel.transactionId.value = arguments?.getString(TRANSACTION_ID_KEY).toString()
        viewModel.merchantName.value = arguments?.getString(MERCHANT_NAME).toString()
    }

    private fun setListener() {
        binding.otpLayout.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {
                // otp may be null, which makes the comparison false and disables the button, so it
                // is enabled only while exactly six characters are entered.
                binding.btnVerifyOTP.isEnabled = binding.otpLayout.otpView.otp?.length == 6
            }

            // Completion does nothing here, and verification waits for the button press.
            override fun onOTPComplete(otp: String) = Unit
        }
    }

    private fun observeState() {
        observeLoadingState(this, viewModel.loading)
        // Each flow is collected in its own coroutine, and null emissions are skipped so that only
        // real errors show a toast.
        launchCoroutine(this) {
            viewModel.error.collect {
                it?.let { error ->
                    showToast(this@PremiumOtpVerificationFragment, error)
                }
            }
        }
        launchCoroutine(this) {
            // These errors arrive as string resource ids and are resolved with getString before
            // they are shown.
            viewModel.resourceStringError.collect {
                it?.let { error ->
                    showToast(this@PremiumOtpVerificationFragment, getString(error))
                }
            }
        }


        launchCoroutine(this) {
            viewModel.otpVerificationResponse.collect {
                // A successful response opens the success screen. Otherwise the response message
                // is passed under "errorText" to the failure screen.
                it?.let { _otpResponse ->
                    if (_otpResponse.success) {
                        navController.navigate(R.id.navigation_open_fragment_success)
                    } else {
                        val message = _otpResponse.message
                        val bundle = Bundle()
                        bundle.putString("errorText", message)
                        navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                    }

                }
            }
        }
    }

    override fun verify() {
        val otp = binding.otpLayout.otpView.otp
        // The length is checked again at call time, and a null or short entry shows a toast
        // instead of reaching the view model.
        if (otp != null && otp.length == 6) {
            viewModel.verifyOtp(
                paymentMethod.key,
                viewModel.transactionId.value,
                otp
            )
        } else {
            showToast(this@PremiumOtpVerificationFragment, getString(R.string.obremex_sdk_valu_error_otp))
        }
    }

    /**
     * Back moves up one destination, while close finishes the whole hosting activity.
     */
    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        requireActivity().finish()
    }
}
