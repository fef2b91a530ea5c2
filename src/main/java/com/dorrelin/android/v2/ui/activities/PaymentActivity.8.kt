/*
 * Runs a checkout screen where the shopper picks a payment method, can apply a bank discount, and
 * is sent to a provider web view. Each request goes through the view model: the bank list, a
 * Spotii purchase, Tabby purchases and the order check. Each matching observe method handles the
 * Resource states the same way. Loading shows the shared dialog, Failure dismisses it and toasts
 * the error, and Success dismisses it and then navigates or fills the bank list. The totals,
 * shipping and phone fields feed the Tabby payment payload. mAlertDialog and banksAdapter must be
 * initialised before any observer receives a value.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.PaymentBanksAdapter
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.di.modules.NetworkModule
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.Payment
import com.dorrelin.android.v2.network.requests.PaymentProcessWithServicesRequest
import com.dorrelin.android.v2.network.requests.TabbyShippingAddress
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.extensions.getTabbyBuyer
import com.dorrelin.android.v2.utils.extensions.getTabbyOrder
import com.dorrelin.android.v2.utils.extensions.getTabbyPaymentRequest
import com.dorrelin.android.v2.utils.extensions.showTabbyRejectionError
import dagger.hilt.android.AndroidEntryPoint
import java.lang.Boolean.parseBoolean

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity(), View.OnClickListener, PaymentListener,
    OkayClickListener,
    PaymentBanksListener {


    /**
     * Copied into Tabby payments; a null grandTotal is sent as 0.00.
     */
    var grandTotal: Double? = null
    var vatAmount: Double? = null
    var shippingCity: String? = null
    var shippingPrice: String? = null

    private var paymentType: String? = null
    /**
     * Its bankDiscountEnable flag, together with paymentType, decides whether setBanksVisibility
     * shows the bank section.
     */
    private var paymentProcessResult: Result? = null
    private var shippingID: Int? = null
    private var creditApplied: String? = null
    var couponCode: String? = null
    var userID: String? = null
    /**
     * Sent by checkOrder in place of couponCode while the bank button reads remove.
     */
    private var bankCouponCode: String? = null

    /**
     * Filled only by tabbyRequest: orderID from spotiiOrderID, merchantReference from orderRef,
     * parentOrderID from payLink.
     */
    var orderID: String? = null
    var merchantReference: String? = null
    var parentOrderID: String? = null

    private lateinit var binding: ActivityPaymentBinding

    // For Alert dialog
    private lateinit var mAlertDialog: Dialog


    // Declaring adapter
    private lateinit var banksAdapter: PaymentBanksAdapter

    /**
     * phoneNum goes to getTabbyBuyer, and shippingAddress with shippingCity forms
     * TabbyShippingAddress.
     */
    var phoneNum: String? = null
    private var shippingAddress: String? = null

    /**
     * Shows the bank section only when a result exists, its bankDiscountEnable is exactly true,
     * and paymentType is braintree or checkout. For example, checkout with a null flag hides it,
     * because null == true is false.
     */
    private fun setBanksVisibility() {
        if (paymentProcessResult != null) {
            if (paymentProcessResult.let { it?.bankDiscountEnable } == true && (paymentType == "braintree" || paymentType == "checkout")) {
                binding.banksLay.show()
            } else {
                binding.banksLay.hide()
            }
        } else {
            binding.banksLay.hide()
        }
    }

    /**
     * Bank selection stays enabled only while the coupon button still reads apply. Any other text
     * disables both bank buttons.
     */
    private fun handleBankApplyBtn() {
        if (binding.applyCouponBtn.text == getString(R.string.apply)) {
            binding.selectBankBtn.isEnabled = true
            binding.applyBankBtn.isEnabled = true
        } else {
            binding.selectBankBtn.isEnabled = false
            binding.applyBankBtn.isEnabled = false
        }
    }

    private fun getBanksList() {
        viewModel.getBanksList()
    }



    /**
     * Clears and then sets the shared NetworkModule token, so every reader of that field sees this
     * value, and returns the same string.
     */
    private fun processSpotiiToken(data: String): String {
        NetworkModule.SPOTII_CHECKOUT_TOKEN = ""
        NetworkModule.SPOTII_CHECKOUT_TOKEN = data
        return data
    }

    private fun observeSpottiRequest() {
        viewModel.spotiiPurchase.observe(this) {
            when (it) {
                is Resource.Success -> {
                    // Dismiss comes before starting the web view so the progress dialog does not
                    // stay over the next screen.
                    mAlertDialog.dismiss()
                    Intent(this, SpotiiWebViewActivity::class.java).apply {
                        // spotiiIntentAction fills the intent from the purchase value before it
                        // starts.
                        spotiiIntentAction(it.value, this@PaymentActivity)
                        startActivity(this)
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * Builds the same payload as tabbyRequest but with a fixed order reference and without
     * recording order ids. Its response arrives on tabbyDummyPurchase, not tabbyPurchase.
     */
    private fun tabbyDummyRequest() {
        val payment = Payment(
            grandTotal ?: 0.00,
            getTabbyBuyer(appPreferences, phoneNum),
            appPreferences.getString(AppPreferences.Key.CURRENCY),
            "Example Store Order",
            getTabbyOrder(viewModel.getCartList(), shippingPrice, vatAmount, "3456_3456"),
            TabbyShippingAddress(shippingAddress, shippingCity)
        )
        viewModel.tabbyDummyPurchaseRequest(
            "Bearer YOUR_TABBY_PUBLIC_KEY",
            getTabbyPaymentRequest(
                appPreferences, payment
            ), "https://api.tabby.ai/api/v2/checkout"
        )
    }


    /**
     * First stores the three ids, then builds the payment from totals, buyer, currency, cart,
     * shipping price and VAT, with orderRef as the order reference.
     */
    private fun tabbyRequest(
        payLink: String?,
        orderRef: String?,
        spotiiOrderID: String?
    ) {
        orderID = spotiiOrderID
        merchantReference = orderRef
        parentOrderID = payLink

        val payment = Payment(
            grandTotal ?: 0.00,
            getTabbyBuyer(appPreferences, phoneNum),
            appPreferences.getString(AppPreferences.Key.CURRENCY),
            "Example Store Order",
            getTabbyOrder(viewModel.getCartList(), shippingPrice, vatAmount, orderRef),
            TabbyShippingAddress(shippingAddress, shippingCity)
        )
        viewModel.tabbyPurchaseRequest(
            "Bearer YOUR_TABBY_PUBLIC_KEY",
            getTabbyPaymentRequest(
                appPreferences, payment
            ), "https://api.tabby.ai/api/v2/checkout"
        )
    }

    private fun observeTabby() {
        viewModel.tabbyPurchase.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // Status is lowercased, so REJECTED or Expired also show the rejection error.
                    // A null status or any other value opens the Tabby web view.
                    if (it.value.status?.lowercase() == "rejected" || it.value.status?.lowercase() == "expired") {
                        showTabbyRejectionError(this, it.value)
                    } else {
                        Intent(this, TabbyWebViewActivity::class.java).apply {
                            tabbyIntentAction(it, this@PaymentActivity)
                            startActivity(this)
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * Surfaces only rejected or expired statuses; any other success just closes the dialog without
     * navigating.
     */
    private fun observeDummyTabby() {
        viewModel.tabbyDummyPurchase.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status?.lowercase() == "rejected" || it.value.status?.lowercase() == "expired") {
                        showTabbyRejectionError(this, it.value)
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    private fun observeBanks() {
        viewModel.bankList.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // parseBoolean is true only for the text "true" in any case. So null, "1" or
                    // "yes" show the message toast instead of updating the list.
                    if (parseBoolean(it.value.status)) {
                        banksAdapter.submitList(it.value.bank)
                    } else {
                        Toast.makeText(this, it.value.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    private fun observeRevertOrder() {
        viewModel.revertOrderResponse.observe(this) {
            // All states, including loading and failure, are left to revertOrderHandler.
            revertOrderHandler(it)
        }
    }

    private fun checkOrder(payType: String?) {
        // The button reading remove means a bank discount is active. Its coupon then overwrites
        // couponCode, and the field stays overwritten after the call.
        if (binding.applyBankBtn.text == getString(R.string.remove)) {
            couponCode = bankCouponCode
        }
        // The order check is sent with 0 as the third argument, null as the last request field,
        // and 1 as the extra view model argument.
        viewModel.checkOrder(PaymentProcessWithServicesRequest(
            shippingID, userID, 0, payType, couponCode,
            creditApplied, null),1
        )
    }
}
