package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.OrderDetailAdapter
import com.dorrelin.android.v2.adapters.ReviewReasonsAdapter
import com.dorrelin.android.v2.databinding.ActivityOrderDetailsBinding
import com.dorrelin.android.v2.listeners.CancelOrderListener
import com.dorrelin.android.v2.listeners.GeneralClickListener
import com.dorrelin.android.v2.listeners.GeneralReviewFeedbackListener
import com.dorrelin.android.v2.listeners.OrderDetailListener
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.models.orderdetailsmodel.Result
import com.dorrelin.android.v2.models.orderdetailsmodel.TrackingDetails
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewmodels.OrderDetailViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetailsActivity : LocaleAwareCompatActivity(), CancelOrderListener, OrderDetailListener,
    GeneralReviewFeedbackListener, GeneralClickListener {
    private lateinit var binding : ActivityOrderDetailsBinding
    private var locale : String? = null
    private lateinit var mAlertDialog: Dialog

    @Inject
    lateinit var appPreferences: AppPreferences

    private var currency : String? = null
    private var amount : String? = null
    private val viewModel : OrderDetailViewModel by viewModels()
    var trackingList : TrackingDetails? = null
    private lateinit var reviewReasonsAdapter: ReviewReasonsAdapter
    private var adapter : OrderDetailAdapter? = null
    lateinit var createDisputeOptionItem : MenuItem
    lateinit var viewDisputeOptionItem : MenuItem
    lateinit var contactSellerBtn : MenuItem
    lateinit var disputeCreatedFlag : String
    private var isDisputeEnabled : Boolean = false
    private var isCancelEnabled : Boolean = false
    private var isRLSRequired : Boolean = false
    private var fromPageName : String = "order detail page"
    private var fromPageID : String = "ODP"
    private var contactSellerEnabled : Boolean = true
    private var disputeId : Int? = null
    private var returnedDisputeID : String? = null
    private var fromTitle : String? = null
    private var phoneNum : String? = null
    private var itemList : ArrayList<Item>? = null
    private var gradeWithWarrantyList : List<Int> = listOf(9, 10, 15, 16, 18, 20, 21, 22, 24, 26)

    private var grade : Int? = null
    private val REQUEST_CODE_STORAGE_ONLY = 200

    private var disputeItemList = ArrayList<Item>()

    // Variables to store calculated price values
    private var subTotal : Double? = null

    private var vatAmount : Double? = null

    private var roundedDecimals : Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects appPreferences during super.onCreate, so that call must come before the
        // preference reads below.
        super.onCreate(savedInstanceState)

        // The binding must be inflated here, before any view below is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        binding.toolbarr.btnBack.show()
        binding.toolbarr.btnBack.setOnClickListener {
            goBack()
        }
        binding.toolbarr.menuBtn.setOnClickListener {
            openMoreOptions()
        }
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)
        mAlertDialog =
            AlertDialog.Builder(this).run {
                // The loading dialog cannot be dismissed by back or by an outside touch.
                setCancelable(false)
                setView(mDialogView)
                create()
            }

        val gifImageView = mDialogView.findViewById<ImageView>(R.id.loadingGif)
        gifImageView.loadLoadingGif()
        // A transparent window background leaves only the loading gif visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // The VAT-inclusive label is hidden only for the country matching COUNTRY_KWT.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KWT) {
            binding.orderDetailSummary.tvInclusiveVat.hide()
        } else {
            binding.orderDetailSummary.tvInclusiveVat.show()
        }

        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // The "orderID" extra must be present and numeric. A missing extra becomes the text
        // "null", and toInt() then throws a NumberFormatException.
        orderID = intent.extras?.get("orderID").toString().toInt()
        // A missing "from" extra is stored as the text "null", not as a null reference.
        from = intent.extras?.get("from").toString()
        returnedDisputeID = intent.extras?.get("dispute_id")?.toString()

        if (returnedDisputeID == null) {
            binding.toolbarr.menuBtn.hide()
        }
        // If getString yields null, no adapter is created and rvOrderItems is left without one.
        appPreferences.getString(AppPreferences.Key.LOCALE, "en")?.let {
            adapter = OrderDetailAdapter(it, this, this, returnedDisputeID)
        }

        locale = appPreferences.getString(AppPreferences.Key.LOCALE, "en")
        reviewReasonsAdapter =
            ReviewReasonsAdapter(this, this, appPreferences.getString(AppPreferences.Key.LOCALE, "en"), "ORDER_DELIVERED")
        binding.rvOrderItems.adapter = adapter
        binding.ratingLay.reviewReasonRecycler.adapter = reviewReasonsAdapter

        // Because this is a companion field, it refers to the most recently created instance.
        submitFeedbackCallback = this
        getOrderDetails()
        observeOrderDetailsData()
        getSellerMessageResponse()
        binding.trackingLay.setOnClickListener {
            val trackingIntent = Intent(this, TrackingDetailsActivity::class.java)
            trackingIntent.apply {
                putExtra("orderID", orderID)
                putExtra("storeTitle", storeTitle)
                putExtra("orderProfile", storeImage)
                putExtra("storeID", storeID)
                putExtra("storeProfile", storeProfile)
            }
            // A negative request code means no result is delivered back, so this behaves like a
            // plain startActivity.
            startActivityForResult(trackingIntent, -1, null)
        }

        binding.closeBtn.setOnClickListener {
            binding.rateExperienceTextLay.hide()
        }

        binding.tvRateExperienceText.setOnClickListener {
            openSubmitFeedbackBottomSheet()
        }
    }

    /**
     * Express orders get the rounded icon. When item is null, the standard icon is shown and a
     * null shipping time is passed on.
     */
    private fun changeDeliveryView(item: Result?, binding : ActivityOrderDetailsBinding){
        if(item?.isExpress == true){
            binding.icDeliver.setImageResource(R.drawable.ic_cartlow_rounded)
            binding.tvExpDelivery.setText(expressDeliveryText(this, item.shippingTime))
        } else{
            binding.icDeliver.setImageResource(R.drawable.ic_delivery_green)
            binding.tvExpDelivery.setText(expressDeliveryText(this, item?.shippingTime))
        }
    }

    /**
     * Companion members are shared by every instance of this activity, so opening a second order
     * screen overwrites the first screen's values.
     */
    companion object {
        // Variables to store item details
        private var itemName : String = "Unnamed"
        private var itemImage : String? = null
        private var storeTitle : String? = null
        private var storeImage : String? = null

        // Variables to store order details
        private var paymentMethod : String? = null

        private var orderID : Int? = null

        private var userID : String? = null
        private var from : String? = null

        private var total : Double? = null
        private var grandTotal : Double? = null

        private var items: List<Item> = ArrayList()
        private var itemResponse: Result? = null

        private var messageQueries : List<ViewSellerMessageOptions> = ArrayList()

        // Variables to store seller details
        private var storeID : Int? = null
        private var storeProfile : String? = null
        private var itemID : Int? = null

        // Rating Bottom sheet callback
        private var submitFeedbackCallback : GeneralClickListener? = null
    }
}
