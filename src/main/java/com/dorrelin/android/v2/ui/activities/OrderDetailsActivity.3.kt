/*
 * Order details screen that loads an order through the view model and lets the user act on it from
 * a toolbar dropdown: download the invoice, cancel the order, or open a dispute. It also opens a
 * seller chat or a contact-seller sheet, shows review and feedback sheets, and logs analytics
 * events. Request fields such as orderID, userID, itemID and storeID, the dispute flags and the
 * RLS settings are activity state shared by these methods. The seller-message results arrive
 * through the observer set up in getSellerMessageResponse. Returning from any activity started for
 * a result reloads the order details.
 */
package com.dorrelin.android.v2.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.listeners.CancelOrderListener
import com.dorrelin.android.v2.listeners.GeneralClickListener
import com.dorrelin.android.v2.listeners.GeneralReviewFeedbackListener
import com.dorrelin.android.v2.listeners.OrderDetailListener
import com.dorrelin.android.v2.models.MoreActionModel
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.OrderDetailRequest
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.ui.fragments.ReviewCancelBottomSheet
import com.dorrelin.android.v2.ui.fragments.SubmitFeedbackBottomSheet
import com.dorrelin.android.v2.ui.fragments.bottomsheets.DisputeContactSellerBottomSheet
import com.dorrelin.android.v2.utils.generateGrades
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.openDropDown
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.extensions.orderDetailsActionsList
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class OrderDetailsActivity: Hilt_OrderDetailsActivity(), CancelOrderListener,
  OrderDetailListener,
  GeneralReviewFeedbackListener,
  GeneralClickListener {

  /**
   * Builds and sends the detail request, and the view model delivers the response. `from` is
   * reduced to two values: "ORDER_DELIVERED" passes through, and any other value, null included,
   * becomes an empty string.
   */
  fun getOrderDetails() {
    val model = OrderDetailRequest(
      order_id = orderID,
      user_id = userID,
      ticket_id = returnedDisputeID,
      from = if (from == "ORDER_DELIVERED") "ORDER_DELIVERED" else ""
    )
    viewModel.getOrderDetailResponse(model)
  }

  /**
   * Back is routed through goBack so that a screen opened from a deep link does not simply close
   * the app.
   */
  override fun onBackPressed() {
    goBack()
  }

  private fun openMoreOptions() {
    val optionsList = orderDetailsActionsList(this, isDisputeEnabled, isCancelEnabled)

    // Only actions 2, 3 and 4 are kept, the ones the dropdown handler below maps. For example, a
    // list with ids 1 to 5 becomes 2, 3 and 4.
    val filterOnCondition = optionsList.filter { (it?.actionId == 2 || it?.actionId ==
        3 || it?.actionId == 4) }

    val list: MutableList<MoreActionModel?> =
      filterOnCondition.toMutableList()

    // The dropdown opens only when the locale preference is non-null, and "en" is the default when
    // the key is missing.
    val language = appPreferences.getString(AppPreferences.Key.LOCALE, "en")
    language?.let {
      val treeBtn = binding.toolbarr.menuBtn
      openDropDown(
        context = this,
        anchor = treeBtn,
        list = list,
        language = language
      ) {
        when (it?.actionId) {
          4 -> {
            downloadInvoice()
          }
          2 -> {
            openCancelOrderBottomSheet()
          }
          3 -> {
            openDispute()
          }
          else -> {
            it?.actionName?.let { actionName ->
              toast(context = this@OrderDetailsActivity, text = actionName)
            }
          }
        }
      }
    }
  }

  /**
   * The store id is sent as sku_code. The response is handled by the observer in
   * getSellerMessageResponse, not here.
   */
  private fun openContactSeller() {
    val model = ViewSellerMessagesRequest(
      user_id = userID,
      item_id = itemID,
      sku_code = storeID.toString()
    )
    viewModel.getSellerMessageResponse(model)
  }

  private fun goBack() {
    val extras = intent.extras
    // A deep-link launch starts MainActivity with NEW_TASK and CLEAR_TASK, so the old task is
    // replaced rather than returned to. Every other launch uses the normal back behaviour.
    if (extras?.getString("from") == "deep Link screen") {
      val intent = Intent(this, MainActivity::class.java)
      goBackIntentSetup(intent)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivity(intent)
      finish()
    } else {
      super.onBackPressed()
    }
  }

  private fun openCancelOrderBottomSheet() {
    val bundleSheet = Bundle()
    bundleSheet.putString(
      "orderId",
      orderID.toString()
    )
    val sheet = ReviewCancelBottomSheet()
    sheet.show(
      supportFragmentManager,
      "ReviewCancelBottomSheet"
    )
    // Arguments are set after show(), which only schedules the fragment transaction, so the bundle
    // is in place before the sheet is created.
    sheet.arguments = bundleSheet
  }

  /**
   * Same pattern as the cancel sheet: the order id is passed as a string argument under "orderId".
   */
  private fun openSubmitFeedbackBottomSheet() {
    val bundleSheet = Bundle()
    bundleSheet.putString(
      "orderId",
      orderID.toString()
    )
    val sheet = SubmitFeedbackBottomSheet()
    sheet.show(
      supportFragmentManager,
      "SubmitFeedbackBottomSheet"
    )
    sheet.arguments = bundleSheet
  }


  private fun openDispute() {
    // When RLS is required, the dispute happens in a web view at rlsUrl. Otherwise the native
    // dispute screen receives the items that can still be returned.
    if (isRLSRequired) {
      val intent = Intent(this, WebViewActivity::class.java)
      intent.putExtra("url", rlsUrl)
      intent.putExtra("userID", userID)
      intent.putExtra("from", "ORDER_DETAIL_ACTIVITY")
      startActivity(intent)
    } else {
      val intent = Intent(this, CreateDisputeActivity::class.java)
      disputeItemList?.clear()
      // An item qualifies when returnQty is below quantity, with null counted as 0. Quantity 3
      // with returnQty 1 is kept, quantity 2 with returnQty 2 is dropped, and both null gives 0 <
      // 0, so it is dropped.
      itemList?.let { itemListt -> itemListt.filter { (it.returnQty ?: 0) < (it.quantity ?: 0) }.forEach { disputeItemList?.add(it) } }
      intent.putParcelableArrayListExtra("itemList", disputeItemList)
      intent.putExtra("orderID", orderID)
      // Request code 1: onActivityResult reloads the order whatever code or result comes back.
      startActivityForResult(intent, 1)
    }
  }

  private fun downloadInvoice() {
    // Without the permission on older versions, this call requests it, and the invoice opens once
    // it is granted.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
      ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
      PackageManager.PERMISSION_GRANTED
    ) {
      ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        REQUEST_CODE_STORAGE_ONLY
      )
    } else {
      // On Android R and later, or once the permission is held, the invoice opens straight away.
      openPDFInvoiceActivity()
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only the first grant result is checked. A denial leaves the screen as it is, with no
    // message.
    if (requestCode == REQUEST_CODE_STORAGE_ONLY && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
      openPDFInvoiceActivity()
  }

  private fun openPDFInvoiceActivity() {
    val intent = Intent(this, PDFInvoiceActivity::class.java)
    pdfInvoiceIntentSetup(intent)
    startActivity(intent)
  }

  private fun getSellerMessageResponse() {
    viewModel.viewSellerMessagesResponse.observe(this) { result ->
      when (result) {
        is Resource.Success -> {
          result.value.apply {
            // `toBoolean` is true only for the string "true" in any letter case. In that case the
            // chat opens directly with the response data.
            if (status.toBoolean()) {
              val intent = Intent(this@OrderDetailsActivity, ChatActivity::class.java)
              chatIntentSetup(result.value, intent)
              startActivity(intent)
              contactSellerEnabled = true
            } else {
              messageQueries.clear()
              // The current option list is replaced by the server's options, and then a localized
              // "ask about" entry is put at index 0 as the first choice.
              messageQueries = result.value.sellerMessageOptions as MutableList<ViewSellerMessageOptions>
              messageQueries.add(
                0,
                ViewSellerMessageOptions(
                  getString(R.string.ask_about)
                )
              )
              // The contact-seller sheet is skipped for items named "Unnamed". The server message
              // is still toasted whenever it is present.
              if (itemName != "Unnamed") {
                DisputeContactSellerBottomSheet().show(
                  supportFragmentManager,
                  "ContactSellerBottomFragment"
                )
              }
              contactSellerEnabled = true
              message?.let { toast(this@OrderDetailsActivity, it) }
            }
          }
        }
        is Resource.Failure -> handleApiErrorWithToast(this, result)
        else -> {}
      }

    }
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any returning activity, such as a created dispute, triggers a fresh order-details request.
    getOrderDetails()
  }

  /**
   * Per-item dispute: the native screen gets a single item through the
   * CreateDisputeActivity.itemList field, not through the intent. Only the copied fields are
   * carried over.
   */
  override fun onOrderDisputeClicked(position: Int, item: Item) {

    if (isRLSRequired) {
      val intent = Intent(this, WebViewActivity::class.java)
      intent.putExtra("url", rlsUrl)
      intent.putExtra("userID", userID)
      intent.putExtra("from", "ORDER_DETAIL_ACTIVITY")
      startActivity(intent)
    } else {
      val intent = Intent(this, CreateDisputeActivity::class.java)
      intent.putExtra("fromReturn", "from")
      intent.putExtra("fromTitle", fromTitle)
      intent.putExtra(
        "orderID",
        orderID
      )

      val tempItem = Item(
        itemId = item.itemId,
        itemImage = item.itemImage,
        itemName = item.itemName,
        itemSkucode = item.itemSkucode,
        price = item.price,
        brand = item.brand,
        quantity = item.quantity,
        returnQty = item.returnQty
      )
      CreateDisputeActivity.itemList = listOf(tempItem)
      startActivityForResult(intent, 1)
    }

  }

  private fun logSelectItemEvent(itemDetail: Item?) {
    // A null item logs nothing. Missing text fields fall back to "n/a" and a missing price falls
    // back to 0.0.
    if (itemDetail != null) {
      // A missing grade is treated as 0 before it is mapped. If the mapping yields no grade,
      // "variant" becomes "n/a".
      val grade = generateGrades(itemDetail.grade?:0)?.grade
      val params = hashMapOf<String, Any>().apply {
        this["timestamp"] = Date()
        this["content_id"] = itemDetail.itemId?.toString()?:"n/a"
        this["content"] = itemDetail.itemName?: "n/a"
        this["content_type"] = itemDetail.category?: "n/a"
        this["category_id"] =
          itemDetail.category_id?.toString()?: "n/a"
        this["brand_id"] =
          itemDetail.brandId ?: "n/a"
        // AED is the fallback both when the currency key is absent and when the preference lookup
        // returns null.
        this["currency"] =
          appPreferences.getString(
            AppPreferences.Key.CURRENCY,
            LocaleAwareCompatActivity.CURRENCY_AED
          ) ?: LocaleAwareCompatActivity.CURRENCY_AED
        this["product_price"] = itemDetail.price?:0.0
        this["product_stock_status"] = itemDetail.quantity!!
        this["quantity"] = itemDetail.quantity!!.toLong()
        this["product_brand"] = itemDetail.brand?: "n/a"
        this["variant"] = grade?:"n/a"
        // Page name and id are added only when set, so these keys may be missing from the event.
        fromPageName?.let { this["page_name"] = it }
        fromPageID?.let { this["page_id"] = it }
      }

      newFirebaseEventLogger.logSelectItemEvent(params)
    }
  }

  override fun onResume() {
    super.onResume()
    // The screen-view events fire on every resume, including each return from the chat, dispute or
    // invoice screens.
    fireEventLog(pageTitle = "Order Detail", pageID = "screen_view_order_details")
    newFireBaseScreenEvent(
      screenName = "OrderDetailsActivity",
      contentId = "odp"
    )
  }
}
