/*
 * Handles the server's responses to ordinary and bank coupon requests on the payment screen and
 * keeps the screen's price fields in step with them. Each successful response replaces the stored
 * payment result and totals, binds them to the layout and passes them to the price-view extension
 * helpers. Both observers follow the same order: Loading swaps the apply button for a progress
 * bar, Success swaps it back and then applies the discount or resets the coupon UI, and Failure
 * swaps it back and shows a toast. A bank coupon request is built from the stored order fields, so
 * those must hold the order's values before it is sent.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.PaymentProcessWithServicesRequest
import com.dorrelin.android.v2.network.responses.PaymentProcessWithServicesResponse
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.extensions.setCreditShipAndOtherPricesView
import com.dorrelin.android.v2.utils.extensions.setTotalPriceInPaymentProcess
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.view.View

@AndroidEntryPoint
class PaymentActivity() : Hilt_PaymentActivity(), View.OnClickListener, PaymentListener, OkayClickListener, PaymentBanksListener {

    @Inject
    lateinit var appPreferences: AppPreferences

    //region Apply Coupon

    private var bankCouponCode: String? = null
    private lateinit var binding: ActivityPaymentBinding
    private var couponCode: String? = null
    private var creditApplied: String? = null
    private var userID: String? = null
    private var shippingID: Int? = null
    private var isPickup: Boolean = false
    private var couponDiscount: Double = 0.0
    private var shippingPrice: String? = null
    private var subTotal: Double? = null
    /**
     * Set to itemTotal plus vatAmount, e.g. 100.0 and 15.0 give 115.0; it stays null when
     * itemTotal is null, and vatAmount must be present whenever itemTotal is.
     */
    private var total: Double? = null
    private var vatAmount: Double? = null
    private var codCharges: String? = null
    private var grandTotal: Double? = null
    /**
     * Holds the latest successful result from either coupon flow; each observer overwrites it, so
     * the last response to arrive decides what the screen shows.
     */
    private var paymentProcessResult: Result? = null
    /**
     * Read from FortSdk on first access and then reused, so it is only fetched once the activity
     * exists as a context.
     */
    private val deviceId: String by lazy { FortSdk.getDeviceId(this) }
    private var paymentType: String? = null

    private fun observeApplyCouponCode() =
        viewModel.applyCouponCodeResponse.observe(this) {
            when (it) {
                is Resource.Success -> {

                    binding.couponProgressBar.hide()
                    binding.applyCouponBtn.show()
                    // status is parsed with toBoolean, so only the text "true" in any letter case
                    // counts as success; any other value goes straight to the failure handler.
                    if (it.value.status.toBoolean()) {
                        paymentProcessResult = it.value.result!!
                        shippingPrice = paymentProcessResult?.shippingPrice.toString()
                        binding.payment = paymentProcessResult


                        vatAmount = it.value.result?.vatAmount
                        subTotal = it.value.result?.itemTotal
                        total = subTotal?.plus(vatAmount!!)

                        grandTotal = it.value.result?.grandTotal

                        // A missing COD charge is stored as the text "N/A" rather than null.
                        codCharges = (it.value.result?.codCharges ?: "N/A").toString()

                        setTotalPriceInPaymentProcess(total, appPreferences, binding, this)


                        paymentProcessResult?.let { paymentProcessResult ->
                            setCreditShipAndOtherPricesView(
                                appPreferences,
                                binding,
                                this,
                                it.value,
                                paymentProcessResult
                            )
                        }
                        paymentProcessResult?.let { setPaymentData(it) }

                        // The tabby request is sent again after the totals change, so it uses the
                        // newly discounted amounts.
                        if (paymentType == "tabby") {
                            tabbyDummyRequest()
                        }

                        // A successful status alone does not mean the coupon applied: only a
                        // couponDiscount above zero counts, and a zero or missing discount is
                        // treated as a failure, which shows the server's message.
                        if ((it.value.result?.couponDiscount ?: 0.0) > 0.0)
                            handleSuccessfulyCouponApplied(it.value)
                        else
                            handleFailedCouponApplied(it.value)

                    } else handleFailedCouponApplied(it.value)

                }
                is Resource.Failure -> {
                    // The button is restored before the toast, so the user can try again after a
                    // network or server error.
                    binding.applyCouponBtn.show()
                    binding.couponProgressBar.hide()
                    this.handleApiErrorWithToast(it)
                }

                // The apply button is hidden while a request is in flight, so a second request
                // cannot be started from it.
                Resource.Loading -> {
                    binding.applyCouponBtn.hide()
                    binding.couponProgressBar.show()
                }
            }
        }

    private fun applyBankCouponCodeRequest(couponCode: String) {
        // The code is kept before the request is sent, and the request reuses shippingID, userID,
        // paymentType, creditApplied and isPickup as they stand; the literal 0 and 1 are passed
        // unchanged.
        this.bankCouponCode = couponCode
        viewModel.applyBankCouponCodeRequest(
            PaymentProcessWithServicesRequest(
                shippingID,
                userID,
                0,
                paymentType,
                couponCode,
                creditApplied,
                deviceId,
                isPickup
            ), 1
        )

    }


    private fun observeBankApplyCouponCode() =
        viewModel.applyBankCouponCodeResponse.observe(this) {


            when (it) {
                is Resource.Success -> {

                    binding.bankProgressBar.hide()
                    binding.applyBankBtn.show()
                    if (it.value.status.toBoolean()) {
                        paymentProcessResult = it.value.result!!
                        shippingPrice = paymentProcessResult?.shippingPrice.toString()
                        binding.payment = paymentProcessResult

                        vatAmount = it.value.result?.vatAmount
                        subTotal = it.value.result?.itemTotal
                        total = subTotal?.plus(vatAmount!!)
                        grandTotal = it.value.result?.grandTotal
                        codCharges = (it.value.result?.codCharges ?: "N/A").toString()


                        setTotalPriceInPaymentProcess(total, appPreferences, binding, this)

                        paymentProcessResult?.let { paymentProcessResult ->
                            setCreditShipAndOtherPricesView(
                                appPreferences,
                                binding,
                                this,
                                it.value,
                                paymentProcessResult
                            )
                        }

                        paymentProcessResult?.let { setPaymentData(it) }

                        if (paymentType == "tabby") {
                            tabbyDummyRequest()
                        }

                        // As with ordinary coupons, only a positive discount counts as a bank
                        // coupon applied; otherwise the bank selection is reset before the failure
                        // message is shown.
                        if ((it.value.result?.couponDiscount ?: 0.0) > 0)
                            handleSuccessfullyBankCouponApplied(it.value)
                        else {
                            resetBankSelection(true)
                            handleFailedBankCouponApplied(it.value)
                        }


                    } else {
                        // A failed status takes the same path as a zero discount, so the bank
                        // picker always returns to its unselected state.
                        resetBankSelection(true)
                        handleFailedBankCouponApplied(it.value)
                    }

                }
                is Resource.Failure -> {
                    binding.applyBankBtn.show()
                    binding.bankProgressBar.hide()
                    this.handleApiErrorWithToast(it)
                }

                Resource.Loading -> {
                    binding.applyBankBtn.hide()
                    binding.bankProgressBar.show()
                }
            }

        }

    private fun handleFailedCouponApplied(error: PaymentProcessWithServicesResponse) {
        // Clearing couponCode and re-enabling the bank picker and its apply button lets the user
        // choose a bank offer instead once the coupon has been rejected.
        couponCode = ""
        binding.selectBankBtn.isEnabled = true
        binding.applyBankBtn.isEnabled = true
        binding.applyBankBtn.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.new_primaryColor
            )
        )
        binding.applyBankBtn.setBackgroundResource(R.drawable.background_primary_color_square)

        // The label is hidden first, so a message from an earlier attempt does not stay on screen
        // when this response has no message.
        binding.tvCouponResponse.hide()
        error.message?.let {
            binding.tvCouponResponse.text = it
            binding.tvCouponResponse.show()
            binding.tvCouponResponse.setTextColor(ContextCompat.getColor(this, R.color.red))
        }
        // The input is emptied and the button returns to its plain "apply" look, so the coupon
        // form starts fresh.
        binding.etDiscountCoupon.setText("")
        binding.applyCouponBtn.setBackgroundResource(R.drawable.background_primary_color_square)
        binding.applyCouponBtn.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.primaryTextColor
            )
        )
        binding.applyCouponBtn.text = getString(R.string.apply)


    }

}
