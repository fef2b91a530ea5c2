/*
 * Lets the user split a payment into down payment, cash back and gift card amounts, re-queries
 * installment tenures after each edit, and submits the chosen tenure. On view creation it reads
 * the payment method and mobile number from the fragment arguments and loads configuration. It
 * renders any tenures passed in, then starts collecting view-model flows. Amount changes restart a
 * one-second timer. That timer's validate step checks the amounts, clears the tenure list and
 * requests a fresh inquiry, with view work posted through runOnUiThread. The pay response then
 * navigates to OTP, success or failure.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.ValuConfig
import com.obremex.obremex_sdk.data.model.response.ValuTenuresInquiryResponse
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentValuOptionsBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import com.obremex.obremex_sdk.ui.utils.toDoubleOrZero
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValuOptionsFragment :
    HeaderFragment<ValuOptionsViewModel, ObremexSdkFragmentValuOptionsBinding>(),
    ValuOptionsHandler {

    /**
     * Replaced on every inquiry call because a cancelled Timer cannot schedule again; onDestroy
     * cancels whichever instance is current.
     */
    private var timer: Timer = Timer()

    lateinit var paymentMethod: PaymentMethod

    override fun onCreate(savedInstanceState: Bundle?) {
        val valuOptionsViewModel: ValuOptionsViewModel by viewModel()
        viewModel = valuOptionsViewModel
        super.onCreate(savedInstanceState)
        // Remaining amount starts at the full amount, before any deductions are entered.
        viewModel.remainingAmount.value = viewModel.doubleAmount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_valu_options,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.valuOptionsHandler = this
        binding.valuOptionsViewModel = viewModel



        // Down payment is capped at 80% of the amount, e.g. 1000.0 gives 800.0; validate checks
        // against the same factor.
        viewModel.maximumDownPayment = viewModel.doubleAmount * 0.8
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Without a payment method the screen cannot proceed, so it exits through
        // requiredDataNotFound and skips the remaining setup.
        if (arguments != null && arguments!!.containsKey("payment_method")) {
            paymentMethod = arguments!!.getParcelable("payment_method")!!
        } else {
            requiredDataNotFound(this, navController);
            return
        }

        viewModel.getValueConfigurations(paymentMethod.key)
        binding.tvConfirmationHint.text = String.format(
            getString(R.string.obremex_sdk_pay_valu_confirmation_hint),
            arguments?.getString(MOBILE_NUMBER_KEY) ?: ""
        )

        // Tenures handed over in the arguments show at once; a missing key yields null, which
        // leaves the list untouched.
        renderInstallmentTenures(arguments?.getParcelable(TENURES_RESPONSE_KEY))
        viewModel.calculateFinancedAmount()
        observeState()

    }

    private fun observeState() {
        // Any emission of the three amount flows restarts the debounce timer, so quick edits
        // across fields lead to a single validate run.
        observeLoadingState(this,viewModel.loading)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.downPaymentAmount.collect { inquiry() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cashBackAmount.collect { inquiry() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.giftCardAmount.collect { inquiry() }
        }
        launchCoroutine(this) {
            viewModel.error.collect {
                if (it != null)
                    showToast(this@ValuOptionsFragment, it)
            }
        }
        launchCoroutine(this) {
            viewModel.resourceStringError.collect {
                if (it != null)
                    showToast(this@ValuOptionsFragment, getString(it))
            }
        }
        launchCoroutine(this) {
            viewModel.payResponse.collect {
                if (it != null) {
                    // A pending result means an OTP step follows; the reference and mobile number
                    // are written into this fragment's own arguments bundle, which is then passed
                    // on.
                    if (it.pending) {
                        arguments?.putString("transactionReference", it.reference!!);
                        arguments?.putString(MOBILE_NUMBER_KEY, arguments?.getString(MOBILE_NUMBER_KEY)!!)
                        navController.navigate(R.id.navigation_open_otp_from_valu_options, arguments)
                    } else if (it.success) {
                        navController.navigate(R.id.navigation_open_fragment_success)
                    } else {
                        // This local bundle shadows the fragment arguments, so the failure screen
                        // receives only the error text.
                        val arguments = Bundle()
                        arguments.putString("errorText", it.dataMessage)
                        navController.navigate(R.id.navigation_open_fragment_fail, arguments)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.valuTenuresInquiry.collect {
                // Null is emitted when validate clears the list, and is skipped here so the
                // emptied adapter stays in place.
                if (it != null)
                    renderInstallmentTenures(it)
            }
        }
    }

    /**
     * Each render unchecks the agreement and installs a new adapter. A tapped tenure is stored as
     * the selection, and the agreement text shows down payment plus admin fees. For example, a
     * down payment of "200" with admin fees 15.0 shows "215.0", and null fees count as 0.0.
     */
    fun renderInstallmentTenures(tenuresResponse: ValuTenuresInquiryResponse?) {
        if (tenuresResponse != null && tenuresResponse.tenureList != null) {
            binding.chbAgree.isChecked = false
            val list = tenuresResponse.tenureList
            binding.valuInstallmentPlanList.adapter = TenuresAdapter(list, requireContext()) {
                viewModel.selectedTenure.value = it
                binding.chbAgree.text = String.format(
                    getString(R.string.obremex_sdk_forsa_agreement_text),
                    (viewModel.downPaymentAmount.value.toDoubleOrZero() + (it.adminFees
                        ?: 0.0)).toString()
                )

                // Auto-checks the agreement only when both down payment and admin fees are zero;
                // null admin fees make the comparison false, so the box stays unchecked.
                binding.chbAgree.isChecked = (viewModel.downPaymentAmount.value.toDoubleOrZero() == 0.0)  && it.adminFees == 0.0
            }
        }
    }

    override fun pay() {
        // Paying needs a selected tenure; validate resets the selection to null after every amount
        // change.
        if (viewModel.selectedTenure.value == null) {
            showToast(this,
                getString(R.string.obremex_sdk_valu_error_select_tenure)
            )
            return
        }
        viewModel.pay(
            paymentMethod.key,
            viewModel.selectedTenure.value!!,
            arguments?.getString(MOBILE_NUMBER_KEY)!!
        )
    }

    // Debounces amount edits: validation runs one second after the last change
    fun inquiry() {
        // Cancelling drops any validate still waiting, so only the last change within one second
        // triggers it.
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread, which is why every view update in validate goes
                // through runOnUiThread.
                validate()
            }
        }, 1000)

    }

    private fun validate() {
        // The first debounced run only sets firstLoaded and returns without recalculating or
        // querying.
        if (!viewModel.firstLoaded) {
            viewModel.firstLoaded = true
            return
        }
        viewModel.calculateFinancedAmount()
        activity?.runOnUiThread { binding.chbAgree.isChecked = false }
        // Blank fields are treated as "0.0" before conversion.
        val downPayment = viewModel.downPaymentAmount.value.ifEmpty { "0.0" }.toDoubleOrZero()
        val cashBack = (viewModel.cashBackAmount.value.ifEmpty { "0.0" }).toDoubleOrZero()
        val giftCard = (viewModel.giftCardAmount.value.ifEmpty { "0.0" }).toDoubleOrZero()

        val amount = viewModel.doubleAmount
        // For example, 1000.0 minus (200.0 + 100.0 + 50.0) leaves 650.0; zero or below shows the
        // total-too-high notice.
        val remainingAmount = amount - (downPayment + cashBack + giftCard)
        viewModel.remainingAmount.value = remainingAmount
        activity?.runOnUiThread {
            if (viewModel.remainingAmount.value <= 0.0) {
                binding.tvTotalGreaterThanAmount.visibility = View.VISIBLE
                binding.tvMaxDownPayment.visibility = View.GONE
            } else {
                binding.tvTotalGreaterThanAmount.visibility = View.GONE
                val valuConfig: ValuConfig? = viewModel.valueConfigResponse.value
                if (valuConfig != null && valuConfig.allowDownPayment) {
                    binding.tvMaxDownPayment.visibility = View.VISIBLE
                }
            }
        }
        var errorMessage: String? = null

        // Above 80% of the amount, the max-down-payment hint turns red and an error is set;
        // otherwise the hint returns to the info colour.
        if (downPayment > viewModel.doubleAmount * 0.8) {
            errorMessage = getString(R.string.obremex_sdk_error_high_down_payment)
            activity?.runOnUiThread { binding.tvMaxDownPayment.setTextColor(Color.RED) }
        } else
            activity?.runOnUiThread {
                binding.tvMaxDownPayment.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.obremex_sdk_color_info
                    )
                )
            }

        // Later checks overwrite earlier ones, so when several amounts reach the total, the down
        // payment message wins over cash back, and cash back over gift card.
        if(giftCard >= viewModel.doubleAmount)
            errorMessage = getString(R.string.obremex_sdk_error_high_gift_card)
        if(cashBack >= viewModel.doubleAmount)
            errorMessage = getString(R.string.obremex_sdk_error_high_cash_back)
        if(downPayment >= viewModel.doubleAmount)
            errorMessage = getString(R.string.obremex_sdk_error_high_down_payment)

        // The old selection and tenure list are cleared before any error return, so invalid
        // amounts leave no tenure selectable.
        activity?.runOnUiThread {
            viewModel.selectedTenure.value = null
            binding.valuInstallmentPlanList.adapter = TenuresAdapter(emptyList(), requireContext()) {
                viewModel.selectedTenure.value = it

            }
            viewModel.valuTenuresInquiry.value = null
        }
        // An error shows a toast and stops here, so no inquiry is sent for invalid amounts.
        if(errorMessage!=null){
            activity?.runOnUiThread {
                showToast(this@ValuOptionsFragment, errorMessage!!)
            }
            return
        }

        // Amounts are sent as Double strings, e.g. a field value "200" goes out as "200.0".
        viewModel.inquiry(
            arguments?.getString(MOBILE_NUMBER_KEY)!!,
            paymentMethod.key,
            giftCard.toString(),
            cashBack.toString(),
            downPayment.toString()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a validate still scheduled after the fragment is destroyed.
        timer.cancel()
    }

    companion object {
        /**
         * Argument keys shared with the screens that open this fragment and with the OTP
         * destination it navigates to.
         */
        const val MOBILE_NUMBER_KEY = "mobileNumber"
        const val TENURES_RESPONSE_KEY = "tenorsKey"
    }
}
