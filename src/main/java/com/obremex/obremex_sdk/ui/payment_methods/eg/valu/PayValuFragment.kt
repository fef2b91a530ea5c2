/*
 * Runs the valU payment screen. It binds the layout to its view model and to itself as click
 * handler, reads the selected payment method from the fragment arguments, and sends inquiries to
 * the view model. Three coroutines collect view model streams. Error text opens the failure
 * screen, a string resource error shows a toast, and a tenures response opens the options screen
 * with the mobile number. The view model must be set in onCreate, the binding in onCreateView, and
 * the navigation controller before observeStates runs.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation

import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPayValuBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import com.obremex.obremex_sdk.ui.utils.PhoneNumberFilter

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PayValuFragment :
    HeaderFragment<PayValuViewModel, ObremexSdkFragmentPayValuBinding>(), PayValuHandler {

    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val payValuViewModel: PayValuViewModel by viewModel()
        viewModel = payValuViewModel
        // The view model is assigned before super.onCreate, so the field is already set while the
        // base class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_pay_valu,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.payValuHandler = this
        binding.payValuViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must precede observeStates, because every collector below navigates with
        // navController.
        navController = Navigation.findNavController(view)
        val bundle = arguments
        // Without a "payment_method" argument, paymentMethod stays null and requiredDataNotFound
        // receives the controller.
        if (bundle != null && bundle.containsKey("payment_method")) {
            paymentMethod = bundle.getParcelable("payment_method")
        } else {
            requiredDataNotFound(navController)
        }

        observeStates()
        // Assigning a new array replaces any filters the layout gave the field.
        binding.etValuMobileNumber.filters = arrayOf<InputFilter>(PhoneNumberFilter())
    }

    private fun observeStates() {
        observeLoadingState(viewModel.loading)
        launchCoroutine {
            viewModel.error.collect { errorText ->
                errorText?.let {
                    val args = Bundle().apply {
                        putString("errorText", it)
                    }
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        args
                    )
                }
            }
        }

        launchCoroutine {
            viewModel.resourceStringError.collect { resourceRes ->
                resourceRes?.let { resId ->
                    val errorMsg = getString(resId)
                    showToast(errorMsg)
                }
            }
        }

        launchCoroutine {
            viewModel.valuTenuresInquiry.collect { tenorsResponse ->
                tenorsResponse?.let {
                    var mobileNumber = binding.etValuMobileNumber.text.toString()
                    // Restore the leading zero of a 10-digit local mobile number
                    if (mobileNumber.length == 10 && mobileNumber.startsWith('1', false)) {
                        mobileNumber = "0$mobileNumber"
                    }
                    // The fragment's own arguments, which still hold "payment_method", are
                    // extended and reused as the destination's arguments.
                    arguments?.putParcelable(
                        "tenorsKey",
                        it
                    )
                    arguments?.putString("mobileNumber", mobileNumber)
                    // Clearing the value before navigating stops a later collection of the same
                    // response from navigating again.
                    viewModel.valuTenuresInquiry.value = null
                    navController.navigate(
                        R.id.navigation_open_options_from_valu,
                        arguments
                    )
                }
            }
        }
    }

    override fun inquiry(mobileNumber: String) {
        // This needs the payment method read in onViewCreated, because the non-null assertion
        // throws when it is null.
        viewModel.inquiry(mobileNumber, paymentMethod?.key!!)
    }
}
