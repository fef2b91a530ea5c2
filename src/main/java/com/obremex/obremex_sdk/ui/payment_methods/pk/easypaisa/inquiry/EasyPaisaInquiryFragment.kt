/*
 * Shows the inquiry screen for a PaymentMethod passed in the fragment arguments, with the layout
 * bound to this fragment as handler and to the view model. Once the view exists, it reads the
 * arguments and collects the view model's loading, error, string-resource error and
 * inquiry-response streams, turning each outcome into navigation or a toast. The view model must
 * be assigned in onCreate, because onCreateView hands it to the layout.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentEasyPaisaInquiryBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class EasyPaisaInquiryFragment :
    HeaderFragment<EasyPaisaInquiryViewModel, ObremexSdkFragmentEasyPaisaInquiryBinding>(), StateHandler {

    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model comes from Koin and is stored in the inherited field before
        // super.onCreate runs, so the base class already sees it.
        val viewModel: EasyPaisaInquiryViewModel by viewModel()
        this.viewModel = viewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_easy_paisa_inquiry,
            container,
            false
        )

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            easyPaisaHandler = this@EasyPaisaInquiryFragment
            easyPaisaViewModel = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The NavController is fetched once the view exists, because every collector below
        // navigates with it.
        navController = Navigation.findNavController(view)

        val args = arguments
        // Without a payment_method argument the missing-data handler is called, but observeStates
        // still runs afterwards.
        if (args != null && args.containsKey("payment_method")) {
            paymentMethod = args.getParcelable("payment_method")
        } else {
            requiredDataNotFound(this, navController)
        }
        observeStates()
    }

    private fun observeStates() {
        observeLoadingState(this, viewModel.loading)

        launchCoroutine(this) {
            // Null errors are skipped; a non-null message opens the failure screen with it under
            // the errorText key.
            viewModel.error.collect {
                if (it != null) {
                    val bundle = Bundle()
                    bundle.putString("errorText", it)
                    navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                }
            }
        }

        launchCoroutine(this) {
            viewModel.resourceStringError.collect {
                it?.let {
                    val errorMSG = getString(it)
                    showToast(this, errorMSG)
                }
            }
        }

        launchCoroutine(this) {
            // Success goes to the success screen, and failure goes to the failure screen with its
            // dataMessage unless still pending: success=false with pending=true leaves the user
            // here.
            viewModel.jazzCashInquiryResponse.collect { payJazzCashResponse ->
                payJazzCashResponse?.let {
                    if (payJazzCashResponse.success) {
                        navController.navigate(R.id.fragment_success)
                    } else if (!payJazzCashResponse.pending) {
                        val bundle = Bundle()
                        bundle.putString("errorText", payJazzCashResponse.dataMessage)
                        navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                    }
                }
            }
        }

    }

    /**
     * Ends as a failed payment through the host activity, which must be an ObremexSdkActivity or
     * the cast throws.
     */
    override fun finishSdk() {
        (requireActivity() as ObremexSdkActivity).failedPayment()
    }
}
