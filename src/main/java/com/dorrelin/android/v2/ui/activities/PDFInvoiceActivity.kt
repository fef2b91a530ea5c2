/*
 * Shows an order's invoice PDF inside a WebView through the Google Docs viewer, and also queues
 * the same PDF with the system download manager. onCreate sets up the layout and toolbar, reads
 * the order ID from the launching intent, then calls loadIFrame. loadIFrame calls download before
 * it loads the viewer page. A set in the companion object, shared by every instance, records
 * queued order IDs, so each order is enqueued at most once per process.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityPDFInvoiceBinding
import com.dorrelin.android.v2.utils.toast

import dagger.hilt.android.AndroidEntryPoint
import data.remote.api.serverUrl

@AndroidEntryPoint(AppCompatActivity::class)
class PDFInvoiceActivity : Hilt_PDFInvoiceActivity() {

    private lateinit var binding: ActivityPDFInvoiceBinding
    var orderID: String? = null
    /**
     * loadIFrame appends "/" and the order ID to this address and hands the result to the viewer.
     */
    private val iframeUrl = serverUrl("https://api.store.example/sc-1-order-invoice")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityPDFInvoiceBinding>(
            this,
            R.layout.activity_p_d_f_invoice
        )

        binding.helpContentToolbar.btnBack.visibility = View.VISIBLE
        binding.helpContentToolbar.tvtitlee.text = getString(R.string.invoice)
        binding.helpContentToolbar.btnCancel.visibility = View.GONE
        binding.helpContentToolbar.btnBack.setOnClickListener { super.onBackPressed() }

        val extras = intent.extras
        if (extras != null) {
            // orderID stays null when there are no extras or no "orderId" key.
            orderID = extras.getString("orderId")
        }

        toast("Loading....")
        // Without an "orderId" extra, the !! operator throws here and onCreate ends.
        loadIFrame(orderID!!)
    }

    // Queues the invoice PDF in the system download manager, passing the WebView session cookies along
    private fun download(orderID: String?) {
        val url = serverUrl("https://api.store.example/sc-1-order-invoice/$orderID")
        // Once per order while the app runs, so reopening or rotating this screen queues no copy.
        if (!queuedOrders.add(orderID)) return
        val request = DownloadManager.Request(Uri.parse(url))
        // The download manager sends its own request, so the WebView's cookies for this URL are
        // copied into it to carry the same session.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
        request.setTitle("Order Invoice - $orderID")
        request.setDescription("Downloading file...")
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // For order "A17", the file is saved as A17-order-invoice.pdf in the public Downloads
        // folder.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "$orderID-order-invoice.pdf"
        )
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    companion object {
        /**
         * The set outlives any single activity instance, and a null order ID is also a possible
         * entry.
         */
        private val queuedOrders = mutableSetOf<String?>()
    }

    // Shows the invoice through the Google Docs viewer after starting the download
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadIFrame(orderID: String?) {
        // The download is queued before the viewer loads, unless this order's invoice was already
        // queued while the app runs.
        download(orderID)
        val gviewUrl = "https://docs.google.com/gview?embedded=true&url="
        // For order "A17", this gives the viewer prefix, then iframeUrl, then "/A17".
        var pdfUrl = "$gviewUrl$iframeUrl/$orderID"
        println("URL ADDRESS: $pdfUrl")
        binding.pdfWebView.settings.javaScriptEnabled = true
        binding.pdfWebView.settings.builtInZoomControls = true
        binding.pdfWebView.webViewClient = object : WebViewClient() {
            // Loading each followed link in this same view and returning true keeps navigation
            // inside the WebView instead of opening another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url.toString())
                return true
            }
        }
        binding.pdfWebView.loadUrl(pdfUrl)

    }
}
