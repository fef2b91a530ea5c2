/*
 * Collects a phone number and an email for a post-pay payment, validates them, and asks the view
 * model to pay with the payment method passed in the "payment_method" argument. When that argument
 * is missing, requiredDataNotFound is called instead. Outcomes arrive through view model flows
 * collected in observeStates. A pending response opens the 3-D Secure screen, while other
 * responses and errors open a failure screen. The web view later reports back through the
 * "WebViewResultRequestKey" fragment result, whose JSON decides between the success and failure
 * screens.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPostPayBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PostPayFragment :
    HeaderFragment<PostPayViewModel, ObremexSdkFragmentPostPayBinding>(), PostPayHandler,
    View.OnFocusChangeListener {

    var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Koin view model is resolved before super.onCreate, so it is already set when
        // onCreateView binds it into the layout.
        viewModel = viewModel<PostPayViewModel>().value
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_post_pay,
            container,
            false
        )
        binding.apply {
            // Using the view's lifecycle ties binding updates to the view, not to the longer-lived
            // fragment.
            lifecycleOwner = viewLifecycleOwner
            postPayHandler = this@PostPayFragment
            postPayViewModel = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attachListeners reads binding, so it needs onCreateView to have run first.
        attachListeners()
        // navController must be set here, before requiredDataNotFound or any collector navigates
        // with it.
        navController = Navigation.findNavController(view)
        // Linking the picker to the phone field lets isValidFullNumber and fullNumberWithPlus
        // combine the selected country code with the typed digits.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.walletEtPhoneNumber)

        val args = arguments
        if (args != null && args.containsKey("payment_method")) {
            paymentMethod = args.getParcelable("payment_method")
            paymentMethod?.let { paymentMethod ->
                viewModel.paymentMethod = paymentMethod
            }
        } else {
            requiredDataNotFound(
                this,
                navController
            )
        }

        observeStates()

        // The "urlKey" string is parsed as JSON, and JSONObject throws if it is not valid JSON.
        // Only a "success" value whose text is "true" counts as success, so both {"success":true}
        // and {"success":"true"} reach the success screen.
        setFragmentResultListener("WebViewResultRequestKey") { _, bundle ->
            bundle.getString("urlKey")?.let {
                val data = JSONObject(it)

                if (data.get("success").toString() == "true")
                    navController.navigate(R.id.navigation_open_fragment_success)
                else navController.navigate(
                    R.id.navigation_open_fail_from_wallet,
                    Bundle().apply {
                        // The key is the literal name "data.message", because JSONObject does not
                        // treat the dot as a path.
                        putString("errorText", data.getString("data.message"))
                    })
            }
        }
    }

    private fun observeStates() {
        this.observeLoadingState(viewModel.loading)
        launchCoroutine {
            viewModel.error.collect {
                // Null values are skipped, and any non-null error string opens the generic failure
                // screen with that text.
                if (it != null) {
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        Bundle().apply {
                            putString("errorText", it)
                        })
                }
            }
        }

        launchCoroutine {
            viewModel.resourceStringError.collect {
                if (it != null)
                    // Errors given as string resource ids only show a toast and stay on this
                    // screen.
                    showToast(getString(it))

            }
        }

        launchCoroutine {
            viewModel.postPayResponse.collect {
                if (it != null) {
                    // Only pending responses continue, carrying the redirection url, payment
                    // method and transaction id. Any other non-null response opens the failure
                    // screen with its dataMessage.
                    if (it.pending)
                        navController.navigate(
                            R.id.navigation_open_three_d_secure_from_postPay,
                            Bundle().apply {
                                putString("three_d_url_key", it.redirectionUrl)
                                putParcelable("payment_method", paymentMethod)
                                putInt("transaction_id", it.transactionId!!)
                            })
                    else navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        Bundle().apply {
                            putString("errorText", it.dataMessage)
                        })
                }
            }
        }


        launchCoroutine {
            viewModel.validationFlow.collect {
                val (email, phone) = it
                // Phone validity is read from the picker rather than from the pair, and the button
                // is enabled only when both checks pass.
                binding.btnProceedPayment.isEnabled =
                    binding.countryCodePicker.isValidFullNumber() && viewModel.isEmailValid(
                        email
                    )
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Checks run when a field loses focus, so errors appear after the user leaves a field
        // rather than while typing.
        if (!hasFocus) {
            when (val etField = v as EditText) {
                binding.email.editText -> {
                    val emailValid = viewModel.isEmailValid(etField.text.toString())
                    binding.emailError.visibility = if (emailValid) View.GONE else View.VISIBLE
                }

                binding.walletEtPhoneNumber -> {
                    val phoneNumberValid = binding.countryCodePicker.isValidFullNumber
                    binding.mobileNumberError.visibility =
                        if (etField.text.isNotEmpty() && phoneNumberValid) View.GONE else View.VISIBLE
                }

            }
        }
    }

    override fun proceed() {
        // The phone is checked before the email. If both are invalid, only the phone error is
        // shown and the email error keeps its previous state.
        if (isValid())

            // The number is sent in international form. For example, country code 971 and digits
            // 501234567 give +971501234567.
            viewModel.pay(
                binding.countryCodePicker.fullNumberWithPlus,
                paymentMethod?.key!!
            )
    }

    private fun isValid(): Boolean {
        if (binding.countryCodePicker.isValidFullNumber.not()) {
            binding.mobileNumberError.visibility = View.VISIBLE
            return false
        } else
            binding.mobileNumberError.visibility = View.GONE

        if (!viewModel.isEmailValid(binding.email.editText.text.toString())) {
            binding.emailError.visibility = View.VISIBLE
            return false
        } else
            binding.emailError.visibility = View.GONE

        return true
    }

    private fun attachListeners() {
        binding.email.editText.onFocusChangeListener = this@PostPayFragment
        binding.walletEtPhoneNumber.onFocusChangeListener = this@PostPayFragment
    }
}
