/*
 * Collects a phone number and email for a Tabby payment, checks them, and asks the view model to
 * pay. The screen then moves to a 3-D Secure web view, a success screen or a failure screen
 * depending on what comes back. The view model is set in onCreate, and the layout is bound in
 * onCreateView. onViewCreated sets the default country, reads the payment method argument, starts
 * collecting the view model's flows and listens for the web view's result. The layout calls
 * proceed through the handler, which validates the fields and then calls pay.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tabby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentTabbyBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TabbyFragment : HeaderFragment<TabbyViewModel, ObremexSdkFragmentTabbyBinding>(),
    TabbyHandler,
    View.OnFocusChangeListener {

    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved through Koin and assigned before super.onCreate, so it is already in place when
        // the HeaderFragment onCreate runs.
        val tabbyViewModel: TabbyViewModel by viewModel()
        viewModel = tabbyViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_tabby, container, false
        )
        // Tying the binding to the view lifecycle lets layout expressions observing the view model
        // stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tabbyHandler = this
        binding.tabbyViewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListeners()

        navController = Navigation.findNavController(view)

        // Only the exact currency "SAR" selects Saudi Arabia; any other value, null included,
        // falls back to the UAE.
        if (sharedViewModel.currency == "SAR") {
            binding.countryCodePicker.setCountryForNameCode("SA")
        } else {
            binding.countryCodePicker.setCountryForNameCode("AE")
        }
        // Registering the field makes isValidFullNumber and fullNumberWithPlus combine the typed
        // digits with the selected country's code.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.walletEtPhoneNumber)

        // A missing argument sends the user away through requiredDataNotFound. A key that is
        // present but holds null leaves both paymentMethod and the view model's copy unset.
        if (arguments != null && arguments?.containsKey("payment_method") == true) {
            paymentMethod = (arguments?.getParcelable("payment_method") as PaymentMethod?)
            paymentMethod?.let { paymentMethod ->
                viewModel.paymentMethod = paymentMethod
            }
        } else {
            requiredDataNotFound(navController)
        }

        observeStates()

        // The web view returns a JSON string under "urlKey". Comparing the string form of
        // "success" accepts both a boolean true and the text "true". On failure, "data.message" is
        // read as a single top-level key name, not a nested path.
        setFragmentResultListener("WebViewResultRequestKey") { _, bundle ->
            val serializedResult = bundle.getString("urlKey")
            serializedResult?.let { result ->
                val jsonObject = JSONObject(result)
                if (jsonObject.get("success").toString() == "true") {
                    navController.navigate(R.id.navigation_open_fragment_success)
                } else {
                    val bundleError = Bundle()
                    bundleError.putString("errorText", jsonObject.getString("data.message"))
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        bundleError
                    )
                }
            }
        }
    }

    private fun observeStates() {
        observeLoadingState(viewModel.loading)

        launchCoroutine {
            // Null values are skipped; any other value opens the failure screen with that text.
            viewModel.error.collect { error ->
                error?.let {
                    val bundle = bundleOf("errorText" to error)
                    navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                }
            }
        }

        launchCoroutine {
            // The flow carries a string resource id, which is resolved here and shown as a toast
            // rather than ending the flow.
            viewModel.resourceStringError.collect {
                it?.let {
                    val error = getString(it)
                    showToast(error)
                }
            }
        }

        launchCoroutine {
            viewModel.tabbyPay.collect { it ->
                it?.let { res ->
                    if (res.pending) {
                        val bundle = bundleOf(
                            "three_d_url_key" to res.redirectionUrl,
                            "payment_method" to paymentMethod,
                            "transaction_id" to res.transactionId!!
                        )
                        navController.navigate(
                            R.id.navigation_open_three_d_secure_from_tabby,
                            bundle
                        )
                    } else {
                        val bundle = bundleOf("errorText" to res.dataMessage)
                        navController.navigate(
                            R.id.navigation_open_fragment_fail,
                            bundle
                        )
                    }
                }
            }
        }

        launchCoroutine {
            viewModel.validationFlow.collect { validationFlow ->
                val updatedEmail = validationFlow[0]
                val updatedPhoneNumber = validationFlow[1]
                binding.btnProceedPayment.isEnabled = binding.countryCodePicker.isValidFullNumber &&
                        !binding.walletEtPhoneNumber.text.startsWith("0") && viewModel.isEmailValid(updatedEmail)
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Errors are only shown when a field loses focus, not while the user is typing.
        if (!hasFocus) {
            val editText = v as EditText
            when (editText) {
                binding.email.editText -> {
                    binding.emailError.visibility = if (viewModel.isEmailValid(
                            editText.text.toString()
                        )
                    ) View.GONE else View.VISIBLE
                }

                binding.walletEtPhoneNumber -> {
                    binding.mobileNumberError.visibility =
                        if (editText.text.isEmpty() || !binding.countryCodePicker.isValidFullNumber
                            || binding.walletEtPhoneNumber.text.startsWith("0")
                        ) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Invoked from the layout through the tabbyHandler binding variable.
     */
    override fun proceed() {
        if (isValid()) {
            viewModel.pay(
                binding.countryCodePicker.fullNumberWithPlus,
                paymentMethod?.key!!
            )
        }
    }

    private fun isValid(): Boolean {
        // The phone is checked first. When it fails, the method returns early, so the email error
        // keeps whatever visibility it had.
        if (!binding.countryCodePicker.isValidFullNumber || binding.walletEtPhoneNumber.text.startsWith(
                "0"
            )
        ) {
            binding.mobileNumberError.visibility = View.VISIBLE
            return false
        } else {
            binding.mobileNumberError.visibility = View.GONE
        }

        if (!viewModel.isEmailValid(
                binding.email.editText.text.toString()
            )
        ) {
            binding.emailError.visibility = View.VISIBLE
            return false
        } else {
            binding.emailError.visibility = View.GONE
        }
        return true
    }

    private fun attachListeners() {
        // Both fields share this fragment as their listener; onFocusChange tells them apart by
        // comparing the view.
        binding.email.editText.onFocusChangeListener = this
        binding.walletEtPhoneNumber.onFocusChangeListener = this
    }
}
