/*
 * Collects a phone number and email for a Tamara payment, checks them, calls TamaraViewModel.pay,
 * and moves to the next screen based on the outcome. The view model is assigned in onCreate and
 * the layout is bound in onCreateView. onViewCreated then reads the payment method from the
 * arguments and starts collecting the view model's flows, each of which updates the button or
 * navigates. A pending payment opens the 3D secure screen, and that screen's result comes back
 * through the "WebViewResultRequestKey" fragment result. The fields are checked when they lose
 * focus, on each validationFlow emission, and again when the user proceeds.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tamara

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentTamaraBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TamaraFragment : HeaderFragment<TamaraViewModel, ObremexSdkFragmentTamaraBinding>(),
    TamaraHandler,
    View.OnFocusChangeListener {

    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val tamaraViewModel: TamaraViewModel by viewModel()
        viewModel = tamaraViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_tamara, container, false)
        // Binding to the view lifecycle keeps bound values updating only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tamaraHandler = this
        binding.tamaraViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListeners()
        // navController must be set before requiredDataNotFound, observeStates and the result
        // listener run, because all of them navigate with it.
        navController = Navigation.findNavController(view)
        // Registering the field lets the picker work out isValidFullNumber and fullNumberWithPlus
        // from what the user types.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.walletEtPhoneNumber)
        val arguments = arguments
        // The view model receives the payment method only when the "payment_method" argument is
        // present; otherwise paymentMethod stays null.
        if (arguments != null && arguments.containsKey("payment_method")) {
            paymentMethod = arguments.getParcelable("payment_method")
            paymentMethod?.let { paymentMethod -> viewModel.paymentMethod = paymentMethod }
        } else requiredDataNotFound(navController)

        observeStates()
        setFragmentResultListener("WebViewResultRequestKey") { _, bundle ->
            val jsonString = bundle.getString("urlKey")
            if (jsonString != null) {
                val json = JSONObject(jsonString)
                // Comparing the string form accepts both a JSON boolean true and the string
                // "true"; any other value goes to the failure screen.
                if (json["success"].toString() == "true") {
                    navController.navigate(R.id.navigation_open_fragment_success)
                } else {
                    val bundle = Bundle()
                    // getString looks up a top-level key literally named "data.message", not a
                    // nested field.
                    bundle.putString("errorText", json.getString("data.message"))
                    navController.navigate(R.id.navigation_open_fail_from_wallet, bundle)
                }
            }
        }
    }

    private fun observeStates() {
        observeLoadingState(viewModel.loading)
        //observe on error
        launchCoroutine {
            viewModel.error.collect {
                // A null emission is skipped, and each non-null message opens the failure screen
                // once.
                it?.let {
                    val bundle = Bundle()
                    bundle.putString("errorText", it)
                    navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                }
            }
        }

        // observe on resource error
        launchCoroutine {
            viewModel.resourceStringError.collect {
                it?.let { id -> showToast(getString(id)) }
            }
        }
        // observe on Tamara pay response
        launchCoroutine {
            viewModel.tamaraResponse.collect { response ->
                response?.let {
                    if (it.pending) {
                        //if pending -> open the 3D secure screen with the redirection URL.
                        val bundle = Bundle().apply {
                            putString("three_d_url_key", it.redirectionUrl)
                            putParcelable("payment_method", paymentMethod)
                            // A pending response must carry a transaction id, because a null value
                            // throws here.
                            putInt("transaction_id", it.transactionId!!)
                        }
                        navController.navigate(
                            R.id.navigation_open_three_d_secure_from_tamara,
                            bundle
                        )
                    } else {
                        //if not pending -> open the failure screen with the error message.
                        val bundle = Bundle().apply {
                            putString("errorText", it.dataMessage)
                        }
                        navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                    }
                }

            }
        }
        // observe on email and phone number used
        launchCoroutine {
            // The emitted phone value is not used; the picker's own validity is read instead, so
            // the button is enabled only when both the picker number and the emitted email are
            // valid.
            viewModel.validationFlow.collect { (emailUsed, phoneNumberUsed) ->
                binding.btnProceedPayment.isEnabled = binding.countryCodePicker.isValidFullNumber &&
                        viewModel.isEmailValid(emailUsed)
            }
        }
    }

    /**
     * Errors are updated only when a field loses focus, so typing does not show or hide them.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // The cast holds because attachListeners registers this listener only on the two edit
            // texts.
            val editText = v as EditText
            when (editText) {
                binding.email.editText -> {
                    binding.emailError.isVisible = !viewModel.isEmailValid(editText.text.toString())
                }
                binding.walletEtPhoneNumber -> {
                    binding.mobileNumberError.isVisible =
                        editText.text.isEmpty() || !binding.countryCodePicker.isValidFullNumber
                }
            }
        }
    }

    override fun proceed() {
        // The number sent includes its leading plus and country code, as produced by the picker.
        if (isValid()) viewModel.pay(
            binding.countryCodePicker.fullNumberWithPlus,
            paymentMethod?.key!!
        )
    }

    /**
     * The phone is checked first, and a failure there returns before the email is checked. For
     * example, with both fields invalid, only the phone error is shown and the email error keeps
     * its previous visibility.
     */
    private fun isValid(): Boolean {
        if (!binding.countryCodePicker.isValidFullNumber) {
            binding.mobileNumberError.isVisible = true
            return false
        } else binding.mobileNumberError.isVisible = false

        //check if email field is filled and in the correct format
        if (!viewModel.isEmailValid(binding.email.editText.text.toString())) {
            binding.emailError.isVisible = true
            return false
        } else binding.emailError.isVisible = false

        return true
    }

    private fun attachListeners() {
        // Both fields share this fragment as listener, and onFocusChange tells them apart by
        // comparing the view.
        binding.email.editText.onFocusChangeListener = this
        binding.walletEtPhoneNumber.onFocusChangeListener = this
    }

}
