/*
 * Handles the taps on the payment screen: placing an order, applying or removing wallet credit,
 * applying or removing a coupon, and picking a selfie image. Taps are matched against views in the
 * layout binding, and most actions hand off to other members of the activity, such as checkOrder,
 * makePaymentProcessWithServices, applyUseCredit and the view model. paymentProcessResult must
 * already be loaded before ordering or applying credit does anything. paymentType, creditApplied,
 * couponCode, shippingID, userID, isPickup and deviceId are shared state that go into each coupon
 * request.
 */
package com.dorrelin.android.v2.ui.activities

import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result
import com.dorrelin.android.v2.network.requests.PaymentProcessWithServicesRequest
import com.dorrelin.android.v2.utils.showAlertDialog
import com.github.dhaval2404.imagepicker.ImagePicker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentActivity : BaseActivity(), OkayClickListener, PaymentListener, PaymentBanksListener,
    View.OnClickListener {
    private lateinit var binding: ActivityPaymentBinding
    private var grandTotal: Double? = null
    /**
     * Stays null until a payment-process result is set; while it is null, the order and
     * apply-credit buttons do nothing.
     */
    private var paymentProcessResult: Result? = null
    private var shippingID: Int? = null
    /**
     * An empty string means no method is chosen yet, which shows an alert on ordering. The same
     * value is sent as paymentCode in coupon requests.
     */
    private var paymentType: String = ""
    private var userID: String? = null
    private var couponCode: String? = null
    /**
     * Sent as redeemPoints in coupon requests; removing credit resets it to an empty string.
     */
    private var creditApplied: String? = null
    private var isPickup: Boolean = false

    /**
     * Read once, on first access, because it needs the activity's contentResolver.
     */
    private val deviceId: String by lazy {
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }
    /**
     * When true, cash on delivery goes straight to checkOrder("cod"); when false,
     * checkCodVerification runs instead.
     */
    private var isPhoneNumberVerified = false

    /**
     * Compares the tapped view by identity against the binding's views; views not listed here are
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btnOrder -> {
                if (paymentProcessResult != null) {
                    logAddedPaymentInfoEvent(null)
                    // A total of zero or less overrides whatever method was chosen, so a
                    // grandTotal of 0.0 always leads to checkOrder("credit").
                    if (paymentProcessResult?.grandTotal!! <= 0.0) {
                        paymentType = "credit"
                    }
                    // Each named method is passed to checkOrder unchanged; only the empty string
                    // and unknown values are handled differently.
                    when (paymentType) {
                        "credit" -> {
                            checkOrder("credit")
                        }

                        "spotii" -> {
                            checkOrder("spotii")
                        }

                        "tamara" -> {
                            checkOrder("tamara")
                        }

                        "stc" -> {
                            checkOrder("stc")
                        }

                        "tabby" -> {
                            checkOrder("tabby")
                        }

                        "checkout" -> {
                            checkOrder("checkout")
                        }

                        "installment" -> {
                            checkOrder("installment")
                        }

                        "braintree" -> {
                            checkOrder("braintree")
                        }

                        "" -> {
                            showAlertDialog(
                                this,
                                getString(R.string.alert),
                                getString(R.string.please_select_a_payment_method),
                                object : OkayClickListener {
                                    override fun onOkayClick() {
                                    }
                                }
                            )
                        }

                        // Any other payment type is handled as cash on delivery
                        else -> {
                            // Any non-empty value not matched above, for example "cod", reaches
                            // this branch.
                            if (isPhoneNumberVerified) {
                                checkOrder("cod")
                            } else {
                                checkCodVerification()
                            }
                        }
                    }
                }
            }

            binding.btnUseCredit -> {
                // The button's own text serves as its state: "use" opens credit entry, "remove"
                // undoes applied credit, and any other text (such as "cancel") closes the entry
                // area.
                when {
                    binding.btnUseCredit.text == getString(R.string.use) -> {
                        binding.btnUseCredit.text = getString(R.string.cancel)
                        binding.btnUseCredit.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.red
                            )
                        )
                        binding.creditEnterLay.visibility = View.VISIBLE
                        // Prefills the amount field. With totalCredit 50 and grandTotal 80, the
                        // half case fills 50. With 100 and 80, the full case fills 80. With 80 and
                        // 80, both are true and the half case wins, filling 80. With zero credit,
                        // the field is left untouched.
                        val enoughHalfCredit = (paymentProcessResult?.totalCredit ?: 0.0) > 0.0 &&
                                (paymentProcessResult?.totalCredit
                                    ?: 0.0) <= (paymentProcessResult?.grandTotal ?: 0.0)
                        val enoughFullCredit = (paymentProcessResult?.totalCredit
                            ?: 0.0) > 0.0 && (paymentProcessResult?.totalCredit
                            ?: 0.0) >= (paymentProcessResult?.grandTotal ?: 0.0)
                        when {
                            enoughHalfCredit -> {
                                binding.etUseCredit.setText(paymentProcessResult?.totalCredit?.toString())
                            }

                            enoughFullCredit -> {
                                binding.etUseCredit.setText(paymentProcessResult?.grandTotal?.toString())
                            }
                        }
                    }

                    binding.btnUseCredit.text == getString(R.string.remove) -> {
                        // Clears the applied credit first, so the recalculation in
                        // makePaymentProcessWithServices runs without it. The coupon and bank
                        // controls are re-enabled before that call.
                        creditApplied = ""
                        binding.etUseCredit.setText("")
                        binding.appliedCredit.text = ""
                        binding.etDiscountCoupon.isEnabled = true
                        binding.selectBankBtn.isEnabled = true
                        binding.applyBankBtn.isEnabled = true
                        makePaymentProcessWithServices()
                        binding.creditEnterLay.visibility = View.GONE
                        binding.appliedCredit.visibility = View.GONE
                        binding.btnUseCredit.visibility = View.VISIBLE
                        binding.btnUseCredit.text = getString(R.string.use)
                    }

                    else -> {
                        binding.btnUseCredit.text = getString(R.string.use)
                        binding.btnUseCredit.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.new_primaryColor
                            )
                        )
                        binding.etUseCredit.setText("")
                        binding.creditEnterLay.visibility = View.GONE
                    }
                }
            }

            binding.applyCouponBtn -> {
                // When the button reads "remove", a coupon is in effect, and sending an empty
                // coupon removes it.
                if (binding.applyCouponBtn.text != getString(R.string.remove)) {
                    // The emptiness check runs on the untrimmed text, so input made only of spaces
                    // passes the check and is sent as an empty coupon after trimming.
                    if (binding.etDiscountCoupon.text.toString().isEmpty()) {
                        showAlertDialog(
                            this,
                            getString(R.string.alert),
                            getString(R.string.coupon_should_not_empty),
                            object : OkayClickListener {
                                override fun onOkayClick() {
                                }
                            }
                        )
                    } else {
                        applyCouponCodeRequest(binding.etDiscountCoupon.text.toString().trim())
                    }
                } else {
                    applyCouponCodeRequest("")
                }
            }

            binding.applyCredit -> {
                if (paymentProcessResult != null) {
                    applyUseCredit()
                }
            }

            binding.uploadSelfie -> {
                // The picked image comes back tagged with request code 103.
                ImagePicker.with(this)
                    .cropSquare()                //Crop square image(Optional)
                    .setImageProviderInterceptor { }
                    .compress(1024)            //Final image size will be less than 1 MB(Optional)
                    .maxResultSize(512, 512)    //Final image resolution will be less than 512 x 512(Optional)
                    .start(103)

            }
        }
    }

    /**
     * Builds a payment-process request from the activity's current state, with the given coupon
     * and a fixed surgeCharge of 0. Storing the coupon in couponCode first keeps it available to
     * later requests; an empty string clears it.
     */
    private fun applyCouponCodeRequest(coupon: String) {
        couponCode = coupon
        val paymentProcessWithServicesRequest = PaymentProcessWithServicesRequest(
            incrementId = shippingID,
            userId = userID,
            surgeCharge = 0,
            paymentCode = paymentType,
            couponValue = coupon,
            redeemPoints = creditApplied,
            deviceId = deviceId,
            isPickUp = isPickup
        )
        // The request goes to the view model along with the extra argument 1; the outcome is
        // handled outside this method.
        getViewModel().applyCouponCodeRequest(paymentProcessWithServicesRequest, 1)
    }

}
