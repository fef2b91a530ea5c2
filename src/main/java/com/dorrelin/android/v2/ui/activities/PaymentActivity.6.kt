/*
 * Manages the coupon and bank-coupon controls of a payment screen and builds the payment request
 * from the screen's stored fields. The three handlers apply a server response to the view.
 * Applying either discount disables and greys out the other one. A failed bank coupon clears both
 * codes and returns both controls to their apply state. makePaymentProcessWithServices packs the
 * fields into a request for the view model, so those fields must be set before it runs.
 */
package com.dorrelin.android.v2.ui.activities

import android.view.View
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.network.requests.PaymentProcessWithServicesRequest
import com.dorrelin.android.v2.network.responses.PaymentProcessWithServicesResponse
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentActivity : BaseActivity(), View.OnClickListener, PaymentListener,
    OkayClickListener,
    PaymentBanksListener {

    /**
     * Unlike most neighbouring fields it is not private. It is sent as the coupon in the request
     * and set to an empty string when a bank coupon fails.
     */
    var couponCode: String? = null
    /**
     * Cleared together with couponCode on a failed bank coupon, but the request built below does
     * not read it.
     */
    private var bankCouponCode: String? = null
    private var creditApplied: String? = null

    var userID: String? = null
    /**
     * Stays null unless assigned elsewhere, and is passed to the request as is.
     */
    private var shippingID: Int? = null

    private var isPickup: Boolean = false

    /**
     * Every handler reads it, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPaymentBinding

    //privates
    private val deviceId: String = ""


    private var paymentType: String? = null


    /**
     * If result or couponMessage is null, the message falls back to the stock applied string. The
     * button turns red and reads remove, and the bank selector and apply button are disabled.
     */
    private fun handleSuccessfulyCouponApplied(data: PaymentProcessWithServicesResponse) {
        binding.tvCouponResponse.show()
        binding.tvCouponResponse.text = data.result?.couponMessage ?: getString(R.string.coupon_aplied)
        binding.tvCouponResponse.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        binding.applyCouponBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.applyCouponBtn.setBackgroundResource(R.drawable.background_red_color_square)
        binding.applyCouponBtn.text = getString(R.string.remove)
        binding.selectBankBtn.isEnabled = false
        binding.applyBankBtn.isEnabled = false
        binding.applyBankBtn.setTextColor(ContextCompat.getColor(this, R.color.border_color))
        binding.applyBankBtn.setBackgroundResource(R.drawable.background_square)
    }

    /**
     * The response text is hidden first and shown in red only when message is non-null, so a null
     * message leaves no old text behind.
     */
    private fun handleFailedBankCouponApplied(data: PaymentProcessWithServicesResponse) {
        couponCode = ""
        bankCouponCode = ""

        binding.selectBankBtn.isEnabled = true
        binding.applyBankBtn.isEnabled = true

        binding.applyBankBtn.setTextColor(ContextCompat.getColor(this, R.color.new_primaryColor))
        binding.applyBankBtn.setBackgroundResource(R.drawable.background_primary_color_square)
        binding.applyBankBtn.text = getString(R.string.apply)

        binding.applyCouponBtn.isEnabled = true
        binding.etDiscountCoupon.isEnabled = true

        binding.tvBankResponse.hide()
        data.message?.let {
            binding.tvBankResponse.text = it
            binding.tvBankResponse.show()
            binding.tvBankResponse.setTextColor(ContextCompat.getColor(this, R.color.red))
        }

        // Clearing the typed code returns the coupon field and button to their unapplied look.
        binding.etDiscountCoupon.setText("")
        binding.applyCouponBtn.setBackgroundResource(R.drawable.background_primary_color_square)
        binding.applyCouponBtn.setTextColor(ContextCompat.getColor(this, R.color.primaryTextColor))
        binding.applyCouponBtn.text = getString(R.string.apply)
    }

    /**
     * Works like the coupon success handler, but for the bank path. Here the coupon entry field
     * and its button are the ones disabled.
     */
    private fun handleSuccessfullyBankCouponApplied(data: PaymentProcessWithServicesResponse) {
        binding.tvBankResponse.show()
        binding.tvBankResponse.text =
            data.result?.couponMessage ?: getString(R.string.coupon_aplied)
        binding.tvBankResponse.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        binding.applyBankBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.applyBankBtn.setBackgroundResource(R.drawable.background_red_color_square)
        binding.applyBankBtn.text = getString(R.string.remove)

        binding.etDiscountCoupon.isEnabled = false
        binding.applyCouponBtn.isEnabled = false

        binding.applyCouponBtn.setTextColor(ContextCompat.getColor(this, R.color.border_color))
        binding.applyCouponBtn.setBackgroundResource(R.drawable.background_square)
    }


    /**
     * Request arguments in constructor order: shipping, user, 0, payment type, coupon code,
     * credit, device id, pickup flag. The number 1 is passed separately.
     */
    private fun makePaymentProcessWithServices() {
        getViewModel().getPaymentProcessWithServices(
            PaymentProcessWithServicesRequest(
                shippingID,
                userID, 0,
                paymentType,
                couponCode,
                creditApplied,
                deviceId, isPickup
            ), 1
        )
    }
}
