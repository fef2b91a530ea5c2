/*
 * Runs the order payment screen, reading shipping or pickup details from the launching intent and
 * user data from preferences, and building the dialogs for payment methods, saved cards, banks and
 * loading. Picking a payment method clears any coupon and bank discount, closes the method dialog,
 * shows saved cards only for card gateways, and sends cash on delivery straight to processing. The
 * bank discount button toggles between applying and removing by comparing its label with the
 * remove string. Several dialogs are lateinit, so their setup methods must run before the matching
 * show or dismiss calls.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.PaymentBanksAdapter
import com.dorrelin.android.v2.adapters.PaymentMethodsAdapter
import com.dorrelin.android.v2.adapters.PaymentTokensAdapter
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.cartresponsenew.Shipping
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Gateway
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult
import com.dorrelin.android.v2.network.requests.DeleteTokenRequest
import com.dorrelin.android.v2.utils.extensions.showBanksLayAndVat
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentActivity : AppCompatActivity(), View.OnClickListener, PaymentListener,
    OkayClickListener,
    PaymentBanksListener {

    private lateinit var binding: ActivityPaymentBinding

    /**
     * Lateinit, so calling showPaymentMethodDialog or dismissPaymentMethodDialog before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentMethodsDialog: Dialog
    private lateinit var paymentMethodsAdapter: PaymentMethodsAdapter

    /**
     * Assigned only in setupBanksDialog; selectBankBtnClick and the close button depend on that
     * having run.
     */
    private lateinit var banksDialog: Dialog
    private var banksAdapter: PaymentBanksAdapter? = null

    private var paymentCardsDialog: Dialog? = null
    private var paymentTokensAdapter: PaymentTokensAdapter? = null

    private var mAlertDialog: Dialog? = null

    /**
     * Null until a method is chosen; a gateway with no type is treated as "braintree".
     */
    private var paymentType: String? = null

    private var convertedShippingPrice: Double? = null

    /**
     * "n/a" is the fallback used by getDataFromIntent whenever an extra is absent.
     */
    var phoneNum: String = "n/a"
    lateinit var shippingState: String
    lateinit var shippingCity: String
    lateinit var shippingCountry: String
    private lateinit var shippingAddress: String
    lateinit var shippingAddress1: String
    lateinit var shippingAddress2: String
    var couponCode: String? = null
    /**
     * Reset to "" on every payment method change, so a previous bank code is never sent with a new
     * method.
     */
    private var bankCouponCode: String? = null

    var userID: String? = null
    private var userEmail: String? = null
    private var shippingID: Int? = null

    private lateinit var fortCallback: FortCallBackManager

    private var shippingData: Shipping? = null
    private var pickupAddressData: PickUpAddressesResult? = null
    /**
     * Drives whether paymentCardsGroup is shown; null and empty both hide it.
     */
    private var paymentCardsList: List<PaymentTokensResponseItem>? = null

    private var isPickup = false

    /**
     * The position is only used to refresh that adapter row, so the adapter must already reflect
     * the new selection.
     */
    private fun selectPaymentMethod(item: Gateway, position: Int) {
        paymentMethodsAdapter.notifyItemChanged(position)
        binding.etDiscountCoupon.text = null
        couponCode = ""
        bankCouponCode = ""
        hide(binding.tvCouponResponse)
        hide(binding.tvBankResponse)

        // Example: a gateway with a null type gives paymentType "braintree", but
        // applyPaymentMethod below is skipped because it runs only for a non-null type.
        paymentType = item.paymentMethodType ?: "braintree"

        dismissPaymentMethodDialog()

        // Saved cards appear only for "braintree" or "checkout" with at least one stored token;
        // every other method hides them.
        if (paymentType == "braintree" || paymentType == "checkout") {
            if (!paymentCardsList.isNullOrEmpty()) {
                show(binding.paymentCardsGroup)
            } else {
                hide(binding.paymentCardsGroup)
            }
        } else {
            hide(binding.paymentCardsGroup)
        }

        item.paymentMethodType?.let { this.applyPaymentMethod(it) }

        // Cash on delivery goes straight to order processing
        if (paymentType == "cod" && item.paymentMethodAvailability == "enabled") {
            // Runs only when the availability string is exactly "enabled"; any other value leaves
            // COD selected without processing.
            makePaymentProcessWithServices()
        }
    }

    private fun initPaymentCardsAndAdapter() {
        // The activity is passed for both adapter parameters, so it receives the token callbacks.
        paymentTokensAdapter = PaymentTokensAdapter(this, this)
        val inflater = LayoutInflater.from(this)
        val paymentCardsView = inflater.inflate(R.layout.payment_cards_dialog_layout, null)

        val rvPaymentCards = paymentCardsView.findViewById<RecyclerView>(R.id.rvPaymentCards)
        rvPaymentCards.adapter = paymentTokensAdapter
        rvPaymentCards.setHasFixedSize(true)

        val closeBtn = paymentCardsView.findViewById<ImageView>(R.id.closeBtn)
        closeBtn.setOnClickListener {
            dismissPaymentCardsDialog()
        }

        val builder = AlertDialog.Builder(this)
        builder.setView(paymentCardsView)

        paymentCardsDialog = builder.create()
        // Transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        paymentCardsDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showPaymentMethodDialog() {
        paymentMethodsDialog.show()
    }

    fun showCardsDialog() {
        paymentCardsDialog?.show()
    }

    fun dismissPaymentCardsDialog() {
        paymentCardsDialog?.dismiss()
    }

    private fun dismissPaymentMethodDialog() {
        paymentMethodsDialog.dismiss()
    }

    fun selectBankBtnClick() {
        // A label equal to the remove string means a bank discount is active, so the picker stays
        // closed until it is removed.
        if (binding.applyBankBtn.text != getString(R.string.remove)) {
            banksDialog.show()
        }
    }

    private fun setFortCallBack() {
        fortCallback = FortCallBackManager.Factory.create()
    }

    private fun screenViewEvents() {
        fireEventLog(name = "Place Order", "screen_view_place_order")
        newFireBaseScreenEvent(screenName = "PaymentActivity", screenClass = "payment")
    }

    private fun gettingDataFromPrefs() {
        showBanksLayAndVat(appPreferences, binding)

        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        userEmail = appPreferences.getString(AppPreferences.Key.EMAIL, null)
    }

    private fun setupLoadingDialog() {
        val inflater = LayoutInflater.from(this)
        val dialogLayout = inflater.inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(this)
        builder.apply {
            // Not cancelable, so back presses and outside taps cannot close the loading overlay;
            // code must dismiss it.
            setCancelable(false)
            setView(dialogLayout)
        }

        mAlertDialog = builder.create()

        val loadingGif = dialogLayout.findViewById<ImageView>(R.id.loadingGif)
        loadingGif.loadLoadingGif()

        mAlertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun getDataFromIntent() {
        // For pickup orders the pickup address id is stored in shippingID. When extras exist but
        // the key is missing, getInt yields 0, not null.
        shippingID = if (intent.extras?.getBoolean("IS_PICKEDUP") == true) {
            intent.extras?.getInt("PICKUP_ADDRESS_ID")
        } else {
            intent.extras?.getInt("shippingID")
        }

        shippingData = intent.getParcelableExtra("SHIPPING_DATA")
        pickupAddressData = intent.getParcelableExtra("PICKUP_DATA")

        isPickup = intent.extras?.getBoolean("IS_PICKEDUP") ?: false

        shippingCity = intent.extras?.getString("shippingCity") ?: "n/a"
        shippingCountry = intent.extras?.getString("shippingCountry") ?: "n/a"
        shippingAddress1 = intent.extras?.getString("SHIPPING_ADDRESS_1") ?: "n/a"
        shippingAddress2 = intent.extras?.getString("SHIPPING_ADDRESS_2") ?: "n/a"
        phoneNum = intent.extras?.getString("phone_num") ?: "n/a"
        shippingState = intent.extras?.getString("SHIPPING_STATE") ?: "n/a"
        shippingState = intent.extras?.getString("SHIPPING_STATE") ?: "n/a"
        // Null only when there are no extras; a missing key gives 0.0.
        convertedShippingPrice = intent.extras?.getDouble("CONVERTED_SHIPPING_PRICE")
        shippingAddress = intent.extras?.getString("shippingAddress") ?: "n/a"
    }

    private fun setupBanksDialog() {
        val inflater = LayoutInflater.from(this)
        val banksView = inflater.inflate(R.layout.banks_dialog_layout, null)

        val rvBanks = banksView.findViewById<RecyclerView>(R.id.rvBanks)
        // banksAdapter is read at this moment, so it must be created before this runs or the list
        // has no adapter.
        rvBanks.adapter = banksAdapter

        val closeBtn = banksView.findViewById<ImageView>(R.id.closeBtn)
        closeBtn.setOnClickListener {
            banksDialog.dismiss()
        }

        val builder = AlertDialog.Builder(this)
        builder.setView(banksView)

        banksDialog = builder.create()
        banksDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun registerClickListeners() {
        binding.apply {
            // All five views share the activity's onClick, which tells them apart by view.
            btnOrder.setOnClickListener(this@PaymentActivity)
            btnUseCredit.setOnClickListener(this@PaymentActivity)
            applyCouponBtn.setOnClickListener(this@PaymentActivity)
            applyCredit.setOnClickListener(this@PaymentActivity)
            uploadSelfie.setOnClickListener(this@PaymentActivity)
        }
    }

    fun applyBankDiscountClick() {
        hide(binding.tvCouponResponse)
        // The same button applies or removes: with the remove label it sends an empty code to
        // clear the discount.
        if (binding.applyBankBtn.text != getString(R.string.remove)) {
            if (binding.selectBankBtn.text.isNullOrEmpty()) {
                // The return only exits the dialog callback; nothing is sent until a bank is
                // chosen.
                showAlertDialog(this, getString(R.string.alert), "Please select a bank") {
                    return@showAlertDialog
                }
            } else {
                // A null bankCouponCode sends no request at all.
                bankCouponCode?.let { applyBankCouponCodeRequest(it) }
            }
        } else {
            applyBankCouponCodeRequest("")
        }
    }

    fun deleteToken(token: String) {
        // Posts the token to a fixed delete endpoint through the view model; the result comes back
        // through the view model, not from this call.
        viewModel.deleteToken(
            "https://api.store.example/api/payment-token/delete",
            DeleteTokenRequest(token = token)
        )
    }
}
