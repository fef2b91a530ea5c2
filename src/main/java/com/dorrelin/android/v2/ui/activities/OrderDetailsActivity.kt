/*
 * Shows one order, or one dispute on that order, by asking OrderDetailViewModel for the order
 * details and filling the screen each time its LiveData observer receives a Success. The observer
 * formats every amount with Locale.US to two decimals and picks currency labels. It also counts
 * whole days since delivery to decide whether returns apply, and copies order data into companion
 * fields that any class can read, even after this activity is gone. The toolbar menu, adapter
 * callbacks and feedback sheet lead on to cancellation, dispute creation, invoice download and
 * seller chat. Coming back from a dispute screen or submitting feedback calls getOrderDetails
 * again, so the observer body must give a correct screen when it runs many times.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.OrderDetailAdapter
import com.dorrelin.android.v2.adapters.ReviewReasonsAdapter
import com.dorrelin.android.v2.databinding.ActivityOrderDetailsBinding
import com.dorrelin.android.v2.listeners.CancelOrderListener
import com.dorrelin.android.v2.listeners.GeneralClickListener
import com.dorrelin.android.v2.listeners.GeneralReviewFeedbackListener
import com.dorrelin.android.v2.listeners.OrderDetailListener
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.models.orderdetailsmodel.Result
import com.dorrelin.android.v2.models.orderdetailsmodel.TrackingDetails
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewmodels.OrderDetailViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.models.orderstatusmodel.getDisputeStatusOrder
import com.dorrelin.android.v2.models.orderstatusmodel.getNormalStatusOrder
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.extensions.setDisputeDataForOrderItem
import com.dorrelin.android.v2.utils.extensions.setupOrderStatusesTabLayout
import com.dorrelin.android.v2.utils.getDate
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KSA
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KWT
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_UAE
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_AR
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_EN
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.models.MoreActionModel
import com.dorrelin.android.v2.network.requests.OrderDetailRequest
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.ui.fragments.ReviewCancelBottomSheet
import com.dorrelin.android.v2.ui.fragments.SubmitFeedbackBottomSheet
import com.dorrelin.android.v2.ui.fragments.bottomsheets.DisputeContactSellerBottomSheet
import com.dorrelin.android.v2.utils.generateGrades
import com.dorrelin.android.v2.utils.openDropDown
import com.dorrelin.android.v2.utils.extensions.orderDetailsActionsList
import java.util.Date
import android.util.Base64
import android.net.Uri
import android.os.Build
import com.dorrelin.android.v2.models.orderdetailsmodel.FeedBackData
import com.dorrelin.android.v2.models.reviewrating.BAD


/**
 * Hilt injects appPreferences during super.onCreate, before onCreate's own body reads it, so that
 * read must stay after the super call. The class implements four listener interfaces so that
 * adapters, bottom sheets and the static submitFeedbackCallback can call back into it.
 * onReviewClick, onSectionItemClicked and onOrderCancelled have empty bodies.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class OrderDetailsActivity : Hilt_OrderDetailsActivity(),
    CancelOrderListener,
    OrderDetailListener,
    GeneralReviewFeedbackListener,
    GeneralClickListener {
    /**
     * Assigned by DataBindingUtil.setContentView in onCreate. Every other method in the class
     * touches it, so none of them may run before onCreate.
     */
    private lateinit var binding : ActivityOrderDetailsBinding
    /**
     * Read once in onCreate with "en" as the default, and used only to turn sale and delivery
     * timestamps into text through getDate. If it were null, those date labels would be set to
     * null.
     */
    private var locale : String? = null
    /**
     * The non-cancelable loading dialog. The details observer shows it on Loading and dismisses it
     * on Success or Failure. The seller-message observer never touches it.
     */
    private lateinit var mAlertDialog: Dialog

    /**
     * Source of country, locale, user ID, email and currency. The observer reads these again on
     * every Success instead of caching them, so a changed preference shows on the next reload.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    private var currency : String? = null
    private var amount : String? = null
    /**
     * Activity-scoped through viewModels(), so it outlives configuration changes. Its
     * orderDetailResponse and viewSellerMessagesResponse streams are observed in onCreate.
     */
    private val viewModel : OrderDetailViewModel by viewModels()
    /**
     * Holds the trackingDetails of the last Success. The tracking row is shown only when this and
     * its id are both non-null and the screen is not in dispute mode.
     */
    var trackingList : TrackingDetails? = null
    /**
     * Shows the reasons chosen in feedback that was already submitted. It is built with the
     * "ORDER_DELIVERED" type, and showRating fills it.
     */
    private lateinit var reviewReasonsAdapter: ReviewReasonsAdapter
    /**
     * Nullable because it is only built when the locale preference returns a value. Every call on
     * it uses ?., so a null adapter simply leaves the item list empty.
     */
    private var adapter : OrderDetailAdapter? = null
    lateinit var createDisputeOptionItem : MenuItem
    lateinit var viewDisputeOptionItem : MenuItem
    lateinit var contactSellerBtn : MenuItem
    lateinit var disputeCreatedFlag : String
    /**
     * Both start false and are recomputed on each Success. openMoreOptions passes them to
     * orderDetailsActionsList, so before the first Success the menu is built as if neither cancel
     * nor dispute were allowed.
     */
    private var isDisputeEnabled : Boolean = false
    private var isCancelEnabled : Boolean = false
    /**
     * Taken from result.isRLS. When true, both dispute entry points open WebViewActivity with
     * getRLSUrl instead of CreateDisputeActivity.
     */
    private var isRLSRequired : Boolean = false
    /**
     * Sent as page_name and page_id in the parameters that logSelectItemEvent builds.
     */
    private var fromPageName : String = "order detail page"
    private var fromPageID : String = "ODP"
    private var contactSellerEnabled : Boolean = true
    /**
     * Copied from result.disputeId and handed to adapter.getDays together with the day count and
     * disputeCreatedFlag.
     */
    private var disputeId : Int? = null
    /**
     * Read from the "dispute_id" extra. A non-null value puts the whole screen in dispute mode:
     * different status tabs, dispute data on the items, and no tracking, payment method, menu or
     * summary.
     */
    private var returnedDisputeID : String? = null
    /**
     * Set to the returns or claim-warranty text by the day window in the observer, and otherwise
     * left as it was. It is sent as the "fromTitle" extra, and getRLSUrl compares it with the
     * returns text to choose between "return" and "warranty".
     */
    private var fromTitle : String? = null
    /**
     * The shipping phone from the last Success. getRLSUrl puts it into the JSON payload.
     */
    private var phoneNum : String? = null
    /**
     * The full item list of the last Success. openDispute filters it into disputeItemList.
     */
    private var itemList : ArrayList<Item>? = null
    private var gradeWithWarrantyList : List<Int> = listOf(9, 10, 15, 16, 18, 20, 21, 22, 24, 26)

    private var grade : Int? = null
    /**
     * Must match the check in onRequestPermissionsResult, which opens the invoice only for this
     * code.
     */
    private val REQUEST_CODE_STORAGE_ONLY = 200

    /**
     * Reused across calls. openDispute clears it before refilling, so opening the dispute screen
     * twice does not list items twice.
     */
    private var disputeItemList = ArrayList<Item>()

    // Variables to store calculated price values
    private var subTotal : Double? = null

    /**
     * Added to subTotal to form total in every country except Kuwait. In Kuwait it is read but not
     * added.
     */
    private var vatAmount : Double? = null

    private var roundedDecimals : Double? = null

    /**
     * Sets up the views and the loading dialog, reads the ids from the intent and preferences,
     * then starts the first details request and registers both observers. The orderID extra must
     * be present, and its text form must be an integer. If it is missing, get returns null,
     * toString gives the text "null" and toInt throws. A missing "from" extra likewise becomes the
     * text "null", which only matters because it is then not "ORDER_DELIVERED".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        binding.toolbarr.btnBack.show()
        binding.toolbarr.btnBack.setOnClickListener {
            goBack()
        }
        binding.toolbarr.menuBtn.setOnClickListener {
            openMoreOptions()
        }
        // Built once per activity and reused for every request. setCancelable(false) keeps back
        // taps from closing it while loading, so only the observer's Success and Failure branches
        // remove it.
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)
        mAlertDialog =
            AlertDialog.Builder(this).run {
                setCancelable(false)
                setView(mDialogView)
                create()
            }

        val gifImageView = mDialogView.findViewById<ImageView>(R.id.loadingGif)
        gifImageView.loadLoadingGif()
        // A transparent window background lets only the loading gif's own layout show, without the
        // dialog's default frame.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Kuwait hides the VAT-inclusive label. This matches the observer, which leaves VAT out of
        // total only when the country is Kuwait.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KWT) {
            binding.orderDetailSummary.tvInclusiveVat.hide()
        } else {
            binding.orderDetailSummary.tvInclusiveVat.show()
        }

        // Stored in the companion, so getOrderDetails and openContactSeller read this value even
        // when called later from callbacks.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        orderID = intent.extras?.get("orderID").toString().toInt()
        from = intent.extras?.get("from").toString()
        // The ?. before toString keeps this null when the extra is absent, unlike the two lines
        // above, which turn a missing extra into the text "null".
        returnedDisputeID = intent.extras?.get("dispute_id")?.toString()

        // In normal mode the menu button stays hidden until the first Success shows it. In dispute
        // mode it stays visible until a Success hides it.
        if (returnedDisputeID == null) {
            binding.toolbarr.menuBtn.hide()
        }
        // The adapter gets the locale, this activity for both listener roles and the dispute id,
        // which it needs to draw items in dispute mode.
        appPreferences.getString(AppPreferences.Key.LOCALE, "en")?.let {
            adapter = OrderDetailAdapter(it, this, this, returnedDisputeID)
        }

        locale = appPreferences.getString(AppPreferences.Key.LOCALE, "en")
        // Built with the "ORDER_DELIVERED" type and the current locale. The locale passed here may
        // be null only if the preference store returns null despite the default.
        reviewReasonsAdapter =
            ReviewReasonsAdapter(this, this, appPreferences.getString(AppPreferences.Key.LOCALE, "en"), "ORDER_DELIVERED")
        binding.rvOrderItems.adapter = adapter
        binding.ratingLay.reviewReasonRecycler.adapter = reviewReasonsAdapter

        // Because this is a companion field, it refers to the most recently created or started instance.
        submitFeedbackCallback = this
        // The request is sent before either observer is attached. Both observers use this activity
        // as lifecycle owner, and LiveData only delivers to them once the activity is started.
        getOrderDetails()
        observeOrderDetailsData()
        getSellerMessageResponse()
        // The extras come from companion fields filled by a Success. A tap before the first
        // Success sends whatever those fields still hold, which may be null or values from another
        // order. A negative request code never produces a result, so coming back from tracking
        // does not trigger a reload through onActivityResult.
        binding.trackingLay.setOnClickListener {
            val trackingIntent = Intent(this, TrackingDetailsActivity::class.java)
            trackingIntent.apply {
                putExtra("orderID", orderID)
                putExtra("storeTitle", storeTitle)
                putExtra("orderProfile", storeImage)
                putExtra("storeID", storeID)
                putExtra("storeProfile", storeProfile)
            }
            startActivityForResult(trackingIntent, -1, null)
        }

        // Hides the rate-your-experience prompt only until the next Success. A reload of a
        // delivered order without feedback shows it again.
        binding.closeBtn.setOnClickListener {
            binding.rateExperienceTextLay.hide()
        }

        // Lets the user reopen the feedback sheet after closing the one that opens automatically
        // on load.
        binding.tvRateExperienceText.setOnClickListener {
            openSubmitFeedbackBottomSheet()
        }
    }

    /**
     * Picks the delivery icon from isExpress and writes expressDeliveryText of shippingTime. A
     * null item counts as not express and passes a null shipping time.
     */
    private fun changeDeliveryView(item: Result?, binding : ActivityOrderDetailsBinding){
        if(item?.isExpress == true){
            binding.icDeliver.setImageResource(R.drawable.ic_cartlow_rounded)
            binding.tvExpDelivery.setText(expressDeliveryText(item.shippingTime))
        } else{
            binding.icDeliver.setImageResource(R.drawable.ic_delivery_green)
            binding.tvExpDelivery.setText(expressDeliveryText(item?.shippingTime))
        }
    }

    /**
     * These fields are static, so every instance of this activity shares one set, and any class in
     * the app can read them. Each Success overwrites them. Only itemResponse and
     * submitFeedbackCallback are cleared in onDestroy, so the rest keep the last loaded order
     * after the screen closes.
     */
    companion object {
        // Variables to store item details
        var itemName : String = "Unnamed"
        var itemImage : String? = null
        var storeTitle : String? = null
        var storeImage : String? = null

        // Variables to store order details
        var paymentMethod : String? = null

        /**
         * Written in onCreate and again in every onStart from this activity's own intent.
         * Returning to this screen after another instance changed it therefore restores this
         * order's id before the next request.
         */
        var orderID : Int? = null

        var userID : String? = null
        var from : String? = null

        /**
         * total is the item total plus VAT, or the item total alone in Kuwait, and is shown in the
         * subtotal row. grandTotal copies grandTotalFloat.
         */
        var total : Double? = null
        var grandTotal : Double? = null

        /**
         * Replaced on each Success with the response's item list. The observer reads items[0] for
         * itemImage and itemID, and uses its size to decide whether the summary is shown.
         */
        var items: List<Item> = ArrayList()
        /**
         * The whole last result. onDestroy resets it to null.
         */
        var itemResponse: Result? = null

        /**
         * Filled by the seller-message observer: the server's options with an ask-about entry put
         * first.
         */
        var messageQueries : MutableList<ViewSellerMessageOptions> = ArrayList()

        // Variables to store seller details
        var storeID : Int? = null
        var storeProfile : String? = null
        /**
         * Id of the first item of the last order. openContactSeller sends it.
         */
        var itemID : Int? = null

        // Rating Bottom sheet callback
        var submitFeedbackCallback : GeneralClickListener? = null
    }
    /**
     * Fills the screen from the order-details response: summary, dates, currency labels,
     * tracking, status tabs and shipping address. Shows the loading dialog while the
     * request runs and an error toast when it fails.
     */
    private fun observeOrderDetailsData() {
        // Observes with this activity as owner, so every later getOrderDetails call, from
        // onActivityResult, feedback submission or elsewhere, runs this same body again. Each
        // Success rewrites the screen and the companion fields from scratch.
        viewModel.orderDetailResponse.observe(this, Observer {

            when (it) {
                is Resource.Loading -> mAlertDialog.show()
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // A Success whose status does not convert to true only shows the server
                    // message as a toast and leaves the screen and the companion fields unchanged.
                    if (it.value.status.toBoolean()) {
                        // itemResult feeds the layout's binding expressions. getOrderData gives
                        // the adapter the same result before submitList sends it the items further
                        // down.
                        binding.itemResult = it.value.result
                        adapter?.getOrderData(it.value.result)
                        // The status is compared ignoring case here but case-sensitively
                        // everywhere else in this method. Nothing in this method shows
                        // orderSummaryLay again after hiding it.
                        if (it.value.result?.status.equals("Cancelled", true))
                            binding.orderSummaryLay.hide()
                        changeDeliveryView(it.value.result, binding)

                        // saleDate is in seconds and getDate takes milliseconds. For example,
                        // 1,700,000,000 becomes 1,700,000,000,000. If either the date or the
                        // locale is null, the label is set to null.
                        val date = it.value.result?.saleDate?.toLong()?.times(1000)
                        binding.orderOnDate.text =
                            date?.let { d -> locale?.let { it1 -> getDate(d, it1) } }

                        // Exact, case-sensitive match. For Delivered or Paid the second date label
                        // reads delivered-on and shows deliverDate. Every other status shows the
                        // start of the expected-delivery range.
                        if (it.value.result?.status == "Delivered" || it.value.result?.status == "Paid") {
                            binding.tvExpectOn.text = getString(R.string.delivered_on)
                            binding.expectedOnDate.text =
                                it.value.result?.deliverDate?.toLong()?.times(1000)?.let { d ->
                                    locale?.let { it1 -> getDate(d, it1) }
                                }
                            // Feedback counts as given only when feedbackGiven is exactly 1. Null,
                            // 0 or any other value takes the else branch.
                            if (it.value.result.feedbackGiven != null &&
                                it.value.result.feedbackGiven == 1
                            )
                                showRating(it.value.result.feedbackData)
                            else {
                                // Runs on every qualifying Success, so each reload of a delivered
                                // or paid order that has no feedback opens the sheet again.
                                openSubmitFeedbackBottomSheet()
                                binding.rateExperienceTextLay.show()
                            }
                        } else {
                            binding.expectedOnDate.text =
                                it.value.result?.expectedDelivery?.from?.toLong()?.times(1000)?.let { d ->
                                    locale?.let { it1 -> getDate(d, it1) }
                                }
                        }

                        binding.orderDetailSummary.setResult(it.value.result)
                        // phoneNum and isRLSRequired are kept for getRLSUrl and the dispute entry
                        // points. paymentMethod is stored in the companion.
                        phoneNum = it.value.result?.shipping?.phone
                        isRLSRequired = it.value.result?.isRLS == true
                        paymentMethod = it.value.result?.paymentMode


                        // The discount row is only made visible here, when the coupon discount is
                        // above zero. Nothing in this method hides it for zero.
                        if (it.value.result?.couponDiscountFloat!! > 0) {
                            binding.orderDetailSummary.discountLay.visibility = VISIBLE



                           // In both locale branches the discount label follows the app's country,
                           // not the order currency: UAE gives aed, KSA gives sar, and any other
                           // country gives kwt. The value gets a "- " prefix; for example, 15.0
                           // shows as "- 15.00". Locale.US keeps ASCII digits and a dot decimal
                           // even in Arabic.
                           if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {
                               if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                   binding.orderDetailSummary.discountView.setCurrency(getString(R.string.aed))
                                   binding.orderDetailSummary.discountView.price =
                                       "- ${
                                           String.format(
                                               Locale.US, "%.2f",
                                               it.value.result.couponDiscountFloat
                                           )
                                       }"
                               }else if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                      binding.orderDetailSummary.discountView.setCurrency(getString(R.string.sar))
                      binding.orderDetailSummary.discountView.price =
                          "- ${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.couponDiscountFloat
                              )
                          }"

                               }else{
                       binding.orderDetailSummary.discountView.setCurrency(getString(R.string.kwt))
                       binding.orderDetailSummary.discountView.price =
                           "- ${
                               String.format(
                                   Locale.US, "%.2f",
                                   it.value.result.couponDiscountFloat
                               )
                           }"
                               }


                               }else{
                              if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                  binding.orderDetailSummary.discountView.setCurrency(getString(R.string.aed))
                                  binding.orderDetailSummary.discountView.price =
                                      "- ${
                                          String.format(
                                              Locale.US, "%.2f",
                                              it.value.result.couponDiscountFloat
                                          )
                                      }"
                              }else if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                  binding.orderDetailSummary.discountView.setCurrency(getString(R.string.sar))
                                  binding.orderDetailSummary.discountView.price =
                                      "- ${
                                          String.format(
                                              Locale.US, "%.2f",
                                              it.value.result.couponDiscountFloat
                                          )
                                      }"

                              }else{
                                  binding.orderDetailSummary.discountView.setCurrency(getString(R.string.kwt))
                                  binding.orderDetailSummary.discountView.price =
                                      "- ${
                                          String.format(
                                              Locale.US, "%.2f",
                                              it.value.result.couponDiscountFloat
                                          )
                                      }"
                              }
                           }

                        }

                        // Grand total. In all six locale and country branches the label follows
                        // the order currency in the same way: AED gives aed, SAR gives sar, and
                        // anything else, null included, gives kwt. For example, 249.5 shows as
                        // "249.50".
                        if(appPreferences.getString(AppPreferences.Key.LOCALE) ==  LOCALE_AR){
                            if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                             if (it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                       } else if(it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                       }else {
                                 binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.currencyView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.grandTotalFloat
                              )
                          }"

                            }else if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                       }else if(it.value.result?.currency.equals("SAR", true)) {
                    binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.currencyView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.grandTotalFloat
                              )
                          }"
                            }else{
                                 if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.currencyView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.grandTotalFloat
                              )
                          }"
                            }




                        }else{
                            if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.currencyView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.grandTotalFloat
                              )
                          }"

                            }else if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.currencyView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.grandTotalFloat
                              )
                          }"
                            }else{
                                 if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.currencyView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.grandTotalFloat
                              )
                          }"
                            }
                        }

                        // Only in dispute mode, this passes the result and locale to
                        // setDisputeDataForOrderItem. A null result or null locale skips the call.
                        if (returnedDisputeID != null) {
                            it.value.result?.let { result ->
                                appPreferences.getString(AppPreferences.Key.LOCALE, LOCALE_EN)?.let { localeCode ->
                                    setDisputeDataForOrderItem(
                                        binding,
                                        this,
                                        result,
                                        localeCode
                                    )
                                }
                            }
                        }

                        // A null codCharges is not equal to 0.0, so the COD row is shown for null
                        // as well as for any non-zero value.
                        if (it.value.result?.codCharges != 0.0)
                            binding.orderDetailSummary.codChargesLay.visibility = VISIBLE
                        else
                            binding.orderDetailSummary.codChargesLay.visibility = GONE

                        // Only hides. A null or non-zero credit leaves the row as it was, so
                        // showing it depends on the layout or an earlier state.
                        if (it.value.result?.creditUsed == 0.0)
                            binding.orderDetailSummary.usedCreditLay.visibility = GONE

                        // Example outside Kuwait: itemTotal 100.0 and vatAmount 5.0 give total
                        // 105.0. In Kuwait the total stays 100.0. A null itemTotal leaves total
                        // null, and the subtotal row is then not updated.
                        vatAmount = it.value.result?.vatAmount
                        subTotal = it.value.result?.itemTotal
                        total = if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) != COUNTRY_KWT)
                            subTotal?.plus(vatAmount!!)
                        else
                            subTotal

                        grandTotal = it.value.result?.grandTotalFloat
                        if (total != null) {
                            roundedDecimals = ceil(total!!)


                            // The subtotal row shows total, so outside Kuwait it includes VAT. Its
                            // label follows the order currency exactly like the grand total, in
                            // every branch.
                            if(appPreferences.getString(AppPreferences.Key.LOCALE) ==  LOCALE_AR){
                                if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                    if (it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                       } else if(it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                       } else {
                                 binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.subTotalView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  total!!
                              )
                          }"
                                }else if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                    if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.subTotalView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  total!!
                              )
                          }"
                                }else{
                                     if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                       }else if(it.value.result?.currency.equals("SAR", true)) {
                    binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.subTotalView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  total!!
                              )
                          }"
                                }

                            }else{
                                if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                    if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.subTotalView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  total!!
                              )
                          }"
                                }else if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                    if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.subTotalView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  total!!
                              )
                          }"
                                }else{
                                     if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.subTotalView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  total!!
                              )
                          }"
                                }

                            }
                        }

                        // Sets labels for used credit, COD and shipping together from the order
                        // currency: AED, SAR, or kwt for anything else. Used credit carries "- "
                        // in its label instead of its price, so 20.0 shows as "- <label>" with
                        // price "20.00".
                        if(appPreferences.getString(AppPreferences.Key.LOCALE) ==  LOCALE_AR){
                            if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                if (it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.sar))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                       } else if(it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.aed))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                       } else {
                                 binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.kwt))
                                 binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.usedCreditView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.creditUsed
                              )
                          }"
                      binding.orderDetailSummary.codChargesView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.codCharges
                              )
                          }"
                      // Zero or null shipping shows the free label and hides the price. A non-zero
                      // price with a null currency shows the price under the kwt label set above.
                      if (it.value.result?.shippingPrice != 0.0 && it.value.result?.shippingPrice != null) {
                                 if (it.value.result?.currency == null)
                                     binding.orderDetailSummary.shippingView.price = String.format(Locale.US, "%.2f", it.value.result.shippingPrice)
                                 else {
                         if (it.value.result?.currency.equals("SAR", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                         } else if(it.value.result?.currency.equals("AED", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                         } else {
                                   binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                         }
                         binding.orderDetailSummary.shippingView.price =
                             "${
                                 String.format(
                                     Locale.US, "%.2f",
                                     it.value.result.shippingPrice
                                 )
                             }"
                                 }
                                 binding.orderDetailSummary.shippingView.itemPrice.show()
                      }else {
                                 // In this UAE and Arabic branch, the free label is written
                                 // straight into itemCurrency rather than through setCurrency as
                                 // in the other branches.
                                 binding.orderDetailSummary.shippingView.itemCurrency.text =
                                     getString(R.string.free)
                                 binding.orderDetailSummary.shippingView.itemPrice.hide()
                       }

                            }else if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.aed))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.sar))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.kwt))
                                 binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.usedCreditView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.creditUsed
                              )
                          }"
                      binding.orderDetailSummary.codChargesView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.codCharges
                              )
                          }"

                      // Same shipping rule as the UAE block above: a non-zero price with a
                      // currency gets that currency's label and a two-decimal price. Zero or null
                      // shows the free label through setCurrency and hides the price.
                      if (it.value.result?.shippingPrice != 0.0 && it.value.result?.shippingPrice != null) {
                                 if (it.value.result?.currency == null)
                                     binding.orderDetailSummary.shippingView.price = String.format(Locale.US, "%.2f", it.value.result.shippingPrice)
                                 else {
                         if (it.value.result?.currency.equals("AED", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                         } else if(it.value.result?.currency.equals("SAR", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                         } else {
                                   binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                         }
                         binding.orderDetailSummary.shippingView.price =
                             "${
                                 String.format(
                                     Locale.US, "%.2f",
                                     it.value.result.shippingPrice
                                 )
                             }"
                                 }
                                 binding.orderDetailSummary.shippingView.itemPrice.show()
                      }else {
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))

                                 binding.orderDetailSummary.shippingView.itemPrice.hide()
                       }

                            }else{
                                // For any country other than UAE and KSA, the label mapping for
                                // credit, COD and shipping is the same as in the two branches
                                // above.
                                if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.aed))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.sar))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.kwt))
                                 binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.usedCreditView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.creditUsed
                              )
                          }"
                      binding.orderDetailSummary.codChargesView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.codCharges
                              )
                          }"

                      if (it.value.result?.shippingPrice != 0.0 && it.value.result?.shippingPrice != null) {
                                 if (it.value.result?.currency == null)
                                     binding.orderDetailSummary.shippingView.itemPrice.text = "0"
                                 else {
                         if (it.value.result?.currency.equals("AED", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                         } else if(it.value.result?.currency.equals("SAR", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                         } else {
                                   binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                         }
                         binding.orderDetailSummary.shippingView.price =
                             "${
                                 String.format(
                                     Locale.US, "%.2f",
                                     it.value.result.shippingPrice
                                 )
                             }"
                                 }
                                 binding.orderDetailSummary.shippingView.itemPrice.show()
                      }else {
                                 // A zero or null shipping price puts the free text in the
                                 // currency slot and hides the number.
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                 binding.orderDetailSummary.shippingView.itemPrice.hide()
                       }

                            }

                        }else{
                            // The non-Arabic branches repeat the Arabic ones with the same
                            // mapping: order currency AED, SAR or other picks the label, and
                            // shipping of zero or null shows free.
                            if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                if (it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.sar))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                       } else if(it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.aed))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                       } else {
                                 binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.kwt))
                                 binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.usedCreditView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.creditUsed
                              )
                          }"
                      binding.orderDetailSummary.codChargesView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.codCharges
                              )
                          }"
                      if (it.value.result?.shippingPrice != 0.0 && it.value.result?.shippingPrice != null) {
                                 if (it.value.result?.currency == null)
                                     binding.orderDetailSummary.shippingView.price = String.format(Locale.US, "%.2f", it.value.result.shippingPrice)
                                 else {
                         if (it.value.result?.currency.equals("SAR", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                         } else if(it.value.result?.currency.equals("AED", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                         } else {
                                   binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                         }
                         binding.orderDetailSummary.shippingView.price =
                             "${
                                 String.format(
                                     Locale.US, "%.2f",
                                     it.value.result.shippingPrice
                                 )
                             }"
                                 }
                                 binding.orderDetailSummary.shippingView.itemPrice.show()
                      }else {
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                 binding.orderDetailSummary.shippingView.itemPrice.hide()
                       }

                            }else if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.aed))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.sar))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.kwt))
                                 binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.usedCreditView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.creditUsed
                              )
                          }"
                      binding.orderDetailSummary.codChargesView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.codCharges
                              )
                          }"
                      if (it.value.result?.shippingPrice != 0.0 && it.value.result?.shippingPrice != null) {
                                 if (it.value.result?.currency == null)
                                     binding.orderDetailSummary.shippingView.price = String.format(Locale.US, "%.2f", it.value.result.shippingPrice)
                                 else {
                         if (it.value.result?.currency.equals("AED", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                         } else if(it.value.result?.currency.equals("SAR", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                         } else {
                                   binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                         }
                         binding.orderDetailSummary.shippingView.price =
                             "${
                                 String.format(
                                     Locale.US, "%.2f",
                                     it.value.result.shippingPrice
                                 )
                             }"
                                 }
                                 binding.orderDetailSummary.shippingView.itemPrice.show()
                      }else {
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                 binding.orderDetailSummary.shippingView.itemPrice.hide()
                       }

                            }else{
                                if (it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.aed))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                       } else if(it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.sar))
                           binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                           binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                       } else {
                                 binding.orderDetailSummary.usedCreditView.setCurrency("- " + getString(R.string.kwt))
                                 binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                       }
                      binding.orderDetailSummary.usedCreditView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.creditUsed
                              )
                          }"
                      binding.orderDetailSummary.codChargesView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.codCharges
                              )
                          }"
                      if (it.value.result?.shippingPrice != 0.0 && it.value.result?.shippingPrice != null) {
                                 if (it.value.result?.currency == null)
                                     binding.orderDetailSummary.shippingView.itemPrice.text = "0"
                                 else {
                         if (it.value.result?.currency.equals("AED", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                         } else if(it.value.result?.currency.equals("SAR", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                         } else {
                                   binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                         }
                         binding.orderDetailSummary.shippingView.price =
                             "${
                                 String.format(
                                     Locale.US, "%.2f",
                                     it.value.result.shippingPrice
                                 )
                             }"
                                 }
                                 binding.orderDetailSummary.shippingView.itemPrice.show()
                      }else {
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                 binding.orderDetailSummary.shippingView.itemPrice.hide()
                       }

                            }

                        }

                        // From here on, the values are copied into fields and companion fields
                        // that menus, dispute screens and seller chat read later.
                        binding.address = it.value.result?.shipping
                        items = it.value.result?.items as MutableList<Item>
                        itemResponse = it.value.result
                        itemList = it.value.result.items as ArrayList<Item>
                        storeImage = it.value.result.storeImage
                        storeTitle = it.value.result.storeName
                        // toString on a null disputeCreated gives the text "null". The adapter
                        // receives this string through getDays.
                        disputeCreatedFlag = it.value.result.disputeCreated.toString()
                        disputeId = it.value.result.disputeId
                        // These are provisional. The day window below overwrites isDisputeEnabled
                        // in every path. isCancelEnabled keeps this value and is true only for the
                        // exact status "Pending".
                        isDisputeEnabled = it.value.result.status == "Delivered"
                        isCancelEnabled = it.value.result.status == "Pending"
                        // A missing delivery date counts as zero elapsed seconds and does not open
                        // the returns window below.
                        val deliverDate = it.value.result.deliverDate?.toLong()
                        // Seconds elapsed since delivery, then converted to whole days
                        val refundDuration = if (deliverDate != null) (Calendar.getInstance().timeInMillis - deliverDate * 1000) / 1000 else 0L

                        // Whole days are derived by integer division. For example, a delivery 3
                        // days ago gives 259,200 seconds, then 4,320 minutes, 72 hours and 3 days.
                        // A delivery 10.9 days ago still counts as 10 days. A future deliverDate
                        // gives a negative count.
                        val min = refundDuration / 60
                        val hours = min / 60
                        val days = hours / 24
                        // The adapter receives the items first, then the day count,
                        // disputeCreatedFlag and disputeId, so it can decide per item how to draw
                        // its return and dispute state.
                        adapter?.submitList(items)
                        adapter?.getDays(days, disputeCreatedFlag, disputeId)

                        // A known delivery date with at most 10 whole days elapsed opens returns:
                        // fromTitle becomes the returns text, and the menu may offer a dispute.
                        // Without a delivery date this branch never matches, even though days is
                        // 0.
                        if (deliverDate != null && days <= 10) {
                            fromTitle = getString(R.string.returns)
                            isDisputeEnabled = true
                        } else {
                            // Because days 10 already matched above, only 11 to 363 days take the
                            // warranty title here. In every path outside the returns window,
                            // isDisputeEnabled ends false, and fromTitle keeps its last value when
                            // nothing matches.
                            if (grade != 0 && days in 10..363) {
                                fromTitle = getString(R.string.claim_warranty)
                                isDisputeEnabled = false
                            } else
                                isDisputeEnabled = false
                        }

                        it.value.result.status

                        storeID = it.value.result.storeId
                        storeProfile = it.value.result.storeImage
                        // The itemName companion field changes only when the order has items, so
                        // an order without items leaves the name from an earlier load.
                        if (!it.value.result?.items.isNullOrEmpty())
                            itemName = it.value.result?.items?.get(0)?.itemName.toString()
                        // itemImage and itemID also keep their earlier values when the list is
                        // empty. itemID is later sent in the seller-message request.
                        if (items.size > 0) {
                            itemImage = items[0].itemImage
                            itemID = items[0].itemId
                        }
                        amount = it.value.result.grandTotalFloat.toString()
                        currency = it.value.result.currency


                        trackingList = it.value.result.trackingDetails


                        // The tracking row needs tracking details with a non-null id, and is
                        // always hidden in dispute mode.
                        if (trackingList != null && trackingList?.id != null && returnedDisputeID == null)
                            binding.trackingLay.show()
                        else
                            binding.trackingLay.hide()

                        // deliverDate falls back to 0 for the adapter. The raw timestamps of sale
                        // and expected delivery are passed as they are, possibly null.
                        adapter?.updateIDs(
                            it.value.result.orderId,
                            it.value.result.status,
                            it.value.result.saleDate,
                            it.value.result.expectedDelivery?.from,
                            it.value.result.deliverDate ?: 0
                        )

                        // In dispute mode the payment rows and the menu are hidden. Otherwise they
                        // are shown again, which also undoes the menu hiding done in onCreate.
                        if (returnedDisputeID != null) {
                            binding.tvPaymentMethod.hide()
                            binding.tvPaymentType.hide()
                            binding.toolbarr.menuBtn.hide()
                        } else {
                            binding.tvPaymentMethod.show()
                            binding.tvPaymentType.show()
                            binding.toolbarr.menuBtn.show()
                        }

                        // Dispute mode uses the dispute status order and disputeStatus. Otherwise
                        // it uses the normal status order and the order status. The last argument
                        // tells the tab setup which mode it is in.
                        setupOrderStatusesTabLayout(
                            if (returnedDisputeID != null) getDisputeStatusOrder(this)
                            else getNormalStatusOrder(this),
                            binding,
                            this@OrderDetailsActivity,
                            if (returnedDisputeID != null) it.value.result.disputeStatus
                            else it.value.result.status,
                            returnedDisputeID != null
                        )

                        // The price summary needs at least one item and normal mode. In dispute
                        // mode it is always hidden.
                        if (items.size > 0 && returnedDisputeID == null)
                            binding.orderDetailSummary.root.visibility = VISIBLE
                        else
                            binding.orderDetailSummary.root.visibility = GONE

                        val address = it.value.result.shipping

                        // tvAddress is cleared first, so each Success on this observer writes the
                        // address once. Parts are
                        // joined with ", " and null parts are skipped.
                        binding.tvAddress.text = ""
                        // Example: address1 "Tower 4", a null address2, city "Dubai" and country
                        // "UAE" give "Tower 4, Dubai, UAE". When address1 is null, the first
                        // non-null part starts without a leading comma.
                        if (address?.address1 != null)
                            binding.tvAddress.append(address.address1)
                        if (address?.address2 != null)
                            binding.tvAddress.append((if (binding.tvAddress.text.isEmpty()) "" else ", ") + "${address.address2}")
                        if (address?.city != null)
                            binding.tvAddress.append((if (binding.tvAddress.text.isEmpty()) "" else ", ") + "${address.city}")
                        if (address?.state != null)
                            binding.tvAddress.append((if (binding.tvAddress.text.isEmpty()) "" else ", ") + "${address.state}")
                        if (address?.country != null)
                            binding.tvAddress.append((if (binding.tvAddress.text.isEmpty()) "" else ", ") + "${address.country}")

                        it.value.result.deliverDate
                    } else
                        it.value.message?.let { message -> toast(message) }
                }
                is Resource.Failure -> {
                    // handleApiErrorWithToast turns the failure into a toast. The screen keeps
                    // whatever the last Success drew.
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
            }

        })
    }

  /**
   * Builds the request from the companion fields orderID, userID and from, plus the dispute id.
   * The result arrives only through the observer in observeOrderDetailsData. feedbackTyp is
   * "ORDER_DELIVERED" only when the from extra was exactly that, and empty otherwise.
   */
  fun getOrderDetails() {
    val model = OrderDetailRequest(
      orderID = orderID,
      userID = userID,
      disputeID = returnedDisputeID,
      feedbackTyp = if (from == "ORDER_DELIVERED") "ORDER_DELIVERED" else ""
    )
    viewModel.getOrderDetailResponse(model)
  }

  /**
   * Routes the system back action through goBack, so back from a deep link reaches MainActivity
   * instead of closing the app.
   */
  override fun onBackPressed() {
    goBack()
  }

  /**
   * orderDetailsActionsList builds the actions from the current cancel and dispute flags. Only ids
   * 2, 3 and 4 survive the filter, and null entries are dropped because their actionId is not one
   * of these. Nothing is shown if the locale preference is null.
   */
  private fun openMoreOptions() {
    val optionsList = orderDetailsActionsList(isDisputeEnabled, isCancelEnabled)

    val filterOnCondition = optionsList.filter { (it?.actionId == 2 || it?.actionId ==
        3 || it?.actionId == 4) }

    val list: MutableList<MoreActionModel?> =
      filterOnCondition.toMutableList()

    val language = appPreferences.getString(AppPreferences.Key.LOCALE, "en")
    language?.let {
      val treeBtn = binding.toolbarr.menuBtn
      openDropDown(
        ancView = treeBtn,
        vList = list,
        currentLocale = language
      ) {
        // 4 starts the invoice download, with a permission check on older Android versions. 2
        // opens the cancel sheet, and 3 opens the dispute flow.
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
              this@OrderDetailsActivity.toast(actionName)
            }
          }
        }
      }
    }
  }

  /**
   * Sends a seller-message request for the first item and store. A null storeID is sent as the
   * text "null". The reply goes to the observer set up in getSellerMessageResponse.
   */
  private fun openContactSeller() {
    val model = ViewSellerMessagesRequest(
      userID = userID,
      itemID = itemID,
      shopID = storeID.toString()
    )
    viewModel.getSellerMessageResponse(model)
  }

  /**
   * Only the exact "from" value "deep Link screen" leads to MainActivity in a cleared task, and
   * this activity then finishes. Any other value, or no extras, uses the normal back behaviour.
   */
  private fun goBack() {
    val extras = intent.extras
    if (extras?.getString("from") == "deep Link screen") {
      val intent = Intent(this, MainActivity::class.java)
      OrderDetailsActivityGoBack1(intent)
      // The flags are set after OrderDetailsActivityGoBack1 has received the intent. Together they
      // start a new task and clear the old one, so back from MainActivity does not return here.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivity(intent)
      finish()
    } else {
      // Calls the superclass directly, because this class's own onBackPressed calls goBack and
      // would loop.
      super.onBackPressed()
    }
  }

  /**
   * Opens the cancel sheet with the order id as a string; a null id is sent as the text "null".
   * The arguments bundle is attached right after show is called.
   */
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
    sheet.arguments = bundleSheet
  }

  /**
   * Opened on load for delivered or paid orders without feedback, and from the prompt text.
   * submitFeedbackCallback points at this activity, and onSubmitFeedbackClicked reloads the
   * details.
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


  /**
   * The menu's dispute entry. With isRLS it opens the web form for the whole order. Otherwise it
   * sends CreateDisputeActivity the items that still have quantity left to return, under request
   * code 1.
   */
  private fun openDispute() {
    if (isRLSRequired) {
      val intent = Intent(this, WebViewActivity::class.java)
      intent.putExtra("url", getRLSUrl())
      intent.putExtra("userID", userID)
      intent.putExtra("from", "ORDER_DETAIL_ACTIVITY")
      startActivity(intent)
    } else {
      val intent = Intent(this, CreateDisputeActivity::class.java)
      disputeItemList?.clear()
      // An item is included while returnQty is below quantity, with null counted as 0. For
      // example, quantity 3 and returnQty 1 is included, quantity 2 and returnQty 2 is not, and a
      // null quantity is never included.
      itemList?.let { itemListt -> itemListt.filter { (it.returnQty ?: 0) < (it.quantity ?: 0) }.forEach { disputeItemList?.add(it) } }
      intent.putParcelableArrayListExtra("itemList", disputeItemList)
      intent.putExtra("orderID", orderID)
      // Coming back from CreateDisputeActivity calls onActivityResult, which reloads the order
      // whatever the result code.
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
      openPDFInvoiceActivity()
    }
  }

  /**
   * Only the first grant result for this request code is checked. A denial does nothing, and the
   * user has to pick the download action again.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (requestCode == REQUEST_CODE_STORAGE_ONLY && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
      openPDFInvoiceActivity()
  }

  /**
   * The intent goes through OrderDetailsActivityOpenPdfInvoice1 before it starts. Nothing here
   * waits for a result.
   */
  private fun openPDFInvoiceActivity() {
    val intent = Intent(this, PDFInvoiceActivity::class.java)
    OrderDetailsActivityOpenPdfInvoice1(intent)
    startActivity(intent)
  }

  /**
   * Handles the reply to openContactSeller. Loading values are ignored, so no dialog is shown
   * during this request.
   */
  private fun getSellerMessageResponse() {
    viewModel.viewSellerMessagesResponse.observe(this) { result ->
      when (result) {
        is Resource.Success -> {
          result.value.apply {
            // When status converts to true, chat opens directly with an intent prepared by
            // SellerMessageChatIntent.
            if (status.toBoolean()) {
              val intent = Intent(this@OrderDetailsActivity, ChatActivity::class.java)
              SellerMessageChatIntent(result.value)(intent)
              startActivity(intent)
              contactSellerEnabled = true
            } else {
              // The old list is cleared, then the field is pointed at the response's own option
              // list. The ask-about entry is inserted at index 0 of that list, so the server's
              // options follow it in their original order.
              messageQueries.clear()
              messageQueries = result.value.sellerMessageOptions as MutableList<ViewSellerMessageOptions>
              messageQueries.add(
                0,
                ViewSellerMessageOptions(
                  getString(R.string.ask_about)
                )
              )
              // The sheet is shown only once an order with items has set itemName. Before that,
              // only the toast for the server message appears.
              if (itemName != "Unnamed") {
                DisputeContactSellerBottomSheet().show(
                  supportFragmentManager,
                  "ContactSellerBottomFragment"
                )
              }
              contactSellerEnabled = true
              message?.let { this@OrderDetailsActivity.toast(it) }
            }
          }
        }
        is Resource.Failure -> handleApiErrorWithToast(result)
        else -> {}
      }

    }
  }


  /**
   * Reloads the order for every request code and result code, including cancelled ones. This keeps
   * return counts and dispute state current after CreateDisputeActivity.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    getOrderDetails()
  }

  /**
   * Per-item dispute from the adapter. With isRLS it opens the same web form as openDispute.
   * Otherwise it starts CreateDisputeActivity for this one item and passes fromTitle, so the
   * screen shows returns or warranty.
   */
  override fun onOrderDisputeClicked(position: Int, item: Item) {

    if (isRLSRequired) {
      val intent = Intent(this, WebViewActivity::class.java)
      intent.putExtra("url", getRLSUrl())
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

      // Copies only the id, image, name, SKU, price, brand, quantity and return quantity. Any
      // other field of the adapter's item is left at the Item defaults.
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
      // The item travels through CreateDisputeActivity's static itemList rather than the intent,
      // so it must be set before startActivityForResult.
      CreateDisputeActivity.itemList = listOf(tempItem)
      startActivityForResult(intent, 1)
    }

  }

  /**
   * Builds select-item event parameters from one item and sends them through
   * newFirebaseEventLogger. Missing text fields become "n/a" and a missing price becomes 0.0. The
   * variant is the grade name from generateGrades, with a null grade treated as 0. A null item
   * logs nothing.
   */
  private fun logSelectItemEvent(itemDetail: Item?) {
    if (itemDetail != null) {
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
        // Falls back to CURRENCY_AED both when the preference is absent and when the store returns
        // null.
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
        fromPageName?.let { this["page_name"] = it }
        fromPageID?.let { this["page_id"] = it }
      }

      newFirebaseEventLogger.logSelectItemEvent(params)
    }
  }

  /**
   * Runs again each time the screen returns to the foreground. It restores this instance's order
   * id and feedback callback in the shared companion fields, which another instance may have
   * overwritten.
   */
  override fun onStart() {
    super.onStart()
    orderID = intent.extras?.get("orderID").toString().toInt()
    submitFeedbackCallback = this
  }

  /**
   * Both screen-view events are logged on every resume, not only on first open.
   */
  override fun onResume() {
    super.onResume()
    fireEventLog(className = "Order Detail", screenView = "screen_view_order_details")
    newFireBaseScreenEvent(
      screenName = "OrderDetailsActivity",
      screenClass = "odp"
    )
  }
    /**
     * Only itemResponse and this activity's feedback callback are cleared here; the other companion
     * fields keep their values after this activity is destroyed.
     */
    override fun onDestroy() {
        itemResponse = null
        if (submitFeedbackCallback === this) submitFeedbackCallback = null
        super.onDestroy()
    }

    /**
     * Builds the storefront link for the web return and warranty form. Order id, phone, account
     * email and type go into a JSON string, which is Base64-encoded and then URI-encoded into the
     * orderData query parameter. A null phone or email is written as the text null, because string
     * templates print null that way.
     */
    private fun getRLSUrl(): String {
        val orderId = orderID
        val orderPhone = phoneNum
        val orderEmail = appPreferences.getString(AppPreferences.Key.EMAIL)
        // Returns only when fromTitle equals the returns text, which holds within 10 days of
        // delivery. Any other value, null included, gives "warranty".
        val orderType =
            if (fromTitle == getString(R.string.returns)) "return" else "warranty"

        // For example, order 42 gives
        // {"orderId":42,"orderPhone":"…","orderEmail":"…","orderType":"return"}. The id is written
        // without quotes, and the other values are written inside quotes.
        val orderData = """{"orderId":$orderId,"orderPhone":"$orderPhone","orderEmail":"$orderEmail","orderType":"$orderType"}"""
        // NO_WRAP keeps the Base64 output on one line without newlines, so it fits in a single
        // query value.
        val orderDataEncoded =
            Base64.encodeToString(orderData.toByteArray(), Base64.NO_WRAP)

        // Uri.encode escapes the characters of Base64 output that have meaning in a URL, such as
        // plus, slash and equals.
        return "https://rls-admin.retailer.example/rms/storefront?orderData=${Uri.encode(orderDataEncoded)}"
    }

    /**
     * Shows feedback that was already submitted. updateUI first resets the layout and hides the
     * divider. Only when there is at least one choice are the divider and the reasons list shown.
     */
    private fun showRating(feedBackData: FeedBackData?) {
        updateUI(feedBackData)
        if (feedBackData?.choices.isNullOrEmpty().not()) {
            with(binding.ratingLay.reviewReasonRecycler) {
                show()
            }
            binding.ratingLay.viewDivider.show()
            // Each stored choice string becomes a BAD entry, used for both of its text fields,
            // with zero and empty values for the rest.
            val reviewList = arrayListOf<BAD>()
            feedBackData?.choices?.forEach {
                reviewList.add(
                    BAD(0, "", it, it, "")
                )
            }
            reviewReasonsAdapter.submitList(reviewList)
        }
    }

    /**
     * Swaps the rate prompt for the rating card and shows the overall experience text as it came
     * from the server.
     */
    private fun updateUI(feedBackData: FeedBackData?) {
        binding.rateExperienceTextLay.hide()
        binding.clRating.show()
        binding.ratingLay.root.show()
        binding.ratingLay.tvImprovedText.hide()
        binding.ratingLay.viewDivider.hide()
        binding.ratingLay.tvReviewText.text = feedBackData?.overallExperience
        binding.ratingLay.tvRateYourExperience.text = getString(R.string.you_order_experience)
        // The matching face is tinted with the primary color and the other two with the secondary
        // text color. Any other value, null included, leaves all tints as they were.
        when (feedBackData?.overallExperience) {
            "GOOD" -> {
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(this, R.color.new_primaryColor)
                )
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
            }
            "NEUTRAL" -> {
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.new_primaryColor
                    )
                )
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
            }
            "BAD" -> {
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.new_primaryColor
                    )
                )
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
            }
        }
    }

    /**
     * Tapping one of the shown reasons does nothing.
     */
    override fun onReviewClick(item: BAD) {
    }

    override fun onSectionItemClicked(id: Int?, position: Int, item: Item) {
    }

    override fun onOrderCancelled() {
    }

    /**
     * Reloads the order after feedback is submitted. When the reload reports feedbackGiven as 1,
     * the observer shows the rating card instead of opening the sheet again.
     */
    override fun onSubmitFeedbackClicked() {
        getOrderDetails()
    }
}
