/*
 * Renders one order's detail screen from the view model's order-detail LiveData, which is observed
 * with the view lifecycle owner so that updates stop when the view is destroyed. A Loading state
 * shows a progress overlay, a Failure state hides it and shows an error toast, and a Success whose
 * status converts to true fills the header, the tracking and rating areas, the money summary, the
 * item list, the status strip and the address. Currency labels are picked from the order's
 * currency code, or for the coupon row from the stored country preference, and every amount is
 * formatted with two decimals in Locale.US. Some results are written to companion-object fields
 * and companion setters, so they are shared by every instance of this fragment and kept between
 * screens. Two Handler callbacks run two seconds after each success, and each checks isAdded
 * before touching the fragment.
 */
package com.dorrelin.android.v2.ui.fragments

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.OrderDetailAdapter
import com.dorrelin.android.v2.databinding.ActivityOrderDetailsBinding
import com.dorrelin.android.v2.listeners.CancelOrderListener
import com.dorrelin.android.v2.listeners.GeneralClickListener
import com.dorrelin.android.v2.listeners.GeneralReviewFeedbackListener
import com.dorrelin.android.v2.listeners.OrderDetailListener
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.models.orderdetailsmodel.Result
import com.dorrelin.android.v2.models.orderdetailsmodel.TrackingDetails
import com.dorrelin.android.v2.models.orderstatusmodel.getDisputeStatusOrder
import com.dorrelin.android.v2.models.orderstatusmodel.getNormalStatusOrder
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.getDate
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.returnPaymentMethodTypeImage
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.extensions.setDisputeDataForOrderItem
import com.dorrelin.android.v2.utils.extensions.setupOrderStatusesTabLayout
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KSA
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KWT
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_UAE
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_AR
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * Order detail screen with a generated Hilt base class parameterised by the view binding. It also
 * implements the cancel, order-detail, review-feedback and click listener interfaces, so other
 * components can call back into it. Everything the screen shows is driven by
 * observeOrderDetailsData, and the instance fields below hold values that response leaves behind.
 */
