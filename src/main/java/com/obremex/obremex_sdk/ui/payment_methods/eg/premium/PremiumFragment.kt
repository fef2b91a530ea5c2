/*
 * Collects a card number, an expiry date and an installment tenure, then submits a payment through
 * PremiumViewModel and navigates according to the result. onViewCreated reads the payment method
 * from the arguments, requests tenures for its key, starts collectors on the view model's flows
 * and attaches text watchers. The watchers and the spinner listener write into the view model and
 * recompute whether the pay button is enabled, and pay() submits with the same key. A pending
 * response forwards transaction details to the OTP screen, and any other response opens the
 * failure screen with its message.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPremiumBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.CardExpiryDateTextWatcher
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class PremiumFragment : HeaderFragment<PremiumViewModel, ObremexSdkFragmentPremiumBinding>(), PremiumHandler {

    private var paymentMethod: PaymentMethod? = null
    /**
     * Last formatted card string written back into the field, compared against to detect the
     * watcher's own edits.
     */
    private var currentNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val premiumViewModel: PremiumViewModel by koinViewModel()
        viewModel = premiumViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_premium,
            container,
            false
        )

        // Binding expressions that read the view model only refresh while a lifecycle owner is
        // set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.premiumHandler = this
        binding.premiumViewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        val args = arguments
        if (args != null && args.containsKey("payment_method")) {
            paymentMethod = args.getParcelable("payment_method")
        } else {
            requiredDataNotFound(this, navController)
        }

        getTenures()

        observeState()

        setListeners()
    }

    private fun observeState() {
        observeLoadingState(viewModel.loading)

        launchCoroutine {
            viewModel.error.collect {
                it?.let { error ->
                    showToast(error)
                }
            }
        }

        launchCoroutine {
            viewModel.resourceStringError.collect {
                it?.let {
                    showToast(getString(it))
                }
            }
        }

        launchCoroutine {
            viewModel.payResponse.collect {
                it?.let {
                    if (it.pending) {
                        // These values are added to this fragment's own arguments bundle, which
                        // still holds payment_method, and that whole bundle is passed to the OTP
                        // destination.
                        arguments?.putString("transactionId", it.id.toString())
                        arguments?.putString("merchantName", it.data.merchantName)
                        arguments?.putString("cardNumber", it.data.cardNumber)
                        navController.navigate(R.id.navigation_open_otp_from_premium, arguments)
                        viewModel.setPremiumPayResponseNull()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("errorText", it.data.message)
                        navController.navigate(
                            R.id.navigation_open_fragment_fail,
                            bundle
                        )
                    }
                }
            }
        }

        launchCoroutine {
            viewModel.premiumTenureResponse.collect {
                it?.let { data ->
                    binding.tenuresChooseBankSpinner.setItems(data.tenures.map { "${it.tenor} months" })
                    binding.tenuresChooseBankSpinner.setOnSpinnerItemSelectedListener<String> { _, _, newIndex, _ ->
                        viewModel.selectedTenure.value = data.tenures.getOrNull(newIndex)
                        handlePayButtonEnabled()
                    }
                }
            }
        }
    }

    override fun pay() {
        viewModel.pay(paymentMethod!!.key)
    }

    private fun getTenures() {
        viewModel.getTenures(paymentMethod!!.key)
    }

    private fun setListeners() {
        binding.etExpiryDate.editText.addTextChangedListener(
            CardExpiryDateTextWatcher(binding.etExpiryDate.editText)
        )

        // Added after the formatting watcher, so for each change it is called after that watcher
        // has run.
        binding.etExpiryDate.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                handlePayButtonEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.cardNumber.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Rewriting the text below fires afterTextChanged again, and this check makes that
                // second pass stop because the text then equals currentNumber.
                if (s.toString() != currentNumber) {
                    var digitsOnly = s.toString().replace(nonDigits, "")
                    // Input past 16 digits is dropped, so a pasted 17-digit number keeps only its
                    // first 16.
                    if (digitsOnly.length > 16) {
                        digitsOnly = digitsOnly.substring(0, 16)
                    }

                    // Group the digits in blocks of four separated by spaces
                    currentNumber = digitsOnly.chunked(4).joinToString(" ")
                    // Filters are cleared first so no length or character filter can cut the
                    // spaced text, which reaches 19 characters for 16 digits.
                    s?.setFilters(arrayOf<InputFilter>())
                    // Typing "12345" gives digits "12345" and text "1234 5".
                    s?.replace(0, s.length, currentNumber, 0, currentNumber.length)
                    // Only digits are stored, so the length check counts 16 digits rather than 19
                    // characters.
                    viewModel.cardNumber.value = digitsOnly.replace(nonDigits, "")
                    handlePayButtonEnabled()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun handlePayButtonEnabled() {
        // The button is enabled only when a tenure is chosen, the expiry held by the view model
        // has exactly 5 characters and the card number has exactly 16 digits.
        binding.btnProceedPayment.isEnabled =
            viewModel.selectedTenure.value != null &&
                    (viewModel.cardExpiry.value.length == 5) &&
                    (viewModel.cardNumber.value.length == 16)
    }

    companion object {
        /**
         * Matches any single character that is not a digit, such as the grouping spaces.
         */
        val nonDigits = Regex("[^\\d]")
    }
}
