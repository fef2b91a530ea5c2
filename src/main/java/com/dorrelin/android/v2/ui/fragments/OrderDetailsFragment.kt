/*
 * Shows the details of one order: its items, status steps, dates, delivery and tracking state, a
 * price summary and the shipping address. onViewCreated reads the order id, source and optional
 * dispute id from the arguments, asks OrderDetailViewModel for the order, and observes the result.
 * Each successful response rebuilds the whole screen. A non-null dispute id switches the screen
 * into a dispute view that hides tracking, payment, the menu and the rating prompt. The toolbar
 * menu and the item adapter callbacks lead to cancel, return or warranty disputes, invoice
 * download, item details and seller chat, and returning from those screens reloads the order. Much
 * of the order state sits in the companion object, so it is shared by every instance of the
 * fragment and outlives any single view.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment
import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.OrderDetailAdapter
import com.dorrelin.android.v2.adapters.OrderDetailsStatusAdapter
import com.dorrelin.android.v2.adapters.ReviewReasonsAdapter
import com.dorrelin.android.v2.databinding.ActivityOrderDetailsBinding
import com.dorrelin.android.v2.listeners.CancelOrderListener
import com.dorrelin.android.v2.listeners.GeneralClickListener
import com.dorrelin.android.v2.listeners.GeneralReviewFeedbackListener
import com.dorrelin.android.v2.listeners.OrderDetailListener
import com.dorrelin.android.v2.models.orderdetailsmodel.FeedBackData
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.models.orderdetailsmodel.Result
import com.dorrelin.android.v2.models.orderdetailsmodel.TrackingDetails
import com.dorrelin.android.v2.models.orderstatusmodel.getDisputeStatusOrder
import com.dorrelin.android.v2.models.orderstatusmodel.getNormalStatusOrder
import com.dorrelin.android.v2.models.reviewrating.BAD
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.OrderDetailRequest
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.ui.activities.ChatActivity
import com.dorrelin.android.v2.ui.activities.CreateDisputeActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.PDFInvoiceActivity
import com.dorrelin.android.v2.ui.activities.SellerMessageChatIntent
import com.dorrelin.android.v2.ui.activities.TrackingDetailsActivity
import com.dorrelin.android.v2.ui.activities.WebViewActivity
import com.dorrelin.android.v2.ui.fragments.bottomsheets.DisputeContactSellerBottomSheet
import com.dorrelin.android.v2.utils.clearBackStackAndOpenHomeFrag
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.extensions.orderDetailsActionsList
import com.dorrelin.android.v2.utils.extensions.setDisputeDataForOrderItem
import com.dorrelin.android.v2.utils.extensions.setupOrderStatusesTabLayout
import com.dorrelin.android.v2.utils.generateGrades
import com.dorrelin.android.v2.utils.getDate
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.openDropDown
import com.dorrelin.android.v2.utils.returnPaymentMethodTypeImage
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.OrderDetailViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KSA
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KWT
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_UAE
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_AR
import dagger.hilt.android.AndroidEntryPoint
import data.remote.api.serverUrl
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
/**
 * Hilt builds this fragment on the generated Hilt_OrderDetailsFragment base with an
 * ActivityOrderDetailsBinding. It implements four listener interfaces so that the item adapter,
 * the review reasons adapter and the feedback flow can call back into it. Fields are filled in two
 * phases: arguments and adapters in onViewCreated, then order data each time the order LiveData
 * emits Success. Any code that reads order fields before the first Success sees their initial null
 * or empty values.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrderDetailsFragment : Hilt_OrderDetailsFragment<ActivityOrderDetailsBinding>(),
    CancelOrderListener,
    OrderDetailListener,
    GeneralReviewFeedbackListener,
    GeneralClickListener {
    /**
     * Page name and page id are added to the select-item analytics map in logSelectItemEvent. Both
     * are non-null from the start, so the map always receives both keys.
     */
    private var fromPageName = "order detail page"

    private var fromPageID = "ODP"

    /**
     * This field stays null until onViewCreated finds a locale string in preferences. Every use
     * goes through ?., so item list updates are skipped if it was never built.
     */
    private var adapter: OrderDetailAdapter? = null

    /**
     * This is lazy because appPreferences is injected after the fragment is constructed, and
     * reading it in a plain field initializer would hit an uninitialized lateinit. The first read
     * happens inside the order observer, where injection is long done.
     */
    private val orderDetailsStatusAdapter by lazy {
        OrderDetailsStatusAdapter(appPreferences.getString(AppPreferences.Key.LOCALE, "en"))
    }

    /**
     * This adapter is created in onViewCreated and attached to ratingLay's recycler there.
     * showRating fills it, so showRating must not run before onViewCreated.
     */
    private lateinit var reviewReasonsAdapter: ReviewReasonsAdapter

    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Holds the response's itemTotal. The observer adds vatAmount to it, except for Kuwait, to
     * form the shared total.
     */
    private var subTotal: Double? = null

    private var amount: String? = null

    private var grade: Int? = null

    private var fromTitle: String? = null

    private var currency: String? = null

    /**
     * Holds the order's items as returned by the server. openDispute filters it into
     * disputeItemList, keeping only items that still have quantity left to return.
     */
    private var itemList: ArrayList<Item>? = null

    private var vatAmount: Double? = null

    /**
     * Set to the ceiling of total each time the summary is built. It is not read again in this
     * class.
     */
    private var roundedDecimals: Double? = null

    /**
     * Set from the status and then overwritten by the delivery-age window in the observer. The
     * return window makes it true, and the warranty window and older orders make it false.
     */
    private var isDisputeEnabled = false

    /**
     * True only when the status is exactly "Pending", a case-sensitive match. It is passed to
     * orderDetailsActionsList, so it decides whether the cancel action can appear in the menu.
     */
    private var isCancelEnabled = false

    /**
     * Copied from the response's isRLS flag, with null treated as false. When true, both
     * openDispute and onOrderDisputeClicked open a WebViewActivity with getRLSUrl() in place of
     * CreateDisputeActivity.
     */
    private var isRLSRequired = false

    private lateinit var mAlertDialog: Dialog

    /**
     * Tracking details from the last response. Tracking views are shown only when this has an id
     * and the screen is not in dispute mode.
     */
    var trackingList: TrackingDetails? = null

    /**
     * The shipping phone from the last response. getRLSUrl embeds it in the encoded order data,
     * and a null phone is written as the text "null".
     */
    private var phoneNum : String? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Taken from the "dispute_id" argument as a string. Non-null means dispute mode: the menu,
     * payment type, tracking, rating prompt and price summary are hidden, and the dispute status
     * list and disputeStatus drive the status tabs.
     */
    private var returnedDisputeID: String? = null

    /**
     * Read once in onViewCreated from preferences, defaulting to "en". The date formatting in the
     * observer is skipped while it is null.
     */
    private var locale: String? = null

    lateinit var contactSellerBtn: MenuItem

    /**
     * Set from the response's disputeCreated value with toString, so a null value becomes "null".
     * It is passed with the delivery age and disputeId to adapter.getDays.
     */
    lateinit var disputeCreatedFlag: String

    private var disputeId: Int? = null

    lateinit var viewDisputeOptionItem: MenuItem

    lateinit var createDisputeOptionItem: MenuItem

    /**
     * Rebuilt on each openDispute call, so items from an earlier call never carry over. The whole
     * list is sent to CreateDisputeActivity as a parcelable extra.
     */
    private var disputeItemList: ArrayList<Item> = ArrayList()

    private var contactSellerEnabled = true

    private var gradeWithWarrantyList = listOf(9,10,15,16,18,20,21,22,24,26)

    /**
     * The request code passed with the storage permission request in downloadInvoice on older API
     * levels.
     */
    private val REQUEST_CODE_STORAGE_ONLY = 200

    /**
     * Sets the delivery icon and text. Only the icon depends on the order: the express icon when
     * isExpress is true, and the green delivery icon when it is false, null, or the whole result
     * is null. The text always comes from expressDeliveryText with shippingTime, which is null
     * when item is null.
     */
    private fun changeDeliveryView(item: Result?, binding: ActivityOrderDetailsBinding) {

        if (item != null) {
            if (item.isExpress == true) {
                binding.icDeliver.setImageResource(R.drawable.ic_cartlow_rounded)
                binding.tvExpDelivery.text =
                    requireContext().expressDeliveryText(item.shippingTime)
            } else {
                binding.icDeliver.setImageResource(R.drawable.ic_delivery_green)
                binding.tvExpDelivery.text =
                    requireContext().expressDeliveryText(item.shippingTime)
            }
        } else {
            binding.icDeliver.setImageResource(R.drawable.ic_delivery_green)
            binding.tvExpDelivery.text = requireContext().expressDeliveryText(item?.shippingTime)
        }
    }

    /**
     * Shows the tracking row only when the tracking details carry an id and no dispute id was
     * passed. It is run from a delayed post in the observer, so it reflects trackingList as of two
     * seconds after the response.
     */
    private fun handleTrackingButton() {

        if(trackingList?.id != null && returnedDisputeID==null){
            binding.trackingDetailsView.show()
        } else {
            binding.trackingDetailsView.hide()
        }
    }

    /**
     * Sets up the toolbar, the loading dialog, the adapters and both observers, then requests the
     * order. The casts to MainActivity and ProfileHostFragment mean the fragment must be hosted in
     * that activity under that parent, or a ClassCastException is thrown. The adapters are built
     * before being assigned to their recyclers so the views get non-null adapters when the locale
     * is present.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarr.toolbarLogo.setOnClickListener {
            clearBackStackAndOpenHomeFrag(false)
        }

        (activity as MainActivity).hideBottomNavigation()
        binding.toolbarr.btnBack.show()
        binding.toolbarr.btnBack.setOnClickListener {
            (parentFragment as ProfileHostFragment).goBack()
        }

        // Builds a non-cancelable loading dialog from the loading_dialog layout with an animated
        // gif. The transparent window background leaves only the layout's own content visible.
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setView(dialogView)
        mAlertDialog = builder.create()
        
        val loadingGif = dialogView.findViewById<ImageView>(R.id.loadingGif)
        loadingGif.loadLoadingGif()
        
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Kuwait hides the "inclusive VAT" label. This matches the total computed in the observer,
        // which leaves VAT out for Kuwait.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT) {
            binding.orderDetailSummary.tvInclusiveVat.hide()
        } else {
            binding.orderDetailSummary.tvInclusiveVat.show()
        }
        // userID, orderID and from live in the companion object, so a second instance of this
        // fragment overwrites what the first one set.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // The "orderID" argument must be present and numeric. A missing argument turns into the
        // text "null", and toInt throws NumberFormatException. For example, an argument of 42
        // becomes the text "42" and then the integer 42.
        orderID =
            arguments?.get("orderID").toString().toInt()
        from = arguments?.get("from").toString()
        // The ?. before toString keeps a missing "dispute_id" as null, unlike the order id and
        // "from", so the null check below really distinguishes normal mode from dispute mode.
        returnedDisputeID = arguments?.get("dispute_id")?.toString()
        if(returnedDisputeID == null){
            binding.toolbarr.menuBtn.hide()
        }

        // The item adapter receives the locale, this fragment as its listener, the context and the
        // dispute id. With the dispute id it can switch its own rows to dispute mode.
        appPreferences.getString(AppPreferences.Key.LOCALE, "en")?.let {
            adapter = OrderDetailAdapter(
                it,
                this,
                requireContext(),
                returnedDisputeID
            )
        }
        locale = appPreferences.getString(AppPreferences.Key.LOCALE, "en")

        reviewReasonsAdapter = ReviewReasonsAdapter(
            requireContext(),
            this,
            appPreferences.getString(AppPreferences.Key.LOCALE, "en"), "ORDER_DELIVERED"
        )

        binding.rvOrderItems.adapter = adapter

        binding.ratingLay.reviewReasonRecycler.adapter = reviewReasonsAdapter

        // Stores this fragment in the companion as the GeneralClickListener, so
        // onSubmitFeedbackClicked can be called without holding a fragment reference.
        submitFeedbackCallback = this

        // The request is made before the observer is registered. LiveData hands the latest value
        // to a new observer, so a result that arrives early is still delivered.
        getOrderDetails()
        observeOrderDetailsData()
        getSellerMessageResponse()

        // Opens tracking for the current orderID. This click listener sits on trackingDetailsView,
        // whose visibility handleTrackingButton controls.
        binding.trackingDetailsView.setOnClickListener {
            val intent = Intent(requireActivity(), TrackingDetailsActivity::class.java)
            intent.apply {
                putExtra("orderID", orderID)
            }
            startActivityForResult(intent, -1, null)
        }

        binding.closeBtn.setOnClickListener {
            binding.rateExperienceTextLay.hide()
        }

        // Tapping the rating prompt opens the same feedback sheet that the delayed prompt opens
        // after a delivered order loads.
        binding.rateExperienceTextLay.setOnClickListener {
            openSubmitFeedbackBottomSheet()
        }

    }

    /**
     * Handles each order response state. Loading shows the inline progress layout, Failure hides
     * it and shows an error toast, and Success hides it and rebuilds every part of the screen from
     * response.result. A Success whose status text is not "true" only shows the server message.
     * Because the whole screen is rewritten on each emission, reloading after another screen
     * returns refreshes everything.
     */
    private fun observeOrderDetailsData() {
        viewModel.orderDetailResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    binding.progressLayout.root.hide()
                    state.value.let { response ->
                        val orderDetails = response.status.toBoolean()
                        // The status text becomes true only when it reads "true", ignoring case.
                        // Any other text, or null, goes to the message branch below.
                        if (orderDetails) {
                            binding.itemResult = response.result

                            // The listener is replaced on every success, so the menu always acts
                            // on the latest order result.
                            binding.toolbarr.menuBtn.setOnClickListener {
                                openMoreOptions(response.result)
                            }

                            // The late-delivery banner shows only when three things hold:
                            // orderRunningLate exists, its message is non-null and non-empty, and
                            // isRunningLate is exactly true.
                            val visible = response.result?.orderRunningLate != null && response.result.orderRunningLate.runningLateMessage?.isEmpty() == false && response.result.isRunningLate == true
                            binding.lateDeliveryMsgLay.isVisible = visible

                            adapter?.getOrderData(response.result)

                            // The status match ignores case, and a null status does not match. The
                            // summary is only hidden here and never shown again in this block, so
                            // it stays hidden if a later response changes the status.
                            if (response.result?.status.equals("Cancelled",true)){
                                binding.orderSummaryLay.hide()
                            }


                            changeDeliveryView(response.result,binding)

                            // saleDate is in seconds and is converted to milliseconds for getDate.
                            // For example, 1,000 becomes 1,000,000. The date text is null when
                            // saleDate or locale is null.
                            val millis = response.result?.saleDate?.toLong()?.times(1000)

                            binding.orderOnDate.setText(millis?.let { saleMillis -> locale?.let { getDate(saleMillis, it) } })


                            // The tracking layout is decided at once here, while the tracking
                            // button is decided two seconds later by handleTrackingButton with the
                            // same rule.
                            trackingList = response.result?.trackingDetails
                            if(trackingList != null && trackingList?.id != null && returnedDisputeID == null){
                                binding.trackingLay.show()
                            }else{
                                binding.trackingLay.hide()
                            }



                            // A lower-cased status other than "delivered" or "paid" shows the
                            // expected delivery start date. A "paid" order takes the delivered
                            // branch, which relabels the row "delivered on" and shows deliverDate,
                            // again converted from seconds to milliseconds.
                            if (response.result?.status?.lowercase(Locale.ROOT) != "delivered" && response.result?.status?.lowercase(Locale.ROOT) != "paid") {
                                val expectedDeliveryFrom = response.result?.expectedDelivery?.from?.toLong()?.times(1000)
                                binding.expectedOnDate.setText(expectedDeliveryFrom?.let { fromMillis -> locale?.let { getDate(fromMillis, it) } })

                            } else {
                                binding.tvExpectOn.setText(getString(R.string.delivered_on))
                                val deliverDateMilli = response.result?.deliverDate?.toLong()?.times(1000)
                                binding.expectedOnDate.setText(deliverDateMilli?.let { deliverMillis -> locale?.let { getDate(deliverMillis, it) } })

                                // A rating is requested when feedbackGiven is anything but 1, null
                                // included, and only outside dispute mode. After a two-second
                                // delay the prompt and the feedback sheet appear. The isAdded
                                // check stops the delayed code from touching views after the
                                // fragment is detached. Each Success emission schedules its own
                                // delayed post.
                                if(response.result.feedbackGiven == null || response.result.feedbackGiven != 1){
                                    if(returnedDisputeID == null){
                                        try {
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.postDelayed(Runnable { // ask for a rating while no feedback has been given
                                                if(isAdded){
                                                    binding.rateExperienceTextLay.show()
                                                    openSubmitFeedbackBottomSheet()
                                                }
                                            }, 2000)
                                        } catch (ignored: Exception) {
                                            ignored.printStackTrace()
                                        }

                                    }
                                }else{
                                    binding.rateExperienceTextLay.hide()
                                }
                            }

                            // The tracking button is decided after a two-second delay on the main
                            // looper. The isAdded guard skips the call if the fragment has been
                            // removed in the meantime.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(Runnable {
                                if (isAdded) {
                                    handleTrackingButton()
                                }
                            }, 2000)

                            binding.orderDetailSummary.result = response.result

                            // The phone feeds getRLSUrl, isRLS picks the dispute route, and
                            // paymentMethod is stored in the companion.
                            phoneNum = response.result?.shipping?.phone
                            isRLSRequired = response.result?.isRLS == true

                            paymentMethod = response.result?.paymentMode

                            // The response must have a non-null result and couponDiscountFloat, or
                            // the !! throws. Only a positive discount shows the discount row. The
                            // currency label comes from the stored country, not from the order
                            // currency: UAE gives aed, KSA gives sar and any other country gives
                            // kwt. The Arabic and non-Arabic branches set the same values. For
                            // example, a discount of 12.5 is shown as "- 12.50".
                            if (response.result?.couponDiscountFloat!!>0){
                                binding.orderDetailSummary.discountLay.visibility = View.VISIBLE
                                if(appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR){
                                    if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                        binding.orderDetailSummary.discountView.setCurrency(getString(R.string.aed))
                                        binding.orderDetailSummary.discountView.setPrice("- "+String.format(Locale.US,"%.2f",
                                            response.result.couponDiscountFloat
                                        ))
                                    }else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                        binding.orderDetailSummary.discountView.setCurrency(getString(R.string.sar))
                                        binding.orderDetailSummary.discountView.setPrice("- "+String.format(Locale.US,"%.2f",
                                            response.result.couponDiscountFloat
                                        ))
                                    }else{
                                        binding.orderDetailSummary.discountView.setCurrency(getString(R.string.kwt))
                                        binding.orderDetailSummary.discountView.setPrice("- "+String.format(Locale.US,"%.2f",
                                            response.result.couponDiscountFloat
                                        ))

                                    }
                                }else{
                                    if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                        binding.orderDetailSummary.discountView.setCurrency(getString(R.string.aed))
                                        binding.orderDetailSummary.discountView.setPrice("- "+String.format(Locale.US,"%.2f",
                                            response.result.couponDiscountFloat
                                        ))
                                    }else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                        binding.orderDetailSummary.discountView.setCurrency(getString(R.string.sar))
                                        binding.orderDetailSummary.discountView.setPrice("- "+String.format(Locale.US,"%.2f",
                                            response.result.couponDiscountFloat
                                        ))
                                    }else{
                                        binding.orderDetailSummary.discountView.setCurrency(getString(R.string.kwt))
                                        binding.orderDetailSummary.discountView.setPrice("- "+String.format(Locale.US,"%.2f",
                                            response.result.couponDiscountFloat
                                        ))

                                    }
                                }

                            }
                                // The grand total's currency comes from the order's currency,
                                // compared ignoring case: "AED" gives aed, "SAR" gives sar, and
                                // anything else, null included, gives kwt. Each locale and country
                                // branch applies the same mapping. Locale.US keeps a dot decimal
                                // separator and Western digits under Arabic locales, so 250 is
                                // shown as "250.00". A null grandTotalFloat is formatted as
                                // "null".
                                if(appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR){
                                    if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                        if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                                        }else if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                                        }else{
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))

                                        }
                                        binding.orderDetailSummary.currencyView.setPrice(String.format(Locale.US,"%.2f",
                                        response.result?.grandTotalFloat
                                         ))

                                    }else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                        if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                                        }else if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))

                                        }
                                        binding.orderDetailSummary.currencyView.setPrice(String.format(Locale.US,"%.2f",
                                            response.result?.grandTotalFloat
                                        ))

                                    }else{
                                        if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                                        }else if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))
                                        }
                                        binding.orderDetailSummary.currencyView.setPrice(String.format(Locale.US,"%.2f",
                                            response.result?.grandTotalFloat
                                        ))
                                    }
                                }else{
                                    if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                        if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                                        }else if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))

                                        }
                                        binding.orderDetailSummary.currencyView.setPrice(String.format(Locale.US,"%.2f",
                                    response.result?.grandTotalFloat
                                ))


                                    }else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                        if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                                        }else if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))

                                        }
                                        binding.orderDetailSummary.currencyView.setPrice(String.format(Locale.US,"%.2f",
                                            response.result?.grandTotalFloat
                                        ))

                                    }else{
                                        if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                                        }else if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))

                                        }
                                        binding.orderDetailSummary.currencyView.setPrice(String.format(Locale.US,"%.2f",
                                            response.result?.grandTotalFloat
                                        ))
                                    }
                                }

                            // In dispute mode, setDisputeDataForOrderItem fills the
                            // dispute-specific bindings from the result with the stored locale,
                            // falling back to LOCALE_EN.
                            if (returnedDisputeID != null) {
                                response.result?.let { result ->
                                    val localeAwareProvider: String? = appPreferences.getString(
                                        AppPreferences.Key.LOCALE,
                                        LocaleAwareCompatActivity.LOCALE_EN
                                    )
                                    localeAwareProvider?.let {
                                        setDisputeDataForOrderItem(
                                            binding,
                                            requireContext(),
                                            result,
                                            it
                                        )
                                    }
                                }
                            }

                            // A null codCharges is also not equal to 0.0, so the COD row shows for
                            // null values. The credit row is only ever hidden, and only when
                            // creditUsed is exactly 0.0.
                            if (response.result?.codCharges!=0.0){
                                binding.orderDetailSummary.codChargesLay.visibility = View.VISIBLE
                            }else{
                                binding.orderDetailSummary.codChargesLay.visibility = View.GONE
                            }
                            if (response.result?.creditUsed == 0.0){
                                binding.orderDetailSummary.usedCreditLay.visibility = View.GONE
                            }
                            vatAmount = response.result?.vatAmount
                            subTotal = response.result?.itemTotal

                            // Outside Kuwait, total is itemTotal plus VAT. For example, 100.0 +
                            // 4.2 gives 104.2. In Kuwait it is itemTotal alone. Outside Kuwait a
                            // null vatAmount makes the !! throw whenever subTotal is non-null.
                            // total and grandTotal live in the companion.
                            if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) != COUNTRY_KWT){
                                total = subTotal?.plus(vatAmount!!)
                            }else{
                                total = subTotal
                            }
                            grandTotal = response.result?.grandTotalFloat
                            if (total != null) {
                                // roundedDecimals receives the value rounded up, e.g. 104.2
                                // becomes 105.0. The subtotal views below show the unrounded total
                                // as "104.20".
                                roundedDecimals = Math.ceil(total!!)

                                // The subtotal row uses the same order-currency mapping as the
                                // grand total: AED to aed, SAR to sar, anything else to kwt. It
                                // shows total with two decimals, for example 104.2 as "104.20".
                                if(appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR){

                                    if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                        if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                                        }else if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                                        }else{
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))

                                        }
                                        binding.orderDetailSummary.subTotalView.setPrice(String.format(Locale.US,"%.2f", total))
                                    }else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                        if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                                        }else if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))

                                        }
                                        binding.orderDetailSummary.subTotalView.setPrice(String.format(Locale.US,"%.2f", total))
                                    }else{
                                        if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                                        }else if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))
                                        }
                                        binding.orderDetailSummary.subTotalView.setPrice(String.format(Locale.US,"%.2f", total))
                                    }
                                }else{
                                    if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                        if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                                        }else if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))

                                        }
                                        binding.orderDetailSummary.subTotalView.setPrice(String.format(Locale.US,"%.2f", total))


                                    }else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                        if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                                        }else if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))

                                        }
                                        binding.orderDetailSummary.subTotalView.setPrice(String.format(Locale.US,"%.2f", total))

                                    }else{
                                        if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                                        }else if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))

                                        }
                                        binding.orderDetailSummary.subTotalView.setPrice(String.format(Locale.US,"%.2f", total))

                                    }

                                }

                            }

                            // The labelled run block lets return@shippingSummary leave just this
                            // block, so the rest of the observer still runs. It sets currencies
                            // for the used-credit, COD and shipping rows from the order currency,
                            // with used credit prefixed by "- ". It then formats credit and COD
                            // with two decimals and decides between a shipping price and "free".
                            run shippingSummary@{
                            if(appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR){
                                if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                    if(response.result?.currency.equals("SAR", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency( "- "+getString(R.string.sar))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))

                                    }else if(response.result?.currency.equals("AED", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.aed))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))

                                    }else{
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.kwt))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                    }
                                    binding.orderDetailSummary.usedCreditView.setPrice(String.format(Locale.US,"%.2f", response.result?.creditUsed))
                                    binding.orderDetailSummary.codChargesView.setPrice(String.format(Locale.US,"%.2f", response.result?.codCharges))
                                    // Shipping is priced only when shippingPrice is non-null and
                                    // non-zero. Zero or null shows the "free" text and hides the
                                    // price.
                                    if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice != null) {
                                        // A null currency already mapped every label to kwt above.
                                        // Here the formatted price is shown and the block exits
                                        // early, skipping the currency mapping below.
                                        if (response.result.currency == null) {
                                            binding.orderDetailSummary.shippingView.setPrice(String.format(Locale.US,"%.2f", response.result.shippingPrice))
                                            binding.orderDetailSummary.shippingView.itemPrice.show()
                                            return@shippingSummary
                                        }
                                        if(response.result.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                                        }else if(response.result.currency.equals("AED", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                                        }else{
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                        }

                                        binding.orderDetailSummary.shippingView.setPrice(String.format(Locale.US,"%.2f", response.result.shippingPrice))
                                        binding.orderDetailSummary.shippingView.itemPrice.show()
                                    } else {
                                        // In this branch "free" is written straight into
                                        // itemCurrency's text, while the other branches go through
                                        // setCurrency.
                                        binding.orderDetailSummary.shippingView.itemCurrency.text = getString(R.string.free)
                                        binding.orderDetailSummary.shippingView.itemPrice.hide()
                                    }


                                }else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                    if(response.result?.currency.equals("AED", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.aed))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))

                                    }else if(response.result?.currency.equals("SAR", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.sar))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))

                                    }else{
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.kwt))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                    }
                                    binding.orderDetailSummary.usedCreditView.setPrice(String.format(Locale.US,"%.2f", response.result?.creditUsed))
                                    binding.orderDetailSummary.codChargesView.setPrice(String.format(Locale.US,"%.2f", response.result?.codCharges))
                                    if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice != null) {
                                        if (response.result.currency == null) {
                                            binding.orderDetailSummary.shippingView.setPrice(String.format(Locale.US,"%.2f", response.result.shippingPrice))
                                            binding.orderDetailSummary.shippingView.itemPrice.show()
                                            return@shippingSummary
                                        }
                                        if(response.result.currency.equals("AED", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                                        }else if(response.result.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                        }

                                        binding.orderDetailSummary.shippingView.setPrice(String.format(Locale.US,"%.2f", response.result.shippingPrice))
                                        binding.orderDetailSummary.shippingView.itemPrice.show()
                                    } else {
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                        binding.orderDetailSummary.shippingView.itemPrice.hide()
                                    }


                                }else{
                                    if(response.result?.currency.equals("AED", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.aed))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))

                                    }else if(response.result?.currency.equals("SAR", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.sar))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))

                                    }else{
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.kwt))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                    }
                                    binding.orderDetailSummary.usedCreditView.setPrice(String.format(Locale.US,"%.2f", response.result?.creditUsed))
                                    binding.orderDetailSummary.codChargesView.setPrice(String.format(Locale.US,"%.2f", response.result?.codCharges))
                                    // For countries other than UAE and KSA, a priced shipping row
                                    // with a null currency shows the literal "0" and not the
                                    // formatted shipping price.
                                    if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice != null) {
                                        if (response.result.currency == null) {
                                            binding.orderDetailSummary.shippingView.itemPrice.setText("0")
                                            binding.orderDetailSummary.shippingView.itemPrice.show()
                                            return@shippingSummary
                                        }
                                        if(response.result.currency.equals("AED", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                                        }else if(response.result.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                        }

                                        binding.orderDetailSummary.shippingView.setPrice(String.format(Locale.US,"%.2f", response.result.shippingPrice))
                                        binding.orderDetailSummary.shippingView.itemPrice.show()
                                    } else {
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                        binding.orderDetailSummary.shippingView.itemPrice.hide()
                                    }
                                }
                            }else{
                                // The non-Arabic branches repeat the Arabic ones: the same
                                // currency mapping, the same "- " prefix on used credit, and the
                                // same free-shipping rule.
                                if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                    if(response.result?.currency.equals("AED", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.aed))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))

                                    }else if(response.result?.currency.equals("SAR", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.sar))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))

                                    }else{
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.kwt))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                    }
                                    binding.orderDetailSummary.usedCreditView.setPrice(String.format(Locale.US,"%.2f", response.result?.creditUsed))
                                    binding.orderDetailSummary.codChargesView.setPrice(String.format(Locale.US,"%.2f", response.result?.codCharges))
                                    if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice != null) {
                                        if (response.result.currency == null) {
                                            binding.orderDetailSummary.shippingView.setPrice(String.format(Locale.US,"%.2f", response.result.shippingPrice))
                                            binding.orderDetailSummary.shippingView.itemPrice.show()
                                            return@shippingSummary
                                        }
                                        if(response.result.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                                        }else if(response.result.currency.equals("AED", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                                        }else{
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                        }

                                        binding.orderDetailSummary.shippingView.setPrice(String.format(Locale.US,"%.2f", response.result.shippingPrice))
                                        binding.orderDetailSummary.shippingView.itemPrice.show()
                                    } else {
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                        binding.orderDetailSummary.shippingView.itemPrice.hide()
                                    }


                                }else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                    if(response.result?.currency.equals("AED", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.aed))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))

                                    }else if(response.result?.currency.equals("SAR", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.sar))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))

                                    }else{
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.kwt))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                    }
                                    binding.orderDetailSummary.usedCreditView.setPrice(String.format(Locale.US,"%.2f", response.result?.creditUsed))
                                    binding.orderDetailSummary.codChargesView.setPrice(String.format(Locale.US,"%.2f", response.result?.codCharges))
                                    if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice != null) {
                                        if (response.result.currency == null) {
                                            binding.orderDetailSummary.shippingView.setPrice(String.format(Locale.US,"%.2f", response.result.shippingPrice))
                                            binding.orderDetailSummary.shippingView.itemPrice.show()
                                            return@shippingSummary
                                        }
                                        if(response.result.currency.equals("AED", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                                        }else if(response.result.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                        }

                                        binding.orderDetailSummary.shippingView.setPrice(String.format(Locale.US,"%.2f", response.result.shippingPrice))
                                        binding.orderDetailSummary.shippingView.itemPrice.show()
                                    } else {
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                        binding.orderDetailSummary.shippingView.itemPrice.hide()
                                    }


                                }else{
                                    if(response.result?.currency.equals("AED", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.aed))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.aed))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))

                                    }else if(response.result?.currency.equals("SAR", true)){
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.sar))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.sar))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))

                                    }else{
                                        binding.orderDetailSummary.usedCreditView.setCurrency("- "+getString(R.string.kwt))
                                        binding.orderDetailSummary.codChargesView.setCurrency(getString(R.string.kwt))
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                    }
                                    binding.orderDetailSummary.usedCreditView.setPrice(String.format(Locale.US,"%.2f", response.result?.creditUsed))
                                    binding.orderDetailSummary.codChargesView.setPrice(String.format(Locale.US,"%.2f", response.result?.codCharges))
                                    if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice != null) {
                                        if (response.result.currency == null) {
                                            binding.orderDetailSummary.shippingView.itemPrice.setText("0")
                                            binding.orderDetailSummary.shippingView.itemPrice.show()
                                            return@shippingSummary
                                        }
                                        if(response.result.currency.equals("AED", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                                        }else if(response.result.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                                        }else{
                                            binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))

                                        }

                                        binding.orderDetailSummary.shippingView.setPrice(String.format(Locale.US,"%.2f", response.result.shippingPrice))
                                        binding.orderDetailSummary.shippingView.itemPrice.show()
                                    } else {
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                        binding.orderDetailSummary.shippingView.itemPrice.hide()
                                    }
                                }
                            }
                            }

                            // items and itemResponse are companion fields, so other code reading
                            // OrderDetailsFragment.items or itemResponse sees the last loaded
                            // order. A null items list fails this cast.
                            items = response.result?.items as MutableList<Item>
                            itemResponse = response.result
                            itemList = response.result.items as java.util.ArrayList<Item>?
                            Companion.storeImage = response.result.storeImage
                            Companion.storeTitle = response.result.storeName



                            // The dispute id and the created flag go to the item adapter with the
                            // delivery age, which lets the adapter decide per item what dispute
                            // actions to offer.
                            disputeCreatedFlag = response.result.disputeCreated.toString()
                            disputeId = response.result.disputeId
                            isDisputeEnabled = response.result.status == "Delivered"
                            isCancelEnabled = response.result.status == "Pending"

                            // An order without a deliverDate counts from time zero, which places
                            // it outside the return and warranty windows below.
                            val deliveryDateInMilli = response.result.deliverDate?.toLong() ?: 0L
                            // deliverDate is in seconds, and now is in milliseconds, so both are
                            // brought to seconds before the division. Long division drops
                            // fractions. For example, 302,400 seconds since delivery is 84 hours,
                            // which is 3 days, and 3.9 days also counts as 3.
                            val convertedTime = (Calendar.getInstance().timeInMillis - deliveryDateInMilli * 1000) / 1000
                            val numDaysOfDelivery = (convertedTime / 60 / 60) / 24
                            adapter?.submitList(items)
                            adapter?.getDays(numDaysOfDelivery, disputeCreatedFlag, disputeId)

                            // The window checks run in order. Ten days or fewer selects returns
                            // and enables disputes. From 11 up to 363 days the title becomes
                            // warranty, because grade stays null in this class and null != 0. From
                            // 364 days on, only isDisputeEnabled is cleared and fromTitle keeps
                            // its earlier value.
                            val returnInDays = 10
                            val warrantyInDays = 364
                            if (numDaysOfDelivery <= returnInDays) {
                                fromTitle = getString(R.string.returns)
                                isDisputeEnabled = true
                            } else if (grade != 0 && returnInDays <= numDaysOfDelivery && numDaysOfDelivery < warrantyInDays) {
                                fromTitle = getString(R.string.claim_warranty)
                                isDisputeEnabled = false
                            } else {
                                isDisputeEnabled = false
                            }
                            val result = response.result.status
                            // The store and first-item fields are written into the companion.
                            // itemName becomes the first item's name, and a null name becomes the
                            // text "null". getSellerMessageResponse then treats any value other
                            // than "Unnamed" as permission to show the contact-seller sheet.
                            Companion.storeID = response.result.storeId
                            Companion.storeProfile = response.result.storeImage
                            if (!response.result.items.isNullOrEmpty()) Companion.itemName = response.result.items[0].itemName.toString()
                            if (items.size > 0) {
                                Companion.itemImage = items[0].itemImage
                                Companion.itemID = items[0].itemId
                            }

                            // amount keeps grandTotalFloat as text, so a null total is stored as
                            // "null". currency keeps the raw order currency.
                            amount = response.result.grandTotalFloat.toString()
                            currency = response.result.currency

                            // The adapter receives the order id, status, sale date, expected
                            // delivery start and deliverDate. A missing deliverDate is passed as
                            // 0.
                            adapter?.updateIDs(
                                response.result.orderId,
                                response.result.status,
                                response.result.saleDate,
                                response.result.expectedDelivery?.from,
                                response.result.deliverDate ?: 0
                            )
                            // Dispute mode hides the payment type and the menu. Normal mode shows
                            // both and sets the payment icon from returnPaymentMethodTypeImage
                            // only when paymentMode is non-null.
                            if (returnedDisputeID != null) {
                                binding.paymentTypeLay.hide()
                                binding.toolbarr.menuBtn.hide()
                            } else {
                                binding.paymentTypeLay.show()
                                binding.toolbarr.menuBtn.show()
                                itemResponse?.paymentMode?.let {
                                    binding.paymentMethodImg.setImageResource(returnPaymentMethodTypeImage(it))
                                }
                            }

                            // Order status strip: highlights the step matching the current status
                            binding.rvOrderStatuses.adapter = orderDetailsStatusAdapter
                            binding.rvOrderStatuses.layoutManager = object :
                                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
                                override fun scrollVerticallyBy(
                                    dy: Int,
                                    recycler: RecyclerView.Recycler?,
                                    state: RecyclerView.State?
                                ): Int {
                                    return 1
                                }
                            }
                            // textColorCode must be a color string that Color.parseColor accepts,
                            // such as "#RRGGBB". A null or malformed value throws and stops the
                            // rest of this update.
                            binding.expectedOnDate.setTextColor(Color.parseColor(response.result.textColorCode))

                            // The status adapter gets the current status type before its list, so
                            // the rows it binds already know which step to mark.
                            response.result.status?.let { status ->
                                orderDetailsStatusAdapter.setOrderStatusType(status)
                            }
                            orderDetailsStatusAdapter.submitList(response.result.orderStatusesItem)
                            // Dispute mode uses the dispute step list and the result's
                            // disputeStatus, while normal mode uses the normal step list and the
                            // order status. The final flag tells setupOrderStatusesTabLayout which
                            // kind it is drawing.
                            val orderStatusesList = when (returnedDisputeID != null) {
                                true -> {
                                    getDisputeStatusOrder(requireContext())
                                }
                                else -> {
                                    getNormalStatusOrder(requireContext())
                                }
                            }
                            orderStatusesList.apply {
                                setupOrderStatusesTabLayout(
                                    this,
                                    binding,
                                    requireContext(),
                                    if (returnedDisputeID != null) response.result.disputeStatus else response.result.status,
                                    returnedDisputeID != null
                                )
                            }
                            // The price summary appears only for orders with at least one item and
                            // outside dispute mode. Each response sets it one way or the other.
                            if (items.size > 0 && returnedDisputeID == null) {
                                binding.orderDetailSummary.root.visibility = View.VISIBLE
                            } else {
                                binding.orderDetailSummary.root.visibility = View.GONE
                            }

                            // Falls back to the stored user name when an address has no recipient name
                            val shipping = response.result.shipping
                            // The stored FULL_NAME is used when there is a first address line but
                            // no recipient name. This mutates the shipping object that is then
                            // bound to the layout.
                            if (!shipping?.address1.isNullOrEmpty() && shipping?.fullName.isNullOrEmpty()){shipping?.fullName = appPreferences.getString(AppPreferences.Key.FULL_NAME,null) }
                            else shipping?.fullName = shipping?.fullName
                            // tvAddress is cleared and the parts are appended to it. Empty
                            // or null parts are skipped, and each later part is prefixed with ",
                            // ", e.g. "Street 1, Apt 2, City, State".
                            binding.tvAddress.text = ""
                            // For example, address1 "Street 1", an empty address2, city "City" and
                            // state "State" give "Street 1, City, State". The separator is decided
                            // by whether tvAddress already has text.
                            if(!shipping?.address1.isNullOrEmpty())  binding.tvAddress.append(shipping?.address1)
                            if(!shipping?.address2.isNullOrEmpty())  binding.tvAddress.append((if (binding.tvAddress.text.isEmpty()) "" else ", ") + "${shipping?.address2}")
                            if(!shipping?.city.isNullOrEmpty()) binding.tvAddress.append((if (binding.tvAddress.text.isEmpty()) "" else ", ") + "${shipping?.city}")
                            if(!shipping?.state.isNullOrEmpty()) binding.tvAddress.append((if (binding.tvAddress.text.isEmpty()) "" else ", ") + "${shipping?.state}")
                            // The shipping object, with any name fallback applied, is bound to the
                            // layout's address variable.
                            binding.address = shipping

                            response.result.deliverDate

                        } else {
                            // Only a non-null server message is toasted. Otherwise a negative
                            // status leaves the screen as it was.
                            if (response.message != null) {
                                toast(response.message)
                            }
                        }
                    }

                }
                is Resource.Failure -> {
                    // A failure hides the progress layout and hands the state to
                    // handleApiErrorWithToast.
                    binding.progressLayout.root.hide()
                    handleApiErrorWithToast(state)
                }
                // The loading state shows the inline progress layout and starts its gif. The
                // AlertDialog built in onViewCreated is not used here.
                Resource.Loading -> {
                    binding.progressLayout.root.show()
                    binding.progressLayout.loadingGif.loadLoadingGif()
                }
            }
        }
    }

    /**
     * Starts a tiny downward translation animation and hides the late-delivery banner at once.
     */
    fun hideDeliveryLateMsgLay() {
        binding.lateDeliveryMsgLay.animate().translationY(1f)
        binding.lateDeliveryMsgLay.hide()
    }

    /**
     * The request carries the companion's orderID and userID and the dispute id. "from" is
     * normalised, so only "ORDER_DELIVERED" is forwarded and any other value, null included,
     * becomes an empty string.
     */
    fun getOrderDetails() {
        viewModel.getOrderDetailResponse(OrderDetailRequest(orderID, userID, returnedDisputeID, if (from == "ORDER_DELIVERED") "ORDER_DELIVERED" else ""))
    }

    /**
     * Builds the toolbar dropdown from the order's return and warranty flags and the pending
     * state, keeping only the four handled action ids. Return and warranty first set fromTitle, so
     * both the dispute screen and getRLSUrl can tell which flow was chosen.
     */
    private fun openMoreOptions(orderDetail: Result?) {
        // The menu only offers cancel (2), return (3), invoice (4) and warranty (5)
        val menuItems = orderDetailsActionsList(orderDetail?.isReturnEnabled, orderDetail?.isWarrantyEnabled, isCancelEnabled)
            .filter { it?.actionId == 2 || it?.actionId == 5 || it?.actionId == 3 || it?.actionId == 4 }.toMutableList()
        appPreferences.getString(AppPreferences.Key.LOCALE, "en")?.let { locale ->
            requireContext().openDropDown(binding.toolbarr.menuBtn, menuItems, locale) {
                // Any other action id leaves the choice without effect, since the branch only
                // evaluates actionName.
                when (it?.actionId) {
                    2 -> openCancelOrderBottomSheet()
                    3 -> {
                        // fromTitle tells return apart from warranty. openDispute and
                        // onOrderDisputeClicked pass it on as the "fromTitle" extra.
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

    /**
     * Requests seller message options for the companion's userID, itemID and storeID. A null
     * storeID is sent as the text "null". The result is handled by the observer set up in
     * getSellerMessageResponse.
     */
    private fun openContactSeller() {
        val viewSellerMessagesRequest = ViewSellerMessagesRequest(userID, itemID, storeID.toString())
        viewModel.getSellerMessageResponse(viewSellerMessagesRequest)
    }

    /**
     * Opens the cancel sheet on the activity's fragment manager and passes the order id as a
     * string under "orderId". Nothing happens when the fragment has no activity.
     */
    private fun openCancelOrderBottomSheet() {
        val bundle = Bundle()
        bundle.putString("orderId", orderID.toString())
        activity?.supportFragmentManager?.let {
            val reviewCancelBottomSheetFragment = ReviewCancelBottomSheet()
            reviewCancelBottomSheetFragment.show(it, "ReviewCancelBottomSheet")
            reviewCancelBottomSheetFragment.arguments = bundle
        }
    }

    /**
     * Opens the feedback sheet with the order id as a string. Exceptions are printed and
     * swallowed, so a failure while the fragment is detaching, for example, does not crash the
     * delayed prompt.
     */
    private fun openSubmitFeedbackBottomSheet() {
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

    /**
     * Starts the return or warranty flow chosen from the menu. With isRLS set it opens a web view
     * on the encoded order URL. Otherwise it opens CreateDisputeActivity with the returnable
     * items, the order id and fromTitle.
     */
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
                disputeItemList?.clear()
                // An item qualifies while returnQty is below quantity, with null read as 0.
                // Quantity 2 and returnQty 1 qualify, quantity 2 and returnQty 2 do not, and a
                // null quantity never qualifies.
                itemList?.forEach { if ((it.returnQty?.toInt() ?: 0) < (it.quantity ?: 0)) disputeItemList?.add(it) }
                putParcelableArrayListExtra("itemList", disputeItemList)
                putExtra("orderID", orderID)
                putExtra("fromTitle", fromTitle)
            }
            // Request code 1 marks the dispute screen. onActivityResult reloads the order for
            // every code.
            startActivityForResult(intent, 1, null)
        }
    }

    /**
     * On API levels above S_V2 (33 and up) the download starts at once and the PDF screen opens.
     * On older levels WRITE_EXTERNAL_STORAGE must already be granted. Otherwise only the
     * permission request is made with REQUEST_CODE_STORAGE_ONLY and nothing is downloaded in this
     * call.
     */
    private fun downloadInvoice() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            download(orderID)
            openPDFInvoiceActivity()
        } else {
            if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_STORAGE_ONLY)
            } else {
                download(orderID)
                openPDFInvoiceActivity()
            }
        }

    }

    /**
     * Queues the invoice PDF in the system DownloadManager. The cookie header copies the cookies
     * that CookieManager holds for the same URL, so the download carries that session. The file is
     * written to the public Downloads directory. For order 42 it is named "42-order-invoice.pdf",
     * with the title "Order Invoice - 42".
     */
    private fun download(orderID: Int?) {
        val url = serverUrl("https://api.store.example/sc-1-order-invoice/$orderID")
        val request = DownloadManager.Request(Uri.parse(url))
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
        request.setTitle("Order Invoice - $orderID")
        request.setDescription("Downloading file...")
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$orderID-order-invoice.pdf")
        (requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    /**
     * Opens the in-app PDF invoice screen with the order id as a string. It runs right after
     * download is queued, not after the download finishes.
     */
    private fun openPDFInvoiceActivity(){
        val intent = Intent(requireActivity(), PDFInvoiceActivity::class.java)
        intent.putExtra("orderId", orderID.toString())
        startActivityForResult(intent, -1, null)
    }

    /**
     * Observes seller message responses. A true status opens ChatActivity with the response
     * applied to the intent. Otherwise the returned options, headed by an "ask about" entry at
     * index 0, fill the companion's messageQueries, and the contact-seller sheet opens while
     * itemName is not "Unnamed". Both branches re-enable contactSellerEnabled, and a server
     * message is toasted.
     */
    private fun getSellerMessageResponse() {
        viewModel.viewSellerMessagesResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.value?.status?.toBoolean() == true) {
                        val intent = Intent(requireActivity(), ChatActivity::class.java)
                        SellerMessageChatIntent(it.value)(intent)
                        startActivityForResult(intent, -1, null)
                        contactSellerEnabled = true
                    } else {
                        messageQueries.clear()
                        messageQueries = it.value?.sellerMessageOptions as MutableList<ViewSellerMessageOptions>
                        messageQueries.add(0, ViewSellerMessageOptions(getString(R.string.ask_about)))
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

    /**
     * Any activity result, whatever its request or result code, reloads the order, so changes made
     * in the dispute, tracking, chat or invoice screens show up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getOrderDetails()
    }

    /**
     * Called by the item adapter for a single item. The RLS path is the same as openDispute.
     * Otherwise only a copy of the clicked item is handed over, through the static
     * CreateDisputeActivity.itemList and not an intent extra, together with fromTitle as the
     * delivery-age window last set it.
     */
    override fun onOrderDisputeClicked(position: Int, item: Item) {
        if (isRLSRequired) {
            val intent = Intent(requireActivity(), WebViewActivity::class.java).apply {
                putExtra("url", getRLSUrl())
                putExtra("userID", userID)
                putExtra("from", "ORDER_DETAIL_ACTIVITY")
            }
            startActivityForResult(intent, -1, null)
        } else {
            val intent = Intent(requireActivity(), CreateDisputeActivity::class.java).apply {
                putExtra("fromReturn", "from")
                putExtra("fromTitle", fromTitle)
                putExtra("orderID", orderID)
                // Only the clicked item is handed to the dispute screen
                val returnItem = Item(
                    item.itemId, item.itemImage, item.itemName, item.itemSkucode,
                    item.price, item.brand, item.quantity,returnQty = item.returnQty
                )
                CreateDisputeActivity.itemList = listOf(returnItem)
            }
            startActivityForResult(intent, 1, null)
        }
    }

    /**
     * Opens item details inside ProfileHostFragment, logging the select-item event first. Items
     * without an id do nothing, and the parent must be a ProfileHostFragment or the cast throws.
     */
    override fun onSectionItemClicked(id: Int?, position: Int, item: Item) {
        val fragment = ItemDetailsFragment()
        val bundle = Bundle()
        item.itemId?.let { itemId ->
            logSelectItemEvent(item)
            bundle.apply {
                putInt("item_id", itemId)
                putString("OOS_PREV_SCREEN", "order detail page")
                putString("from", "Order Detail")
            }
            fragment.arguments = bundle
            (parentFragment as ProfileHostFragment).addFragment(fragment, "ItemDetailsFragment", true)
        }
    }

    /**
     * Builds the select-item analytics map. Missing text fields become "n/a", a missing price
     * becomes 0.0 and the currency defaults to CURRENCY_AED. quantity must be non-null, since both
     * quantity entries use !!. variant is the grade label from generateGrades, or "n/a".
     */
    private fun logSelectItemEvent(itemDetail: Item?) {
        itemDetail?.let { item ->
            val grade = generateGrades(item.grade?.toInt() ?: 0)?.grade
            val itemDetails = hashMapOf<String, Any>(
                "timestamp" to Date(),
                "content_id" to (item.itemId?.toString() ?: "n/a"),
                "content" to (item.itemName ?: "n/a"),
                "content_type" to (item.category ?: "n/a"),
                "category_id" to (item.category_id?.toString() ?: "n/a"),
                "brand_id" to (item.brandId ?: "n/a"),
                "currency" to (appPreferences.getString(AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED)
                    ?: LocaleAwareCompatActivity.CURRENCY_AED),
                "product_price" to ((item.price?.toDouble()) ?: 0.0),
                "product_stock_status" to item.quantity!!,
                "quantity" to item.quantity!!.toLong(),
                "product_brand" to (item.brand ?: "n/a"),
                "variant" to (grade ?: "n/a")
            )
            // Page details are only sent when known
            fromPageName?.let { itemDetails["page_name"] = it }
            fromPageID?.let { itemDetails["page_id"] = it }

            newFireBaseEventLogger.logSelectItemEvent(itemDetails)
        }
    }

    /**
     * Each time the screen resumes, a screen-view event and a screen event are logged, including
     * on return from other activities.
     */
    override fun onResume() {
        super.onResume()
        fireEventLog("screen_view_order_details")
        newFireBaseScreenEvent(
            "OrderDetailsFragment",
            "odp"
        )
    }

    /**
     * Only the companion's itemResponse is cleared. Every other companion field keeps the last
     * order's values after the fragment is destroyed.
     */
    override fun onDestroy() {
        itemResponse = null
        super.onDestroy()

    }

    override fun onOrderCancelled() {

    }

    /**
     * Builds the RLS web link. A JSON object with the order id, phone, stored email and "return"
     * or "warranty" is encoded to Base64 without line breaks and then URI-encoded into the
     * orderData query parameter. For example, order 42 as a return yields
     * {"orderId":42,"orderPhone":"…","orderEmail":"…","orderType":"return"} before encoding.
     */
    private fun getRLSUrl(): String {
        val type: String
        // Any fromTitle other than the returns text, null included, is treated as a warranty.
        if (fromTitle.equals(getString(R.string.returns))) {
            type = "return"
        } else {
            type = "warranty"
        }
        val json = "{\"orderId\":" + orderID + ",\"orderPhone\":\"" + phoneNum + "\",\"orderEmail\":\"" +
                appPreferences.getString(AppPreferences.Key.EMAIL) + "\",\"orderType\":\"" + type + "\"}"
        val encoded = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        return "https://rls-admin.example/rms/shop?orderData=${Uri.encode(encoded)}"
    }

    /**
     * Shows the submitted rating through updateUI. When feedback has choices, each choice becomes
     * a BAD entry, placed in two of its text fields, and the list goes to the review reasons
     * adapter.
     */
    private fun showRating(feedBackData: FeedBackData?) {
        updateUI(feedBackData)
        if (feedBackData != null && feedBackData.choices?.isNotEmpty() == true) {
            binding.ratingLay.reviewReasonRecycler.show()
            binding.ratingLay.viewDivider.show()
            val reviews = mutableListOf<BAD>()
            feedBackData.choices!!.forEach {
                reviews.add(
                    BAD(
                        0,
                        "",
                        it, it, ""
                    )
                )
            }
            reviewReasonsAdapter.submitList(reviews)
        }


    }

    /**
     * Replaces the rating prompt with the rating layout and shows the overall experience text. The
     * face matching "BAD", "NEUTRAL" or "GOOD" gets the primary color and the other two the
     * secondary color. Any other value, null included, leaves the colors as they were.
     */
    private fun updateUI(feedBack: FeedBackData?) {
        binding.rateExperienceTextLay.hide()
        binding.clRating.show()
        binding.ratingLay.root.show()
        binding.ratingLay.tvImprovedText.hide()
        binding.ratingLay.viewDivider.hide()
        binding.ratingLay.tvReviewText.text = feedBack?.overallExperience

        binding.ratingLay.tvRateYourExperience.text = getString(R.string.you_order_experience)
        when (feedBack?.overallExperience) {
            "BAD" -> {
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.new_primaryColor
                    )
                )
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )
            }

            "NEUTRAL" -> {
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.new_primaryColor
                    )
                )
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )

            }

            "GOOD" -> {
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.new_primaryColor
                    )
                )
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )
            }

        }

    }

    override fun onReviewClick(item: BAD) {

    }

    /**
     * After feedback is submitted, the parent's processing orders are refreshed when possible, and
     * the order is reloaded so feedbackGiven stops the rating prompt.
     */
    override fun onSubmitFeedbackClicked() {
        try {
            val parentFragment = parentFragment as ProfileHostFragment
            parentFragment.refreshProcessingOrders()
        } catch (e: Exception) {
            // The order list refresh is optional; the details are reloaded anyway
        }
        getOrderDetails()
    }

    /**
     * Inflates the layout binding without attaching it to the container.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ActivityOrderDetailsBinding =
        ActivityOrderDetailsBinding.inflate(inflater, container, false)

    /**
     * State kept here is shared by all instances and survives view and fragment recreation. The
     * order observer writes most of it, and the seller-message flow reads userID, itemID, storeID,
     * itemName and messageQueries from it.
     */
    companion object {
        const val tag = "OrderDetailsFragment"

        var orderID: Int? = null

        var items: List<Item> = ArrayList()

        // Starts as "Unnamed" and is replaced by the first item's name when an order loads.
        // getSellerMessageResponse shows the contact-seller sheet only once it differs.
        private var itemName: String = "Unnamed"

        private var userID: String? = null

        // Cleared and replaced on each unsuccessful seller-message response, with a heading entry
        // added first.
        private var messageQueries: MutableList<ViewSellerMessageOptions> = ArrayList()

        private var from: String? = null

        private var storeID: Int? = null

        // The last loaded order result. onDestroy resets it to null, and the payment icon reads it
        // on each update.
        var itemResponse: Result? = null

        private var itemID: Int? = null

        private var itemImage: String? = null

        // Item total plus VAT, or the item total alone in Kuwait. It is null until an order loads,
        // and the subtotal row is skipped while it is null.
        private var total: Double? = null

        private var storeTitle: String? = null

        private var storeImage: String? = null

        private var storeProfile: String? = null

        var paymentMethod: String? = null

        // The grand total from the last loaded order, stored for use outside this fragment's own
        // views.
        var grandTotal: Double? = null

        // Set to the fragment in onViewCreated. It keeps pointing at that instance until another
        // instance replaces it.
        var submitFeedbackCallback: GeneralClickListener? = null
    }
}
