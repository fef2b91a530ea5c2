/*
 * Shows a 3-D Secure authentication page in a WebView and sends its outcome back to the caller.
 * When the view is created, the fragment first checks connectivity: offline, it goes straight to
 * the pending screen; online, it reads the payment method, transaction id and URL from its
 * arguments and loads that URL. The WebViewClient checks every page start, and a URL beginning
 * with the injected base URL plus "post_pay" has its query parameters posted as a fragment result
 * before the fragment navigates up. A main-frame load error sends the user to the pending screen,
 * reusing the payment method and transaction id stored from the arguments.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentThreeDSecureWebViewBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.base.header.HeaderHandler
import com.obremex.obremex_sdk.ui.utils.QueryParamsExtractor
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ThreeDSecureWebViewFragment :
    HeaderFragment<ThreeDSecureWebViewViewModel, ObremexSdkFragmentThreeDSecureWebViewBinding>(),
    HeaderHandler {

    /**
     * Koin supplies this value. The redirect check joins it directly to "post_pay" with no
     * separator, so a base ending in "/" yields a prefix of the form base + "/post_pay".
     */
    private val baseUrl: String by inject()
    /**
     * Set only when the arguments contain INTENT_THREE_D_SECURE_URL_KEY, and loaded once at the
     * end of onViewCreated.
     */
    private var authenticationUrl: String? = null
    /**
     * Set from arguments in both the offline and online branches so that navigateToPendingFragment
     * can forward them.
     */
    private var paymentMethod: PaymentMethod? = null
    private var transactionId: Int? = null

    companion object {
        const val INTENT_THREE_D_SECURE_URL_KEY = "three_d_url_key"
        const val WEB_VIEW_RESULT_REQUEST_KEY = "WebViewResultRequestKey"
        /**
         * Key in the fragment result bundle that holds the query parameters taken from the
         * post_pay redirect.
         */
        const val URL_KEY = "urlKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is assigned before super.onCreate, so it is already set when the base
        // class's onCreate runs.
        val threeDSecureViewModel: ThreeDSecureWebViewViewModel by viewModel()
        viewModel = threeDSecureViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_three_d_secure_web_view,
            container,
            false
        )
        // Ties binding updates to the view's lifecycle, and passing this as handler lets the
        // layout call the HeaderHandler methods.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        val context = requireContext()

        val isInternetAvailable = isNetworkAvailable(context)
        // The offline path reads only the payment method and transaction id, because no page is
        // loaded. The return skips all WebView setup.
        if (!isInternetAvailable) {
            paymentMethod = arguments?.getParcelable("payment_method")
            transactionId = arguments?.getInt("transaction_id")
            launchCoroutine {
                navigateToPendingFragment(
                    getString(R.string.obremex_sdk_webview_disconnected_text)
                )
            }
            return
        }

        arguments?.let {
            // The payment method and transaction id are read only when the URL key is present;
            // otherwise required-data handling runs.
            if (it.containsKey(INTENT_THREE_D_SECURE_URL_KEY)) {
                paymentMethod = it.getParcelable("payment_method")
                authenticationUrl = it.getString(INTENT_THREE_D_SECURE_URL_KEY)
                transactionId = it.getInt("transaction_id")
            } else {
                requiredDataNotFound(navController)
            }
        } ?: run {
            requiredDataNotFound(navController)
        }

        val webView = binding.threeDSecureWebView
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The spinner shows at every page start, including redirects, and onPageFinished
                // hides it again.
                binding.threeDSecureWebViewLoading.visibility = View.VISIBLE
                url?.let {
                    // Hand the post_pay redirect's query parameters back to the caller
                    if (it.startsWith("${baseUrl}post_pay")) {
                        val queryParams = QueryParamsExtractor.getQueryParams(it)
                        setFragmentResult(
                            WEB_VIEW_RESULT_REQUEST_KEY,
                            bundleOf(URL_KEY to queryParams)
                        )
                        navigateUpIfAttached()
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.threeDSecureWebViewLoading.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // This fires for any failed request, not only the main page; only a main page
                // failure routes to the pending screen.
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) {
                    launchCoroutine {
                        navigateToPendingFragment(
                            getString(R.string.obremex_sdk_webview_disconnected_text)
                        )
                    }
                }
            }
        }
        // JavaScript and DOM storage are enabled before loadUrl so the first page load already
        // uses these settings.
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        webView.loadUrl(authenticationUrl!!)
    }

    /**
     * Returns false when there is no active network, since activeNetworkInfo is then null, or when
     * that network reports it is not connected.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    internal fun navigateToPendingFragment(message: String) {
        // Navigates only while the fragment is attached and this screen is still the current
        // destination, so a callback after leaving or a second error does not navigate again.
        if (isAdded) {
            val currentDestination = navController.currentDestination
            if (currentDestination?.id == R.id.fragment_three_d_secure) {
                // The pending screen receives the message, the internet_issue flag set to true,
                // the payment method and the transaction id under these keys.
                val data = Bundle().apply {
                    putString("pendingText", message)
                    putBoolean("internet_issue", true)
                    putParcelable("payment_method", paymentMethod)
                    putInt("transaction_id", transactionId!!)
                }
                navController.navigate(R.id.navigation_open_pending_form_three_d_secure, data)
            }
        }
    }

    private fun navigateUpIfAttached() {
        // WebView callbacks can arrive after the fragment is detached, and this check prevents
        // using navController at that point.
        if (isAdded) {
            navController.navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed with the view because each onCreateView inflates a new binding
        // and WebView.
        binding.threeDSecureWebView.destroy()
    }

}
