/*
 * Runs the Forsa installment checkout screen. It reads a payment method from the fragment
 * arguments, asks the view model for installment plans and offers, and shows them as a tenure list
 * and an offers spinner. The phone number, down payment, chosen tenure and agreement checkbox all
 * feed handlingButtonProceed, which decides whether the proceed button is enabled. pay is exposed
 * to the layout through the forsaHandler binding variable and sends a normalized phone number to
 * the view model. A pay response then navigates to OTP, while any non-null error navigates to the
 * failure screen.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.forsa.installments.InstallmentData
import com.obremex.obremex_sdk.data.model.response.forsa.installments.Offers
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentForsaBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.PhoneNumberFilter
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForsaFragment :
    HeaderFragment<ForsaViewModel, ObremexSdkFragmentForsaBinding>(), ForsaHandler {
    /**
     * Rebuilt on each renderInstallmentTenures call, so it always reflects the latest plans and
     * down payment.
     */
    lateinit var forsaTenuresAdapter: ForsaTenuresAdapter
    /**
     * The later !! uses rely on onViewCreated returning early when the "payment_method" argument
     * is missing.
     */
    private var paymentMethod: PaymentMethod? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        val forsaViewModel: ForsaViewModel by viewModel()
        // viewModel is assigned before super.onCreate, so it is already set when the base onCreate
        // runs.
        viewModel = forsaViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_forsa, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.forsaHandler = this
        binding.forsaViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Without the argument, requiredDataNotFound handles navigation and no listeners or
        // requests are set up.
        if (arguments != null && requireArguments().containsKey("payment_method")) {
            paymentMethod = requireArguments().getParcelable("payment_method")
        } else {
            requiredDataNotFound(this, navController)
            return
        }
        binding.walletEtPhoneNumber.filters = arrayOf(PhoneNumberFilter())
        // Collection starts before the first installment request is made.
        observeTheState()
        viewModel.getInstallmentData(paymentMethod!!)
        binding.walletEtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                handlingButtonProceed()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.chbAgree.setOnCheckedChangeListener { _, _ ->
            handlingButtonProceed()
        }
        binding.ivClearSpinner.setOnClickListener {
            binding.offersSpinner.clearSelectedItem()
            binding.ivClearSpinner.visibility = View.GONE
            // Clearing the offer reloads the default installment data, which carries no offer id.
            viewModel.getInstallmentData(paymentMethod!!)
        }
        binding.downPaymentEditText.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text counts as 0, so clearing the field resets the down payment to zero.
                val value =
                    s.toString().ifEmpty { "0" }.toDouble()
                // The down payment may not exceed 80% of the amount; otherwise the last accepted value is restored
                if (value > viewModel.doubleAmount * 0.8) {
                    // With doubleAmount 1000 the cap is 800, so typing 900 restores the last
                    // accepted value. Because setText fires onTextChanged again with that value,
                    // it passes the check on the second run.
                    binding.downPaymentEditText.editText.setText(viewModel.downPayment.toString())
                } else {
                    // The new down payment is stored, the financed amount is recalculated, and the
                    // last response is re-rendered. Re-rendering also unchecks the agreement and
                    // clears the chosen tenure.
                    viewModel.downPayment = s.toString().ifEmpty { "0" }.toDouble()
                    viewModel.calculateFinancedAmount()
                    renderInstallmentTenures(viewModel.installmentPlansResponse.value?.installmentData)
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }


        })

    }

    private fun observeTheState() {
        observeLoadingState(this, viewModel.loading)
        launchCoroutine(this) {
            viewModel.error.collect { errorText ->
                if (errorText != null) {
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        Bundle().apply {
                            putString("errorText", errorText)
                        })
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.installmentPlansResponse.collect {
                // Each non-null response replaces both the tenure list and the offer titles.
                if (it != null) {
                    renderInstallmentTenures(it.installmentData)
                    renderOffers(it.offers)
                }
            }
        }



        launchCoroutine(this) {
            viewModel.forsaPayResponse.collect {
                // The existing arguments are changed in place, so the OTP screen receives
                // payment_method together with mobileNumber and transactionReference.
                arguments?.apply {
                    this.putString(
                        "mobileNumber",
                        getFullMobileNumber(
                            binding.walletEtPhoneNumber.text.toString()
                        )
                    )
                }
                arguments?.apply {
                    this.putString("transactionReference", it.reference!!)
                }
                navController.navigate(
                    R.id.navigation_open_otp_from_forsa, arguments
                )
            }
        }
    }

    /**
     * Returns early on null data. Any render drops the agreement, which keeps the proceed button
     * disabled until a tenure is picked again.
     */
    private fun renderInstallmentTenures(installmentData: List<InstallmentData?>?) {
        installmentData ?: return
        binding.chbAgree.isChecked = false
        handlingButtonProceed()
        forsaTenuresAdapter = ForsaTenuresAdapter(
            viewModel.getTenures(installmentData.filterNotNull()),
            requireContext()
        ) {
            viewModel.selectedTenure.value = it
            binding.chbAgree.text =
                getString(R.string.obremex_sdk_forsa_agreement_text).format((viewModel.downPayment + it.adminFees).toString())

            // The box is checked automatically only when nothing is paid upfront. For example,
            // downPayment 100 and adminFees 50 put "150.0" into the text and leave the box
            // unchecked, while 0 and 0 check it.
            binding.chbAgree.isChecked = viewModel.downPayment == 0.0 && it.adminFees == 0.0
            handlingButtonProceed()

        }
        binding.forsaPlanList.apply {
            adapter = forsaTenuresAdapter
            setHasFixedSize(true)
        }
        // The stale tenure from the previous adapter is cleared, because its values no longer
        // match the new list.
        viewModel.selectedTenure.value = null
        binding.chbAgree.isChecked = false
    }

    private fun renderOffers(offers: List<Offers>?) {
        offers?.apply {
            // The spinner indices match titledOffers, so newIndex finds the id of the same offer
            // whose title was tapped.
            val titledOffers = this.filter { it.title != null }
            val offerTitles = titledOffers.mapNotNull { it.title }
            binding.offersSpinner.setItems(offerTitles)
            binding.offersSpinner.setOnSpinnerItemSelectedListener<String> { _, _, newIndex, _ ->
                binding.ivClearSpinner.visibility = View.VISIBLE
                viewModel.getOfferInstallmentData(paymentMethod!!, titledOffers[newIndex].id.toString())
            }
        }
    }

    override fun pay() {
        viewModel.pay(paymentMethod!!, getFullMobileNumber(binding.walletEtPhoneNumber.text.toString()))
    }

    private fun handlingButtonProceed() {
        // Accepts either 10 digits starting with '1' (such as 1012345678) or 11 digits starting
        // with "01" (such as 01012345678).
        val isValidWithoutLeadingZero = binding.walletEtPhoneNumber.text.length == 10
                && (binding.walletEtPhoneNumber.text.getOrNull(0) == '1')
        val isValidWithLeadingZero = binding.walletEtPhoneNumber.text.length == 11
                && (binding.walletEtPhoneNumber.text.getOrNull(1) == '1')
                && (binding.walletEtPhoneNumber.text.getOrNull(0) == '0')
        binding.btnProceedPayment.isEnabled = binding.chbAgree.isChecked && (isValidWithoutLeadingZero || isValidWithLeadingZero)
    }

    private fun getFullMobileNumber(mobileNumber: String): String {
        // A 10-digit "1012345678" becomes "+201012345678", and an 11-digit "01012345678" also
        // becomes "+201012345678" through the "+2" prefix. Other lengths pass through unchanged.
        return if (mobileNumber.length <= 11  && mobileNumber.length >= 10) {
            if (mobileNumber.length == 10 && mobileNumber.startsWith('1'))
                "+20" + mobileNumber
            else "+2" + mobileNumber
        } else mobileNumber
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the spinner's popup so it does not outlive the destroyed view.
        binding.offersSpinner.dismiss()
    }

}
