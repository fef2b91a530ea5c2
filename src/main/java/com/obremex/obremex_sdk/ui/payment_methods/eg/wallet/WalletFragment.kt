/*
 * Collects a phone number and pays with the PaymentMethod passed in its arguments, then routes to
 * the next screen from the view model's outputs. A non-null error goes to the failure screen. A
 * pending pay response opens the 3-D Secure screen with its redirection URL, and any other
 * response opens the wallet failure screen. A result posted under WebViewResultRequestKey is
 * parsed as JSON and leads to the success or failure screen. onViewCreated must set navController
 * before the argument check and the collectors, since both navigate with it.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentWalletBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.PhoneNumberFilter
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletFragment : HeaderFragment<WalletViewModel, ObremexSdkFragmentWalletBinding>(),
    WalletHandler {

    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // The Koin view model is assigned before super.onCreate, so viewModel is already set when
        // the base class's onCreate runs.
        val walletViewModel: WalletViewModel by viewModel()
        viewModel = walletViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_wallet,
            container,
            false
        )

        // With a lifecycle owner set, the layout's bound observable values update while the view
        // is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.walletHandler = this
        binding.walletViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first because requiredDataNotFound and every later navigation use it.
        navController = Navigation.findNavController(view)
        // Check if payment method data exists
        arguments?.let { args ->
            if (args.containsKey("payment_method")) {
                paymentMethod =
                    args.getParcelable("payment_method")
                viewModel.paymentMethod.value = paymentMethod!!
            } else {
                // Both absent arguments and a missing "payment_method" key end in
                // requiredDataNotFound.
                requiredDataNotFound(this, navController)
            }
        } ?: requiredDataNotFound(this, navController)

        observeStates()
        // Assigning the array replaces any filters set in the layout, leaving PhoneNumberFilter as
        // the only one.
        binding.walletEtPhoneNumber.filters = arrayOf(PhoneNumberFilter())

        // Pay 3DS WebView result
        setFragmentResultListener("WebViewResultRequestKey") { _, bundle ->
            val resultUrl = bundle.getString("urlKey")
            if (resultUrl != null) {
                val jsonString: String = resultUrl
                val jObject = JSONObject(jsonString)
                // Comparing as text means both a JSON boolean true and the string "true" count as
                // success.
                val isSuccess: String = jObject.get("success").toString()
                if (isSuccess == "true") {
                    // A result with "amount_cents" uses that value. For example, {"success":true}
                    // falls back to viewModel.amount.
                    val amount = if (jObject.has("amount_cents"))
                        jObject.getInt("amount_cents") else
                        viewModel.amount
                    navController.navigate(
                        WalletFragmentDirections.navigationOpenSuccessFromWallet(
                            amount,
                            jsonString
                        )
                    )
                } else {
                    val bundle = Bundle().apply {
                        // org.json reads "data.message" as one literal key with a dot in it, not
                        // as a nested path.
                        putString("errorText", jObject.getString("data.message"))
                    }
                    navController.navigate(
                        R.id.navigation_open_fail_from_wallet,
                        bundle
                    )
                }
            }

        }
    }

    private fun observeStates() {
        observeLoadingState(this, viewModel.loading)
        launchCoroutine(this) {
            // Every non-null error, whatever its text, opens the shared failure screen with that
            // text as errorText.
            viewModel.error.collect {
                if (it != null) {
                    val bundle = Bundle().apply {
                        putString("errorText", it)
                    }
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        bundle
                    )
                }
            }
        }

        launchCoroutine(this) {
            viewModel.payResponse.collect {
                if (it != null) {
                    // Only a pending response continues to 3-D Secure. A non-pending response is
                    // treated as a failure here and shows its dataMessage.
                    if (it.pending) {
                        val bundle = Bundle().apply {
                            putString("three_d_url_key", it.redirectionUrl)
                        }
                        navController.navigate(
                            R.id.navigation_open_three_d_secure_from_wallet,
                            bundle
                        )
                    } else {
                        val bundle = Bundle().apply {
                            putString("errorText", it.dataMessage)
                        }
                        navController.navigate(
                            R.id.navigation_open_fail_from_wallet,
                            bundle
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends only the last 10 characters of the field, so "01012345678" becomes "1012345678". A
     * field with fewer than 10 characters is sent whole.
     */
    override fun pay() {
        viewModel.pay(
            binding.walletEtPhoneNumber.text.takeLast(10).toString()
        )
    }
}
