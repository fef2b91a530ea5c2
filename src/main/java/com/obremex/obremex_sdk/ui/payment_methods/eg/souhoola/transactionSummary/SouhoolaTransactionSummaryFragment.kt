/*
 * Shows the Souhoola transaction summary and starts sending the OTP. onViewCreated copies the
 * payment method, installment plan and amounts from the fragment arguments into the view model,
 * then starts observing. sendOTP is reached through the binding handler and asks the view model to
 * send an OTP for the payment method key. When a send-OTP response arrives, the fragment opens the
 * OTP screen with the same arguments bundle and resets the response to null.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaTransactionSummaryBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.viewModel

class SouhoolaTransactionSummaryFragment :
    HeaderFragment<SouhoolaTransactionSummaryViewModel, ObremexSdkFragmentSouhoolaTransactionSummaryBinding>(),
    SouhoolaTransactionSummaryHandler {

    companion object {
        const val INSTALLMENT_PLANS_RESPONSE_KEY = "installmentPlans"
        const val DOWN_PAYMENT_KEY = "downPayment"
        const val FINANCED_AMOUNT_KEY = "financedAmount"
        const val DISCOUNT_AMOUNT_KEY = "discountAmount"
    }

    /**
     * Set only when the arguments contain payment_method. sendOTP reads its key, so calling
     * sendOTP without that argument throws UninitializedPropertyAccessException.
     */
    lateinit var paymentMethod: PaymentMethod

    override fun onCreate(savedInstanceState: Bundle?) {
        val viewModel: SouhoolaTransactionSummaryViewModel by viewModel()
        // Assigned before super.onCreate, so viewModel is already set when the base class's
        // onCreate runs.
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
            R.layout.obremex_sdk_fragment_souhoola_transaction_summary,
            container,
            false
        )
        binding.apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.souhoolaTransactionSummaryHandler = this@SouhoolaTransactionSummaryFragment
            this.souhoolaTransactionSummaryViewModel = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        arguments.let {
            if (it != null && it.containsKey("payment_method")) {
                // Both getParcelable results are forced with !!, so arguments that have
                // payment_method but no installment plan throw a NullPointerException. The down
                // payment and financed amounts may stay null, and the discount falls back to 0.0
                // when it is absent.
                paymentMethod = it.getParcelable("payment_method")!!
                viewModel.installmentsPlan = it.getParcelable(INSTALLMENT_PLANS_RESPONSE_KEY)!!
                // Set down payment amount
                viewModel.downPayment = it.getString(DOWN_PAYMENT_KEY)
                //Set Finance Amount
                viewModel.financedAmount = it.getString(FINANCED_AMOUNT_KEY)
                //Set Discount Amount
                viewModel.discountAmount = it.getDouble(DISCOUNT_AMOUNT_KEY, 0.0)

            } else {
                requiredDataNotFound(this, navController)
            }
        }
        observeState()
    }

    private fun observeState() {
        observeLoadingState(this, viewModel.loading)
        launchCoroutine(this) {
            viewModel.souhoola3SendOtpResponse.collect {
                it?.let {
                    // Writes the plan back into the same arguments so that the OTP screen gets it
                    // along with the payment method and amounts.
                    arguments?.putParcelable(INSTALLMENT_PLANS_RESPONSE_KEY, viewModel.installmentsPlan)
                    navController.navigate(R.id.navigation_open_otp_from_transaction_summary, arguments)
                    // StateFlow replays its current value to each new collector. Resetting it to
                    // null stops a stale response from navigating again when collection restarts,
                    // for example after returning to this screen.
                    viewModel.souhoola3SendOtpResponse.value = null
                }
            }
        }
    }

    override fun sendOTP() {
        viewModel.souhoola3SendOTP(paymentMethod.key)
    }

}
