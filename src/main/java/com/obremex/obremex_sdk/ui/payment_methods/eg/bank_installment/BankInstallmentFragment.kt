/*
 * Shows the bank installment choices for one payment method. It reads the parcelable
 * "payment_method" argument, asks the view model for that method's banks by key, and fills a
 * spinner with the bank names. Picking a bank clears any chosen tenure and lists that bank's
 * plans, converted to tenures, in a TenuresAdapter whose click stores the selected tenure. pay()
 * then writes the tenure's month count into the arguments bundle and navigates to the card screen
 * with that same bundle.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.Tenure
import com.obremex.obremex_sdk.data.model.response.bank_installment.toTenure
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentBankInstallmentBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.TenuresAdapter
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BankInstallmentFragment : HeaderFragment<BankInstallmentsViewModel, ObremexSdkFragmentBankInstallmentBinding>(),
    BankInstallmentHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is assigned before super.onCreate, so it is already set when the base
        // class's create step runs.
        viewModel = viewModel<BankInstallmentsViewModel>().value
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_bank_installment,
            container,
            false
        )

        // With viewLifecycleOwner set, layout expressions observe view-model data only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bankInstallmentsHandler = this
        binding.bankInstallmentsViewModel = viewModel
        return binding.root
    }

    private lateinit var paymentMethod: PaymentMethod

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // Without the argument, requiredDataNotFound is called and the method returns early, so no
        // bank list is requested and nothing is observed.
        if (arguments?.containsKey("payment_method") == true) {
            paymentMethod = arguments?.getParcelable("payment_method")!!
        } else {
            requiredDataNotFound(this, navController)
            return
        }

        // Results come back through banksListResponse, which observeState collects.
        viewModel.getBanksList(paymentMethod.key)
        observeState()
    }

    private fun observeState() {
        launchCoroutine {
            viewModel.banksListResponse.collect { banksListResponse ->
                banksListResponse?.run {
                    val banksNames = mutableListOf<String>()
                    // Names are added in list order, so a spinner index maps straight back to
                    // bankInstallments. For example, choosing the second name gives newIndex 1 and
                    // bankInstallments[1].
                    bankInstallments?.forEach { installment -> banksNames.add(installment?.name!!) }

                    binding.bankInstallmentChooseBankSpinner.setItems(banksNames)

                    binding.bankInstallmentChooseBankSpinner.setOnSpinnerItemSelectedListener<String> { _, _, newIndex, _ ->
                        viewModel.selectedTenure.value = null

                        val tenures: List<Tenure> = bankInstallments
                            ?.get(newIndex)
                            ?.plans
                            ?.map { it?.toTenure()!! }!!

                        // A new adapter is built for each selection, and its callback is the only
                        // place in this file that sets a non-null tenure.
                        val adapter = TenuresAdapter(tenures, requireContext()) {
                            viewModel.selectedTenure.value = it
                        }
                        binding.bankInstallmentPlanList.adapter = adapter
                    }
                }
            }
        }
    }

    override fun pay() {
        arguments?.apply {
            // The tenure is written into the same bundle that navigate receives, so the next
            // screen gets both the payment method and "tenureKey". If arguments is null, nothing
            // is stored.
            putInt("tenureKey", viewModel.selectedTenure.value?.tenorMonth!!)
        }

        navController.navigate(
            R.id.navigation_open_card_from_bank_installment,
            arguments
        )
    }
}
