/*
 * Shows a selling web page inside this fragment's WebView. The address is a URL from string
 * resources with the stored user id appended. Hilt injects appPreferences, onActivityCreated
 * builds the address, and setupWebView configures the view and loads it through binding.webView.
 */
package com.dorrelin.android.v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.base.BaseFragment
import com.dorrelin.android.v2.databinding.FragmentSellBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SellFragment : Hilt_SellFragment<FragmentSellBinding>() {

    @Inject
    lateinit var appPreferences: AppPreferences

    companion object {
        const val tag = "SellFragment"
    }

    /**
     * Runs after the view exists, so binding.webView can be configured here; appPreferences has
     * already been injected by this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The id is appended directly, with no separator. For example, a resource ending in "?id="
        // plus the id "42" gives an address ending "?id=42".
        val url = getString(R.string.sellFragURL) + appPreferences.getString(AppPreferences.Key.USER_ID)
        setupWebView(url)
    }

    private fun setupWebView(url: String) {
        // Lets the loaded page run its own scripts.
        binding.webView.settings.javaScriptEnabled = true
        // Keep every navigation inside this WebView
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (view != null) {
                    view.loadUrl(url.toString())
                }
                // Returning true tells the WebView that the app handled the navigation, so the
                // WebView does not handle it itself.
                return true
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSellBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return FragmentSellBinding.inflate(inflater, container, false)
    }

}
