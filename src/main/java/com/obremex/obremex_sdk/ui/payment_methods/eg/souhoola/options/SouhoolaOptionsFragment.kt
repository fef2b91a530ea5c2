/*
 * Shows the installment plans for a payment method and lets the user enter a down payment. After
 * typing stops for one second, the value is passed to the view model, and updated plans come back
 * through souhoola3UpdatedInstallmentPlans to the plan list. Clicking a plan stores it in
 * installmentsPlan, which rewrites the agreement checkbox text. selectTenure sends the chosen
 * tenure, and a non-null souhoola3SelectedTenureResponse then navigates to the transaction
 * summary. The fields timer and downPaymentWatcher are replaced on each edit and on each resume.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOptionsBinding
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.showToast
import com.obremex.obremex_sdk.ui.utils.toDoubleOrZero
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements SouhoolaOptionsHandler so the layout can call selectTenure through the bound
 * souhoolaOptionsHandler variable.
 */
internal class SouhoolaOptionsFragment : HeaderFragment<SouhoolaOptionsViewModel, ObremexSdkFragmentSouhoolaOptionsBinding>(),
    SouhoolaOptionsHandler {
    val args by navArgs<SouhoolaOptionsFragmentArgs>()
    /**
     * Replaced on every text change. Cancelling the old timer drops its pending task, so only the
     * last edit in a one-second window sends an update.
     */
    private var timer: Timer = Timer()
    /**
     * Kept so onResume can detach the previous watcher before adding a new one. Without it, each
     * resume would stack another watcher and send several updates per edit.
     */
    private var downPaymentWatcher: TextWatcher? = null

    /**
     * Lazy because requireContext only works once the fragment is attached. Plan clicks are routed
     * to handleSelectedInstallmentPlan.
     */
    val adapter by lazy {
        InstallmentPlansAdapter(
            context = requireContext(),
            onClickListener = ::handleSelectedInstallmentPlan
        )
    }

    companion object {
        const val TENURES_RESPONSE_KEY = "tenorsKey"
        const val MOBILE_NUMBER_KEY = "mobileNumber"
        const val PIN_CODE_KEY = "pinCode"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Koin view model is assigned before super.onCreate, so viewModel is already set when
        // the base class's onCreate runs.
        val souhoolaOptionsViewModel: SouhoolaOptionsViewModel by viewModel()
        viewModel = souhoolaOptionsViewModel
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_souhoola_options,
            container,
            false
        )
        // Without a lifecycle owner, the flows bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.souhoolaOptionsHandler = this
        binding.souhoolaOptionsViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before observeState, because the tenure collector navigates with it.
        navController = Navigation.findNavController(view)
        handleArgument()
        observeState()
    }

    fun handleArgument() {
        // The plans from the navigation args are shown only while the down payment is zero or
        // empty. Otherwise the collector in observeState renders
        // souhoola3UpdatedInstallmentPlans.
        if (viewModel.downPaymentAmount.value.toDoubleOrZero() == 0.0) {
            // Seeding the flow also makes the collector set the financed and discount amounts and
            // render the list, so the plans are rendered twice here.
            viewModel.souhoola3UpdatedInstallmentPlans.value = args.tenorsKey
            renderInstallmentTenures(args.tenorsKey)
        }
    }

    fun handleSelectedInstallmentPlan(installmentsPlan: InstallmentsPlan) {
        // Emitting here triggers the installmentsPlan collector, which rewrites the agreement text
        // for this plan.
        viewModel.installmentsPlan.value = installmentsPlan
        // Pre-checked only when there is nothing extra to agree to. For example, down payment 0
        // and adminFees 0.0 gives checked; a down payment of 500 gives unchecked.
        binding.chbAgree.isChecked =
            viewModel.downPaymentAmount.value.toDoubleOrZero() == 0.0 && installmentsPlan.adminFees == 0.0
    }

    override fun onResume() {
        super.onResume()
        handleDownPaymentUpdates()
    }

    private fun handleDownPaymentUpdates() {
        downPaymentWatcher?.let {
            binding.etSouhoolaOptionsDownPayment.editText.removeTextChangedListener(it)
        }
        val watcher = object :
            TextWatcher {
            private val DELAY: Long = 1000

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable) {
                // Debounce: each keystroke cancels the previous one-second task and starts a fresh
                // timer.
                timer.cancel()
                timer = Timer()

                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's background thread, so reading the view and
                        // calling the view model must go through the UI thread. If the fragment
                        // has no activity, nothing runs.
                        activity?.runOnUiThread {
                        // An empty field counts as "0", so clearing the field requests plans for a
                        // zero down payment.
                        val downPayment = binding.etSouhoolaOptionsDownPayment.editText.text
                            .toString().ifEmpty { "0" }
                        // A down payment equal to or above the full amount is rejected with a
                        // toast and no request. For example, with doubleAmount 10000, entering
                        // 10000 is rejected but 9999 goes through.
                        if (downPayment.toDouble() >= viewModel.doubleAmount) {
                            activity?.runOnUiThread {
                                showToast(
                                    this@SouhoolaOptionsFragment,
                                    getString(R.string.obremex_sdk_error_high_down_payment)
                                )
                            }
                        } else {
                            // A new down payment changes the amount being agreed to, so any
                            // earlier agreement is cleared.
                            binding.chbAgree.isChecked = false
                            viewModel.updateDownPayment(downPayment.toInt(), args.paymentMethod.key)
                        }
                        }
                    }
                }, DELAY)
            }
        }
        downPaymentWatcher = watcher
        binding.etSouhoolaOptionsDownPayment.editText.addTextChangedListener(watcher)
    }

    private fun observeState() {
        // Each collector below runs for the life of the fragment and reacts to one view-model
        // stream.
        observeLoadingState(this@SouhoolaOptionsFragment, viewModel.loading)
        launchCoroutine(this@SouhoolaOptionsFragment) {
            viewModel.error.collect {
                if (it != null)
                    showToast(this@SouhoolaOptionsFragment, it)
            }
        }

        launchCoroutine(this@SouhoolaOptionsFragment) {
            viewModel.resourceStringError.collect {
                if (it != null)
                    showToast(this@SouhoolaOptionsFragment, getString(it))
            }
        }

        launchCoroutine(this@SouhoolaOptionsFragment) {
            viewModel.installmentsPlan.collect {
                // Agreement amount is the down payment plus the plan's admin fees. For example,
                // 1000 + 150.0 gives "1150.0". It is recomputed only when the selected plan
                // changes.
                binding.chbAgree.text = String.format(
                    getString(R.string.obremex_sdk_forsa_agreement_text),
                    (viewModel.downPaymentAmount.value.toDoubleOrZero() + (it?.adminFees ?: 0.0)).toString()
                )
            }
        }

        launchCoroutine(this@SouhoolaOptionsFragment) {
            viewModel.souhoola3SelectedTenureResponse.collect {
                if (it != null) {
                    // The result is passed on in this fragment's own arguments bundle, which still
                    // holds the navigation args such as the payment method.
                    arguments?.putParcelable("installmentPlans", viewModel.installmentsPlan.value)
                    arguments?.putString(
                        "financedAmount",
                        viewModel.financedAmount.value.toString()
                    )
                    arguments?.putDouble("discountAmount", viewModel.discountAmount.value)
                    arguments?.putString(
                        "downPayment",
                        binding.etSouhoolaOptionsDownPayment.editText.text.toString()
                    )

                    navController.navigate(
                        R.id.navigation_open_transaction_summary_from_options, arguments
                    )
                    // Reset so the collector does not navigate again when it re-collects after the
                    // user returns to this screen.
                    viewModel.souhoola3SelectedTenureResponse.value = null
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.souhoola3UpdatedInstallmentPlans.collect {
                if (it != null) {
                    viewModel.financedAmount.value = it.financedAmount
                    viewModel.discountAmount.value = it.discountAmount
                    renderInstallmentTenures(it)
                } else {
                    // Without plans, the financed amount falls back to total minus down payment.
                    // For example, 10000 - 2000 gives 8000. The discount resets, and the list and
                    // selected position are cleared.
                    viewModel.financedAmount.value =
                        viewModel.doubleAmount - viewModel.downPaymentAmountDouble.value
                    viewModel.discountAmount.value = 0.0
                    adapter.updateList(listOf())
                    adapter.clearPosition()
                }
            }
        }
    }

    /**
     * A null response or a null plan list leaves the current list on screen unchanged.
     */
    fun renderInstallmentTenures(souhoola3InstallmentPlansResponse: Souhoola3InstallmentPlansResponse?) {
        if (souhoola3InstallmentPlansResponse != null
            && souhoola3InstallmentPlansResponse.installmentsPlans != null
        ) {
            viewModel.enableDownPayment.value =
                souhoola3InstallmentPlansResponse.enableDownPayment
            // The plan list is replaced, so an agreement tied to a previous plan is cleared.
            binding.chbAgree.isChecked = false
            binding.souhoolaInstallmentPlanList.adapter = adapter
            adapter.updateList(souhoola3InstallmentPlansResponse.installmentsPlans)
        }
    }

    override fun selectTenure() {
        // A plan must be picked first; otherwise only a toast is shown.
        if (viewModel.installmentsPlan.value == null)
            return showToast(
                this@SouhoolaOptionsFragment,
                getString(R.string.obremex_sdk_valu_error_select_tenure)
            )
        // The result is handled by the souhoola3SelectedTenureResponse collector, which navigates
        // to the summary.
        viewModel.souhoola3SelectTenure(
            args.paymentMethod.key,
            viewModel.installmentsPlan.value!!.tenure
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending down-payment task so it cannot run after the fragment is destroyed.
        timer.cancel()
    }
}
