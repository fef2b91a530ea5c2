/*
 * Shows the Sympl payment screen: it resolves its view model through Koin and inflates a
 * data-binding layout bound to itself as handler and to that view model. Once the view exists it
 * takes the navigation controller from the view and reads the "payment_method" parcelable from the
 * fragment arguments. When the arguments or that key are absent, it passes the fragment and
 * controller to requiredDataNotFound.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.sympl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSymplBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.viewModel

class SymplFragment : HeaderFragment<SymplViewModel, ObremexSdkFragmentSymplBinding>(),
    SymplHandler {

    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the lazy Koin delegate resolves the view model and stores it in the inherited
        // property before super.onCreate runs.
        val symplViewModel: SymplViewModel by viewModel()
        viewModel = symplViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_sympl, container, false)
        // Binding to the view lifecycle lets observable values in the layout update only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.symplHandler = this@SymplFragment
        binding.symplViewModel = viewModel


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller must be set here because requiredDataNotFound below receives it.
        navController = Navigation.findNavController(view)
        val bundle = this.arguments
        if (bundle == null || !bundle.containsKey("payment_method")) {
            requiredDataNotFound(this@SymplFragment, navController)
        } else {
            paymentMethod = bundle.getParcelable("payment_method")
        }



    }

    override fun addNewCard() {

    }

    override fun pay() {

    }

}
