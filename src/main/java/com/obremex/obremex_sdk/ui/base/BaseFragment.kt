/*
 * Base fragment that takes the activity-scoped shared view model and, when its data is ready,
 * copies amount and currency into the fragment's own view model for formatting. The navigation
 * controller is found only once the view exists.
 */
package com.obremex.obremex_sdk.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel

abstract class BaseFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {
    internal lateinit var navController: NavController
    internal lateinit var binding: VB

    internal lateinit var sharedViewModel: ObremexSdkSharedViewModel
    lateinit var viewModel: VM
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)
        if (sharedViewModel.dataInitialized()) {
            // viewModel is lateinit, so a subclass must assign it before calling super.onCreate,
            // or this line throws whenever the shared data is ready.
            viewModel.amount = sharedViewModel.amount
            viewModel.currency = sharedViewModel.currency
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    // Found through the view, so navController is usable only from onViewCreated onward.
    navController=    Navigation.findNavController(view)
    }
}
