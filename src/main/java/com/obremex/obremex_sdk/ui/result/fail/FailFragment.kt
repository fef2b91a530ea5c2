/*
 * Shows the failed-payment result screen. If the shared view model says results should not be
 * shown, it closes the SDK at once through the activity's failure callback. Its arguments supply
 * the error text and whether a retry button appears. Retrying lowers the try count and pops back
 * to the previous screen.
 */
package com.obremex.obremex_sdk.ui.result.fail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentFailBinding
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FailFragment : BaseFragment<FailViewModel, ObremexSdkFragmentFailBinding>(), FailHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model has to be set before the base class uses it
        val failViewModel: FailViewModel by viewModel()
        // Assigned before super.onCreate, as the comment above requires.
        viewModel = failViewModel
        super.onCreate(savedInstanceState)
        // When false, the screen never really shows, because the activity is told about the failed
        // payment during creation.
        if (!sharedViewModel.showTransactionResult) {
            finishSdk()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_fail, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.failHandler = this
        binding.viewModel = viewModel
        // Stays null when the errorText argument is missing.
        viewModel.errorMessage = arguments?.getString(ERROR_TEXT)
        handleVisibilityOfTryAgain()
        return binding.root
    }

    private fun handleVisibilityOfTryAgain() {
        // Defaults to true both when there are no arguments and when the key is absent.
        val showTryAgain:Boolean= if (arguments !=null) {
            arguments?.getBoolean(SHOW_TRY_AGAIN,true)?:true
        } else {
            true
        }
        if (!showTryAgain){
            binding.failBtnTryAgain.visibility=View.GONE
            // Hiding retry also zeroes the remaining tries kept in the view model.
            viewModel.tryCounts=0
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, so retry depends on the view having been created.
        navController = Navigation.findNavController(view)

    }

    override fun finishSdk() {
        (requireActivity() as ObremexSdkActivity).failedPayment()
    }

    override fun retry() {
        // Each retry lowers the count, which starts at 3 in FailViewModel.
        viewModel.tryCounts--
        navController.popBackStack()
    }

    companion object {
        const val ERROR_TEXT: String = "errorText"
        const val SHOW_TRY_AGAIN: String = "showTryAgain"
    }
}
