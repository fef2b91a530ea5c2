/*
 * Shows one order's details and runs the actions on it. The actions are cancelling, returning,
 * claiming warranty, downloading the invoice and contacting the seller. A dropdown built from the
 * order's flags sends each choice to a handler. Return and warranty actions open either a web page
 * or the dispute screen, depending on isRLSRequired. The invoice is queued with the system
 * DownloadManager before the PDF screen opens. Seller contact goes through the view model, and its
 * answer comes back to an observer. Any activity that returns a result to this fragment makes it
 * reload the order details.
 */
package com.dorrelin.android.v2.ui.fragments

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.webkit.CookieManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityOrderDetailsBinding
import com.dorrelin.android.v2.listeners.CancelOrderListener
import com.dorrelin.android.v2.listeners.GeneralClickListener
import com.dorrelin.android.v2.listeners.GeneralReviewFeedbackListener
import com.dorrelin.android.v2.listeners.OrderDetailListener
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.models.orderdetailsmodel.Result
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.OrderDetailRequest
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.ui.activities.ChatActivity
import com.dorrelin.android.v2.ui.activities.CreateDisputeActivity
import com.dorrelin.android.v2.ui.activities.PDFInvoiceActivity
import com.dorrelin.android.v2.ui.activities.WebViewActivity
import com.dorrelin.android.v2.ui.fragments.bottomsheets.DisputeContactSellerBottomSheet
import com.dorrelin.android.v2.utils.extensions.orderDetailsActionsList
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.openDropDown
import com.dorrelin.android.v2.utils.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows an order's details and handles its actions: cancel, return, warranty claim,
 * invoice download and contacting the seller.
 */
