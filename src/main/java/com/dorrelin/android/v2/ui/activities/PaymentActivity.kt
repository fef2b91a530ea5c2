package com.dorrelin.android.v2.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.PaymentBanksAdapter
import com.dorrelin.android.v2.adapters.PaymentMethodsAdapter
import com.dorrelin.android.v2.adapters.PaymentTokensAdapter
import com.dorrelin.android.v2.broadcasts.SMSReceiver
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.databinding.CommonPhoneVerificationDialogBinding
import com.dorrelin.android.v2.databinding.PaymentMethodsDialogLayoutBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.listeners.PaymentMethodsListener
import com.dorrelin.android.v2.models.cartresponsenew.Shipping
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Gateway
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentToken
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult
import com.dorrelin.android.v2.models.stc.STCDirectPaymentAuthorizeResponse
import com.dorrelin.android.v2.utils.RequestPermissionHandler
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.registerSmsReceiver
import com.dorrelin.android.v2.utils.setPaintFlags
import com.dorrelin.android.v2.viewmodels.PaymentActivityViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity(), View.OnClickListener, PaymentListener,
    OkayClickListener, PaymentBanksListener {

    private lateinit var binding: ActivityPaymentBinding
    internal var shippingAddress1: String? = null
    internal var shippingAddress2: String? = null
    internal var shippingCity: String? = null
    internal var shippingState: String? = null
    internal var shippingCountry: String? = null
    private var shippingData: Shipping? = null
    internal var orderID: String? = null
    internal var userID: String? = null
    internal var phoneNum: String? = null
    private var phoneNumForCod: String? = null
    private var userEmail: String? = null
    internal var needsUploadID: Boolean = false
    internal var needsUploadMsg: String? = null
    internal var grandTotal: Double? = null
    internal var vatAmount: Double? = null
    private var customerIDUrl: String? = null
    internal var cardsItem: PaymentTokensResponseItem? = null
    internal var couponCode: String? = null
    internal var paymentCardTokenResponseData: PaymentToken? = null
    internal var merchantReference: String? = null
    private var mAlertDialog: Dialog? = null
    private var mRequestPermissionHandler: RequestPermissionHandler? = null
    private lateinit var paymentMethodsDialog: Dialog
    private var paymentCardsDialog: Dialog? = null
    private var paymentCardsList: List<PaymentTokensResponseItem>? = null
    private var banksDialog: Dialog? = null
    private var shippingAddress: String? = null
    internal var shippingPrice: String? = null
    private var subTotal: Double? = null
    private var codCharges: String? = null
    private var paymentMethods: List<Gateway> = arrayListOf()
    private var isPickup: Boolean = false
    private var pickupAddressData: PickUpAddressesResult? = null
    private var total: Double? = null
    private var convertedShippingPrice: Double? = null
    private var banksAdapter = PaymentBanksAdapter(this)
    private val deviceId = FortSdk.getDeviceId(this)
    private var fortCallback: FortCallBackManager? = null

    /**
     * This stays "braintree" until another method is selected.
     */
    private var paymentType = "braintree"

    /**
     * This starts at 0 rather than null.
     */
    private var shippingID: Int? = 0
    private var stcDirectPaymentAuthorizeResponse: STCDirectPaymentAuthorizeResponse? = null
    internal var parentOrderID: String? = null
    private var bankCouponCode: String? = null

    @Inject
    lateinit var appPreferences: AppPreferences
    internal var cardPosition: Int? = null
    private var checkoutGatewayEnabled = false
    private var paymentTokensAdapter: PaymentTokensAdapter? = null

    /**
     * From API 33, READ_EXTERNAL_STORAGE no longer grants access to media, so READ_MEDIA_IMAGES is
     * used there instead.
     */
    private val readVideoPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES
    else
        Manifest.permission.READ_EXTERNAL_STORAGE

    private fun showPermissionExplanationDialog(permission: String, requestCode: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permission Needed")
        builder.setMessage("Some payment method requires $permission to function properly. Please grant the permission.")
        // Pressing OK requests the full camera and storage set, not only the permission named in
        // the message.
        builder.setPositiveButton("OK") { dialog, _ ->
            requestPermissions()
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    private fun requestPermissions() {
        // From API 33, WRITE_EXTERNAL_STORAGE is left out and READ_MEDIA_IMAGES replaces the
        // storage read permission. Both branches use request code 123, the same code as
        // handlePermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                ), 123)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ), 123
            )
        }
    }

    private fun handlePermissions() {
        // mRequestPermissionHandler must already be assigned, otherwise this throws a
        // NullPointerException.
        mRequestPermissionHandler!!.requestPermission(
            this,
            Utils.permissionArray,
            123,
            object : RequestPermissionHandler.RequestPermissionListener {
                override fun onSuccess() {
                }

                override fun onFailed() {
                }
            }
        )
    }
    private lateinit var getResultLauncher: ActivityResultLauncher<Intent>
    private fun registerActivityForResults(){
        // registerForActivityResult must run before the activity reaches STARTED, so this call has
        // to stay inside onCreate. Moving it to a later callback makes AndroidX throw.
        getResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK reply whose extras hold TO_CALL = true counts. Any other reply
                // leaves the phone unverified and the COD choice unapplied.
                result.data?.let { it ->
                    if (it.extras?.getBoolean("TO_CALL") == true) {
                        setPhoneNumberVerified(true)
                        // codItem and codPaymentPosition are set only in verifyUserPhoneNum. When
                        // they are null, no method is reselected, but the payment process is still
                        // reloaded.
                        if(codItem != null && codPaymentPosition != null){
                            selectPaymentMethod(codItem!!,codPaymentPosition!!)
                        }
                        makePaymentProcessWithServices()
                    }
                }
            }
        }
    }

    private var smsReceiver : SMSReceiver? = null
    private var intentFilter : IntentFilter? = null

    private fun initSmsListener(){
        val client = SmsRetriever.getClient(this)
        // The SMS Retriever waits for one matching message for up to five minutes. Each call
        // starts a new wait.
        client.startSmsRetriever()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps every registration paired with
        // one removal. The receiver therefore only listens while the screen is visible.
        registerSmsReceiver(this, smsReceiver,intentFilter)
    }
    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsReceiver)
    }

    private fun initBroadCast(){
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SMSReceiver()
        smsReceiver?.setOTPListener(object : SMSReceiver.OTPReceiveListener {
            override fun onOTPReceived(intent : Intent) {
                // The intent is launched under OTP_REQ_CODE so that its result can be told apart
                // from other activity results.
                startActivityForResult(intent, OTP_REQ_CODE)
            }
        })
    }


    /**
     * These fields live on the class rather than on any one instance. Their values are shared by
     * every PaymentActivity and outlive recreation of the activity within the process.
     */
    companion object {
        const val PAYMENT_ID_IMAGE_REQ_CODE = 103
        var bankCardIndex: Int? = null
        var paymentToken: String? = null
        /**
         * Unlike bankCardIndex, this starts at 0 rather than null.
         */
        var selectedCardIndex: Int? = 0
    }

    private var fromBankSelection: Boolean = false
    private lateinit var paymentMethodsAdapter: PaymentMethodsAdapter
    val OTP_REQ_CODE: Int = 200

    private var paymentMethodsDialogView: PaymentMethodsDialogLayoutBinding? = null

    private var codPaymentPosition: Int? = null
    private var codItem: Gateway? = null
    private var lastSelectedPaymentMethod: String? = null
    private var isPhoneNumberVerified = false
    private var codAllowed: Boolean = true

    internal val viewModel: PaymentActivityViewModel by viewModels()
    private var paymentProcessResult: Result? = null
    private var couponDiscount: Double = 0.0
    private var creditUsed: Double = 0.0
    private var creditApplied : String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        setSupportActionBar(binding.paymentToolbar)
        binding.paymentActivity = this
        binding.btnUseCredit.setPaintFlags()
        otpDialogView = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.common_phone_verification_dialog,null,false)
        // The dialog is not cancellable, so back presses and outside taps cannot dismiss it. Only
        // the dialog's own controls can close it.
        otpPinDialog = AlertDialog.Builder(this).setView(otpDialogView.root).apply { setCancelable(false) }.create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        otpPinDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        gettingDataFromPrefs()
        registerClickListeners()
        setupPaymentMethodsAdapter()
        setupBanksDialog()
        getDataFromIntent()
        setFortCallBack()
        setupLoadingDialog()
        getBanksList()
        // The payment-process observer is attached here, before makePaymentProcessWithServices
        // fires below, so the first response has an observer waiting for it.
        observePaymentProcessWithServices()
        observePaymentTokens()
        makePaymentProcessWithServices()
        observeCreateOrderWithServices()
        observeCheckOrder()
        observeDeleteToken()
        logMobilePurchaseObserver()
        observeBanks()
        observeRevertOrder()
        observeTabby()
        observeDummyTabby()
        observeSpottiRequest()
        screenViewEvents()
        getPaymentTokens()
        observeApplyCouponCode()
        observeStcDirectPaymentAuthorize()
        observeStcDirectPaymentConfirm()
        observeOTPResponse()
        observeConfirmOTPResponse()
        observeBankApplyCouponCode()
        // This creates smsReceiver and intentFilter inside onCreate. onStart registers them right
        // after this, so they must not be null by then.
        initBroadCast()
        initSmsListener()
        registerActivityForResults()
    }

    private fun setupPaymentMethodsAdapter() {
        paymentMethodsAdapter = PaymentMethodsAdapter(object : PaymentMethodsListener {
            override fun onMethodClick(position: Int, item: Gateway) {
                selectPaymentMethod(item, position)
                // paymentType is read only after selectPaymentMethod has run for the clicked item.
                if (paymentType == "cod") {
                    setPhoneNumberVerified(true)
                }
            }

            // COD needs the phone number confirmed before the method is selected
            override fun verifyUserPhoneNum(item: Gateway, position: Int) {
                codPaymentPosition = position
                // This remembers the method that was active before COD verification started.
                lastSelectedPaymentMethod = paymentType
                codItem = item
                checkCodVerification()
            }
        })
        paymentMethodsDialogView = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.payment_methods_dialog_layout, null, false)
        // RecyclerView throws if stable ids are switched on after the adapter has observers, so
        // this must come before the adapter is attached below.
        paymentMethodsAdapter.setHasStableIds(true)
        binding.rvPaymentMethods.adapter = paymentMethodsAdapter
        paymentMethodsDialogView?.closeBtn?.setOnClickListener {
            dismissPaymentMethodDialog()
        }
        paymentMethodsDialog = AlertDialog.Builder(this).setView(paymentMethodsDialogView?.root).create()
        paymentMethodsDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    private var otpDialog: AlertDialog? = null
    lateinit var otpDialogView: CommonPhoneVerificationDialogBinding

    private fun checkCodVerification(){
        // The reply to this request is handled by the launcher registered in
        // registerActivityForResults.
        val i = Intent(this@PaymentActivity, MobileEmailVerificationActivity::class.java)
        i.putExtra("FROM", "PHONE")
        i.putExtra("title", resources.getString(R.string.cod_confirm_phone_number))
        i.putExtra("PHONE", phoneNum)
        getResultLauncher.launch(i)
    }
    lateinit var otpPinDialog: AlertDialog

}
