/*
 * Runs the JazzCash payment screen: it reads the payment method from the fragment arguments, binds
 * the layout to itself as handler and to the view model, and collects the view model's flows to
 * move to success, pending inquiry or failure screens. The proceed button's enabled state and the
 * cached six-character input both come from the validation flow, and pay() sends them together
 * with the wallet account text.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentJazzCashBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class JazzCashFragment :
    HeaderFragment<JazzCashViewModel, ObremexSdkFragmentJazzCashBinding>(), JazzCashHandler {
    private var paymentMethod: PaymentMethod? = null
    private var sixCharInput: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is assigned before super.onCreate, so the inherited field is already set
        // when the base class's onCreate runs.
        val jazzCashViewModel: JazzCashViewModel by viewModel()
        viewModel = jazzCashViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_jazz_cash,
            container,
            false
        )
        // Binding to viewLifecycleOwner ties the layout's observed data to the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.jazzCashHandler = this
        binding.jazzCashViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Without a "payment_method" argument, paymentMethod stays null, and pay() would then
        // throw at the non-null assertion.
        if (arguments != null && arguments?.containsKey("payment_method") == true) {
            paymentMethod = arguments?.getParcelable("payment_method")
        } else requiredDataNotFound(navController)
        observeStates()
    }


    private fun observeStates() {
        observeLoadingState(viewModel.loading)
        launchCoroutine {
            viewModel.error.collect {
                it?.let {
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        Bundle().apply { putString("errorText", it) })
                }
            }
        }
        launchCoroutine {
            viewModel.resourceStringError.collect {
                it?.let { stringResId ->
                    showToast(getString(stringResId))
                }
            }
        }
        launchCoroutine {
            // Success is checked before pending, so a response with both flags set goes to the
            // success screen.
            viewModel.jazzCashResponse.collect { response ->
                response?.let {
                    if (it.success)
                        navController.navigate(R.id.fragment_success)
                    else if (it.pending)
                        // The fragment's own arguments are forwarded, so the inquiry form gets the
                        // same "payment_method" entry.
                        navController.navigate(
                            R.id.navigation_open_inquiry_form_jazzcash,
                            arguments
                        )
                    else {
                        navController.navigate(
                            R.id.navigation_open_fragment_fail,
                            Bundle().apply { putString("errorText", it.dataMessage) })
                    }
                }
            }
        }


        launchCoroutine {
            // Index 0 is the six-character field and index 1 must be 10 characters long; for
            // example, lengths 6 and 10 enable the button, while 6 and 9 disable it.
            viewModel.validationFlow.collect { list ->
                sixCharInput = list[0]
                binding.btnProceedPayment.isEnabled =
                    list[0].length == 6 && list[1].length == 10
            }
        }
    }

    override fun pay() {
        // The wallet account is read from the view at click time, while the six-character value is
        // the last one the validation flow emitted.
        viewModel.pay(
            binding.etWalletAcc.editText.text.toString(),
            sixCharInput,
            paymentMethod?.key!!
        )
    }
}
