/*
 * Shows the payment success page, or closes the SDK at once when the shared flags say the page
 * should not be shown. onCreate must assign the Koin view model before super.onCreate runs.
 * onCreateView then either inflates the bound layout or calls finishSdk and returns an empty
 * placeholder view. finishSdk turns the payResponse argument, a JSON string, into a string map and
 * hands it to ObremexSdkActivity.successfulPayment.
 */
package com.obremex.obremex_sdk.ui.result.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSuccessBinding
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class SuccessFragment : HeaderFragment<SuccessViewModel, ObremexSdkFragmentSuccessBinding>(),SuccessHandler {
    private val args: SuccessFragmentArgs by navArgs<SuccessFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both flags must be true for the page to appear. If either is false, the user never sees
        // this screen and the SDK finishes immediately.
        return if (sharedViewModel.showTransactionResult && sharedViewModel.showResultPage){
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.obremex_sdk_fragment_success,
                container,
                false
            )
            binding.lifecycleOwner = viewLifecycleOwner
            binding.successHandler = this
            binding.successViewModel = viewModel
            // Zero is the argument default, so only a positive amount replaces the view model's
            // own value. For example, a paidAmount of 0 leaves the view model's amount unchanged.
            if (args.paidAmount > 0) {
                viewModel.amount = args.paidAmount
            }
            binding.root
        }else{
            val view = View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            finishSdk()
            view
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The field is assigned before super.onCreate so that it is already set when the base
        // class's own onCreate runs.
        val successViewModel: SuccessViewModel by viewModel<SuccessViewModel>()
        viewModel = successViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    override fun finishSdk() {
        val payResponseHashMap = parseResponseToHashMap(args.payResponse)
        (requireActivity() as ObremexSdkActivity).successfulPayment(payResponseHashMap?: hashMapOf())
    }
    /**
     * Returns null instead of throwing when the JSON does not parse as a string-to-string object,
     * and finishSdk then sends an empty map. A null payResponse also yields null from Gson, so it
     * ends up as an empty map too.
     */
    private fun parseResponseToHashMap(payResponse: String?): HashMap<String, String>? {
        return try {
            val gson = Gson()
            val mapType = object : TypeToken<HashMap<String, String>>() {}.type
            gson.fromJson(payResponse, mapType)
        } catch (e: Exception) {
            null
        }
    }

}
