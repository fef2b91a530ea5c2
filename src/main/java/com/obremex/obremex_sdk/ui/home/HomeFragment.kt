/*
 * Shows the checkout home screen. It splits the intention's payment methods into a Google Pay
 * button and a sorted list of the rest, then sends the chosen method to its own screen. onCreate
 * sets viewModel; onCreateView inflates the binding, fills the header and payment views, and
 * onViewCreated starts the state collectors. A Google Pay tap calls googlePayViewModel, whose
 * payResponse and googleException flows navigate to the success or fail screens or launch a
 * resolution intent. The list adapter writes the selection into viewModel.clickedPaymentMethod,
 * which proceedPayment later reads to pick a destination.
 */
package com.obremex.obremex_sdk.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.button.ButtonOptions
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHomeBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderData
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.payment_methods.google_pay.GooglePayViewModel
import com.obremex.obremex_sdk.ui.payment_methods.google_pay.GooglePaymentDataRequest
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.showToast
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HomeFragment :
    HeaderFragment<HomeViewModel, ObremexSdkFragmentHomeBinding>(),
    HomeHandler {

    /**
     * Koin builds this lazily with the application context as its parameter. The first access is
     * in handlePaymentMethods during onCreateView, when requireContext already succeeds.
     */
    private val googlePayViewModel: GooglePayViewModel by viewModel {
        parametersOf(
            requireContext().applicationContext
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved through Koin and assigned before super.onCreate, so viewModel is already set
        // when onCreateView binds it.
        val homeViewModel: HomeViewModel by viewModel()
        viewModel = homeViewModel
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_home, container,
            false)
        // Tying the binding to viewLifecycleOwner keeps layout observers updating only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.homeHandler = this
        binding.homeViewModel = viewModel

        viewModel.headerData = HeaderData(
            appName = sharedViewModel.appName,
            logo = sharedViewModel.logo,
            returnable = false
        )

        // Must run after inflation, because it changes the visibility of views inside binding.
        handlePaymentMethods(sharedViewModel.retrieveIntentionResponse.paymentMethods)

        initViews()
        return binding.root
    }

    private fun initViews() {
        // The button's allowed payment methods come from the string form of
        // GooglePaymentDataRequest.paymentMethods.
        binding.homeBtnPayGoogle.initialize(
            ButtonOptions.newBuilder()
                .setButtonType(6) // "Pay" button type
                .setAllowedPaymentMethods(GooglePaymentDataRequest.paymentMethods.toString())
                .build()
        )
        binding.homeBtnPayGoogle.setOnClickListener {
            payWithGoogle()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeForStates()
    }

    /**
     * Only an exact, case-sensitive "google-pay" name shows the button and "or" text and is stored
     * on googlePayViewModel. If several match, the last one stays stored. Every other method goes
     * to the list. For example, [card, google-pay, tamara] shows the button and lists card and
     * tamara. With no match, both views keep their layout visibility.
     */
    private fun handlePaymentMethods(paymentMethods: List<PaymentMethod>) {
        val methodsExceptGooglePay = mutableListOf<PaymentMethod>()
        for (method in paymentMethods) {
            if (method.name == "google-pay") {
                binding.homeBtnPayGoogle.visibility = View.VISIBLE
                binding.tvOrText.tvOrText.visibility = View.VISIBLE
                googlePayViewModel.googlePaymentMethod = method
            }
            if (method.name != "google-pay")
                methodsExceptGooglePay.add(method)
        }
        setupPaymentMethodsAdapter(methodsExceptGooglePay.toMutableList())
    }


    private fun observeForStates() {
        // reset value
        viewModel.clickedPaymentMethod.value = null

        observeLoadingState(this@HomeFragment, googlePayViewModel.loading)

        // Payment Response State
        launchCoroutine(this@HomeFragment) {
            // Null responses are skipped. A success opens the success screen, and any other
            // response opens the fail screen with dataMessage under "errorText".
            googlePayViewModel.payResponse.collect { response ->
                if (response != null) {
                    if (response.success) {
                        navController
                            .navigate(R.id.navigation_open_fragment_success)
                    } else {
                        val bundle = Bundle().apply {
                            putString("errorText", response.dataMessage)
                        }
                        navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                    }
                }
            }
        }

        // Error State
        viewLifecycleOwner.lifecycleScope.launch {
            // A non-null error is shown as a toast, and then the screen closes through
            // onCloseClicked.
            viewModel.error.collect { error ->
                if (error != null) {
                    showToast(this@HomeFragment, error)
                    onCloseClicked()
                }
            }
        }

        // Google Pay Running State
        launchCoroutine(this@HomeFragment) {
            googlePayViewModel.googlePayRunning.collect { googlePayRunning ->
                binding.homeBtnPayGoogle.isClickable = googlePayRunning
            }
        }

        // Google Pay Exception State
        launchCoroutine(this@HomeFragment) {
            // A resolvable exception launches its resolution intent, and the result comes back
            // through resolvePaymentForResult. Any other non-null exception opens the fail screen
            // with its message and string form.
            googlePayViewModel.googleException.collect { exception ->
                if (exception != null)
                    if (exception is ResolvableApiException) {
                        resolvePaymentForResult.launch(
                            IntentSenderRequest.Builder(exception.resolution).build()
                        )
                    } else {
                        val bundle = Bundle().apply {
                            putString("errorText", "${exception.message} // $exception")
                        }
                        navController
                            .navigate(
                                R.id.navigation_open_fragment_fail,
                                bundle
                            )
                    }
            }
        }
    }

    /**
     * The primary key ranks names by prefix, ignoring case: card is 0, wallet is 1, anything else
     * is 2. The name breaks ties, case-sensitively. Example: wallet, tamara, card-installment,
     * card gives keys 1, 2, 0, 0 and sorts to card, card-installment, wallet, tamara, because
     * "card" is a prefix of "card-installment".
     */
    private fun setupPaymentMethodsAdapter(paymentMethod: List<PaymentMethod>) {

        // sorting methods to be card, wallet, other
        val sorted = paymentMethod
            .sortedWith(
                compareBy(
                    // Sort first by category: card first, then wallet, then others
                    {
                        when {
                            it.name.startsWith("card", ignoreCase = true) -> 0 // Cards
                            it.name.startsWith(
                                "wallet",
                                ignoreCase = true
                            ) -> 1 // Wallets
                            else -> 2 // Others
                        }
                    },
                    // Then sort alphabetically within each category
                    { it.name }
                ))


        // A row click only records the model. Navigation waits for proceedPayment to read
        // clickedPaymentMethod.
        val methodsAdapter = PaymentMethodsAdapter(sorted) { model ->
            viewModel.clickedPaymentMethod.value = model
        }
        binding.rvPayOptions.adapter = methodsAdapter
        binding.rvPayOptions.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Starts the payment with the home view model's amount. The outcome arrives later through the
     * googlePayViewModel flows collected in observeForStates, not as a return value.
     */
    override fun payWithGoogle() {
        googlePayViewModel.requestGooglePayment(viewModel.amount, requireContext())
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Only RESULT_OK with intent data that yields PaymentData
     * is passed to handleGooglePaymentSuccess. Other results are dropped.
     */
    private val resolvePaymentForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    PaymentData.getFromIntent(intent)?.let { paymentData ->
                        googlePayViewModel.handleGooglePaymentSuccess(paymentData)
                    }
                }
            }
        }

    override fun proceedPayment() {
        val bundle = Bundle().apply {
            // The bundle carries the selected method under "payment_method" for the destination
            // screen. It holds null if nothing is selected.
            putParcelable("payment_method", viewModel.clickedPaymentMethod.value)
        }
        // The name is lowercased before matching, so "Tamara" and "TAMARA" both reach the tamara
        // branch. A null or unlisted name navigates nowhere.
        when (viewModel.clickedPaymentMethod.value?.name?.lowercase()) {
            "premium6" -> {
                navController.navigate(R.id.navigation_open_premium_from_home, bundle)
            }
            "easypaisadirect" -> {
                navController.navigate(R.id.navigation_open_easypaisa_from_home, bundle)
            }
            "souhoolav3" -> {
                navController.navigate(R.id.navigation_open_souhoola_from_home, bundle)
            }
            "tamara" -> {
                navController.navigate(R.id.navigation_open_tamara_from_home, bundle)
            }
            "wallet" -> {
                // "wallet", "e-wallet" and "sympl" all open the same wallet destination.
                navController.navigate(R.id.navigation_open_wallet_from_home, bundle)
            }
            "card" -> {
                // A non-empty savedCards list leads to the saved-card screen. A null or empty list
                // goes straight to new-card entry.
                if (!sharedViewModel.savedCards.isNullOrEmpty()) {
                    navController.navigate(R.id.navigation_open_card_from_home, bundle)
                } else {
                    navController.navigate(R.id.navigation_open_new_card_from_home, bundle)
                }
            }
            "card-installment" -> {
                navController.navigate(R.id.navigation_open_bank_installment_from_home, bundle)
            }
            "jazzcash" -> {
                navController.navigate(R.id.navigation_open_jazzcash_from_home, bundle)
            }
            "postpay" -> {
                navController.navigate(R.id.navigation_open_post_pay_from_home, bundle)
            }
            "e-wallet" -> {
                navController.navigate(R.id.navigation_open_wallet_from_home, bundle)
            }
            "sympl" -> {
                navController.navigate(R.id.navigation_open_wallet_from_home, bundle)
            }
            "valu" -> {
                navController.navigate(R.id.navigation_open_valu_from_home, bundle)
            }
            "forsa" -> {
                navController.navigate(R.id.navigation_open_forsa_from_home, bundle)
            }
            "nift" -> {
                navController.navigate(R.id.navigation_open_nift_from_home, bundle)
            }
            "tabby" -> {
                navController.navigate(R.id.navigation_open_tabby_from_home, bundle)
            }
        }
    }
}
