/*
 * Runs the JazzCash payment inquiry screen and moves the user on according to what its view model
 * emits. onCreate gets the view model from Koin before the base class's onCreate runs.
 * onCreateView inflates the data-binding layout and gives it this fragment as handler plus the
 * view model. onViewCreated reads the payment method argument and then starts three collectors
 * through launchCoroutine: errors open the fail screen, resource-string errors show a toast, and
 * inquiry responses lead to success or fail. finishSdk reports a failed payment to the host
 * activity.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentJazzCashInquiryBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class JazzCashInquiryFragment :
    HeaderFragment<JazzCashInquiryViewModel, ObremexSdkFragmentJazzCashInquiryBinding>(),
    StateHandler {

    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        val jazzCashInquiryViewModel: JazzCashInquiryViewModel by viewModel()
        // Assigned before super.onCreate so that viewModel is already set when the base class's
        // onCreate runs.
        viewModel = jazzCashInquiryViewModel

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.obremex_sdk_fragment_jazz_cash_inquiry,
                container,
                false
            )

        // Using the view's lifecycle ties bound observable data to the view's lifetime rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.jazzCashHandler = this
        binding.jazzCashViewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set first because requiredDataNotFound and the collectors below both navigate with it.
        navController = Navigation.findNavController(view)

        // A null bundle and a bundle without the "payment_method" key both go to
        // requiredDataNotFound, and paymentMethod stays null in either case.
        arguments?.let {
            if (it.containsKey("payment_method")) {
                paymentMethod = it.getParcelable("payment_method")
            } else
                requiredDataNotFound(navController)

        } ?: run {
            requiredDataNotFound(navController)
        }

        observeStates()

    }

    private fun observeStates() {
        observeLoadingState(viewModel.loading)

        launchCoroutine {
            viewModel.error.collect {
                // Null values are skipped, and each non-null message is passed to the fail screen
                // under "errorText".
                it?.let {
                    val bundle = Bundle()
                    bundle.putString("errorText", it)
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        bundle
                    )
                }
            }
        }

        launchCoroutine {
            viewModel.resourceStringError.collect {
                it?.let {
                    // The emitted value is a string resource id, turned into text here.
                    showToast(getString(it))
                }
            }
        }

        launchCoroutine {
            viewModel.jazzCashInquiryResponse.collect {
                // If success is true, the user goes to the success screen. If success and pending
                // are both false, dataMessage goes to the fail screen. If success is false and
                // pending is true, nothing happens until the next emission.
                if (it != null) {
                    if (it.success)
                        navController.navigate(R.id.fragment_success)
                    else if (!it.pending) {
                        val bundle = Bundle()
                        bundle.putString("errorText", it.dataMessage)
                        navController.navigate(
                            R.id.navigation_open_fragment_fail,
                            bundle
                        )
                    }
                }
            }
        }
    }

    /**
     * Throws ClassCastException if the host activity is not ObremexSdkActivity.
     */
    override fun finishSdk() {
        (requireActivity() as ObremexSdkActivity).failedPayment()
    }
}
