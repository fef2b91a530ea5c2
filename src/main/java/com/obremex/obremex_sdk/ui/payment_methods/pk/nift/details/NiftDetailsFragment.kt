/*
 * Shows the details screen for a payment method passed in through the fragment arguments. It gets
 * its view model from Koin and inflates a data-binding layout wired to that view model and to
 * itself as the click handler. Once the view exists, it reads the "payment_method" Parcelable. If
 * that argument is absent, it hands control to requiredDataNotFound.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNiftDetailsBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.viewModel

class NiftDetailsFragment :
    HeaderFragment<NiftDetailsViewModel, ObremexSdkFragmentNiftDetailsBinding>(), NiftDetailsHandler {

    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is assigned before super.onCreate, so the base class already holds it
        // when its own onCreate runs.
        val niftDetailsViewModel: NiftDetailsViewModel by viewModel<NiftDetailsViewModel>()
        viewModel = niftDetailsViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_nift_details,
            container,
            false
        )
        // Binding to the view lifecycle makes observed data update the layout only while the view
        // exists, not for the whole fragment lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.niftDetailsHandler = this
        binding.niftDetailsViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav controller must be set here, because the missing-argument branch below passes it
        // on.
        navController = Navigation.findNavController(view)
        val args = arguments
        if (args != null && args.containsKey("payment_method")) {
            paymentMethod = args.getParcelable("payment_method")
        } else {
            requiredDataNotFound(this, navController)
        }
    }

    override fun pay() {

    }
}
