/*
 * Runs the checkout payment screen: the view model returns a price summary for the current
 * address, payment type, coupon and credit, which is shown along with the offered gateways.
 * Requests read fields such as paymentType, couponCode and creditApplied, so these must be set
 * before each call. Each answer reaches an observer registered in onCreate, which rewrites those
 * fields and the bound views. Placing an order runs checkOrder, then createOrder, then branches on
 * paymentType into FortSdk, another payment activity, a phone-confirmation dialog or the success
 * screen. Companion fields holding the chosen card outlive the activity and are cleared in
 * onDestroy.
 */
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
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.network.requests.DeleteTokenRequest
import com.dorrelin.android.v2.utils.extensions.showBanksLayAndVat
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import android.view.MenuItem
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.network.requests.PaymentProcessWithServicesRequest
import com.github.dhaval2404.imagepicker.ImagePicker
import com.dorrelin.android.v2.network.responses.PaymentProcessWithServicesResponse
import com.dorrelin.android.v2.utils.extensions.setCreditShipAndOtherPricesView
import com.dorrelin.android.v2.utils.extensions.setTotalPriceInPaymentProcess
import com.dorrelin.android.v2.utils.extensions.disableBankApplyButton
import com.dorrelin.android.v2.utils.extensions.disableCouponApplyButton
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.di.modules.NetworkModule
import com.dorrelin.android.v2.network.requests.Payment
import com.dorrelin.android.v2.network.requests.TabbyShippingAddress
import com.dorrelin.android.v2.utils.extensions.getTabbyBuyer
import com.dorrelin.android.v2.utils.extensions.getTabbyOrder
import com.dorrelin.android.v2.utils.extensions.getTabbyPaymentRequest
import com.dorrelin.android.v2.utils.extensions.showTabbyRejectionError
import java.lang.Boolean.parseBoolean
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.network.requests.PaymentTokensRequest
import com.dorrelin.android.v2.utils.returnSelectedCardImage
import com.dorrelin.android.v2.utils.extensions.elseCaseOfAllCreditsTypeViewExtension
import com.dorrelin.android.v2.listeners.OTPListener
import com.dorrelin.android.v2.network.requests.CreateOrderWithServicesRequest
import com.dorrelin.android.v2.utils.IntentConstants
import com.dorrelin.android.v2.utils.extensions.settingUpCouponDiscountViewExtension
import com.dorrelin.android.v2.utils.extensions.settingUpCreditUsedViewExtension
import com.dorrelin.android.v2.utils.showOTPDialog
import com.dorrelin.android.v2.utils.showSTCPhoneNumberConfirmationDialog
import com.dorrelin.android.v2.network.requests.LogMobilePurchaseRequest
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.responses.CreateOrderWithServicesResponse
import com.dorrelin.android.v2.utils.showSnackBarOnTop
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import org.json.JSONObject
import timber.log.Timber
import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.utils.showConfirmationDialog
import com.dorrelin.android.v2.utils.stopFlashAnimation
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.dorrelin.android.v2.models.Bank
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.utils.setSafeOnClickListener
import com.dorrelin.android.v2.utils.showCountDown
import com.dorrelin.android.v2.utils.extensions.applyBankBtnDrawable