@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment<ActivityOrderDetailsBinding>(),
    CancelOrderListener, OrderDetailListener, GeneralReviewFeedbackListener, GeneralClickListener {
    /**
     * Nullable item list adapter. Every call to it here uses ?., so if it is not set when a
     * response arrives, the item rows, day count and IDs are skipped without an error.
     */
    private var adapter: OrderDetailAdapter? = null

    /**
     * Read by the warranty check. A null grade passes the grade != 0 test just as a non-zero grade
     * does, so only an explicit 0 blocks the warranty branch.
     */
    var grade: Int? = null

    /**
     * Set to true only when the response's isRLS is exactly true. Null or false leave it false.
     */
    private var isRLSRequired = false
    /**
     * Holds the shipping phone from the latest successful response, or null when there is no
     * shipping block.
     */
    private var phoneNum: String? = null
    /**
     * True only when the status equals "Pending" exactly, with case significant.
     */
    private var isCancelEnabled: Boolean = false
    /**
     * Starts as status == "Delivered", but the return and warranty check later in the same
     * response reassigns it in every branch. The value that stays is true only within the return
     * window.
     */
    private var isDisputeEnabled: Boolean = false

    /**
     * Passed to getDate for every date field. While it is null, each date text is set to null
     * instead of a formatted date.
     */
    private var locale: String? = null

    /**
     * Order item total from the last response. It is the base of the computed total.
     */
    var subTotal: Double? = null
    /**
     * VAT from the last response. The total adds it for every country except Kuwait.
     */
    var vatAmount: Double? = null

    /**
     * Tracking block from the last response. The tracking layout is shown only when this block and
     * its id are both non-null.
     */
    private var trackingList: TrackingDetails? = null


    /**
     * Members of this companion belong to the class, not to an instance, so they outlive any
     * single fragment and are shared between all of them.
     */
    companion object {

        /**
         * Set from each successful response. Reading it before the first success throws
         * UninitializedPropertyAccessException.
         */
        lateinit var items: MutableList<Item>

        var from: String? = null
        /**
         * Starts at 0.0 and is rewritten on each success, to itemTotal plus vatAmount, or to
         * itemTotal alone in Kuwait. It is a mutable companion var, so the code re-checks it and
         * uses !! instead of relying on a smart cast.
         */
        var total: Double? = 0.0

        /**
         * Latest order result. The payment-method icon is later read from it rather than from the
         * local response.
         */
        var itemResponse: Result? = null
    }


    /**
     * Registers one observer that reacts to each Resource state. A single Success pass rebinds the
     * whole screen in a fixed order: header and dates, delayed prompts, coupon, grand total,
     * dispute data, charges, computed total, credit, COD and shipping rows, then the shared state,
     * list, status strip and address. Later steps read fields set by earlier ones (items, total,
     * disputeCreatedFlag), so reordering them changes the result.
     */
    private fun observeOrderDetailsData() {
        // The view lifecycle owner ties observation to the view, not to the fragment, so a
        // recreated view gets a fresh observer and an old binding is not updated.
        viewModel.orderDetailResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    // The progress overlay is hidden before any parsing, so it stays hidden even
                    // when the status check below fails.
                    binding.progressLayout.root.hide()
                    state.value.let { response ->
                        val orderDetails = response.status.toBoolean()
                        // Only a true status binds data. Otherwise the else branch at the end
                        // shows the server message as a toast, if there is one.
                        if (orderDetails) {
                            // Data binding receives the whole result first, and the explicit view
                            // calls below then override specific fields.
                            binding.itemResult = response.result

                            // The listener captures this response's result, so the menu always
                            // opens options for the most recently received order.
                            binding.toolbarr.menuBtn.setOnClickListener {
                                openMoreOptions(response.result)
                            }

                            // The banner shows only when all three hold: orderRunningLate exists,
                            // its message is non-null and non-empty, and isRunningLate is exactly
                            // true. A null message gives null == false, which is false, so it
                            // counts as absent.
                            val visible = response.result?.orderRunningLate != null && response.result.orderRunningLate.runningLateMessage?.isEmpty() == false && response.result.isRunningLate == true
                            binding.lateDeliveryMsgLay.isVisible = visible

                            // Hands the full result to the adapter before the list itself is
                            // submitted further down.
                            adapter?.getOrderData(response.result)

                            // Case-insensitive match, so "cancelled" or "CANCELLED" also hide the
                            // summary. Nothing in this method shows it again for a later status.
                            if (response.result?.status.equals("Cancelled",true)){
                                binding.orderSummaryLay.hide()
                            }


                            // Delivery-specific views are adjusted from the result before the
                            // dates are written.
                            changeDeliveryView(response.result,binding)

                            // saleDate is in seconds, and getDate is given milliseconds. For
                            // example, 1,000,000 seconds becomes 1,000,000,000 ms.
                            val millis = response.result?.saleDate?.toLong()?.times(1000)

                            binding.orderOnDate.setText(millis?.let { saleMillis -> locale?.let { getDate(saleMillis, it) } })


                            trackingList = response.result?.trackingDetails
                            // Tracking shows only for a non-dispute view with a tracking id. In
                            // dispute mode, meaning returnedDisputeID is set, it is always hidden.
                            if(trackingList != null && trackingList?.id != null && returnedDisputeID == null){
                                binding.trackingLay.show()
                            }else{
                                binding.trackingLay.hide()
                            }



                            // Statuses are lowercased with Locale.ROOT so the comparison does not
                            // depend on the device language. Any status other than delivered or
                            // paid, including a null status, shows the expected delivery start
                            // date.
                            if (response.result?.status?.toLowerCase(Locale.ROOT) != "delivered" && response.result?.status?.toLowerCase(Locale.ROOT) != "paid") {
                                // Only the "from" end of the expected delivery range is shown,
                                // converted from seconds to milliseconds.
                                val expectedDeliveryFrom = response.result?.expectedDelivery?.from?.toLong()?.times(1000)
                                binding.expectedOnDate.setText(expectedDeliveryFrom?.let { fromMillis -> locale?.let { getDate(fromMillis, it) } })

                            } else {
                                // For delivered or paid orders, the label is switched to
                                // "delivered on" and the actual deliverDate is shown under it.
                                binding.tvExpectOn.setText(getString(R.string.delivered_on))
                                val deliverDateMilli = response.result?.deliverDate?.toLong()?.times(1000)
                                binding.expectedOnDate.setText(deliverDateMilli?.let { deliverMillis -> locale?.let { getDate(deliverMillis, it) } })

                                // Feedback counts as given only when feedbackGiven is exactly 1.
                                // Null or any other value leads to the rating prompt, unless this
                                // is a dispute view.
                                if(response.result.feedbackGiven == null || response.result.feedbackGiven != 1){
                                    if(returnedDisputeID == null){
                                        try {
                                            // The bottom sheet is posted to the main looper with a
                                            // 2000 ms delay. The isAdded check skips it when the
                                            // fragment has left its host before the callback runs.
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.postDelayed(Runnable { // ask for a rating while no feedback has been given
                                                if(isAdded){
                                                    binding.rateExperienceTextLay.show()
                                                    openSubmitFeedbackBottomSheet()
                                                }
                                            }, 2000)
                                        } catch (ignored: Exception) {
                                            // An exception thrown while posting is printed and the
                                            // rest of the binding continues.
                                            ignored.printStackTrace()
                                        }

                                    }
                                }else{
                                    binding.rateExperienceTextLay.hide()
                                }
                            }

                            // This runs after every successful response, whatever the status. The
                            // 2-second delay and the isAdded guard match the feedback prompt
                            // above.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(Runnable {
                                if (isAdded) {
                                    handleTrackingButton()
                                }
                            }, 2000)

                            // The summary include gets its own copy of the result for the
                            // expressions in its layout.
                            binding.orderDetailSummary.result = response.result

                            phoneNum = response.result?.shipping?.phone
                            isRLSRequired = response.result?.isRLS == true

                            // paymentMode may be null, and it is passed as is.
                            setPaymentMethod(response.result?.paymentMode)

                            // The coupon row appears only for a positive discount. If
                            // couponDiscountFloat is null, the !! throws NullPointerException and
                            // the rest of this pass does not run.
                            if (response.result?.couponDiscountFloat!!>0){
                                binding.orderDetailSummary.discountLay.visibility = View.VISIBLE
                                // The discount currency comes from the stored COUNTRY preference,
                                // not from the order's currency: UAE gives aed, KSA gives sar, and
                                // anything else, including no preference, gives kwt. The Arabic
                                // and non-Arabic branches set identical values.
                                if(appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR){
                                    if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                        binding.orderDetailSummary.discountView.setCurrency(getString(R.string.aed))
                                        // Locale.US keeps the decimal point as "." in Arabic
                                        // locales too. For example, a discount of 12.5 is shown as
                                        // "- 12.50".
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
                                // The grand total currency follows the order's currency code,
                                // compared case-insensitively: AED gives aed, SAR gives sar, and
                                // any other value, including null, gives kwt. The nested locale
                                // and country branches only change the order of the checks, not
                                // the result.
                                if(appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR){
                                    if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                        if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                                        }else if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                                        }else{
                                            binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))

                                        }
                                        // Two decimals in Locale.US, so 249.9 is shown as
                                        // "249.90". A null grandTotalFloat is formatted by
                                        // String.format as the text "null".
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

                            // In dispute mode, the dispute details are written onto the order item
                            // views. The locale preference falls back to LOCALE_EN when it is
                            // unset.
                            if (returnedDisputeID != null) {
                                response.result?.let { result ->
                                    val localeAwareProvider: String? = appPreferences.getString(
                                        AppPreferences.Key.LOCALE,
                                        LocaleAwareCompatActivity.LOCALE_EN
                                    )
                                    localeAwareProvider?.let {
                                        binding.setDisputeDataForOrderItem(
                                            requireContext(),
                                            result,
                                            it
                                        )
                                    }
                                }
                            }

                            // A null codCharges also counts as not equal to 0.0, so the COD row
                            // shows for null as well as for any non-zero amount.
                            if (response.result?.codCharges!=0.0){
                                binding.orderDetailSummary.codChargesLay.visibility = View.VISIBLE
                            }else{
                                binding.orderDetailSummary.codChargesLay.visibility = View.GONE
                            }
                            // The credit row is hidden only when creditUsed is exactly 0.0. Null
                            // leaves the row's visibility unchanged, and nothing here shows it
                            // again.
                            if (response.result?.creditUsed == 0.0){
                                binding.orderDetailSummary.usedCreditLay.visibility = View.GONE
                            }
                            vatAmount = response.result?.vatAmount
                            subTotal = response.result?.itemTotal

                            // Kuwait totals leave out VAT. For example, itemTotal 100.0 and
                            // vatAmount 15.0 give 115.0 elsewhere and 100.0 in Kuwait. vatAmount!!
                            // is evaluated only when subTotal is non-null, so it throws only when
                            // itemTotal is present and vatAmount is null.
                            if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) != COUNTRY_KWT){
                                total = subTotal?.plus(vatAmount!!)
                            }else{
                                total = subTotal
                            }
                            // Copies the server grand total, separate from the locally computed
                            // total.
                            grandTotal = response.result?.grandTotalFloat
                            if (total != null) {
                                // The rounding call gets the total rounded up, so 114.25 becomes
                                // 115.0, while the subtotal view below shows the unrounded value
                                // as "114.25".
                                setRoundedDecimals(Math.ceil(total!!))

                                // The subtotal row uses the same currency mapping as the grand
                                // total (AED, SAR, otherwise kwt), and every locale and country
                                // branch ends with the same text.
                                if(appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR){

                                    if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                        if(response.result?.currency.equals("SAR", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                                        }else if(response.result?.currency.equals("AED", true)){
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                                        }else{
                                            binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))

                                        }
                                        // Shows the computed total, meaning items plus VAT outside
                                        // Kuwait, not the item total alone.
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

                            // The labelled run block lets return@shippingSummary leave just the
                            // shipping section and carry on with the item list code after it.
                            run shippingSummary@{
                            // In every branch, credit, COD and shipping share one currency picked
                            // from the order code (AED, SAR, otherwise kwt), and the credit label
                            // gets a "- " prefix. Only the shipping row then differs between
                            // branches.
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
                                    // A null creditUsed or codCharges is shown as the text "null",
                                    // because String.format renders null arguments that way.
                                    binding.orderDetailSummary.usedCreditView.setPrice(String.format(Locale.US,"%.2f", response.result?.creditUsed))
                                    binding.orderDetailSummary.codChargesView.setPrice(String.format(Locale.US,"%.2f", response.result?.codCharges))
                                    // Shipping is treated as charged only when shippingPrice is
                                    // non-null and non-zero. Zero or null falls to the free label.
                                    if (response.result?.shippingPrice != 0.0 && response.result?.shippingPrice != null) {
                                        // With a null currency, the price is written without
                                        // resetting the currency label, so the row keeps the kwt
                                        // label set just above, since a null currency falls to the
                                        // else branch.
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
                                        // In this branch, the free label is written straight into
                                        // the currency text view. The other branches do it through
                                        // setCurrency.
                                        binding.orderDetailSummary.shippingView.itemCurrency.text = getString(R.string.free)
                                        // The price view is hidden so only the free label remains
                                        // visible.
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
                                            // For this country and a null currency, the shipping
                                            // price text is forced to "0" instead of the real
                                            // amount.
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

                                        // Charged shipping is shown with two decimals, for example
                                        // 15 as "15.00", and the price view is made visible again
                                        // in case an earlier free response hid it.
                                        binding.orderDetailSummary.shippingView.setPrice(String.format(Locale.US,"%.2f", response.result.shippingPrice))
                                        binding.orderDetailSummary.shippingView.itemPrice.show()
                                    } else {
                                        // Free shipping uses setCurrency with the free string and
                                        // hides the price, which reverses the show call made for
                                        // charged orders.
                                        binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                        binding.orderDetailSummary.shippingView.itemPrice.hide()
                                    }
                                }
                            }else{
                                // The non-Arabic branches repeat the Arabic ones, with the same
                                // currency mapping and the same shipping rules.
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
                                        // A null currency writes the formatted price and leaves
                                        // the kwt label that was set above.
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
                                            // For other countries, a null currency makes the
                                            // shipping price show "0", as in the Arabic branch.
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

                            // The shared companion list is replaced with this order's items. A
                            // null items list makes this cast throw, and so does a null result.
                            items = response.result?.items as MutableList<Item>
                            // Keeps the latest result in the companion, where the payment icon
                            // code reads it later in this pass.
                            itemResponse = response.result
                            // Casting to java.util.ArrayList throws ClassCastException when the
                            // items list is another List implementation.
                            setItemList(response.result.items as java.util.ArrayList<Item>?)
                            // Store and item details are pushed into companion setters, so any
                            // screen that reads them sees this order's values.
                            Companion.setStoreImage(response.result.storeImage)
                            Companion.setStoreTitle(response.result.storeName)



                            // toString turns a null disputeCreated into the text "null" instead of
                            // skipping the call.
                            setDisputeCreatedFlag(response.result.disputeCreated.toString())
                            setDisputeId(response.result.disputeId)
                            isDisputeEnabled = response.result.status == "Delivered"
                            isCancelEnabled = response.result.status == "Pending"

                            // An order without a deliverDate counts from time zero, which places
                            // it outside the return and warranty windows below.
                            val deliveryDateInMilli = response.result.deliverDate?.toLong() ?: 0L
                            // Elapsed time since delivery in seconds: the current time in ms,
                            // minus deliverDate converted from seconds to ms, all divided by 1000.
                            val convertedTime = (Calendar.getInstance().timeInMillis - deliveryDateInMilli * 1000) / 1000
                            // Integer division drops partial days. For example, 277,200 s is 77
                            // hours, which is 3 full days. A deliverDate in the future gives a
                            // negative count.
                            val numDaysOfDelivery = (convertedTime / 60 / 60) / 24
                            // The adapter receives the shared companion list, which was just set
                            // to this order's items.
                            adapter?.submitList(items)
                            adapter?.getDays(numDaysOfDelivery, disputeCreatedFlag, disputeId)

                            // Day 10 itself still matches the returns branch, so the warranty
                            // branch applies from day 11 through day 363. For example, with 200
                            // days and a null grade the title becomes claim_warranty, and with 400
                            // days neither title is set.
                            val returnInDays = 10
                            val warrantyInDays = 364
                            // Within the return window the title is returns and disputes are
                            // enabled. A negative day count also lands here.
                            if (numDaysOfDelivery <= returnInDays) {
                                setFromTitle(getString(R.string.returns))
                                isDisputeEnabled = true
                            } else if (grade != 0 && returnInDays <= numDaysOfDelivery && numDaysOfDelivery < warrantyInDays) {
                                setFromTitle(getString(R.string.claim_warranty))
                                isDisputeEnabled = false
                            } else {
                                isDisputeEnabled = false
                            }
                            val result = response.result.status
                            Companion.setStoreID(response.result.storeId)
                            Companion.setStoreProfile(response.result.storeImage)
                            // The item name comes from the first item only, and only when the list
                            // is non-empty.
                            if (!response.result.items.isNullOrEmpty()) Companion.setItemName(
                                response.result.items[0].itemName.toString()
                            )
                            // Image and ID also come from the first item. This reads the companion
                            // list, which here holds the same items.
                            if (items.size > 0) {
                                Companion.setItemImage(items[0].itemImage)
                                Companion.setItemID(items[0].itemId)
                            }

                            // A null grandTotalFloat is passed as the text "null".
                            setAmount(response.result.grandTotalFloat.toString())
                            setCurrency(response.result.currency)

                            // A missing deliverDate is passed as 0, and the other IDs and dates
                            // are passed as they came, possibly null.
                            adapter?.updateIDs(
                                response.result.orderId,
                                response.result.status,
                                response.result.saleDate,
                                response.result.expectedDelivery?.from,
                                response.result.deliverDate ?: 0
                            )
                            // Dispute views hide the payment method and the menu button. Otherwise
                            // both are shown and the icon is set from paymentMode when it is
                            // non-null.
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
                            // A new horizontal layout manager is created on each success. Its
                            // scrollVerticallyBy returns 1 for any dy and does not call the
                            // superclass.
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
                            // Color.parseColor throws IllegalArgumentException when textColorCode
                            // is not a color string it recognises. A value like "#FF0000" parses.
                            binding.expectedOnDate.setTextColor(Color.parseColor(response.result.textColorCode))

                            // The adapter gets the status type before the list is submitted, so
                            // the rows are bound knowing which step is current.
                            response.result.status?.let { status ->
                                orderDetailsStatusAdapter.setOrderStatusType(status)
                            }
                            orderDetailsStatusAdapter.submitList(response.result.orderStatusesItem)
                            // Dispute views use the dispute step order, and other views use the
                            // normal order.
                            val orderStatusesList = when (returnedDisputeID != null) {
                                true -> {
                                    requireContext().getDisputeStatusOrder()
                                }
                                else -> {
                                    requireContext().getNormalStatusOrder()
                                }
                            }
                            orderStatusesList.apply {
                                // The tab layout gets the dispute status and true in dispute mode,
                                // or the order status and false otherwise.
                                this.setupOrderStatusesTabLayout(
                                    binding,
                                    requireContext(),
                                    if (returnedDisputeID != null) response.result.disputeStatus else response.result.status,
                                    returnedDisputeID != null
                                )
                            }
                            // The summary block shows only when there is at least one item and
                            // this is not a dispute view.
                            if (items.size > 0 && returnedDisputeID == null) {
                                binding.orderDetailSummary.root.visibility = View.VISIBLE
                            } else {
                                binding.orderDetailSummary.root.visibility = View.GONE
                            }

                            // Falls back to the stored user name when an address has no recipient name
                            val shipping = response.result.shipping
                            // An address with a street line but no recipient name takes FULL_NAME
                            // from the preferences. Otherwise the name is assigned to itself,
                            // which leaves it unchanged.
                            if (!shipping?.address1.isNullOrEmpty() && shipping?.fullName.isNullOrEmpty()){shipping?.fullName = appPreferences.getString(AppPreferences.Key.FULL_NAME,null) }
                            else shipping?.fullName = shipping?.fullName
                            // tvAddress is cleared and the parts are appended to it. Empty
                            // or null parts are skipped, and each later part is prefixed with ",
                            // ", e.g. "Street 1, Apt 2, City, State".
                            binding.tvAddress.text = ""
                            // address1 goes first with no separator. Each later part is checked
                            // against the text built so far, so a missing address1 means address2
                            // starts the line without a comma.
                            if(!shipping?.address1.isNullOrEmpty())  binding.tvAddress.append(shipping?.address1)
                            if(!shipping?.address2.isNullOrEmpty())  binding.tvAddress.append((if (binding.tvAddress.text.isEmpty()) "" else ", ") + "${shipping?.address2}")
                            if(!shipping?.city.isNullOrEmpty()) binding.tvAddress.append((if (binding.tvAddress.text.isEmpty()) "" else ", ") + "${shipping?.city}")
                            if(!shipping?.state.isNullOrEmpty()) binding.tvAddress.append((if (binding.tvAddress.text.isEmpty()) "" else ", ") + "${shipping?.state}")
                            // The shipping object, possibly with the filled-in name, is bound for
                            // the layout's own expressions after the address text is built.
                            binding.address = shipping

                            response.result.deliverDate

                        } else {
                            // A false status shows the server message as a toast when there is
                            // one, and otherwise nothing is shown.
                            if (response.message != null) {
                                toast(response.message)
                            }
                        }
                    }

                }
                is Resource.Failure -> {
                    // Hides the overlay before reporting, so a failed load leaves no spinner
                    // behind.
                    binding.progressLayout.root.hide()
                    handleApiErrorWithToast(state)
                }
                // Loading shows the overlay and restarts its animated image each time this state
                // arrives.
                Resource.Loading -> {
                    binding.progressLayout.root.show()
                    binding.progressLayout.loadingGif.loadLoadingGif()
                }
            }
        }
    }

}