@AndroidEntryPoint
class OrderDetailsFragment :
    Hilt_OrderDetailsFragment<ActivityOrderDetailsBinding>(),
    CancelOrderListener,
    OrderDetailListener,
    GeneralReviewFeedbackListener,
    GeneralClickListener {

    /**
     * Request code passed when asking for storage permission before an invoice download.
     */
    private val REQUEST_CODE_STORAGE_ONLY: Int
    private var contactSellerEnabled: Boolean = false
    /**
     * When true, both dispute entry points open WebViewActivity at getRLSUrl() instead of
     * CreateDisputeActivity.
     */
    private var isRLSRequired = false
    /**
     * Passed to orderDetailsActionsList, so it decides whether the dropdown offers cancelling.
     */
    private var isCancelEnabled = false
    /**
     * Sent with every order details request; it stays null until something assigns it.
     */
    private var returnedDisputeID: String? = null

    fun hideDeliveryLateMsgLay() {
        binding.lateDeliveryMsgLay.animate().translationY(1f)
        binding.lateDeliveryMsgLay.hide()
    }

    fun getOrderDetails() {
        // The delivery marker is passed on only when from is exactly "ORDER_DELIVERED"; any other
        // value, including null, sends an empty string.
        viewModel.getOrderDetailResponse(OrderDetailRequest(orderID, userID, returnedDisputeID, if (from == "ORDER_DELIVERED") "ORDER_DELIVERED" else ""))
    }

    private fun openMoreOptions(orderDetail: Result?) {
        // The menu only offers cancel (2), return (3), invoice (4) and warranty (5)
        val menuItems = orderDetailsActionsList(orderDetail?.isReturnEnabled, orderDetail?.isWarrantyEnabled, isCancelEnabled)
            .filter { it?.actionId == 2 || it?.actionId == 5 || it?.actionId == 3 || it?.actionId == 4 }.toMutableList()
        // The dropdown is localized with the stored locale, falling back to "en"; if the
        // preference lookup yields null, no dropdown opens.
        appPreferences.getString(AppPreferences.Key.LOCALE, "en")?.let { locale ->
            openDropDown(requireContext(), binding.toolbarr.menuBtn, menuItems, locale) {
                // fromTitle is set before openDispute because openDispute copies it into the
                // dispute intent as the screen title.
                when (it?.actionId) {
                    2 -> openCancelOrderBottomSheet()
                    3 -> {
                        fromTitle = getString(R.string.returns)
                        openDispute()
                    }
                    5 -> {
                        fromTitle = getString(R.string.claim_warranty)
                        openDispute()
                    }
                    4 -> downloadInvoice()
                    else -> it?.actionName
                }
            }
        }
    }

    private fun openContactSeller() {
        // storeID is sent as a string, so a null storeID becomes "null".
        val viewSellerMessagesRequest = ViewSellerMessagesRequest(userID, itemID, storeID.toString())
        // The reply is not returned here; it arrives through viewSellerMessagesResponse, observed
        // in getSellerMessageResponse.
        viewModel.getSellerMessageResponse(viewSellerMessagesRequest)
    }

    private fun openCancelOrderBottomSheet() {
        val bundle = Bundle()
        // orderID.toString() gives "null" when orderID is null, and the sheet receives that text.
        bundle.putString("orderId", orderID.toString())
        activity?.supportFragmentManager?.let {
            val reviewCancelBottomSheetFragment = ReviewCancelBottomSheet()
            reviewCancelBottomSheetFragment.show(it, "ReviewCancelBottomSheet")
            reviewCancelBottomSheetFragment.arguments = bundle
        }
    }

    private fun openSubmitFeedbackBottomSheet() {
        // Any exception while building or showing the sheet is printed and swallowed, so the
        // fragment keeps running.
        try{

            val bundle = Bundle()
            bundle.putString("orderId", orderID.toString())
            activity?.supportFragmentManager?.let {
                val submitFeedbackBottomSheetFragment = SubmitFeedbackBottomSheet()
                submitFeedbackBottomSheetFragment.arguments = bundle
                submitFeedbackBottomSheetFragment.show(it, "SubmitFeedbackBottomSheet")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun openDispute() {
        if (isRLSRequired) {
            val intent = Intent(requireActivity(), WebViewActivity::class.java).apply {
                putExtra("url", getRLSUrl())
                putExtra("userID", userID)
                putExtra("from", "ORDER_DETAIL_ACTIVITY")
            }
            startActivityForResult(intent, -1, null)
        } else {
            val intent = Intent(requireActivity(), CreateDisputeActivity::class.java).apply {
                // The shared list is cleared first so repeated opens do not add the same items
                // again.
                disputeItemList?.clear()
                // Only items with units left to return are kept: quantity 3 with returnQty 1
                // passes, but returnQty 3 does not; a null returnQty counts as 0, and a null
                // quantity counts as 0, which always drops the item.
                itemList?.forEach { if ((it.returnQty?.toInt() ?: 0) < (it.quantity ?: 0)) disputeItemList?.add(it) }
                putParcelableArrayListExtra("itemList", disputeItemList)
                putExtra("fromTitle", fromTitle)
                putExtra("orderID", orderID)
            }
            // Request code 1 marks a dispute launch; the result reloads the order details in
            // onActivityResult.
            startActivityForResult(intent, 1, null)
        }
    }

    private fun downloadInvoice() {
        // Above API level S_V2, the WRITE_EXTERNAL_STORAGE check is skipped and the download
        // starts at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            download(orderID)
            // enqueue is asynchronous, so the PDF screen opens without waiting for the file to
            // finish.
            openPDFInvoiceActivity()
        } else {
            if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Here the permission is only requested; nothing is downloaded in this branch.
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_STORAGE_ONLY)
            } else {
                download(orderID)
                openPDFInvoiceActivity()
            }
        }

    }

    private fun download(orderID: Int?) {
        val url = "https://api.store.example/sc-1-order-invoice/$orderID"
        val request = DownloadManager.Request(Uri.parse(url))
        // The WebView cookie store supplies the cookies for this URL, so the download carries the
        // same session as the web pages.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
        request.setTitle("Order Invoice - $orderID")
        request.setDescription("Downloading file...")
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // For order 1234 the file is saved as "1234-order-invoice.pdf" in the public Downloads
        // folder; a null order gives "null-order-invoice.pdf".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$orderID-order-invoice.pdf")
        (requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    private fun openPDFInvoiceActivity(){
        val intent = Intent(requireActivity(), PDFInvoiceActivity::class.java)
        startActivityForResult(intent, -1, null)
    }

    private fun getSellerMessageResponse() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // must be registered again for a new view.
        viewModel.viewSellerMessagesResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // A true status means a chat already exists, so ChatActivity opens directly;
                    // otherwise the seller's message options are offered.
                    if (it.value?.status?.toBoolean() == true) {
                        val intent = Intent(requireActivity(), ChatActivity::class.java)
                        startActivityForResult(intent, -1, null)
                        contactSellerEnabled = true
                    } else {
                        messageQueries.clear()
                        // The option list is replaced by the response's list, and a prompt entry
                        // is then inserted at index 0 as the first row.
                        messageQueries = it.value?.sellerMessageOptions as MutableList<ViewSellerMessageOptions>
                        messageQueries.add(0, ViewSellerMessageOptions(getString(R.string.ask_about)))
                        // The contact sheet is shown only when itemName is not "Unnamed"; the
                        // message still appears as a toast either way.
                        if(itemName != "Unnamed") DisputeContactSellerBottomSheet()
                            .apply { this@OrderDetailsFragment.activity?.supportFragmentManager?.let { f -> show(f, "ContactSellerBottomFragment") } }
                        contactSellerEnabled = true
                        it.value.message?.let { it1 -> toast(it1) }
                    }
                }
                is Resource.Failure -> handleApiErrorWithToast(it)
                is Resource.Loading -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every returned result reloads the order, whatever the request or result code, so
        // statuses changed by disputes or cancellations show up.
        getOrderDetails()
    }

    override fun onOrderDisputeClicked(position: Int, item: Item) {
        // This routing matches openDispute, but here only the clicked item is used, not every
        // returnable item.
        if (isRLSRequired) {
            val intent = Intent(requireActivity(), WebViewActivity::class.java).apply {
                putExtra("url", getRLSUrl())
                putExtra("userID", userID)
                putExtra("from", "ORDER_DETAIL_ACTIVITY")
            }
            startActivityForResult(intent, -1, null)
        } else {
            val intent = Intent(requireActivity(), CreateDisputeActivity::class.java).apply {
                // The "fromReturn" extra tells CreateDisputeActivity that the launch came from a
                // single item row.
                putExtra("fromReturn", "from")
                putExtra("fromTitle", fromTitle)
                putExtra("orderID", orderID)
                // Only the clicked item is handed to the dispute screen
                val returnItem = Item(
                    item.itemId, item.itemImage, item.itemName, item.itemSkucode,
                    item.price, item.brand, item.quantity,returnQty = item.returnQty
                )
                // The item reaches the dispute screen through a static list on
                // CreateDisputeActivity, not an intent extra, so the list must be set before the
                // activity starts.
                CreateDisputeActivity.itemList = listOf(returnItem)
            }
            startActivityForResult(intent, 1, null)
        }
    }
}