/**
 * The activity is the click listener for its own buttons, the saved-card listener, the bank-list
 * listener and a no-op okay listener passed to some alerts. Hilt injects appPreferences during
 * super.onCreate, before gettingDataFromPrefs reads it.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class PaymentActivity : Hilt_PaymentActivity(),
    View.OnClickListener,
    PaymentListener,
    OkayClickListener,
    PaymentBanksListener {
    private lateinit var binding: ActivityPaymentBinding
    /**
     * The shipping fields are filled by getDataFromIntent, which uses "n/a" when an extra is
     * missing, so after onCreate they hold text rather than null.
     */
    internal var shippingAddress1: String? = null
    internal var shippingAddress2: String? = null
    internal var shippingCity: String? = null
    internal var shippingState: String? = null
    internal var shippingCountry: String? = null
    private var shippingData: Shipping? = null
    /**
     * Set from the create-order response, and also by tabbyRequest. It is passed to the success
     * and upload screens and to the revert and purchase-log requests.
     */
    internal var orderID: String? = null
    internal var userID: String? = null
    /**
     * Comes from the "phone_num" extra, or "n/a" when that is missing. It is the number confirmed
     * for cash on delivery and in the STC dialog, and it goes into the buyer data of both tabby
     * requests.
     */
    internal var phoneNum: String? = null
    private var phoneNumForCod: String? = null
    private var userEmail: String? = null
    /**
     * True when the summary asks for an ID and none has been uploaded yet. After a successful card
     * payment it sends the user to the upload screen instead of the success screen.
     */
    internal var needsUploadID: Boolean = false
    internal var needsUploadMsg: String? = null
    /**
     * Refreshed from every successful summary. The purchase and payment-success events read it
     * with !!, so those events need a loaded summary.
     */
    internal var grandTotal: Double? = null
    internal var vatAmount: Double? = null
    /**
     * Image address returned by the ID upload. It is sent with the order, and once it is set a
     * later summary no longer raises needsUploadID.
     */
    private var customerIDUrl: String? = null
    /**
     * The saved card the user confirmed for deletion. It is filtered out of paymentCardsList when
     * the delete succeeds.
     */
    internal var cardsItem: PaymentTokensResponseItem? = null
    /**
     * Coupon sent with every summary, check and create request; an empty string means no coupon.
     * checkOrder overwrites it with bankCouponCode while a bank discount is applied.
     */
    internal var couponCode: String? = null
    /**
     * Token picked for the "checkout" gateway by selectPaymentCard. It is cleared together with
     * the card list and by resetCardData.
     */
    internal var paymentCardTokenResponseData: PaymentToken? = null
    internal var merchantReference: String? = null
    /**
     * One non-cancelable loading dialog shared by nearly every observer: shown on Loading,
     * dismissed on Success or Failure. It is lateinit, so setupLoadingDialog must run before any
     * observer can fire.
     */
    private lateinit var mAlertDialog: Dialog
    private var mRequestPermissionHandler: RequestPermissionHandler? = null
    private lateinit var paymentMethodsDialog: Dialog
    private var paymentCardsDialog: Dialog? = null
    /**
     * Saved cards from the last non-empty token response. It is the same list object handed to the
     * adapter, so it also holds the empty trailing item added there.
     */
    private var paymentCardsList: MutableList<PaymentTokensResponseItem>? = null
    private lateinit var banksDialog: Dialog
    private var shippingAddress: String? = null
    /**
     * String form of the summary's shipping price. It becomes the text "null" when the price is
     * missing.
     */
    internal var shippingPrice: String? = null
    private var subTotal: Double? = null
    private var codCharges: String? = null
    /**
     * Filled only from the first summary that carries gateways. Later summaries patch the
     * cash-on-delivery row instead of rebuilding the list.
     */
    private var paymentMethods: MutableList<Gateway> = arrayListOf()
    /**
     * Read from the IS_PICKEDUP extra and sent with the summary, coupon and create-order requests,
     * telling the server that shippingID is a pickup address.
     */
    private var isPickup: Boolean = false
    private var pickupAddressData: PickUpAddressesResult? = null
    private var total: Double? = null
    /**
     * getDouble gives 0.0 when the key is absent, so this is null only when the intent has no
     * extras at all. The COUNTRY_KWT amount branch treats 0.0 as having no converted price.
     */
    private var convertedShippingPrice: Double? = null
    /**
     * Bank rows come from observeBanks, and row clicks come back through onBankClick because this
     * activity is the listener.
     */
    private var banksAdapter = PaymentBanksAdapter(this)
    /**
     * Device id from FortSdk, computed on first use and sent with each summary and coupon request.
     */
    internal val deviceId by lazy { FortSdk.getDeviceId(this) }
    /**
     * Created in setFortCallBack and handed to FortSdk in makePurchase. onActivityResult forwards
     * request code 5 results to it.
     */
    private var fortCallback: FortCallBackManager? = null

    /**
     * Current gateway type. It decides what the summary is priced for, which order endpoint is
     * used and where the flow goes after the order exists. It starts as "braintree" and may be
     * replaced by the default gateway of the first summary or by selectPaymentCard.
     */
    private var paymentType = "braintree"

    /**
     * Pickup-address id or shipping id taken from the intent; getInt gives 0 when the key is
     * missing. The OTP confirm request sends 0 as null.
     */
    private var shippingID: Int? = 0
    private var stcDirectPaymentAuthorizeResponse: STCDirectPaymentAuthorizeResponse? = null
    internal var parentOrderID: String? = null
    /**
     * Coupon code of the bank picked in the banks dialog. It is emptied whenever a bank discount
     * is removed, rejected or reset.
     */
    private var bankCouponCode: String? = null

    @Inject
    lateinit var appPreferences: AppPreferences
    internal var cardPosition: Int? = null
    private var checkoutGatewayEnabled = false
    private var paymentTokensAdapter: PaymentTokensAdapter? = null

    /**
     * Uses READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and later, where images are covered by the
     * media permissions, and the storage permission on older versions.
     */
    private val readVideoPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES
    else
        Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * OK re-requests the whole camera and storage set through requestPermissions. The permission
     * argument only appears in the message text.
     */
    private fun showPermissionExplanationDialog(permission: String, requestCode: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permission Needed")
        builder.setMessage("Some payment method requires $permission to function properly. Please grant the permission.")
        builder.setPositiveButton("OK") { dialog, _ ->
            requestPermissions()
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Camera and image access are asked for in one prompt under request code 123. Below Android 13
     * both storage permissions are requested, since the media permissions do not exist there.
     */
    private fun requestPermissions() {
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

    /**
     * Asks for Utils.permissionArray through RequestPermissionHandler, also under code 123. Both
     * callbacks are empty, so neither outcome changes any state here.
     */
    private fun handlePermissions() {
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
    /**
     * Launcher for the phone verification screen. It has to be registered during onCreate, because
     * registerForActivityResult throws once the activity has started.
     */
    private lateinit var getResultLauncher: ActivityResultLauncher<Intent>
    private fun registerActivityForResults(){
        getResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK with TO_CALL set to true counts as verified. Any other result
                // leaves COD unverified and changes nothing.
                result.data?.let { it ->
                    if (it.extras?.getBoolean("TO_CALL") == true) {
                        isPhoneNumberVerified = true
                        // Re-applies the COD gateway remembered in verifyUserPhoneNum, then the
                        // next line refreshes the summary for the verified state. Without a
                        // remembered gateway, only the refresh runs.
                        if(codItem != null && codPaymentPosition != null){
                            selectPaymentMethod(codItem!!,codPaymentPosition!!)
                        }
                        makePaymentProcessWithServices()
                    }
                }
            }
        }
    }

    /**
     * initBroadCast recreates the receiver and the filter together, and it runs again after each
     * OTP is read, so onStart and onStop always work on the current pair.
     */
    private var smsReceiver : SMSReceiver? = null
    private var intentFilter : IntentFilter? = null

    /**
     * The SMS Retriever client waits for one matching message and then stops. onActivityResult
     * therefore calls this again after each code so that a resent code can also be caught.
     */
    private fun initSmsListener(){
        val client = SmsRetriever.getClient(this)
        client.startSmsRetriever()
    }

    /**
     * Registering here and unregistering in onStop keeps the receiver active only while the screen
     * is visible. initBroadCast runs in onCreate, so both values exist before the first onStart.
     */
    override fun onStart() {
        super.onStart()
        registerSmsReceiver(smsReceiver,intentFilter)
    }
    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsReceiver)
    }

    /**
     * When an SMS is retrieved, the receiver hands over an intent, which is launched for a result
     * under OTP_REQ_CODE. onActivityResult then reads the message text from the returned data.
     */
    private fun initBroadCast(){
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SMSReceiver()
        smsReceiver?.setOTPListener(object : SMSReceiver.OTPReceiveListener {
            override fun onOTPReceived(intent : Intent) {
                startActivityForResult(intent, OTP_REQ_CODE)
            }
        })
    }


    /**
     * Companion values are shared by every instance and outlive the activity, so onDestroy and
     * resetCardData clear them. paymentToken becomes the token_name of the FortSdk request, while
     * selectedCardIndex and bankCardIndex record the chosen card and bank rows.
     */
    companion object {
        const val PAYMENT_ID_IMAGE_REQ_CODE = 103
        var bankCardIndex: Int? = null
        var paymentToken: String? = null
        var selectedCardIndex: Int? = 0
    }
    private var fromBankSelection: Boolean = false
    private lateinit var paymentMethodsAdapter: PaymentMethodsAdapter
    /**
     * Request code for the SMS intent. It differs from 5 (FortSdk) and from
     * PAYMENT_ID_IMAGE_REQ_CODE, so onActivityResult can tell the three results apart.
     */
    val OTP_REQ_CODE: Int = 200

    private var paymentMethodsDialogView: PaymentMethodsDialogLayoutBinding? = null

    /**
     * The gateway and row remembered when COD needs phone confirmation, so that the selection can
     * be applied after verification succeeds.
     */
    private var codPaymentPosition: Int? = null
    private var codItem: Gateway? = null
    private var lastSelectedPaymentMethod: String? = null
    /**
     * Set by the verification screen, by OTP confirmation or by tapping COD directly. The order
     * button sends an unverified COD user to verification instead of checking the order.
     */
    private var isPhoneNumberVerified = false
    private var codAllowed: Boolean = true

    internal val viewModel: PaymentActivityViewModel by viewModels()
    /**
     * Latest successful summary. The order and apply-credit buttons do nothing while it is null.
     */
    private var paymentProcessResult: Result? = null
    /**
     * couponDiscount and creditUsed are recorded by setPaymentData and read only by the purchase
     * events.
     */
    private var couponDiscount: Double = 0.0
    private var creditUsed: Double = 0.0
    /**
     * Credit amount text typed by the user and sent with every summary, coupon and check request.
     * Null or empty means no credit.
     */
    private var creditApplied : String? = null


    /**
     * The call order matters. The binding comes first; preferences are read before
     * getPaymentTokens, which needs userEmail; intent data is read before the first summary
     * request, which needs shippingID and isPickup; and the loading dialog and adapters exist
     * before any observer can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        setSupportActionBar(binding.paymentToolbar)
        // Makes this activity available to the layout's binding expressions.
        binding.paymentActivity = this
        binding.btnUseCredit.setPaintFlags()
        // The OTP dialog is built once here and reused by showOTPDialog. setCancelable(false)
        // means it closes only through its own buttons or after a confirmed code.
        otpDialogView = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.common_phone_verification_dialog,null,false)
        otpPinDialog = AlertDialog.Builder(this).setView(otpDialogView.root).apply { setCancelable(false) }.create()
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame; the other dialogs use the same line.
        otpPinDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        gettingDataFromPrefs()
        registerClickListeners()
        setupPaymentMethodsAdapter()
        setupBanksDialog()
        getDataFromIntent()
        setFortCallBack()
        setupLoadingDialog()
        getBanksList()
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
        initBroadCast()
        initSmsListener()
        registerActivityForResults()
    }

    /**
     * The adapter has two callbacks. A plain tap selects the gateway, while verifyUserPhoneNum is
     * used when COD needs the phone number confirmed first.
     */
    private fun setupPaymentMethodsAdapter() {
        paymentMethodsAdapter = PaymentMethodsAdapter(object : PaymentMethodsListener {
            override fun onMethodClick(position: Int, item: Gateway) {
                selectPaymentMethod(item, position)
                // paymentType already holds the value set by selectPaymentMethod, so tapping COD
                // directly counts as verified.
                if (paymentType == "cod") {
                    isPhoneNumberVerified = true
                }
            }

            // COD needs the phone number confirmed before the method is selected
            override fun verifyUserPhoneNum(item: Gateway, position: Int) {
                codPaymentPosition = position
                lastSelectedPaymentMethod = paymentType
                codItem = item
                checkCodVerification()
            }
        })
        // The dialog view only has its close button and the summary, which is set at the end of
        // the summary observer. The gateway list itself is bound to rvPaymentMethods on the main
        // layout.
        paymentMethodsDialogView = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.payment_methods_dialog_layout, null, false)
        // Gateway ids are renumbered 1..n in modifyPaymentProcessMethodsList, which keeps them
        // unique within the list.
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

    /**
     * Opens the verification screen for phoneNum through getResultLauncher, and
     * registerActivityForResults handles the answer. phoneNum is "n/a" when the intent carried no
     * number.
     */
    private fun checkCodVerification(){
        val i = Intent(this@PaymentActivity, MobileEmailVerificationActivity::class.java)
        i.putExtra("FROM", "PHONE")
        i.putExtra("title", resources.getString(R.string.cod_confirm_phone_number))
        i.putExtra("PHONE", phoneNum)
        getResultLauncher.launch(i)
    }
    lateinit var otpPinDialog: AlertDialog

    /**
     * Switching gateway clears both coupon codes and hides their messages, while creditApplied is
     * kept. A null type falls back to "braintree". Example: picking a "tabby" gateway hides the
     * card group, applyPaymentMethod requests a new summary, and that summary's observer sends
     * tabbyDummyRequest.
     */
    private fun selectPaymentMethod(item: Gateway, position: Int) {
        paymentMethodsAdapter.notifyItemChanged(position)
        binding.etDiscountCoupon.text = null
        couponCode = ""
        bankCouponCode = ""
        binding.tvCouponResponse.hide()
        binding.tvBankResponse.hide()

        paymentType = item.paymentMethodType ?: "braintree"

        dismissPaymentMethodDialog()

        // Saved cards apply only to the "braintree" and "checkout" gateways, and only when the
        // token list is not empty.
        if (paymentType == "braintree" || paymentType == "checkout") {
            if (!paymentCardsList.isNullOrEmpty()) {
                binding.paymentCardsGroup.show()
            } else {
                binding.paymentCardsGroup.hide()
            }
        } else {
            binding.paymentCardsGroup.hide()
        }

        // applyPaymentMethod has no "cod" case, so the enabled-COD check below sends its own
        // summary request.
        item.paymentMethodType?.let { this.applyPaymentMethod(it) }

        // Cash on delivery goes straight to order processing
        if (paymentType == "cod" && item.paymentMethodAvailability == "enabled") {
            makePaymentProcessWithServices()
        }
    }

    /**
     * Built once, on the first non-empty token response. The adapter is given this activity, which
     * implements PaymentListener, so card taps and deletes return to the onPay and
     * onDeleteButtonClicked callbacks below.
     */
    private fun initPaymentCardsAndAdapter() {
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
        paymentCardsDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showPaymentMethodDialog() {
        paymentMethodsDialog.show()
    }

    /**
     * paymentCardsDialog stays null until the first non-empty token response, so this does nothing
     * before then.
     */
    fun showCardsDialog() {
        paymentCardsDialog?.show()
    }

    fun dismissPaymentCardsDialog() {
        paymentCardsDialog?.dismiss()
    }

    private fun dismissPaymentMethodDialog() {
        paymentMethodsDialog.dismiss()
    }

    /**
     * The bank list opens only while no bank discount is applied; while one is applied, the apply
     * button reads "remove".
     */
    fun selectBankBtnClick() {
        if (binding.applyBankBtn.text != getString(R.string.remove)) {
            banksDialog.show()
        }
    }

    /**
     * Callback manager for FortSdk results. It is created in onCreate, long before makePurchase
     * registers it.
     */
    private fun setFortCallBack() {
        fortCallback = FortCallBackManager.Factory.create()
    }

    /**
     * Logs the screen view to both analytics paths each time onCreate runs.
     */
    private fun screenViewEvents() {
        fireEventLog(className = "Place Order", "screen_view_place_order")
        newFireBaseScreenEvent(screenName = "PaymentActivity", screenClass = "payment")
    }

    /**
     * showBanksLayAndVat sets the bank and VAT views from preferences. getPaymentTokens uses the
     * userEmail read here, and the summary's userEmail replaces it later.
     */
    private fun gettingDataFromPrefs() {
        showBanksLayAndVat(appPreferences, binding)

        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        userEmail = appPreferences.getString(AppPreferences.Key.EMAIL, null)
    }

    /**
     * The dialog is not cancelable, so the user cannot dismiss it while a request is running; the
     * observers dismiss it.
     */
    private fun setupLoadingDialog() {
        val inflater = LayoutInflater.from(this)
        val dialogLayout = inflater.inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(this)
        builder.apply {
            setCancelable(false)
            setView(dialogLayout)
        }

        mAlertDialog = builder.create()

        val loadingGif = dialogLayout.findViewById<ImageView>(R.id.loadingGif)
        loadingGif.loadLoadingGif()

        mAlertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * For pickup orders, shippingID carries the pickup address id, so one field serves both cases
     * in every request. getInt returns 0 when the chosen key is missing.
     */
    private fun getDataFromIntent() {
        shippingID = if (intent.extras?.getBoolean("IS_PICKEDUP") == true) {
            intent.extras?.getInt("PICKUP_ADDRESS_ID")
        } else {
            intent.extras?.getInt("shippingID")
        }

        // Parcelable extras, null when absent.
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
        convertedShippingPrice = intent.extras?.getDouble("CONVERTED_SHIPPING_PRICE")
        shippingAddress = intent.extras?.getString("shippingAddress") ?: "n/a"
    }

    /**
     * The bank list dialog is built once. banksAdapter is filled later by observeBanks, and picks
     * go to onBankClick.
     */
    private fun setupBanksDialog() {
        val inflater = LayoutInflater.from(this)
        val banksView = inflater.inflate(R.layout.banks_dialog_layout, null)

        val rvBanks = banksView.findViewById<RecyclerView>(R.id.rvBanks)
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

    /**
     * onClick handles these five buttons by comparing the clicked view with each binding field.
     */
    private fun registerClickListeners() {
        binding.apply {
            btnOrder.setOnClickListener(this@PaymentActivity)
            btnUseCredit.setOnClickListener(this@PaymentActivity)
            applyCouponBtn.setOnClickListener(this@PaymentActivity)
            applyCredit.setOnClickListener(this@PaymentActivity)
            uploadSelfie.setOnClickListener(this@PaymentActivity)
        }
    }

    /**
     * onBankClick calls this directly after each bank pick. With no discount applied it sends
     * bankCouponCode, or shows an alert when no bank name is displayed. With a discount applied
     * (the button reads "remove"), it sends an empty code to clear it.
     */
    fun applyBankDiscountClick() {
        binding.tvCouponResponse.hide()
        if (binding.applyBankBtn.text != getString(R.string.remove)) {
            if (binding.selectBankBtn.text.isNullOrEmpty()) {
                showAlertDialog(getString(R.string.alert), "Please select a bank") {
                    return@showAlertDialog
                }
            } else {
                // bankCouponCode is null only before any bank has been picked, and then nothing is
                // sent.
                bankCouponCode?.let { applyBankCouponCodeRequest(it) }
            }
        } else {
            applyBankCouponCodeRequest("")
        }
    }

    /**
     * observeDeleteToken handles the answer: it removes cardsItem from the list and fetches the
     * tokens again.
     */
    fun deleteToken(token: String) {
        viewModel.deleteToken(
            "https://api.store.example/api/payment-token/delete",
            DeleteTokenRequest(tokenName = token)
        )
    }
    /**
     * Up navigation returns RESULT_OK with an empty intent before finishing; super still runs
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                setResult(RESULT_OK, Intent())
                finish() //close the activity
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every listed type refreshes the summary for the new gateway. Types not listed, such as
     * "cod", send nothing from here. The two card gateways also update the VAT label, which is
     * hidden for COUNTRY_KWT and shown otherwise, and the bank section.
     */
    private fun applyPaymentMethod(paymentType: String) {
        when (paymentType) {
            "braintree" -> {
                makePaymentProcessWithServices()
                if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT) {
                    binding.tvInclusiveVat.hide()
                } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                    binding.tvInclusiveVat.show()
                } else {
                    binding.tvInclusiveVat.show()
                }

                // Uses the new paymentType but the previous summary. The summary observer calls
                // setBanksVisibility again once the new summary arrives.
                setBanksVisibility()
            }
            "spotii" -> {
                makePaymentProcessWithServices()

            }
            "tamara" -> {
                makePaymentProcessWithServices()

            }
            "stc" -> {
                makePaymentProcessWithServices()

            }
            "tabby" -> {
                makePaymentProcessWithServices()
            }
            "checkout"->{
                makePaymentProcessWithServices()
                setBanksVisibility()
                if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT) {
                    binding.tvInclusiveVat.hide()
                } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                    binding.tvInclusiveVat.show()
                } else {
                    binding.tvInclusiveVat.show()
                }
            }
            "installment"->{
                makePaymentProcessWithServices()

            }

        }
    }

    /**
     * A true status shows the message, drops the deleted card from the shown list and refetches
     * the tokens. A false status shows the server message in an alert.
     */
    private fun observeDeleteToken() {
        viewModel.deleteToken.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status == true) {
                        findViewById<View>(android.R.id.content).snackBar(it.value.message.toString(),
                            findViewById(R.id.myCartStickyView))
                        // Shows the list without the card the user chose to delete (a new list, so
                        // the adapter sees the row go) before the list is fetched again.
                        paymentCardsList = paymentCardsList?.filter { it != cardsItem }?.toMutableList()
                        paymentTokensAdapter?.submitList(paymentCardsList)
                        getPaymentTokens()
                    } else {
                        showAlertDialog(getString(R.string.alert),
                            it.value.message.toString(),
                            DeleteTokenOkayListener())
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
                else -> {}
            }
        }
    }


    /**
     * Okay listener with no action; the alert only needs to close.
     */
    class DeleteTokenOkayListener : OkayClickListener {
        override fun onOkayClicked() {
        }
    }
    /**
     * Views are compared by identity with the binding fields, so each branch runs for exactly one
     * button.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btnOrder -> {
                // Nothing happens until a summary has loaded.
                if (paymentProcessResult != null) {
                    logAddedPaymentInfoEvent(null)
                    // A total of zero or less means credit covers the order, so the type is forced
                    // to "credit" whatever gateway is selected, and the later steps also see
                    // "credit". grandTotal is read with !!, so the summary must carry it.
                    if (paymentProcessResult?.grandTotal!! <= 0.0) {
                        paymentType = "credit"
                    }
                    // Named types are passed to checkOrder unchanged. observeCheckOrder later
                    // branches on paymentType, which equals the name passed here.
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
                            showAlertDialog(getString(R.string.alert),
                                getString(R.string.please_select_a_payment_method),
                                object : OkayClickListener {
                                    override fun onOkayClicked() {
                                    }
                                })
                        }

                        // Any other payment type is handled as cash on delivery
                        else -> {
                            // After a successful verification the launcher only refreshes the
                            // summary, so the user taps the order button again to check the order.
                            if (isPhoneNumberVerified) {
                                checkOrder("cod")
                            } else {
                                checkCodVerification()
                            }
                        }
                    }
                }
            }

            // The button has three states, read from its text: "use" opens the amount field,
            // "remove" drops the applied credit, and any other text (the "cancel" state set here)
            // closes the field.
            binding.btnUseCredit -> {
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
                        // Prefill examples: with totalCredit 50 and grandTotal 120, only the first
                        // check holds and 50 is filled in. With 200 and 120, only the second holds
                        // and 120 is filled in. When the two are equal, the first check wins with
                        // the same number. With zero credit, the field stays empty.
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

                    // creditApplied is cleared before the summary request, so the new summary is
                    // priced without credit. The coupon and bank controls that applying credit
                    // locked are enabled again.
                    binding.btnUseCredit.text == getString(R.string.remove) -> {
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
                if (binding.applyCouponBtn.text != getString(R.string.remove)) {
                    if (binding.etDiscountCoupon.text.toString().isEmpty()) {
                        showAlertDialog(getString(R.string.alert),
                            getString(R.string.coupon_should_not_empty),
                            object : OkayClickListener {
                                override fun onOkayClicked() {
                                }
                            })
                    } else {
                        // The code is trimmed; an empty field has already been rejected above.
                        applyCouponCodeRequest(binding.etDiscountCoupon.text.toString().trim())
                    }
                } else {
                    // Removal sends an empty code. A response with no coupon discount takes the
                    // failure path in the observer, which resets the coupon button to "apply".
                    applyCouponCodeRequest("")
                }
            }

            binding.applyCredit -> {
                if (paymentProcessResult != null) {
                    // applyUseCredit dereferences the summary with !!, hence the null check.
                    applyUseCredit()
                }
            }

            binding.uploadSelfie -> {
                // The picked image comes back through onActivityResult under
                // PAYMENT_ID_IMAGE_REQ_CODE.
                ImagePicker.with(this)
                    .cropSquare()                //Crop square image(Optional)
                    .setImageProviderInterceptor { }
                    .compress(1024)            //Final image size will be less than 1 MB(Optional)
                    .maxResultSize(512, 512)    //Final image resolution will be less than 512 x 512(Optional)
                    .start(PAYMENT_ID_IMAGE_REQ_CODE)

            }
        }
    }

    /**
     * couponCode is stored before the answer arrives; handleFailedCouponApplied clears it again
     * when the coupon does not take. The request also carries the current creditApplied.
     */
    private fun applyCouponCodeRequest(coupon: String) {
        couponCode = coupon
        val paymentProcessWithServicesRequest = PaymentProcessWithServicesRequest(
            shippingID = shippingID,
            userID = userID,
            itemID = 0,
            paymentType = paymentType,
            couponCode = coupon,
            creditAmount = creditApplied,
            deviceId = deviceId,
            isPickup = isPickup
        )
        viewModel.applyCouponCodeRequest(paymentProcessWithServicesRequest, 1)
    }

    /**
     * A true status updates the same totals and views as the main summary observer. The coupon
     * counts as applied only when couponDiscount is above zero. A true status with no discount
     * takes the failure path, which is also how removing a coupon resets its button.
     */
    private fun observeApplyCouponCode() =
        viewModel.applyCouponCodeResponse.observe(this) {
            when (it) {
                is Resource.Success -> {

                    binding.couponProgressBar.hide()
                    binding.applyCouponBtn.show()
                    if (it.value.status.toBoolean()) {
                        paymentProcessResult = it.value.result!!
                        shippingPrice = paymentProcessResult?.shippingPrice.toString()
                        binding.payment = paymentProcessResult


                        vatAmount = it.value.result?.vatAmount
                        subTotal = it.value.result?.itemTotal
                        // total is the item total plus VAT: itemTotal 100 and vatAmount 15 give
                        // 115. setTotalPriceInPaymentProcess displays it and
                        // logPaymentSuccessfulEvent sends it as value. vatAmount is read with !!,
                        // so the summary must carry VAT whenever it carries an item total.
                        total = subTotal?.plus(vatAmount!!)

                        grandTotal = it.value.result?.grandTotal

                        // The cod charges text is "N/A" when the summary has none.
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

                        // While tabby is selected, the tabby pre-check runs again with the new
                        // total every time the price changes.
                        if (paymentType == "tabby") {
                            tabbyDummyRequest()
                        }

                        if ((it.value.result?.couponDiscount ?: 0.0) > 0.0)
                            handleSuccessfulyCouponApplied(it.value)
                        else
                            handleFailedCouponApplied(it.value)

                    } else handleFailedCouponApplied(it.value)

                }
                is Resource.Failure -> {
                    binding.applyCouponBtn.show()
                    binding.couponProgressBar.hide()
                    this.handleApiErrorWithToast(it)
                }

                Resource.Loading -> {
                    binding.applyCouponBtn.hide()
                    binding.couponProgressBar.show()
                }
            }
        }

    /**
     * The bank code travels in the request's coupon field while couponCode keeps its own value;
     * checkOrder merges the two later.
     */
    private fun applyBankCouponCodeRequest(couponCode: String) {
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


    /**
     * Works like the coupon observer but on the bank controls. A discount of zero or a false
     * status resets the bank selection, clearing couponCode as well, and then restores the bank
     * buttons.
     */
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

                        if ((it.value.result?.couponDiscount ?: 0.0) > 0)
                            handleSuccessfullyBankCouponApplied(it.value)
                        else {
                            resetBankSelection(true)
                            handleFailedBankCouponApplied(it.value)
                        }


                    } else {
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

    /**
     * Runs both for a rejected coupon and for a removed one. couponCode is cleared, the bank
     * controls that a coupon had locked are unlocked, and the server message, if any, is shown in
     * red.
     */
    private fun handleFailedCouponApplied(error: PaymentProcessWithServicesResponse) {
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

        binding.tvCouponResponse.hide()
        error.message?.let {
            binding.tvCouponResponse.text = it
            binding.tvCouponResponse.show()
            binding.tvCouponResponse.setTextColor(ContextCompat.getColor(this, R.color.red))
        }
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

    /**
     * Coupon and bank discount exclude each other: once a coupon is applied, the bank controls are
     * disabled and greyed, and the coupon button switches to "remove".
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
     * Clears both codes, so checkOrder cannot substitute an old bank code, and unlocks the coupon
     * field that a bank discount had disabled.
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

        binding.etDiscountCoupon.setText("")
        binding.applyCouponBtn.setBackgroundResource(R.drawable.background_primary_color_square)
        binding.applyCouponBtn.setTextColor(ContextCompat.getColor(this, R.color.primaryTextColor))
        binding.applyCouponBtn.text = getString(R.string.apply)
    }

    /**
     * Mirrors handleSuccessfulyCouponApplied on the bank side: the bank button becomes "remove"
     * and the coupon controls are locked.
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
     * Takes a snapshot of the current fields, so any change to paymentType, couponCode or
     * creditApplied must happen before this call to be priced. observePaymentProcessWithServices
     * receives the answer.
     */
    private fun makePaymentProcessWithServices() {
        viewModel.getPaymentProcessWithServices(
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
    /**
     * Main summary observer. On a true status it builds the gateway list once, updates the totals
     * and the bound summary, decides whether an ID upload will be needed, reapplies the bank and
     * credit state, and hides the gateway section when nothing is left to pay. A false status
     * shows the server message as a toast.
     */
    private fun observePaymentProcessWithServices() {
        viewModel.paymentProcessWithServices.observe(this) {
            when (it) {
                is Resource.Success -> {
                    runOnUiThread {
                        binding.emptyView.hide()
                    }
                    mAlertDialog.dismiss()
                    it.value.let {
                        if (it.status.toBoolean()) {

                            if (it.result?.freeShippingMessage.isNullOrEmpty()){
                                binding.freeShippingMsgLay.hide()
                            }else {
                                binding.freeShippingMsgLay.show()
                            }

                            // paymentMethods is empty only until the first summary with gateways,
                            // so the list, and the default paymentType chosen inside
                            // modifyPaymentProcessMethodsList, are set once. After that only the
                            // COD row is refreshed.
                            it.result?.gateways?.let { gateways ->
                                if (paymentMethods.isNullOrEmpty()) {
                                    modifyPaymentProcessMethodsList(gateways, binding)?.let { methodsList ->
                                        paymentMethods?.addAll(methodsList)
                                    }
                                }
                                applyCodChangeOnlyInPaymentMethodsList(gateways)
                            }

                            binding.myCartStickyView.show()
                            paymentProcessResult = it.result!!
                            paymentMethodsAdapter.submitList(paymentMethods)
                            shippingPrice = paymentProcessResult?.shippingPrice.toString()
                            binding.payment = paymentProcessResult
                            vatAmount = it.result.vatAmount
                            subTotal = it.result.itemTotal
                            total = subTotal?.plus(vatAmount!!)
                            grandTotal = it.result.grandTotal
                            codCharges = it.result.codCharges?.toString()
                                ?: "N/A"
                            setTotalPriceInPaymentProcess(total, appPreferences, binding, this)
                            paymentProcessResult?.let { paymentResult ->
                                setCreditShipAndOtherPricesView(
                                    appPreferences,
                                    binding,
                                    this,
                                    it,
                                    paymentResult
                                )
                            }
                            userEmail = paymentProcessResult?.userEmail

                            if (customerIDUrl == null) {
                                updateCustomerIDUri(null)
                            }
                            // needsId is read with !!. When it is true and no image has been
                            // uploaded, the flag makes the post-payment flow open the upload
                            // screen.
                            if (paymentProcessResult?.needsId!!
                                && customerIDUrl == null
                            ) {
                                needsUploadID = true
                                needsUploadMsg = paymentProcessResult?.needsIdMessage
                            } else {
                                binding.uploadIDLayout.visibility = View.GONE
                            }
                            paymentProcessResult?.let { it1 -> setPaymentData(it1) }
                            if (paymentType == "tabby") {
                                tabbyDummyRequest()
                            }

                            setBanksVisibility()

                            // When the summary carries a coupon discount or used credit,
                            // resetBankSelection also clears couponCode; otherwise it clears only
                            // the bank choice. In both cases the coupon controls are re-enabled,
                            // so the credit check below must come after it to lock them again.
                            val resetBanks: Boolean =
                                (it.result.couponDiscount ?: 0.0) > 0.0 || (it.result.creditUsed
                                    ?: 0.0) > 0.0

                            resetBankSelection(resetBanks)

                            if ((it.result.creditUsed ?: 0.0) > 0.0) {
                                disableBankApplyButton(binding)
                                disableCouponApplyButton(binding)
                            }


                            // At zero or below, credit pays the order, which matches the forced
                            // "credit" type in onClick.
                            if ((grandTotal ?: 0.0) <= 0.0) {
                                binding.paymentMethodsLayNew.hide()
                            } else {
                                binding.paymentMethodsLayNew.show()
                            }

                            paymentMethodsDialogView?.payment = paymentProcessResult
                        } else {
                            it.message?.let { message ->
                                toast(message)
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    binding.emptyView.hide()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading ->
                    mAlertDialog.show()
            }
        }
    }

    // Copies the COD gateway data into the COD row of the list once the phone number is verified.
    private fun applyCodChangeOnlyInPaymentMethodsList(gateways: List<Gateway?>) {
        // Runs only when COD is the chosen type, the phone is verified and the COD row position
        // was remembered. Each COD gateway in the response is copied into that row, so with
        // several the last one wins. The whole list is redrawn because the rows are changed in
        // place.
        if (paymentType == "cod" && isPhoneNumberVerified) {
            codPaymentPosition?.let { codPosition ->
                val codGateways =
                    gateways.filter { it?.paymentMethodType == "cod" }
                codGateways.forEach { mappedPayLoad ->
                    codMapper(codPosition, mappedPayLoad)
                    paymentMethodsAdapter.resetOtherMethods(codPosition)
                    paymentMethodsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Changes the objects inside the adapter's current list, which a list diff cannot detect; that
     * is why the caller calls notifyDataSetChanged. codPosition must lie inside the list, or the
     * lookup throws IndexOutOfBoundsException. The row is also marked default and checked and
     * given the COD icon.
     */
    private fun codMapper(codPosition: Int, codPayload: Gateway?) {
        paymentMethodsAdapter.currentList[codPosition].id = codPayload?.id
        paymentMethodsAdapter.currentList[codPosition].paymentMethodName =
            codPayload?.paymentMethodName
        paymentMethodsAdapter.currentList[codPosition].paymentMethodType =
            codPayload?.paymentMethodType
        paymentMethodsAdapter.currentList[codPosition].paymentMethodComment =
            codPayload?.paymentMethodComment
        paymentMethodsAdapter.currentList[codPosition].paymentMethodiSDefault = true
        paymentMethodsAdapter.currentList[codPosition].paymentMethodIsChecked = true
        paymentMethodsAdapter.currentList[codPosition].paymentMethodAvailability =
            codPayload?.paymentMethodAvailability
        paymentMethodsAdapter.currentList[codPosition].paymentMethodImage =
            R.drawable.ic_cash_on_delivery
    }


    /**
     * The bank section shows only when the summary enables bank discounts and the gateway is
     * "braintree" or "checkout". It stays hidden while there is no summary.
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
     * The bank controls are usable only while the coupon button reads "apply", that is, while no
     * coupon is applied.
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
     * Stores the token in the shared NetworkModule field and returns it unchanged.
     */
    private fun processSpotiiToken(data: String): String {
        NetworkModule.SPOTII_CHECKOUT_TOKEN = ""
        NetworkModule.SPOTII_CHECKOUT_TOKEN = data
        return data
    }

    /**
     * On success, opens the web view activity with the extras that SpottiiCheckoutIntentSetup
     * adds.
     */
    private fun observeSpottiRequest() {
        viewModel.spotiiPurchase.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    Intent(this, SpotiiWebViewActivity::class.java).apply {
                        SpottiiCheckoutIntentSetup(it.value, this@PaymentActivity)(this)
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
     * Sent whenever a summary arrives while "tabby" is selected, before any order exists, so it
     * uses the fixed order reference shown here instead of a merchant reference. observeDummyTabby
     * acts only on rejected or expired answers.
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
     * The real request, sent after the order is created. The ids from the create-order response
     * are stored first so later screens use them, and the merchant reference becomes the order
     * reference. payLink carries the response's parentOrderID.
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
                    // The status is matched case-insensitively. Any other status, including null,
                    // opens the checkout web view.
                    if (it.value.status?.lowercase() == "rejected" || it.value.status?.lowercase() == "expired") {
                        showTabbyRejectionError(it.value)
                    } else {
                        Intent(this, TabbyWebViewActivity::class.java).apply {
                            TabbyIntentSetup(it, this@PaymentActivity)(this)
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
     * Only errors are shown; a successful pre-check changes nothing.
     */
    private fun observeDummyTabby() {
        viewModel.tabbyDummyPurchase.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status?.lowercase() == "rejected" || it.value.status?.lowercase() == "expired") {
                        showTabbyRejectionError(it.value)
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
                    // parseBoolean is true only for "true" in any letter case. Null or any other
                    // text shows the message instead.
                    if (parseBoolean(it.value.status)) {
                        banksAdapter.submitList(it.value.bank)
                    } else {
                        toast(it.value.message.toString())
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
     * RevertOrderObserver handles each revert answer. Reverts are requested from the FortSdk
     * failure and cancel callbacks.
     */
    private fun observeRevertOrder() {
        viewModel.revertOrderResponse.observe(this) {
            RevertOrderObserver(it)
        }
    }

    /**
     * While a bank discount is applied, couponCode is replaced by the bank code, so the check,
     * createOrder, the purchase logs and the FortSdk extra all carry it. The replacement is not
     * undone afterwards.
     */
    private fun checkOrder(payType: String?) {
        if (binding.applyBankBtn.text == getString(R.string.remove)) {
            couponCode = bankCouponCode
        }
        viewModel.checkOrder(PaymentProcessWithServicesRequest(
            shippingID, userID, 0, payType, couponCode,
            creditApplied, null),1
        )
    }
    /**
     * Branches on the paymentType field, not on the type passed to checkOrder. All gateway types
     * except "installment" share one create-order endpoint with a null nonce, and "installment"
     * opens the installment screen. Any other type, such as "cod" or "credit", uses a second
     * endpoint with an empty nonce.
     */
    private fun observeCheckOrder() {
        viewModel.checkOrder.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val checkOrderResponse = it.value
                    if (checkOrderResponse.status.toBoolean()) {
                        when (paymentType) {
                            "braintree" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "spotii" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "tamara" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "stc" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "tabby" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "checkout" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "installment" -> {
                                creditCardInstallmentCheckout()
                            }
                            else -> {
                                val paymentUrl = "https://api.shop.example/api/createOrderWithServices"

                                createOrder(paymentUrl, "")
                            }
                        }
                    } else {
                        val alertMessage = checkOrderResponse.message.toString()
                        val mAlert = getString(R.string.alert)
                        // When the status is false, a dialog appears with the failure message.
                        showAlertDialog(mAlert, alertMessage, object : OkayClickListener {
                            override fun onOkayClicked() {}
                        })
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
     * The cap is the current total plus any credit already used, so an amount already applied can
     * be entered again. Example: grandTotal 80 with 20 credit used gives a cap of 100, so 100 is
     * accepted and 101 is rejected. The values are compared as Float.
     */
    private fun applyUseCredit() {
        var grandTotal = paymentProcessResult!!.grandTotal!!.toFloat()
        if ((paymentProcessResult?.creditUsed ?: 0.0) != 0.0) {
            grandTotal += paymentProcessResult!!.creditUsed!!.toFloat()
        }

        binding.tvCouponResponse.hide()

        // Checks run in order: empty or non-numeric input, no credit balance, more than the
        // balance, more than the order total. Only the first failing check is reported.
        if (binding.etUseCredit.text.toString().toFloatOrNull() == null) {
            binding.etUseCredit.error = getString(R.string.amount_should_not_empty)
        } else if (paymentProcessResult?.totalCredit == 0.0) {
            val mAlert = getString(R.string.alert)
            val alertMessage = getString(R.string.credit_zero)

            showAlertDialog(mAlert, alertMessage, object : OkayClickListener {
                override fun onOkayClicked() {}
            })
        } else if (binding.etUseCredit.text.toString().toFloat() > paymentProcessResult!!.totalCredit!!.toFloat()) {
            val mAlert = getString(R.string.alert)
            val alertMessage = getString(R.string.credit_low)

            showAlertDialog(mAlert, alertMessage, object : OkayClickListener {
                override fun onOkayClicked() {}
            })
        } else if (binding.etUseCredit.text.toString().toFloat() > grandTotal) {
            val mAlert = getString(R.string.alert)
            val alertMessage = getString(R.string.credit_equal_less)

            showAlertDialog(mAlert, alertMessage, object : OkayClickListener {
                override fun onOkayClicked() {}
            })
        } else {

            // Applying credit locks the bank controls and drops any coupon before the summary
            // request, so the new summary is priced with credit alone.
            binding.selectBankBtn.isEnabled = false
            binding.applyBankBtn.isEnabled = false
            disableBankApplyButton(binding)

            couponCode = ""
            creditApplied = binding.etUseCredit.text.toString()
            makePaymentProcessWithServices()

            binding.creditEnterLay.visibility = View.GONE
            binding.appliedCredit.visibility = View.VISIBLE
        }

    }

            // lets get our payment methods
    private fun getPaymentTokens() {
        //lets make the api request, with the clients details

        if ((userEmail != null) && (userEmail?.isNotEmpty() ==true)){
            // A request is sent only for a known, non-empty email; without one no token request is
            // made and the card group stays as it is.
            viewModel.getPaymentTokensResponse (PaymentTokensRequest (userEmail))
        }
    }

    /**
     * A non-empty list is stored and shown, and for the card gateways its first card is selected
     * automatically. An empty item is then appended and the list handed to the adapter. An empty
     * list or a failure clears all saved-card state.
     */
    private fun observePaymentTokens (){
        viewModel.paymentTokensResponse.observe (this, Observer {
            when (it) {
                is Resource.Success -> {
                    // Cast to MutableList because an item is appended below. paymentCardsList
                    // keeps this same object, so it gains the trailing item too.
                    val paymentTokenList= it.value as MutableList<PaymentTokensResponseItem>
                    //lets load the data
                    if (paymentTokenList.isNotEmpty ()) {
                        paymentCardsList = paymentTokenList
                        // Built once: later answers go to the list the open dialog shows.
                        if (paymentTokensAdapter == null) initPaymentCardsAndAdapter()
                        // For other gateways the group is shown without selecting a card;
                        // selectPaymentMethod hides it again when such a gateway is chosen.
                        if (paymentType != "checkout" && paymentType != "braintree") {
                            paymentCardsList.let {
                                if (paymentCardsList != null) {
                                    if (it?.size!! > 0) {
                                        binding.paymentCardsGroup.show ()
                                    }
                                    else {
                                        hidePaymentTokenViewWithNull ()
                                    }
                                } else {
                                    hidePaymentTokenViewWithNull ()
                                }
                            }
                        } else {
                            binding.paymentCardsGroup.show ()
                            paymentCardsList.let {
                                if (paymentCardsList != null) {
                                    if (it?.size!! > 0) {
                                        binding.paymentCardsGroup.show ()
                                        // The first card becomes the default: it is marked
                                        // checked, shown and its tokens selected. If it has no
                                        // tokens, the whole card state is cleared instead.
                                        paymentTokenList [0].isChecked = true
                                        setPaymentCardData (paymentTokenList [0])
                                        paymentTokenList [0].tokensData ?.let {
                                            selectPaymentCard (it)
                                        } ?: run {
                                            hidePaymentTokenViewWithNull ()
                                        }
                                    }
                                    else {
                                        hidePaymentTokenViewWithNull ()
                                    }
                                } else {
                                    hidePaymentTokenViewWithNull ()
                                }
                            }
                        }

                        // empty trailing item after the saved cards
                        val option = PaymentTokensResponseItem (null, null, null, null, null, null, null, null, null, null, null, null)
                        // The adapter receives the list after this append. notifyDataSetChanged
                        // follows because the same list object can be submitted again, and
                        // submitList ignores a list it already holds.
                        paymentTokenList.add(option)

                        paymentTokensAdapter?.submitList(paymentTokenList)
                        paymentTokensAdapter?.notifyDataSetChanged()

                    }
                    else {

                        hidePaymentTokenViewWithNull ()

                    }
                }
                is Resource.Failure -> {
                    hidePaymentTokenViewWithNull ()
                    handleApiErrorWithToast (it)
                }
                Resource.Loading -> {

                }
            }
        })
    }

    /**
     * With the list set to null, selectPaymentMethod keeps the card group hidden later.
     */
    private fun hidePaymentTokenViewWithNull (){
        paymentCardTokenResponseData = null
        paymentCardsList = null
        binding.paymentCardsGroup.hide ()
    }

    /**
     * Credit takes precedence over a coupon. Used credit picks the credit view and records
     * creditUsed; otherwise a coupon discount other than 0.0 picks the coupon view; otherwise both
     * are shown as unused. codAllowed starts true, and only the credit view can set it to false.
     */
    private fun setPaymentData(paymentProcessResult: Result) {
        codAllowed =
            true
        if ((paymentProcessResult.creditUsed ?: 0.0) != 0.0) {
            settingUpCreditUsedView(paymentProcessResult)
            creditUsed = paymentProcessResult.creditUsed!!

        } else if (paymentProcessResult.couponDiscount != 0.0) {
            //when coupon applied
            settingUpCouponDiscountView(paymentProcessResult)
            couponDiscount = paymentProcessResult.couponDiscount!!
        } else {
            elseCaseOfAllCreditsTypeViewExtension(binding, appPreferences)
        }

    }


    /**
     * The other-card case shows a label and a generic card image and selects no token. Otherwise
     * the card number and the image for its type are shown, and the card's tokens are selected.
     */
    private fun setPaymentCardData(response: PaymentTokensResponseItem?, payWithOtherCard: Boolean = false) {
        if (payWithOtherCard) {
            binding.tvCardNum.text = getString(R.string.pay_with_other_card)
            binding.ivDebitCard.setImageResource(R.drawable.ic_visa_card_selected)

        } else {
            binding.tvCardNum.text = response?.cardNumber
            response?.cardType?.let { returnSelectedCardImage(it) }?.let{
               binding.ivDebitCard.setImageResource(it)
            }

            // as soon we select a new card, let's set the payment data here
            response?.tokensData?.let {
                selectPaymentCard(it)
            }
        }
    }

    private fun settingUpCouponDiscountView(paymentProcessResult: Result) {
      settingUpCouponDiscountViewExtension(paymentProcessResult,binding,appPreferences)
    }

    private fun settingUpCreditUsedView(paymentProcessResult: Result) {
        settingUpCreditUsedViewExtension(paymentProcessResult,binding,appPreferences)
        // False once credit has paid the whole order, with grandTotal at zero or below.
        codAllowed = paymentProcessResult.grandTotal?.toFloat()!! > 0
    }

    /**
     * The numbered comments give each argument's position in the constructor. The values come from
     * the last summary, and toString on a missing item or seller figure sends the text "null".
     * observeCreateOrderWithServices handles the answer.
     */
    private fun createOrder(url: String, nonce: String?) {
        val deviceId = FortSdk.getDeviceId(this)
        val createOrderRequest = CreateOrderWithServicesRequest(
            userID,  //0
            0,  //1
            shippingID,  //2
            paymentType,  //3
            paymentProcessResult?.grandTotal,  //4
            paymentProcessResult?.shippingPrice,  //5
            paymentProcessResult?.tax,  //6
            paymentProcessResult?.itemTotal,  //7
            paymentProcessResult?.shippingbyitem.toString(),  //8
            paymentProcessResult?.shippingbyseller.toString(),  //9
            paymentProcessResult?.taxbyitem.toString(),  //10
            paymentProcessResult?.couponDiscount,  //11
            couponCode,  //12
            paymentProcessResult?.creditUsed,  //13
            customerIDUrl,  //14
            nonce,  //15
            deviceId,  //16
            isPickup  //17
        )
        viewModel.createOrderWithServices(url, createOrderRequest)
    }

    /**
     * On a true status the order ids are stored. Then "cod" and "credit" log the purchase and go
     * to the success screen, the card gateways start a payment, and "tamara", "tabby" and "stc" go
     * to their own flows. A false status shows the server message, and the else branch covers
     * Loading.
     */
    private fun observeCreateOrderWithServices() {
        viewModel.createOrderWithServices.observe(this) { createOrderWithServicesResponse ->
            when(createOrderWithServicesResponse) {
                is Resource.Success -> {
                    if (createOrderWithServicesResponse.value.status.toBoolean())
                    {
                        mAlertDialog.dismiss()

                        merchantReference = createOrderWithServicesResponse.value.merchantReference
                        orderID           = createOrderWithServicesResponse.value.orderID
                        parentOrderID     = createOrderWithServicesResponse.value.parentOrderID


                        if (paymentType != "cod" && paymentType != "credit")
                        {
                            if(paymentType == "braintree" || paymentType == "checkout")
                            {
                                // grand total
                                var grandTotalPrice : Double? = null
                                try {
                                    // The amount sent to FortSdk is in hundredths: grandTotal
                                    // 123.456 becomes 12345.6, rint gives 12346.0, and
                                    // makePurchase receives 12346. Under COUNTRY_KWT with a
                                    // converted shipping price above 0, the server's totalPrice is
                                    // used as given instead.
                                    grandTotalPrice = if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KWT) {
                                        if (convertedShippingPrice != null && convertedShippingPrice!! > 0.0) {
                                            createOrderWithServicesResponse.value.totalPrice?.toDouble()
                                        } else {
                                            Math.rint(paymentProcessResult?.grandTotal?.times(100)!!)
                                        }
                                    } else {
                                        Math.rint(paymentProcessResult?.grandTotal?.times(100)!!)
                                    }
                                }catch (e : Exception){
                                    // A missing grandTotal throws from !! and lands here. finish()
                                    // does not leave this block, so execution continues below with
                                    // grandTotalPrice still null.
                                    toast(getString(R.string.someting_went_wrong) + getString(R.string.retry))
                                    finish()
                                }

                                // here initiating check out with the Frames SDK
                                if(paymentType == "checkout"){
                                    // This path passes the unscaled grandTotal field, not
                                    // grandTotalPrice.
                                    makePurchaseWithFramesSDK(
                                        merchantReference = createOrderWithServicesResponse.value.merchantReference!!,
                                        orderID = createOrderWithServicesResponse.value.orderID!!,
                                        parentOrderID = createOrderWithServicesResponse.value.parentOrderID!!,
                                        grandTotal = grandTotal)
                                }
                                else{
                                    // here requested SDK
                                    if (grandTotalPrice != null){
                                        // Every response field that makePurchase needs is read
                                        // with !!, so a missing one throws and shows the retry
                                        // alert below.
                                        try {
                                            makePurchase(
                                                createOrderWithServicesResponse.value.sdkToken!!,grandTotalPrice.toInt(),createOrderWithServicesResponse.value.currency!!,createOrderWithServicesResponse.value.locale!!,createOrderWithServicesResponse.value.email!!,
                                                createOrderWithServicesResponse.value.merchantReference!!,
                                                createOrderWithServicesResponse.value.ip!!,createOrderWithServicesResponse.value.name!!,createOrderWithServicesResponse.value.orderID!!,createOrderWithServicesResponse.value.parentOrderID!!)
                                        }catch (e : Exception){
                                            showAlertDialog(getString(R.string.someting_went_wrong), getString(R.string.please_try_again_later),
                                                object : OkayClickListener {
                                                    override fun onOkayClicked() {
                                                    }
                                                })
                                        }
                                    }
                                    else {
                                        // Without an amount the card payment cannot start, so the
                                        // screen closes.
                                        toast(getString(R.string.someting_went_wrong) + getString(R.string.retry))
                                        finish()
                                    }
                                }
                            } else if(paymentType == "tamara"){
                                // A true session status opens the tamara activity; request code -1
                                // means no result comes back to onActivityResult. A false status
                                // with a session shows the session message, and a missing session
                                // shows nothing.
                                if (createOrderWithServicesResponse.value.tamaraSessionResponse?.status.toBoolean()){
                                    val intent = Intent(this, TamaraPaymentActivity::class.java).also {
                                        it.putExtra("lang", appPreferences.getString(AppPreferences.Key.LANGUAGE, ""))
                                        it.putExtra(IntentConstants.EXTRA_PRICE,createOrderWithServicesResponse.value.totalPrice.toString())
                                        it.putExtra(IntentConstants.EXTRA_TAMARA_SESSION_RESPONSE,createOrderWithServicesResponse.value.tamaraSessionResponse)
                                    }
                                    CreateOrderWithServicesIntentSetup(createOrderWithServicesResponse.value, this)(intent)
                                    startActivityForResult(intent, -1, null)

                                } else if(createOrderWithServicesResponse.value.tamaraSessionResponse != null){
                                    createOrderWithServicesResponse.value.tamaraSessionResponse?.message?.let {
                                        showAlertDialog(getString(R.string.error),it,
                                            object : OkayClickListener {
                                                override fun onOkayClicked() {
                                                }
                                            })
                                    }
                                }
                            } else if(paymentType == "tabby"){
                                // orderID falls back to "n/a", so tabbyRequest always receives a
                                // string.
                                tabbyRequest(
                                    payLink = createOrderWithServicesResponse.value.parentOrderID,
                                    orderRef = createOrderWithServicesResponse.value.merchantReference,
                                    spotiiOrderID = createOrderWithServicesResponse.value.orderID ?: "n/a")
                            } else if (paymentType == "spotii"){
                                spotiiCheckoutRequest(createOrderWithServicesResponse.value)
                            } else if (paymentType == "stc"){
                                // Confirmation dialog for the number used by the STC flow; the
                                // listener receives the create-order response for the next step.
                                showSTCPhoneNumberConfirmationDialog(
                                    CreateOrderWithServicesOtpListener(this, createOrderWithServicesResponse.value),
                                    phoneNum,
                                    getString(R.string.stc_confirm_phone_number),
                                    getString(R.string.stc_otp_description_msg),
                                    getString(R.string.enter_update_number),
                                    appPreferences
                                )

                            }
                        }
                        else
                        {
                            // Nothing is left to pay online for these types, so after logging the
                            // flow ends on the success screen. Purchase events are logged only
                            // when the response carries a result.
                            if (paymentType == "cod"){
                                newFirebaseEventLogger.logConfirmPaymentMethodEvent()
                            }

                            if (createOrderWithServicesResponse.value.result != null)
                            {
                                logPurchasedEvent(createOrderWithServicesResponse.value)
                                logNewPurchasedEvent(createOrderWithServicesResponse.value)
                            }

                            navigateToOrderSuccessfullActivity()
                        }
                    }
                    else
                    {
                        // The loading dialog is dismissed on both status paths; this activity's
                        // own no-op okay listener closes the alert.
                        mAlertDialog.dismiss()

                        createOrderWithServicesResponse.value.message?.let { message ->
                            showAlertDialog(getString(R.string.alert),
                                message, this)
                        }
                    }

                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()

                    handleApiErrorWithToast(createOrderWithServicesResponse)
                }
                else -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * Keeps the authorize response and the dialog returned by showOTPDialog (the first of its
     * pair), so observeConfirmOTPResponse and onDestroy can close that dialog.
     */
    private fun observeStcDirectPaymentAuthorize() {
        viewModel.getStcDirectPaymentAuthorize.observe(this) { stcDirectPaymentAuthorizeResponse ->
            when(stcDirectPaymentAuthorizeResponse) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()

                    if (stcDirectPaymentAuthorizeResponse.value.status.toBoolean())
                    {
                        this.stcDirectPaymentAuthorizeResponse = stcDirectPaymentAuthorizeResponse.value

                        otpDialog = showOTPDialog(
                            StcOtpListener(this, stcDirectPaymentAuthorizeResponse.value),
                            stcDirectPaymentAuthorizeResponse.value.expiryDuration,
                            phoneNum
                        ).first
                    }
                    else
                    {
                        showAlertDialog(getString(R.string.alert),
                            stcDirectPaymentAuthorizeResponse.value.message?.toString() ?: "Something went wrong, we are looking into it. Please try other payment methods",
                            object : OkayClickListener {
                                override fun onOkayClicked() {
                                }
                            })
                    }

                }
                is Resource.Failure -> {
                    // An STC authorize failure closes the progress dialog and shows the error.
                    mAlertDialog.dismiss()

                    handleApiErrorWithToast(stcDirectPaymentAuthorizeResponse)
                }
                else -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * A true status ends on the success screen. A false status or a failure shows a red snackbar,
     * with fixed text when no message came back.
     */
    private fun observeStcDirectPaymentConfirm() {
        viewModel.getStcDirectPaymentConfirm.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()

                    if (java.lang.Boolean.parseBoolean(it.value.status)) {
                        navigateToOrderSuccessfullActivity()
                    } else {
                        showSnackBarOnTop(it.value.message ?: "Something went wrong, we are looking into it. Please try other payment methods",
                            R.color.red,
                            binding.root)
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    showSnackBarOnTop("Something went wrong, we are looking into it. Please try other payment methods",
                        R.color.red,
                        binding.root)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()

                }
            }
        }
    }

    /**
     * The local initializer writes the extras first, then FramesSdkIntentSetup adds its own.
     * Request code -1 means FramesPaymentActivity returns no result here.
     */
    private fun makePurchaseWithFramesSDK(
        merchantReference: String,
        orderID: String,
        parentOrderID: String,
        grandTotal: Double?
    ) {
        val framesIntentInitializer: Intent.() -> Unit = {
            putExtra("orderID", orderID)
            putExtra("parentOrderID", parentOrderID)
            putExtra("merchantReference", merchantReference)
            putExtra("grandTotal", grandTotal)
        }
        val intent = Intent(this, FramesPaymentActivity::class.java)
        framesIntentInitializer(intent)
        FramesSdkIntentSetup(orderID, parentOrderID, merchantReference, this, grandTotal)(intent)
        startActivityForResult(intent, -1, null)
    }

    /**
     * CARD_TYPE comes from the payment_option field of the FortSdk response, or "n/a" when
     * missing. The cast succeeds because the map is created as a java.util.HashMap.
     */
    private fun logConfirmPaymentMethodEventCC(paymentOption: String?) {
        val confirmPaymentMethodEntryMap: MutableMap<String, Any> = java.util.HashMap()
        confirmPaymentMethodEntryMap["CARD_TYPE"] = paymentOption ?: "n/a"

        newFirebaseEventLogger.logConfirmPaymentMethodEventCC(confirmPaymentMethodEntryMap as HashMap<String, Any>)
    }


    /**
     * Needs grandTotal, shippingID, shippingCity and vatAmount to be set, because each is read
     * with !!. order_id prefers the parent order id, and coupon fields use the possibly
     * bank-substituted couponCode.
     */
    private fun logPurchasedEvent(response: CreateOrderWithServicesResponse) {
        val cartList = viewModel.getCartList()
        val purchaseEventMap: MutableMap<String, Any?> = java.util.HashMap()
        purchaseEventMap["cart_item"] = cartList
        purchaseEventMap["total_price"] = grandTotal!!
        purchaseEventMap["currency"] = appPreferences.getString(
            AppPreferences.Key.CURRENCY,
            LocaleAwareCompatActivity.CURRENCY_AED
        ) ?: LocaleAwareCompatActivity.CURRENCY_AED

        purchaseEventMap["shipping_address"] = shippingID!!
        purchaseEventMap["payment option"] = paymentType
        purchaseEventMap["shipping city"] = shippingCity!!
        purchaseEventMap["billing city"] = shippingCity!!
        purchaseEventMap["order_id"] = response.parentOrderID ?: response.orderID.toString()
        purchaseEventMap["vat_amount"] = vatAmount!!
        purchaseEventMap["cod_charges"] = codCharges ?: "0.0"

        couponCode?.let { purchaseEventMap.put("coupon_code", it.toString()) }
        purchaseEventMap.put("coupon_value", couponDiscount.toString())


        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }

        cartlowEventsLogger.logPurchasedEvent(purchaseEventMap as HashMap<String, Any>)
    }

    /**
     * Builds the same map as logPurchasedEvent and sends it to newFirebaseEventLogger.
     */
    private fun logNewPurchasedEvent(response: CreateOrderWithServicesResponse) {
        val cartList = viewModel.getCartList()
        val purchaseEventMap: MutableMap<String, Any?> = java.util.HashMap()
        purchaseEventMap["cart_item"] = cartList
        purchaseEventMap["total_price"] = grandTotal!!
        purchaseEventMap["currency"] = appPreferences.getString(
            AppPreferences.Key.CURRENCY,
            LocaleAwareCompatActivity.CURRENCY_AED
        ) ?: LocaleAwareCompatActivity.CURRENCY_AED

        purchaseEventMap["shipping_address"] = shippingID!!
        purchaseEventMap["payment option"] = paymentType
        purchaseEventMap["shipping city"] = shippingCity!!
        purchaseEventMap["billing city"] = shippingCity!!
        purchaseEventMap["order_id"] = response.parentOrderID ?: response.orderID.toString()
        purchaseEventMap["vat_amount"] = vatAmount!!
        purchaseEventMap["cod_charges"] = codCharges ?: "0.0"

        couponCode?.let { purchaseEventMap.put("coupon_code", it.toString()) }
        purchaseEventMap.put("coupon_value", couponDiscount.toString())


        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }

        newFirebaseEventLogger.logNewPurchasedEvent(purchaseEventMap as HashMap<String, Any>)
    }

    /**
     * Variant for card payments: it adds the item count and used credit, and falls back to the
     * given orderID when no parent id is stored. vat_amount defaults to 0.0 here.
     */
    private fun logPurchasedEventCC(fortResponseMap: Map<String, Any>, orderID: String) {

        val cartList = viewModel.getCartList()
        val purchaseEventMap: MutableMap<String, Any?> = java.util.HashMap()
        purchaseEventMap["num_items"] = cartList.size
        purchaseEventMap["credit_used"] = creditUsed
        purchaseEventMap["cart_item"] = cartList
        purchaseEventMap["order_id"] = parentOrderID ?: orderID
        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }
        purchaseEventMap["total_price"] = grandTotal!!

        purchaseEventMap["shipping_address"] = shippingID!!
        purchaseEventMap["payment option"] = paymentType
        purchaseEventMap["shipping city"] = shippingCity!!
        purchaseEventMap["billing city"] = shippingCity!!
        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }

        purchaseEventMap["vat_amount"] = vatAmount ?: 0.0
        purchaseEventMap["cod_charges"] = codCharges ?: "0.0"

        couponCode?.let { purchaseEventMap.put("coupon_code", it.toString()) }
        purchaseEventMap.put("coupon_value", couponDiscount.toString())


        purchaseEventMap["currency"] = appPreferences.getString(
            AppPreferences.Key.CURRENCY,
            LocaleAwareCompatActivity.CURRENCY_AED
        ) ?: LocaleAwareCompatActivity.CURRENCY_AED

        cartlowEventsLogger.logPurchasedEvent(purchaseEventMap as HashMap<String, Any>)
    }

    /**
     * Same as logPurchasedEventCC but sent to newFirebaseEventLogger, and vat_amount is read with
     * !!.
     */
    private fun logNewPurchasedEventCC(fortResponseMap: Map<String, Any>, orderID: String) {

        val cartList = viewModel.getCartList()
        val purchaseEventMap: MutableMap<String, Any?> = java.util.HashMap()
        purchaseEventMap["num_items"] = cartList.size
        purchaseEventMap["credit_used"] = creditUsed
        purchaseEventMap["cart_item"] = cartList
        purchaseEventMap["order_id"] = parentOrderID ?: orderID
        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }
        purchaseEventMap["total_price"] = grandTotal!!

        purchaseEventMap["shipping_address"] = shippingID!!
        purchaseEventMap["payment option"] = paymentType
        purchaseEventMap["shipping city"] = shippingCity!!
        purchaseEventMap["billing city"] = shippingCity!!
        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }

        purchaseEventMap["vat_amount"] = vatAmount!!
        purchaseEventMap["cod_charges"] = codCharges ?: "0.0"

        couponCode?.let { purchaseEventMap.put("coupon_code", it.toString()) }
        purchaseEventMap.put("coupon_value", couponDiscount.toString())

        purchaseEventMap["currency"] = appPreferences.getString(
            AppPreferences.Key.CURRENCY,
            LocaleAwareCompatActivity.CURRENCY_AED
        ) ?: LocaleAwareCompatActivity.CURRENCY_AED

        newFirebaseEventLogger.logNewPurchasedEvent(purchaseEventMap as HashMap<String, Any>)
    }

    /**
     * Builds the FortSdk request map. amount is the integer in hundredths from
     * observeCreateOrderWithServices. merchant_extra1 is added only while a bank discount is
     * applied, when checkOrder has already put the bank code into couponCode. token_name is added
     * only when a saved card set paymentToken.
     */
    private fun collectRequestMap(
        sdkToken: String,
        totalprice: Int,
        currency: String,
        locale: String,
        email: String,
        merchantReference: String,
        ip: String,
        name: String,
        orderID: String
    ): MutableMap<String, Any> {
        val requestMap: MutableMap<String, Any> = java.util.HashMap()

        if (binding.applyBankBtn.text == getString(R.string.remove)) {
            requestMap["merchant_extra1"] = couponCode ?: "n/a"
        }
        requestMap["command"] = "AUTHORIZATION"

        requestMap["merchant_reference"] = merchantReference
        requestMap["customer_email"] = email
        requestMap["currency"] = currency
        requestMap["amount"] = totalprice
        requestMap["language"] = locale
        requestMap["customer_name"] = name
        requestMap["eci"] = "ECOMMERCE"
        requestMap["order_description"] = orderID
        requestMap["sdk_token"] = sdkToken
        paymentToken?.let { requestMap["token_name"] = it }

        return requestMap
    }

    /**
     * Logs the pending payment, builds the request and registers it with FortSdk under request
     * code 5, which onActivityResult forwards back to fortCallback.
     */
    @Throws(Exception::class)
    private fun makePurchase(
        sdkToken: String,
        totalPrice: Int,
        currency: String,
        locale: String,
        email: String,
        merchantReference: String,
        ip: String,
        name: String,
        orderID: String,
        parentOrderID: String
    ) {
        //Event Logging
        logPendingPaymentEvent()

        val request = FortRequest()
        request.requestMap = collectRequestMap(
            sdkToken, totalPrice, currency, locale,
            email, merchantReference, ip, name, orderID
        )
        request.showResponsePage = false

        var payFortURL = "https://checkout.payfort.com"


        Timber.d("payFortURL: $payFortURL")
        Timber.d(Thread.dumpStack().toString())
        FortSdk.getInstance().registerCallback(
            this,
            request,
            payFortURL,
            5,
            fortCallback,
            true,
            object : FortInterfaces.OnTnxProcessed {
                override fun onSuccess(
                    requestParamsMap: Map<String, Any>,
                    fortResponseMap: Map<String, Any>
                ) {


                    // Both maps go to the server as JSON text together with orderID and userID;
                    // logMobilePurchaseObserver handles the answer.
                    val jsonResponse = JSONObject(fortResponseMap).toString()
                    val jsonResponseRequestParams = JSONObject(requestParamsMap).toString()

                    val paymentOption = fortResponseMap["payment_option"].toString()

                    this@PaymentActivity.viewModel.logMobilePurchaseRequest(
                        LogMobilePurchaseRequest(
                            orderID,
                            userID,
                            jsonResponseRequestParams,
                            jsonResponse
                        )
                    )
                    logPurchasedEventCC(fortResponseMap, orderID)
                    logNewPurchasedEventCC(fortResponseMap, orderID)

                    // Event Logging
                    logPaymentSuccessfulEvent()
                    logConfirmPaymentMethodEventCC(paymentOption)
                    // Without a bank discount, navigation happens here at once, opening the upload
                    // screen when an ID is still needed. With a bank discount,
                    // logMobilePurchaseObserver navigates after the server accepts the purchase
                    // log.
                    if (binding.applyBankBtn.text != getString(R.string.remove))
                        if (needsUploadID) {
                            val onSuccessIntentInitializer: Intent.() -> Unit = {
                                putExtra("parentOrderID", parentOrderID)
                                putExtra("orderID", orderID)
                            }
                            val i = Intent(
                                this@PaymentActivity,
                                UploadIdAfterOrderActivity::class.java
                            )
                            onSuccessIntentInitializer(i)
                            MakePurchaseSuccessIntentSetup(this@PaymentActivity, parentOrderID, orderID)(i)
                            // NEW_TASK with CLEAR_TASK empties the back stack so Back cannot
                            // return to payment; -1 means no result comes back.
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivityForResult(i, -1, null)
                            finish()
                        } else {
                            navigateToOrderSuccessfullActivity()
                        }
                }

                // On a decline, the message is logged, the server is asked to revert the order,
                // and the reason is shown.
                override fun onFailure(
                    requestParamsMap: Map<String, Any>,
                    fortResponseMap: Map<String, Any>
                ) {

                    logPaymentCancelEvent(fortResponseMap["response_message"].toString())
                    viewModel.revertOrderRequest(
                        RevertOrderRequest(
                            parentOrderID,
                            orderID
                        )
                    )
                    this@PaymentActivity.showAlertDialog(
                        getString(R.string.alert),
                        fortResponseMap["response_message"].toString(),
                        object : OkayClickListener {
                            override fun onOkayClicked() {
                            }
                        }
                    )


                }

                // A cancel gets the same log and revert as a decline, but no alert.
                override fun onCancel(
                    requestParamsMap: Map<String, Any>,
                    fortResponseMap: Map<String, Any>
                ) {
                    logPaymentCancelEvent(fortResponseMap["response_message"].toString())
                    viewModel.revertOrderRequest(
                        RevertOrderRequest(
                            parentOrderID,
                            orderID
                        )
                    )

                }

            })
    }


    /**
     * Navigation here covers only the bank-discount case that onSuccess leaves out. Without a bank
     * discount, a true status just closes the loading dialog.
     */
    private fun logMobilePurchaseObserver() {
        viewModel.logMobilePurchase.observe(this) {

            when (it) {

                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                    mAlertDialog?.dismiss()
                }
                Resource.Loading -> {
                    mAlertDialog?.show()
                }
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        mAlertDialog?.dismiss()
                        if (binding.applyBankBtn.text == getString(R.string.remove)) {
                            if (needsUploadID) {
                                val intent = Intent(this, UploadIdAfterOrderActivity::class.java)
                                intent.putExtra("orderId", orderID)
                                intent.putExtra("PARENT_ORDER_ID", parentOrderID)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivityForResult(intent, -1, null)
                                finish()
                            } else
                                navigateToOrderSuccessfullActivity()
                        }
                    } else {
                        mAlertDialog?.dismiss()
                        it.value.message?.let { it1 ->
                            showAlertDialog(
                                getString(R.string.alert),
                                it1,
                                object : OkayClickListener {
                                    override fun onOkayClicked() {
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The success screen receives both ids. The cleared task and finish() end the checkout flow.
     */
    private fun navigateToOrderSuccessfullActivity() {
        val intent = Intent(this, OrderSuccessfullActivity::class.java)
        intent.putExtra("orderId", orderID)
        intent.putExtra("PARENT_ORDER_ID", parentOrderID)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivityForResult(intent, -1, null)
        finish()
    }

    /**
     * Sets the payment-method user property, then sends the same parameters to both loggers.
     * Missing values fall back to 0, 0.0 or "n/a"; onClick passes null, so order_id is "0".
     */
    private fun logAddedPaymentInfoEvent(orderID: String?) {
        val method = getPaymentMethod()
        newFirebaseEventLogger.setPaymentMethodUserProperty(method)
        val cartItems = viewModel.getCartList()
        val params = HashMap<String, Any>()
        params["success"] = true
        params["num_items"] = cartItems.size
        params["cart_item"] = cartItems
        params["shipping_address"] = shippingID ?: 0  // Extract primitive int from Integer? before using it
        params["payment option"] = method ?: "n/a"
        params["shipping city"] = shippingCity ?: "n/a"
        params["billing city"] = shippingCity ?: "n/a"
        params["vat_amount"] = vatAmount ?: 0.0  // Extract primitive double from Double? before using it
        params["total_price"] = grandTotal ?: 0.0  // Extract primitive double from Double? before using it
        params["order_id"] = orderID ?: "0"
        couponCode?.let {
            params["coupon_code"] = it.toString()
        }
        params["currency"] = "${appPreferences.getString(AppPreferences.Key.CURRENCY)}"
        cartlowEventsLogger.logAddedPaymentInfoEvent(params)
        newFirebaseEventLogger.logNewAddedPaymentInfoEvent(params)
    }

    /**
     * "braintree" is reported as "cc", and every other type keeps its own name. It never returns
     * null, because paymentType is a non-null String.
     */
    private fun getPaymentMethod(): String? {
        var method: String ? = null
        when (paymentType) {
            "cod" -> {
                method = "cod"
            }
            "braintree" -> {
                method = "cc"
            }
            else -> {
                method = paymentType
            }
        }
        return method
    }

    /**
     * Null-safe: value falls back to 0.0 when no summary has loaded.
     */
    private fun logPaymentCancelEvent(error: String) {
        val method = getPaymentMethod()
        val params = HashMap<String, Any>()
        params["value"] = grandTotal ?: 0.0
        params["currency"] = "${appPreferences.getString(AppPreferences.Key.CURRENCY)}"
        params["term"] = error
        params["payment option"] = method ?: "n/a"
        newFirebaseEventLogger.logPaymentCancelEvent(params)
    }

    /**
     * Reads grandTotal and total with !!, so it needs a loaded summary. It is called only from the
     * FortSdk success callback.
     */
    private fun logPaymentSuccessfulEvent() {
        val params = HashMap<String, Any>()

        params["total_price"] = grandTotal!!
        params["value"] = total!!
        params["currency"] = "${appPreferences.getString(AppPreferences.Key.CURRENCY)}"
        cartlowEventsLogger.logPaymentSuccessfulEvent(params)
    }

    /**
     * Null-safe counterpart, sent before the FortSdk request is registered.
     */
    private fun logPendingPaymentEvent() {
        val params = HashMap<String, Any>()
        params["total_price"] = grandTotal ?: 0.0
        params["value"] = total ?: 0.0
        appPreferences.getString(AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED)?.let {
            params["currency"] = it
        }
        cartlowEventsLogger.logPendingPaymentEvent(params)
    }

    /**
     * checkOrder receives the given method, but the steps after the check follow paymentType.
     */
    override fun onCodPlaceOrderClicked(paymentMethod: String) {
          checkOrder(paymentMethod)
    }

    override fun onPayWithOtherCardClicked() {
         resetCardData()
    }

    /**
     * Clears every trace of a chosen card, including the companion fields, so no token_name goes
     * into the FortSdk request and the card row shows the other-card text.
     */
    private fun resetCardData() {
        selectedCardIndex = null
        paymentToken = null
        paymentCardTokenResponseData = null
        checkoutGatewayEnabled = paymentType == "checkout"
        dismissPaymentCardsDialog()
        setPaymentCardData(null, true)
    }

    /**
     * Records the row in selectedCardIndex. Only a card with tokens is selected and shown, but the
     * dialog closes either way.
     */
    override fun onPayWithCardClicked(
        item: PaymentTokensResponseItem,
        position: Int
    ) {
        selectedCardIndex = position
        item.tokensData?.let { tokensData ->
            if (tokensData.isNotEmpty()) {
                selectPaymentCard(tokensData)
                setPaymentCardData(item)
            }
        }
        dismissPaymentCardsDialog()
    }

    /**
     * Tokens are checked in order. Example: with "braintree" selected and tokens [checkout, X],
     * the checkout token fails both first cases because there are two tokens, so paymentToken
     * becomes its name, and then X replaces it; the last non-matching token wins. A lone checkout
     * token switches paymentType to "checkout" without requesting a new summary.
     */
    private fun selectPaymentCard(tokensData: List<PaymentToken>) {
        for (token in tokensData) {
            when {
                token.gateway.equals("checkout") && paymentType == "checkout" -> {
                    paymentCardTokenResponseData = token
                }

                token.gateway.equals("checkout") && tokensData.size == 1 -> {
                    paymentType = "checkout"
                    paymentCardTokenResponseData = token
                    break
                }

                else -> {
                    checkoutGatewayEnabled = false
                    paymentToken = token.tokenName
                }
            }
        }
    }


    /**
     * The card is deleted only after confirmation. cardsItem is stored first so that
     * observeDeleteToken can drop that row.
     */
    override fun onDeleteButtonClicked(
        tokenName: String,
        position: Int,
        item: PaymentTokensResponseItem
    ) {
        showConfirmationDialog(
            getString(R.string.confirm),
            getString(R.string.are_you_sure_you_want_to_remove_the_item),
            getString(R.string.yes),
            getString(R.string.no),
            R.color.colorAccent,
            object : ConfirmationDialogListener {
                override fun onPositiveButtonClicked() {
                    cardsItem = item
                    deleteToken(tokenName)
                }

                override fun onNegativeButtonClicked() {
                }
            }
        )
    }



    override fun onCodCancelButtonClick() {
        logPaymentCancelEvent("cancelled by user")
    }

    /**
     * Three request codes are handled: 5 for FortSdk, PAYMENT_ID_IMAGE_REQ_CODE for the picked
     * image and OTP_REQ_CODE for the SMS message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Payfort payment SDK
        if (requestCode == 5 && data != null) {
            if (fortCallback != null) {
                fortCallback!!.onActivityResult(requestCode, resultCode, data)
            }
        }
        // Selfie picked for the ID upload
        if (requestCode == PAYMENT_ID_IMAGE_REQ_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> if (requestCode == PAYMENT_ID_IMAGE_REQ_CODE) {
                    Timber.e("Path:" + ImagePicker.getFilePath(data))
                    // getFile is taken as non-null on RESULT_OK. The file is uploaded as the
                    // "images" part, with the selfie label string as the type part.
                    val file = ImagePicker.getFile(data)!!
                    val type = getString(R.string.selfie).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val image = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val imagePart = MultipartBody.Part.createFormData("images", file.name, image)
                    observeUploadIDImage(type, imagePart)
                }

                ImagePicker.RESULT_ERROR -> toast(ImagePicker.getError(data))

                else -> toast("Cancelled")
            }
        }
        // The code from the SMS fills the OTP field. The receiver is then replaced and the
        // retriever restarted, because the retriever stops after one message and a resent code
        // needs a fresh listener.
        if (requestCode == OTP_REQ_CODE && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (::otpDialogView.isInitialized) {
                otpDialogView.etOTPCode.setText(message?.let { extractOtpFromSms(it) })
                unregisterReceiver(smsReceiver)
                smsReceiver = null
                initBroadCast()
                initSmsListener()
                registerSmsReceiver(smsReceiver, intentFilter)
            }
        }
    }

    /**
     * Finds the first standalone run of exactly 4 or 6 digits. Example: "code 482913 expires"
     * gives "482913", while "code 12345" gives null, because five digits fail the closing word
     * boundary. The first such run in the text wins.
     */
    private fun extractOtpFromSms(sms: String): String? {
        val pattern = Pattern.compile("\\b\\d{4}(\\d{2})?\\b") // Matches 4-digit or 6-digit
        val matcher = pattern.matcher(sms)
        return if (matcher.find()) {
            matcher.group(0) // Return the matched OTP
        } else {
            null // No OTP found
        }
    }

    /**
     * Sends the upload, then removes earlier observers before observing, so repeated uploads do
     * not stack handlers that each react to the same answer. A true status stores the image
     * address for the order, stops the button animation and shows the uploaded label.
     */
    private fun observeUploadIDImage(type: RequestBody, image: MultipartBody.Part) {
        viewModel.uploadIDImage("https://api.store.example/imageuploadapi.php", type, image)
        viewModel.uploadIDImage.removeObservers(this)
        viewModel.uploadIDImage.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                    binding.tvUploadedID.visibility = View.GONE
                }

                Resource.Loading -> {
                    toast("Uploading image...")
                }

                is Resource.Success -> {
                    if (java.lang.Boolean.parseBoolean(it.value.status)) {
                        updateCustomerIDUri(it.value.result?.image)
                        binding.uploadSelfie.stopFlashAnimation()
                        binding.tvUploadedID.visibility = View.VISIBLE
                    } else it.value.message?.let { it1 -> toast(it1) }
                }
            }
        }
    }

    /**
     * No order is created here. The request is built from the last summary with an empty nonce and
     * a null device id, and handed to InstallmentsActivity as the "request" extra; -1 means no
     * result comes back.
     */
    private fun creditCardInstallmentCheckout() {
        val request = CreateOrderWithServicesRequest(
            userID,
            0,
            shippingID,
            paymentType,
            paymentProcessResult?.grandTotal,
            paymentProcessResult?.shippingPrice,
            paymentProcessResult?.tax,
            paymentProcessResult?.itemTotal,
            "${paymentProcessResult?.shippingbyitem}",
            "${paymentProcessResult?.shippingbyseller}",
            "${paymentProcessResult?.taxbyitem}",
            paymentProcessResult?.couponDiscount,
            couponCode,
            paymentProcessResult?.creditUsed,
            customerIDUrl,
            "",
            null
        )
        val intent = Intent(this, InstallmentsActivity::class.java)
        intent.putExtra("request", request)
        CreditCardInstallmentIntentSetup(request, this)(intent)
        startActivityForResult(intent, -1, null)
    }

    /**
     * Index into the countdown list. showOTPDialog lets it reach at most 2, the list's last index.
     */
    private var resendCount = 0

    /**
     * Cancels the running resend countdown; showOTPDialog replaces it each time it starts a new
     * one.
     */
    private var cancelOtpCountDown: (() -> Unit)? = null

    /**
     * Also answers the resend requests sent from showOTPDialog, so each accepted send rebuilds the
     * dialog with the next countdown.
     */
    private fun observeOTPResponse() {
        viewModel.otpResponse.observe(this) { it ->
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    it.value.let { response ->
                        if (response.status.toBoolean()) {
                            showOTPDialog()
                            otpPinDialog.show()
                        } else {
                            response.message?.let {
                                toast(it)
                            }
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
     * Runs again on each successful send. The old countdown is cancelled before a new one starts,
     * so only one timer drives the resend button. Example: the first show uses 120000 ms; after
     * one resend resendCount is 1 and 180000 ms is used; after two, 300000 ms; a third tap is
     * ignored.
     */
    private fun showOTPDialog() {
        val phoneNumber = phoneNumForCod
        // Countdown lengths in milliseconds (120000 ms is 2 minutes). The entry is chosen by
        // resendCount, so each resend gets a longer countdown.
        val countDownValues = listOf(120000L, 180000L, 300000L)
        cancelOtpCountDown?.invoke()
        val countDownTimer =
            showCountDown(otpDialogView.btnResend, countDownValues[resendCount])
        cancelOtpCountDown = { countDownTimer?.cancel() }

        //close btn
        otpDialogView.closeBtn.setOnClickListener {
            countDownTimer?.cancel()
            resendCount = 0
            otpPinDialog.dismiss()
        }

        //edit btn
        otpDialogView.btnEdit.hide()
        otpDialogView.btnEdit.setOnClickListener {
            countDownTimer?.cancel()
            resendCount = 0
            otpPinDialog.dismiss()
        }

        otpDialogView.tvMobileNum.text = phoneNumber

        //resend code
        otpDialogView.btnResend.setOnClickListener {
            // A resend is sent only while the button shows the resend text, and only twice per
            // dialog session.
            if (otpDialogView.btnResend.text?.toString() == getString(R.string.resend_code)) {
                if (resendCount < 2) {
                    resendCount++
                    viewModel.sendOTPCode(
                        OTPRequest(
                            phoneNumber,
                            "phone",
                            userID = userID,
                        )
                    )
                }
            }
        }

        //Send OTP code to verify
        otpDialogView.btnValidate.setSafeOnClickListener {
            // An empty code is rejected in place, and shippingID 0 is sent as null.
            if (otpDialogView.etOTPCode.text.isNullOrEmpty()) {
                otpDialogView.etOTPCode.error = getString(R.string.required)
            } else {
                otpDialogView.etOTPCode.error = null
                viewModel.confirmOTP(
                    OTPRequest(
                        phoneNumber,
                        "phone",
                        otpDialogView.etOTPCode.text.toString(),
                        userID,
                        if (shippingID == 0) null else shippingID
                    )
                )
            }
        }
    }

    /**
     * A true status closes both OTP dialogs and the countdown, marks the phone verified,
     * re-applies the remembered COD gateway and refreshes the summary. Otherwise the server
     * message is shown on the code field.
     */
    private fun observeConfirmOTPResponse() {
        viewModel.confirmOTPResponseResponse.observe(this) { it ->
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    it.value.let { response ->
                        if (response.status.toBoolean()) {
                            otpDialog?.dismiss()
                            cancelOtpCountDown?.invoke()
                            otpPinDialog.dismiss()
                            isPhoneNumberVerified = true
                            if (codItem != null && codPaymentPosition != null)
                                selectPaymentMethod(codItem!!, codPaymentPosition!!)
                            makePaymentProcessWithServices()
                        } else {
                            otpDialogView.etOTPCode.error = response.message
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
     * Clears the companion card and bank state, which would otherwise carry into the next
     * PaymentActivity. A showing OTP dialog is closed so its window does not outlive the activity,
     * and the countdown is cancelled.
     */
    override fun onDestroy() {
        fortCallback?.let { fortCallback = null }
        selectedCardIndex = null
        paymentToken = null
        paymentCardTokenResponseData = null
        bankCardIndex = null
        if (otpDialog != null && otpDialog!!.isShowing) {
            otpDialog?.dismiss()
        }
        cancelOtpCountDown?.invoke()
        cancelOtpCountDown = null
        viewModel.removeStcDirectPaymentAuthorizeRequest()
        super.onDestroy()
    }

    /**
     * No-op okay handler, used when this activity itself is passed as the alert listener.
     */
    override fun onOkayClicked() {

    }

    private fun spotiiCheckoutRequest(createOrderWithServicesResponse: CreateOrderWithServicesResponse) {

    }

    /**
     * With resetBanks true the choice is cleared; otherwise the bank's index, code and name are
     * stored. In both cases applyBankDiscountClick runs, so a picked bank is applied at once.
     */
    override fun onBankClick(position: Int, item: Bank, resetBanks: Boolean) {
        when (resetBanks) {
            true -> {
                resetBankSelection(true)
                banksDialog.dismiss()
            }
            false -> {
                bankCardIndex = position
                bankCouponCode = item.couponCode
                binding.selectBankBtn.text = item.bankName
                banksDialog.dismiss()
            }
        }
        applyBankDiscountClick()
    }

    /**
     * Clears the chosen bank and restores the coupon controls; couponCode is cleared only when
     * asked. Callers that need the coupon controls locked must lock them after this call.
     */
    private fun resetBankSelection(resetCouponCode: Boolean) {
        bankCardIndex = null
        if (resetCouponCode) {
            couponCode = ""
        }
        bankCouponCode = ""
        binding.selectBankBtn.text = null
        binding.selectBankBtn.hint = getString(R.string.select_bank)
        binding.applyBankBtn.isEnabled = true
        binding.selectBankBtn.isEnabled = true
        binding.etDiscountCoupon.isEnabled = true
        binding.applyCouponBtn.isEnabled = true
        binding.applyCouponBtn.setBackgroundResource(R.drawable.background_primary_color_square)
        binding.applyCouponBtn.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.primaryTextColor
            )
        )
        binding.applyCouponBtn.text = getString(R.string.apply)

        applyBankBtnDrawable(binding)
    }

    /**
     * Keeps the usable gateways and numbers them from 1. Example: [cod enabled, applepay, tabby
     * disabled, braintree default] gives [cod id 1, braintree id 2] and sets paymentType to
     * "braintree". If several are default, the last one wins. The ids are written into the
     * response objects themselves.
     */
    private fun modifyPaymentProcessMethodsList(
        paymentGateways: List<Gateway?>?,
        itemBinding: ActivityPaymentBinding
    ): MutableList<Gateway> {
        val result = mutableListOf<Gateway>()
        var autoIncrement = 0
        paymentGateways?.forEach {
            if (it == null || it.paymentMethodAvailability == "disabled") return@forEach
            if (it.paymentMethodType?.lowercase() == "applepay") return@forEach
            if (it.paymentMethodiSDefault == true) {
                paymentType = it.paymentMethodType ?: "braintree"
                setPaymentMethodImages(itemBinding, it)
            }
            autoIncrement++
            it.id = autoIncrement
            result.add(it)
        }
        return result
    }

    private fun setPaymentMethodImages(itemBinding: ActivityPaymentBinding, item: Gateway) {

    }

    /**
     * Null means no ID image has been uploaded.
     */
    private fun updateCustomerIDUri(customerIDUri: String?) {
        this.customerIDUrl = customerIDUri
    }

    /**
     * Hides the free-shipping message; the summary observer shows it again when a later summary
     * carries a message.
     */
    fun hideFreeShippingMsgLay() {
        binding.freeShippingMsgLay.animate().translationY(1f)
        binding.freeShippingMsgLay.hide()
    }
}
