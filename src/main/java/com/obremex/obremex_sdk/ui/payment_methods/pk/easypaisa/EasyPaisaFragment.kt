/*
 * Hosts the EasyPaisa payment screen and links its data-bound layout to EasyPaisaViewModel. The
 * layout calls back into pay() through the EasyPaisaHandler interface. The fragment reads the
 * payment method from its navigation arguments and then collects the view model's flows to show
 * loading, toast errors, or move to the success or failure screen.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentEasyPaisaBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class EasyPaisaFragment :
    HeaderFragment<EasyPaisaViewModel, ObremexSdkFragmentEasyPaisaBinding>(), EasyPaisaHandler {

    /**
     * Stays null until the "payment_method" argument is read in onViewCreated, and pay() depends
     * on it being set.
     */
    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate runs, so the base class already has a view model
        // during its own onCreate.
        viewModel = this.viewModel<EasyPaisaViewModel>().value
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_easy_paisa,
            container,
            false
        )
        // Binding to the view lifecycle lets bound observable values in the layout update only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.easyPaisaHandler = this
        binding.easyPaisaViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        val bundle = arguments
        // If the argument is missing, requiredDataNotFound handles navigation and paymentMethod
        // stays null.
        if (bundle != null && bundle.containsKey("payment_method")) {
            paymentMethod = bundle.getParcelable("payment_method")
        } else {
            requiredDataNotFound(navController)
        }

        observeStates()
    }

    private fun observeStates() {
        observeLoadingState(viewModel.loading)
        launchCoroutine {
            viewModel.error.collect {
                // Null emissions are skipped, so an empty error state never triggers navigation.
                if (it != null) {
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        bundleOf("errorText" to it)
                    )
                }
            }
        }

        launchCoroutine {
            viewModel.resourceStringError.collect {
                if (it != null) {
                    val message = getString(it)
                    showToast(message)
                }
            }
        }

        launchCoroutine {
            viewModel.easyPaisaResponse.collect {
                if (it != null) {
                    // Failure passes the response's dataMessage as "errorText", the same key the
                    // error flow uses.
                    if (it.success)
                        navController.navigate(R.id.fragment_success)
                    else
                        navController.navigate(
                            R.id.navigation_open_fragment_fail,
                            bundleOf("errorText" to it.dataMessage)
                        )
                }
            }
        }

        launchCoroutine {
            viewModel.validationFlow.collect {
                // Index 0 is checked for length 6 and index 1 for length 10, so "123456" with
                // "3001234567" enables the button.
                val accNumber = it[0]
                val cellNumber = it[1]
                // Proceed is enabled only when both inputs have their expected lengths
                binding.btnProceedPayment.isEnabled =
                    accNumber.length == 6 && cellNumber.length == 10
            }
        }
    }

    /**
     * The CNIC field becomes nationalId and the wallet field becomes mobileNumber. The !! throws
     * if paymentMethod or its key is null.
     */
    override fun pay() {
        viewModel.pay(
            nationalId = binding.etCnic.editText.text.toString(),
            mobileNumber = binding.etWalletAcc.editText.text.toString(),
            paymentToken = paymentMethod?.key!!
        )
    }
}
