/*
 * Shows the OmanNet card OTP screen, sends the entered code through OmanNetOtpViewModel and moves
 * to a success, pending or failure screen depending on the result. The layout's actions reach
 * verify because the binding's handler is this fragment. onViewCreated reads the payment id and
 * payment method from the arguments and then starts collecting the view model's loading, error and
 * response flows. verify depends on those arguments having been read first, because it passes the
 * stored payment method's key and the stored payment id to the view model.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentOmanNetOtpVerificationBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.QueryParamsExtractor
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OmanNetOtpVerificationFragment :
    HeaderFragment<OmanNetOtpViewModel, ObremexSdkFragmentOmanNetOtpVerificationBinding>(),
    OmanNetOtpHandler {

    lateinit var paymentId: String
    private var paymentMethod: PaymentMethod? = null

    companion object {
        const val PAYMENT_ID = "payment_id"
    }

    /**
     * viewModel is assigned before super.onCreate runs, so the property is already set while the
     * base class's onCreate executes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val viewModel: OmanNetOtpViewModel by viewModel()
        this.viewModel = viewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_oman_net_otp_verification,
            container,
            false
        )
        // Tying the binding to the view lifecycle stops bound observers once the fragment's view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // When arguments is null, neither paymentId nor paymentMethod is set.
        arguments?.let {
            // A missing payment id becomes an empty string, so paymentId is always initialised
            // whenever arguments exist.
            paymentId = it.getString(PAYMENT_ID) ?: ""
            if (it.containsKey("payment_method")) {
                paymentMethod = it.getParcelable("payment_method")
            } else {
                // Without a payment method, verify could not build its request, so the
                // requiredDataNotFound helper is called with the nav controller.
                requiredDataNotFound(this, navController)
            }
        }

        observeState()
    }

    private fun observeState() {
        observeLoadingState(this, viewModel.loading)

        launchCoroutine(this) {
            // Every non-null error sends the user to the failure screen, and null values are
            // ignored.
            viewModel.error.collect {
                it?.let {
                    navController.navigate(
                        R.id.navigation_open_fragment_fail
                    )
                }
            }
        }

        launchCoroutine(this) {
            viewModel.otpVerificationResponse.collect {
                it?.let {
                    // The payment result is carried in the redirect URL's query parameters
                    val queries =
                        QueryParamsExtractor.getQueryParams(it.redirect_url!!)!!
                    // JSONObject.get throws when a key is missing, so the query must contain
                    // "success", and also "pending" unless success is "true".
                    val obj = JSONObject(queries)
                    // Success is checked first, so a query such as success=true&pending=true opens
                    // the success screen. success=false&pending=true opens the pending screen, and
                    // any other values lead to failure.
                    when {
                        obj.get("success").toString() == "true" -> navController.navigate(
                            R.id.navigation_open_fragment_success
                        )

                        obj.get("pending").toString() == "true" -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "pendingText",
                                it.dataMessage ?: getString(R.string.obremex_sdk_pending_text_message)
                            )
                            navController.navigate(R.id.pendingFragment, bundle)
                        }

                        else -> navController.navigate(
                            R.id.navigation_open_fragment_fail
                        )
                    }
                }
            }
        }
    }

    override fun verify() {
        val inputValue = binding.otpView.otp
        // The code must be exactly four characters. For example, "12345" or an empty field shows
        // the error toast and sends no request.
        if (inputValue == null || inputValue.length != 4) {
            showToast(
                this,
                getString(R.string.obremex_sdk_valu_error_otp)
            )
            return
        }
        // The payment method's key is sent as the paymentToken of the confirm request.
        viewModel.verifyOtp(paymentMethod!!.key, paymentId, inputValue)
    }
}
