/*
 * Shows one order's details by observing the view model's order-detail LiveData and writing each
 * result into the data-bound layout and several fields. A Loading value shows the blocking dialog.
 * A Failure dismisses it and toasts the error. A Success dismisses it, then fills in one pass the
 * dates, feedback state, price rows with currency labels, the returns or warranty window,
 * tracking, status tabs and the shipping address. The binding, dialog, adapter and locale must be
 * ready before the first value arrives, and totals and items go into companion fields that every
 * instance shares.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.OrderDetailAdapter
import com.dorrelin.android.v2.databinding.ActivityOrderDetailsBinding
import com.dorrelin.android.v2.listeners.CancelOrderListener
import com.dorrelin.android.v2.listeners.GeneralClickListener
import com.dorrelin.android.v2.listeners.GeneralReviewFeedbackListener
import com.dorrelin.android.v2.listeners.OrderDetailListener
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.models.orderdetailsmodel.TrackingDetails
import com.dorrelin.android.v2.models.orderstatusmodel.getDisputeStatusOrder
import com.dorrelin.android.v2.models.orderstatusmodel.getNormalStatusOrder
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.extensions.setDisputeDataForOrderItem
import com.dorrelin.android.v2.utils.extensions.setupOrderStatusesTabLayout
import com.dorrelin.android.v2.utils.getDate
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KSA
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KWT
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_UAE
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_AR
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_EN
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

/**
 * Hilt injects this activity through the base class it extends. It also implements four listener
 * interfaces, so it can be passed wherever one of those listeners is expected.
 */
