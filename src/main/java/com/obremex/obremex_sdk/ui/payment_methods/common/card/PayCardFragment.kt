/*
 * Runs the card payment screen: it lists the shared saved cards, takes a CVN and asks the view
 * model to pay with the selected card. onViewCreated first reads the payment method and tenure
 * from the arguments, then builds the adapter, then starts the observers, so the pay calls see
 * those values. Each non-null value from the view model's error, pay-response and Oman Net flows
 * becomes a navigation to the 3-D Secure, success, pending, failure or OTP screen. A result from
 * the web view is parsed as JSON and also leads to success or failure.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPayCardBinding
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout calls openNewCard and payWithSavedCard through the payCardHandler binding.
 * SavedCardAdapter reports CVN edits through cvnChanged.
 */
internal class PayCardFragment :
    HeaderFragment<PayCardViewModel, ObremexSdkFragmentPayCardBinding>(), PayCardHandler,
    SavedCardAdapter.CVNChangedListener {

    companion object {
        internal const val TENURE_INTENT_KEY = "tenureKey"
    }

    var paymentMethod: PaymentMethod? = null
    /**
     * Stays -1 when the arguments carry no tenure, and is passed unchanged to both pay calls.
     */
    private var tenure: Int = -1
    /**
     * Assigned only when the shared saved-card list is non-null and non-empty.
     */
    private lateinit var adapter: SavedCardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved through Koin before the base fragment is created
        val payCardViewModel: PayCardViewModel by viewModel()
        viewModel = payCardViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<ObremexSdkFragmentPayCardBinding>(
            inflater, R.layout.obremex_sdk_fragment_pay_card, container, false
        )
        // Tying bindings to the view lifecycle stops updates once the view is destroyed, even
        // though the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.payCardHandler = this
        binding.payCardViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // With no arguments, or no "payment_method" key, requiredDataNotFound is called, and
            // the rest of setup below still runs.
            if (it.containsKey("payment_method")) {
                paymentMethod = it.getParcelable("payment_method")
                tenure = it.getInt(TENURE_INTENT_KEY, -1)
                viewModel.paymentMethod.value = paymentMethod!!
            } else requiredDataNotFound(this, navController)
        } ?: requiredDataNotFound(this, navController)
        buildAdapter()
        observerForStates()
        // "success" is compared through toString, so both JSON true and the string "true" match.
        // On success the whole JSON text is passed on as payResponse. On failure the message comes
        // from a top-level key literally named "data.message".
        setFragmentResultListener("WebViewResultRequestKey") { _, bundle ->
            bundle.getString("urlKey")?.let {
                val obj = JSONObject(it)
                if (obj.get("success").toString() == "true") navController.navigate(
                    PayCardFragmentDirections.navigationOpenSuccessFromPayCard(payResponse = it)
                )
                else navController.navigate(
                    R.id.navigation_open_fail_from_pay_card,
                    Bundle().apply { putString("errorText", obj.getString("data.message")) }
                )
            }
        }
    }

    private fun buildAdapter() {
        // Without saved cards the recycler view is left with no adapter.
        if (sharedViewModel.savedCards != null && sharedViewModel.savedCards!!.isNotEmpty()) {
            adapter =
                SavedCardAdapter(sharedViewModel.savedCards!!, this)
            binding.rvSavedCards.adapter = adapter
        }
    }

    private fun observerForStates() {
        observeLoadingState(this, viewModel.loading)

        launchCoroutine {
            viewModel.error.collect { error ->
                error?.let {
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        Bundle().apply { putString("errorText", it) }
                    )
                }
            }
        }

        launchCoroutine {
            viewModel.payResponse.collect {
                it?.let { res ->
                    viewModel.payResponse.value = null
                    // Cases are checked in order: a response flagged both is3dSecure and success
                    // goes to 3-D Secure. One that is neither success nor pending goes to the
                    // failure screen.
                    when {
                        res.is3dSecure -> {
                            val bundle = Bundle()
                            bundle.putString("three_d_url_key", res.redirectionUrl)
                            viewModel.payResponse.value = null
                            bundle.putParcelable("payment_method", paymentMethod)
                            bundle.putInt("transaction_id", res.transactionId!!)
                            navController.navigate(
                                R.id.navigation_open_three_d_secure_from_pay_card,
                                bundle
                            )
                        }

                        res.success -> navController.navigate(R.id.navigation_open_success_from_pay_card)

                        res.pending -> navController.navigate(
                            R.id.navigation_open_pending_from_pay_card,
                            Bundle().apply {
                                // Falls back to the string resource when the response has no
                                // dataMessage.
                                putString(
                                    "pendingText",
                                    res.dataMessage
                                        ?: "${getString(R.string.obremex_sdk_pending_text_message)}"
                                )
                            }
                        )

                        else -> navController.navigate(
                            R.id.navigation_open_fail_from_pay_card,
                            Bundle().apply { putString("errorText", res.dataMessage) }
                        )
                    }
                }
            }
        }

        launchCoroutine {
            viewModel.payOmanNetResponse.collect {
                it?.let { res ->
                    val bundle = Bundle()
                    // Passes the payment id and payment method to the OTP verification screen.
                    bundle.putString("payment_id", res.paymentId)
                    bundle.putParcelable("payment_method", paymentMethod)
                    navController.navigate(
                        R.id.navigation_open_omanNetOtpVerificationFragment_from_pay_card,
                        bundle
                    )
                }
            }
        }
    }

    override fun openNewCard() {
        // Forwards this screen's own arguments, so the new-card screen gets the same payment
        // method and tenure.
        navController.navigate(R.id.navigation_open_new_card_from_pay_card, arguments)
    }

    override fun payWithSavedCard() {
        // Does nothing until a card is selected. Oman Net cards pay with the method's optionalKey,
        // all others with its key, and both use the adapter's CVN and the tenure.
        if (adapter.selectedCard == null) return
        if (adapter.selectedCard!!.creditCard == CreditCard.OMAN_NET) {
            viewModel.payOmanWithSavedCard(
                adapter.selectedCard!!, paymentMethod?.optionalKey!!, adapter.getCVN(), tenure
            )
        } else {
            viewModel.payWithSavedCard(
                adapter.selectedCard!!, paymentMethod?.key!!, adapter.getCVN(), tenure
            )
        }
    }

    override fun cvnChanged(cvn: String) {
        // Enabled only for exactly three characters: "12" and "1234" disable the button, "123"
        // enables it.
        binding.btnProceedPayment.isEnabled = cvn.length == 3
    }
}
