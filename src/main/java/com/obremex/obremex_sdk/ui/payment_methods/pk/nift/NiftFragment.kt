/*
 * Shows the NIFT payment screen. It gets its view model from Koin and binds both itself, as the
 * click handler, and the view model into the layout. Once the view exists, it reads the payment
 * method from the fragment arguments. If that argument is missing it calls requiredDataNotFound;
 * otherwise pay() forwards the same arguments to the details destination.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNiftBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.viewModel

class NiftFragment : HeaderFragment<NiftViewModel, ObremexSdkFragmentNiftBinding>() ,NiftHandler{

    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is assigned before super.onCreate, so the base class already has it
        // during its own onCreate.
        val niftViewModel: NiftViewModel by viewModel()
        viewModel = niftViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_nift, container, false)
        // Using the view lifecycle makes the layout's bindings follow the view and stop observing
        // when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.niftHandler = this
        binding.niftViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller can only be found from an attached view, and pay() depends on it being
        // set here.
        navController = Navigation.findNavController(view)

        val args = arguments
        if (args != null && args.containsKey("payment_method")) {
            paymentMethod = args.getParcelable("payment_method")
        } else {
            requiredDataNotFound(this, navController)
        }
    }

    override fun pay() {
        // requireArguments throws when the fragment has no arguments; the whole bundle, including
        // "payment_method", is passed on.
        navController.navigate(R.id.navigation_open_details_from_nift, requireArguments())
    }

}