@AndroidEntryPoint
class OrderDetailsActivity : Hilt_OrderDetailsActivity(), CancelOrderListener,
    OrderDetailListener, GeneralReviewFeedbackListener, GeneralClickListener {

    /**
     * Companion fields belong to the class, not to an instance. They outlive any one activity and
     * are overwritten by whichever instance receives an order last.
     */
    companion object {
        private var from = ""
        /**
         * Item total plus VAT, or the item total alone when the stored country is KWT. It is
         * reassigned on every successful response, and it is null when the response has no item
         * total.
         */
        var total: kotlin.Double? = null
        /**
         * Starts as an empty list, so the size checks on it read 0 before any response has
         * arrived.
         */
        var items: List<Item> = ArrayList()
    }

    /**
     * Blocking progress dialog. Because it is lateinit, it must be assigned before the observer
     * gets its first value, or the show and dismiss calls throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Layout binding through which every view write in the observer goes. It must also be assigned
     * before the observer fires.
     */
    private lateinit var binding: ActivityOrderDetailsBinding
    /**
     * Nullable list adapter. Every call on it uses ?., so while it is null the order data, item
     * list, day count and ids are not passed on and no error is raised.
     */
    private var adapter: OrderDetailAdapter? = null
    /**
     * Set from the response's isRLS; only an exact true gives true, and null counts as false.
     */
    private var isRLSRequired = false
    /**
     * Locale code for date formatting. While it is null, the order-date and delivery-date texts
     * are set to null instead of a formatted date.
     */
    private var locale: String? = null
    /**
     * Item total from the last response. It is reassigned on each Success, possibly to null, and
     * feeds the companion total.
     */
    var subTotal: kotlin.Double? = 0.0
    /**
     * VAT from the last response. It is added to the item total outside KWT, where it must be
     * non-null whenever the item total is.
     */
    var vatAmount: kotlin.Double? = 0.0
    /**
     * Shipping phone from the last response. It becomes null when the order has no shipping block.
     */
    private var phoneNum: String? = ""
    /**
     * Gates the warranty branch of the delivery-age check. Any value other than 0, including null,
     * lets orders 11 to 363 days old get the warranty title.
     */
    var grade: Int? = null
    /**
     * Its final value on each Success comes from the delivery-age check: true only when the
     * delivery date is known and at most 10 days back.
     */
    private var isDisputeEnabled: Boolean = false
    /**
     * True only when the loaded order's status is exactly "Pending"; the match is case-sensitive.
     */
    private var isCancelEnabled: Boolean = false
    /**
     * Tracking block of the last order. A non-null block with a non-null id is required to show
     * the tracking layout.
     */
    private var trackingList: TrackingDetails? = null

    /**
     * Fills the screen from the order-details response: summary, dates, currency labels,
     * tracking, status tabs and shipping address. Shows the loading dialog while the
     * request runs and an error toast when it fails.
     */
    private fun observeOrderDetailsData() {
        // observe with this activity as the lifecycle owner delivers values only while it is at
        // least started, and drops the observer when it is destroyed. A new observer also receives
        // the current value at once. Each call adds one more observer, so calling this method
        // twice would run every write below twice per update.
        viewModel.orderDetailResponse.observe(this, Observer {

            // Resource has three cases here. Loading only shows the dialog, Failure only dismisses
            // it and reports, and Success does all the view work.
            when (it) {
                is Resource.Loading -> mAlertDialog.show()
                is Resource.Success -> {
                    // The dialog is dismissed before anything else, so it closes even when the
                    // status check fails or a later step throws.
                    mAlertDialog.dismiss()
                    // The response status chooses between filling the screen and toasting the
                    // server message. A null message shows no toast and leaves the screen as it
                    // was.
                    if (it.value.status.toBoolean()) {
                        // Setting itemResult hands the whole result to the layout's binding
                        // expressions. The writes below set the remaining views by hand.
                        binding.itemResult = it.value.result
                        // The adapter receives the full order result here, before its item list is
                        // submitted further down.
                        adapter?.getOrderData(it.value.result)
                        // The status match ignores case, so "cancelled" hides the summary layout
                        // as well.
                        if (it.value.result?.status.equals("Cancelled", true))
                            hide(binding.orderSummaryLay)
                        changeDeliveryView(it.value.result, binding)

                        // The sale date arrives in seconds and is multiplied by 1000 to
                        // milliseconds before being passed to getDate, so 1_000 s becomes
                        // 1_000_000 ms. A null result or null sale date leaves date null and the
                        // text becomes null.
                        val date = it.value.result?.saleDate?.toLong()?.times(1000)
                        binding.orderOnDate.text =
                            date?.let { d -> locale?.let { it1 -> getDate(d, it1) } }

                        // Both status checks are exact and case-sensitive, unlike the Cancelled
                        // check above, so "delivered" in lower case falls into the
                        // expected-delivery branch.
                        if (it.value.result?.status == "Delivered" || it.value.result?.status == "Paid") {
                            // For delivered or paid orders, the label switches to the delivered
                            // wording and the date shows deliverDate instead of the expected
                            // range.
                            binding.tvExpectOn.text = getString(R.string.delivered_on)
                            binding.expectedOnDate.text =
                                it.value.result?.deliverDate?.toLong()?.times(1000)?.let { d ->
                                    locale?.let { it1 -> getDate(d, it1) }
                                }
                            // Only feedbackGiven equal to 1 counts as given. Null, 0 or any other
                            // value opens the submit-feedback sheet and shows the rate-experience
                            // prompt instead of the rating.
                            if (it.value.result.feedbackGiven != null &&
                                it.value.result.feedbackGiven == 1
                            )
                                showRating(it.value.result.feedbackData)
                            else {
                                openSubmitFeedbackBottomSheet()
                                // The prompt is only ever shown here. No branch hides it again, so
                                // a later response with feedback given does not remove it.
                                show(binding.rateExperienceTextLay)
                            }
                        } else {
                            // Orders not yet delivered show the start of the expected delivery
                            // range, converted from seconds to milliseconds the same way. A
                            // missing range or start sets the text to null.
                            binding.expectedOnDate.text =
                                it.value.result?.expectedDelivery?.from?.toLong()?.times(1000)?.let { d ->
                                    locale?.let { it1 -> getDate(d, it1) }
                                }
                        }

                        // The summary include gets the same result for its own binding expressions
                        // before its rows are overwritten below.
                        binding.orderDetailSummary.setResult(it.value.result)
                        // Phone, RLS flag and payment mode are kept after the callback returns,
                        // taken from the same result.
                        phoneNum = it.value.result?.shipping?.phone
                        isRLSRequired = it.value.result?.isRLS == true
                        paymentMethod = it.value.result?.paymentMode


                        // The !! throws NullPointerException when the result or its coupon
                        // discount is null, so everything below runs only with a non-null result.
                        // A discount of exactly 0 or less leaves the discount row's visibility as
                        // it was.
                        if (it.value.result?.couponDiscountFloat!! > 0) {
                            binding.orderDetailSummary.discountLay.visibility = VISIBLE



                           // The discount label follows the stored COUNTRY preference, not the
                           // order currency: UAE gives aed, KSA gives sar, and any other or
                           // missing country gives kwt. The Arabic and non-Arabic branches map
                           // countries the same way.
                           if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {
                               if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                   binding.orderDetailSummary.discountView.setCurrency(getString(R.string.aed))
                                   // Locale.US keeps a dot as the decimal separator and ASCII
                                   // digits even when the app runs in Arabic. A discount of 12.5
                                   // is shown as "- 12.50", with the minus written as part of the
                                   // text.
                                   binding.orderDetailSummary.discountView.price =
                                       "- ${
                                           String.format(
                                               Locale.US, "%.2f",
                                               it.value.result.couponDiscountFloat
                                           )
                                       }"
                               }else if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                      // The KSA discount row gets the sar label with the same two-decimal,
                      // minus-prefixed price.
                      binding.orderDetailSummary.discountView.setCurrency(getString(R.string.sar))
                      binding.orderDetailSummary.discountView.price =
                          "- ${
                              String.format(
                                  Locale.US, "%.2f",
                                  it.value.result.couponDiscountFloat
                              )
                          }"

                               }else{
                       // Any country other than UAE and KSA, including a null preference, falls
                       // here and gets the kwt label.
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
                              // The non-Arabic locale repeats the Arabic mapping and format
                              // exactly. Changing one branch without the other would make the two
                              // locales show different discount labels.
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

                        // The grand-total label follows the order's own currency, whatever the
                        // locale and stored country. Every one of the six branches maps "SAR" to
                        // sar, "AED" to aed and anything else to kwt. The match ignores case, and
                        // a null currency equals neither code, so it also gets kwt.
                        if(appPreferences.getString(AppPreferences.Key.LOCALE) ==  LOCALE_AR){
                            if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                             if (it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.sar))
                       } else if(it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.aed))
                       }else {
                                 binding.orderDetailSummary.currencyView.setCurrency(getString(R.string.kwt))
                       }
                      // The grand total is formatted to two decimals with half-up rounding, so
                      // 99.999 becomes "100.00" and 7.0 becomes "7.00".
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
                    // Testing AED before SAR does not change the outcome, because a currency can
                    // match only one of the two codes.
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
                            // In the non-Arabic locale, the grand total uses the same currency
                            // mapping and two-decimal format as the Arabic branches above.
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

                        // This runs only when a returned dispute is being viewed. The dispute data
                        // for the item is written using the stored locale, which defaults to
                        // English. If the preference lookup still yields null, the call is
                        // skipped.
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

                        // Any codCharges other than 0.0, including null, makes the COD row
                        // visible; only exactly 0.0 hides it.
                        if (it.value.result?.codCharges != 0.0)
                            binding.orderDetailSummary.codChargesLay.visibility = VISIBLE
                        else
                            binding.orderDetailSummary.codChargesLay.visibility = GONE

                        // Zero credit hides the row. Any other value, including null, leaves the
                        // row's visibility untouched rather than making it visible.
                        if (it.value.result?.creditUsed == 0.0)
                            binding.orderDetailSummary.usedCreditLay.visibility = GONE

                        // Subtotal and VAT are kept in fields and feed the total computed next.
                        vatAmount = it.value.result?.vatAmount
                        subTotal = it.value.result?.itemTotal
                        // Outside KWT the total adds VAT: itemTotal 100.0 with vatAmount 5.0 gives
                        // 105.0, while for KWT it stays 100.0. A null itemTotal gives a null
                        // total. If itemTotal is set but vatAmount is null, the !! throws.
                        total = if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) != COUNTRY_KWT)
                            subTotal?.plus(vatAmount!!)
                        else
                            subTotal

                        // grandTotal is taken straight from the response and is not derived from
                        // total.
                        grandTotal = it.value.result?.grandTotalFloat
                        // While total is null, nothing in the subtotal row is written, so it keeps
                        // whatever it showed before.
                        if (total != null) {
                            // setRoundedDecimals receives the total rounded up to a whole number,
                            // while the subtotal row below shows the unrounded value. A total of
                            // 104.25 sends 105.0 to setRoundedDecimals and displays "104.25".
                            setRoundedDecimals(ceil(total!!))


                            // The subtotal label uses the same currency mapping as the grand total
                            // in all six locale and country branches.
                            if(appPreferences.getString(AppPreferences.Key.LOCALE) ==  LOCALE_AR){
                                if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                    if (it.value.result?.currency.equals("SAR", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.sar))
                       } else if(it.value.result?.currency.equals("AED", true)) {
                           binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.aed))
                       } else {
                                 binding.orderDetailSummary.subTotalView.setCurrency(getString(R.string.kwt))
                       }
                      // The row shows total, which is items plus VAT where VAT applies, not
                      // itemTotal alone. The !! cannot throw here because of the null check above.
                      binding.orderDetailSummary.subTotalView.price =
                          "${
                              String.format(
                                  Locale.US, "%.2f",
                                  total!!
                              )
                          }"
                                }else if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                    // In the KSA branch the order of the AED and SAR tests differs
                                    // from UAE, but the resulting label is the same.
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
                                // In the non-Arabic locale, the subtotal repeats the Arabic
                                // branches' mapping and formatting.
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

                        // The used-credit, COD and shipping labels come from the order currency,
                        // with the same mapping as the totals. The used-credit label carries a "-
                        // " prefix so the amount reads as a deduction. The branches differ only in
                        // how they show free or currency-less shipping.
                        if(appPreferences.getString(AppPreferences.Key.LOCALE) ==  LOCALE_AR){
                            if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE){
                                if (it.value.result?.currency.equals("SAR", true)) {
                           // All three labels are set together, so the shipping label holds a
                           // currency code even when the shipping branch below replaces it with
                           // the free text.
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
                      // Credit and COD amounts are formatted even when their rows were hidden
                      // above, so hidden rows still hold current text.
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
                                     // The price is formatted the same way as with a currency;
                                     // only the label step is skipped.
                                     binding.orderDetailSummary.shippingView.price = String.format(Locale.US, "%.2f", it.value.result.shippingPrice)
                                 else {
                         if (it.value.result?.currency.equals("SAR", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.sar))
                         } else if(it.value.result?.currency.equals("AED", true)) {
                             binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.aed))
                         } else {
                                   binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.kwt))
                         }
                         // A shipping price of 15 is shown as "15.00" next to the label picked
                         // from the order currency.
                         binding.orderDetailSummary.shippingView.price =
                             "${
                                 String.format(
                                     Locale.US, "%.2f",
                                     it.value.result.shippingPrice
                                 )
                             }"
                                 }
                                 // The price view is shown again for paid shipping. This undoes a
                                 // hide from an earlier free-shipping response on the same screen.
                                 show(binding.orderDetailSummary.shippingView.itemPrice)
                      }else {
                                 // The free text is written to the currency TextView, so it takes
                                 // the place of the label while the price view is hidden.
                                 binding.orderDetailSummary.shippingView.itemCurrency.text =
                                     getString(R.string.free)
                                 hide(binding.orderDetailSummary.shippingView.itemPrice)
                       }

                            }else if(appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA){
                                // The KSA branch uses the same label mapping as UAE. Testing AED
                                // first does not change the result, because the codes are
                                // distinct.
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

                      // Shipping shows a price only when it is non-null and not exactly 0.0. A
                      // null or 0.0 price shows the free label and hides the price.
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
                                 show(binding.orderDetailSummary.shippingView.itemPrice)
                      }else {
                                 // setCurrency receives the free string, so the currency slot
                                 // shows it instead of a code while the price is hidden.
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))

                                 hide(binding.orderDetailSummary.shippingView.itemPrice)
                       }

                            }else{
                                // This branch handles countries other than UAE and KSA, including
                                // a missing country preference.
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

                      // With a non-zero price but a null currency, this branch sets the price text
                      // to "0" and keeps the kwt label set just above.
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
                                 // The price view is made visible for every non-free case,
                                 // including the "0" text set for a null currency.
                                 show(binding.orderDetailSummary.shippingView.itemPrice)
                      }else {
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                 hide(binding.orderDetailSummary.shippingView.itemPrice)
                       }

                            }

                        }else{
                            // In the non-Arabic locale, the six shipping branches repeat the
                            // Arabic ones, so any edit to shipping display has to be mirrored in
                            // both halves.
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
                      // The same free-shipping rule applies: exactly 0.0 or null hides the price;
                      // anything else, including negative values, shows it.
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
                                 show(binding.orderDetailSummary.shippingView.itemPrice)
                      }else {
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                 hide(binding.orderDetailSummary.shippingView.itemPrice)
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
                      // The KSA non-Arabic branch shows a null-currency price formatted to two
                      // decimals under the kwt label.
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
                                 show(binding.orderDetailSummary.shippingView.itemPrice)
                      }else {
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                 hide(binding.orderDetailSummary.shippingView.itemPrice)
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
                      // For other countries in the non-Arabic locale, a null currency again gives
                      // the literal price text "0".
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
                                 show(binding.orderDetailSummary.shippingView.itemPrice)
                      }else {
                                 binding.orderDetailSummary.shippingView.setCurrency(getString(R.string.free))
                                 hide(binding.orderDetailSummary.shippingView.itemPrice)
                       }

                            }

                        }

                        // The shipping block is bound for the layout's address expressions. A text
                        // address is also built by hand at the end.
                        binding.address = it.value.result?.shipping
                        // The casts require items to be a non-null ArrayList, or they throw. The
                        // companion items and the itemList field end up referring to the same list
                        // object.
                        items = it.value.result?.items as MutableList<Item>
                        // These fields keep the order, store and dispute data after the callback
                        // returns, taken from the same result.
                        itemResponse = it.value.result
                        itemList = it.value.result.items as ArrayList<Item>
                        storeImage = it.value.result.storeImage
                        storeTitle = it.value.result.storeName
                        // disputeCreated is stored as its toString text and passed to the adapter
                        // in getDays below.
                        disputeCreatedFlag = it.value.result.disputeCreated.toString()
                        disputeId = it.value.result.disputeId
                        isDisputeEnabled = it.value.result.status == "Delivered"
                        isCancelEnabled = it.value.result.status == "Pending"
                        // A missing delivery date counts as zero elapsed seconds and does not open
                        // the returns window below.
                        val date1 = it.value.result.deliverDate?.toLong()
                        // Seconds elapsed since delivery, then converted to whole days
                        val refundDuration = if (date1 != null) (Calendar.getInstance().timeInMillis - date1 * 1000) / 1000 else 0L

                        // Integer division truncates at each step. For example, 3 days 5 hours is
                        // 277200 s, 4620 min, 77 h and then 3 days. A delivery date in the future
                        // gives a negative day count.
                        val min = refundDuration / 60
                        val h = min / 60
                        val days = h / 24
                        // The adapter gets the items first, then the day count together with the
                        // dispute flag and id.
                        adapter?.submitList(items)
                        adapter?.getDays(days, disputeCreatedFlag, disputeId)

                        // Returns window: a known delivery date at most 10 days back, including
                        // exactly 10 and any future date, sets the returns title and enables
                        // disputes.
                        if (date1 != null && days <= 10) {
                            fromTitle = getString(R.string.returns)
                            isDisputeEnabled = true
                        } else {
                            // From 11 to 363 days, since 10 is taken above, a grade other than 0
                            // switches the title to warranty. Beyond that, or with grade 0,
                            // disputes are only disabled and fromTitle keeps its previous value. A
                            // missing delivery date gives days 0, which fails both checks.
                            if (grade != 0 && days in 10..363) {
                                fromTitle = getString(R.string.claim_warranty)
                                isDisputeEnabled = false
                            } else
                                isDisputeEnabled = false
                        }

                        it.value.result.status

                        storeID = it.value.result.storeId
                        storeProfile = it.value.result.storeImage
                        // itemName is read only when the list has entries, so an empty order
                        // leaves the previous name in place.
                        if (!it.value.result?.items.isNullOrEmpty())
                            itemName = it.value.result?.items?.get(0)?.itemName.toString()
                        // The first item supplies the image and id; later items are not used here.
                        if (items.size > 0) {
                            itemImage = items[0].itemImage
                            itemID = items[0].itemId
                        }
                        // amount is the plain Double text, not the two-decimal form, so 105.0
                        // becomes "105.0".
                        amount = it.value.result.grandTotalFloat.toString()
                        currency = it.value.result.currency


                        trackingList = it.value.result.trackingDetails


                        // The tracking layout is shown only when the tracking block and its id are
                        // present and no returned dispute is being viewed.
                        if (trackingList != null && trackingList?.id != null && returnedDisputeID == null)
                            show(binding.trackingLay)
                        else
                            hide(binding.trackingLay)

                        // The adapter receives the order id, the status and the raw second-based
                        // dates, not the millisecond values used for the header texts.
                        adapter?.updateIDs(
                            it.value.result.orderId,
                            it.value.result.status,
                            it.value.result.saleDate,
                            it.value.result.expectedDelivery?.from,
                            it.value.result.deliverDate
                        )

                        // The dispute view hides the payment method, payment type and toolbar
                        // menu. The normal view shows them, which restores them after a dispute
                        // view.
                        if (returnedDisputeID != null) {
                            hide(binding.tvPaymentMethod)
                            hide(binding.tvPaymentType)
                            hide(binding.toolbarr.menuBtn)
                        } else {
                            show(binding.tvPaymentMethod)
                            show(binding.tvPaymentType)
                            show(binding.toolbarr.menuBtn)
                        }

                        // When a returned dispute is open, the tab steps come from the dispute
                        // status order with disputeStatus; otherwise they come from the normal
                        // order with status. The last argument tells the helper which mode
                        // applies.
                        setupOrderStatusesTabLayout(
                            if (returnedDisputeID != null) getDisputeStatusOrder(this)
                            else getNormalStatusOrder(this),
                            binding,
                            this@OrderDetailsActivity,
                            if (returnedDisputeID != null) it.value.result.disputeStatus
                            else it.value.result.status,
                            returnedDisputeID != null
                        )

                        // The summary panel appears only for orders with items outside the dispute
                        // view. Here items is the companion list assigned above.
                        if (items.size > 0 && returnedDisputeID == null)
                            binding.orderDetailSummary.root.visibility = VISIBLE
                        else
                            binding.orderDetailSummary.root.visibility = GONE

                        val address = it.value.result.shipping

                        // tvAddress is cleared first, so each Success on this observer writes the
                        // address once. Parts are
                        // joined with ", " and null parts are skipped.
                        binding.tvAddress.text = ""
                        // For example, address1 "A", address2 null, city "B", state null and
                        // country "C" give "A, B, C". With address1 null, the first present part
                        // starts the text without a leading comma.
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
                    // Failure also dismisses the dialog before the error is reported.
                    mAlertDialog.dismiss()
                    // The whole Failure value is passed on to handleApiErrorWithToast, which turns
                    // it into a toast.
                    handleApiErrorWithToast(it)
                }
            }

        })
    }

}
