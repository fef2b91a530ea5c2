/*
 * Collects a phone number and PIN, asks the view model for installment plans, and moves to the
 * options screen once plans arrive. Three flows on the view model drive what happens next: a text
 * error goes to the failure screen, a resource-id error shows a toast, and a plan result triggers
 * navigation. The payment method must come in the fragment arguments under "payment_method", and
 * its key is sent with each plan request.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.PhoneNumberFilter
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SouhoolaFragment : HeaderFragment<SouhoolaViewModel, ObremexSdkFragmentSouhoolaBinding>(),
    SouhoolaHandler {
    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is assigned before super.onCreate, so the field is already set when any
        // base-class code in that call runs.
        val souhoolaViewModel: SouhoolaViewModel by viewModel()
        viewModel = souhoolaViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_souhoola,
            container,
            false
        )
        // Ties bound data to the view's lifecycle rather than the fragment's, so updates stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.souhoolaHandler = this
        binding.souhoolaViewModel = viewModel
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController= Navigation.findNavController(view)
        if (arguments != null && requireArguments().containsKey("payment_method"))
            paymentMethod = arguments?.getParcelable("payment_method")
        else
            requiredDataNotFound(this,navController)

        // Assigning a new array replaces any input filters the field already had.
        binding.etSouhoolaPhoneNumber.filters= arrayOf<InputFilter>(PhoneNumberFilter())
        observeStates()
    }

    private fun observeStates() {
        observeLoadingState(this, viewModel.loading)
        launchCoroutine(this) {
            viewModel.error.collect { errorText ->
                errorText?.let { error ->
                    val args = Bundle()
                    args.putString("errorText", error)
                    // The error text travels to the failure screen in the "errorText" argument.
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        args
                    )
                }
            }
        }
        launchCoroutine(this) {
            viewModel.resourceStringError.collect { errorId ->
                errorId?.let {
                    // The flow carries a string resource id, which is resolved here against the
                    // fragment's resources.
                    val errorText = getString(errorId)
                    showToast(this, errorText)
                }
            }
        }

        launchCoroutine(this) {
            viewModel.souhoola3InstallmentPlans.collect { it ->
                it?.let {
                    // The fragment's own arguments Bundle is reused as the next screen's
                    // arguments, so it also still carries "payment_method".
                    arguments?.putParcelable("tenorsKey", it)
                    arguments?.putString("mobileNumber", binding.etSouhoolaPhoneNumber.text.toString())
                    arguments?.putString("pinCode", binding.etSouhoolaPin.editText.text.toString())
                    // Clearing the value means a later collection sees null, so it does not
                    // navigate a second time.
                    viewModel.souhoola3InstallmentPlans.value=null
                    navController.navigate(R.id.navigation_open_options_from_souhoola, arguments)
                }
            }
        }
    }

    override fun getInstallmentPlans(phoneNumber: String) {
        // The phone number comes from the caller, while the PIN is read straight from its input
        // field.
        viewModel.getSouhoola3InstallmentPlans(
            paymentMethod?.key!!,
            phoneNumber,
            binding.etSouhoolaPin.editText.text.toString()
        )
    }

    override fun signUpSouhoola() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse("https://play.google.com/store/apps/details?id=com.cicapital.cicf.android.myapplication&pli=1")
        startActivity(intent)
    }
}
