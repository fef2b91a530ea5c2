/*
 * Base fragment for screens with a header. In onCreate it builds the view model's HeaderData from
 * the shared view model's app name and logo. Back pops the nav stack, and close reports a failed
 * payment through the hosting activity.
 */
package com.obremex.obremex_sdk.ui.base.header

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.base.BaseFragment

abstract class HeaderFragment<VM : HeaderViewModel, VB : ViewDataBinding> : BaseFragment<VM, VB>(),
    HeaderHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // returnable is false only when one payment method is offered and this fragment is the
        // graph's start destination; a null current destination counts as returnable, and
        // cancelable keeps its default true.
        viewModel.headerData = HeaderData(
            sharedViewModel.appName,
            sharedViewModel.logo,
            if (sharedViewModel.isSinglePaymentMethod()) this.findNavController()
                .currentDestination?.id != this.findNavController().graph.startDestinationId else true
        )
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    /**
     * The cast requires the host to be ObremexSdkActivity, otherwise it throws ClassCastException.
     */
    override fun onCloseClicked() {
        (requireActivity() as ObremexSdkActivity).failedPayment()
    }
}
