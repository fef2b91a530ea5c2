/*
 * Collects a five-character one-time code for a Souhoola payment, submits it with the payment
 * method's key to the view model and routes the user based on what the view model emits. The
 * payment method must arrive in the "payment_method" argument before the fragment can pay. Two
 * coroutines watch the view model. A non-null error opens the failure screen with that text. A pay
 * response either opens the success screen or shows a toast, leaving the user on this screen to
 * retry.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOtpVerificationBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderData
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SouhoolaOtpVerificationFragment :
    HeaderFragment<SouhoolaOtpViewModel, ObremexSdkFragmentSouhoolaOtpVerificationBinding>(),
    SouhoolaOtpHandler {

    /**
     * Set only in onViewCreated from the fragment arguments, so pay must not run before then.
     */
    lateinit var paymentMethod: PaymentMethod

    override fun onCreate(savedInstanceState: Bundle?) {
        val souhoolaOtpViewModel: SouhoolaOtpViewModel by viewModel()
        // Assigned before super.onCreate so the view model is already in place when the base
        // class's onCreate runs.
        viewModel = souhoolaOtpViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_souhoola_otp_verification,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        // Binding the handler and view model lets the layout call pay and read view model state
        // directly.
        binding.souhoolaOtpViewModel = viewModel
        viewModel.headerData = HeaderData(
            sharedViewModel.appName,
            sharedViewModel.logo,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        val arguments = arguments
        // Both a missing bundle and a bundle without the key take the not-found path.
        if (arguments != null && arguments.containsKey("payment_method")) {
            // The !! throws if the key exists but holds no Parcelable.
            paymentMethod = arguments.getParcelable("payment_method")!!
        } else requiredDataNotFound(this, navController)
        observeState()
    }

    private fun observeState() {
        observeLoadingState(this, viewModel.loading)
        launchCoroutine(this) {
            viewModel.error.collect {
                // Null emissions are skipped, so an empty error state causes no navigation.
                it?.let {
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        Bundle().apply { putString("errorText", it) }
                    )
                }
            }
        }
        launchCoroutine(this) {
            viewModel.souhoolaPayResponse.collect { response ->
                response?.let {
                    // A failed response stays on this screen. Its own message is preferred, and
                    // when it has none the default wrong-code text is shown.
                    if (it.success) {
                        navController.navigate(R.id.navigation_open_success_from_souhoola_otp)
                    } else {
                        showToast(
                            this,
                            it.message ?: getString(R.string.obremex_sdk_error_wrong_otp)
                        )
                    }
                }
            }
        }
    }

    override fun pay() {
        val otp = binding.otpView.otp
        // Only codes of exactly five characters are sent; for example "1234" or a null code shows
        // the validation toast and stops here.
        if (otp == null || otp.length != 5) {
            showToast(this, getString(R.string.obremex_sdk_souhoola_error_otp))
            return
        }
        viewModel.pay(paymentMethod.key, otp)
    }
}
