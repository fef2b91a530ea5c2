package com.dorrelin.android.v2.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.OrderDetailAdapter
import com.dorrelin.android.v2.adapters.OrderDetailsStatusAdapter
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
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.TrackingDetailsActivity
import com.dorrelin.android.v2.utils.clearBackStackAndOpenHomeFrag
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewmodels.OrderDetailViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetailsFragment : AbstractFragment<ActivityOrderDetailsBinding>(), CancelOrderListener,
    OrderDetailListener, GeneralReviewFeedbackListener, GeneralClickListener {

    private var fromPageName = "order detail page"
    private var fromPageID = "ODP"


    private var adapter: OrderDetailAdapter? = null
    /**
     * Lazy, so appPreferences is read only on first use, after injection has filled it.
     */
    private val orderDetailsStatusAdapter by lazy {
        OrderDetailsStatusAdapter(appPreferences.getString(AppPreferences.Key.LOCALE, "en"))
    }
    private lateinit var reviewReasonsAdapter: ReviewReasonsAdapter

    private val viewModel: OrderDetailViewModel by viewModels()

    private var subTotal: Double? = null
    private var amount: String? = null

    private var grade: Int? = null

    private var fromTitle: String? = null
    private var currency: String? = null
    private var itemList: ArrayList<Item>? = null

    private var vatAmount: Double? = null
    private var roundedDecimals: Double? = null
    private var isDisputeEnabled = false
    private var isCancelEnabled = false

    private var isRLSRequired = false
    private lateinit var mAlertDialog: Dialog

    var trackingList: TrackingDetails? = null
    private var phoneNum : String? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    private var returnedDisputeID: String? = null
    private var locale: String? = null

    lateinit var contactSellerBtn: MenuItem
    lateinit var disputeCreatedFlag: String
    private var disputeId: Int? = null
    lateinit var viewDisputeOptionItem: MenuItem
    lateinit var createDisputeOptionItem: MenuItem

    private var disputeItemList: ArrayList<Item> = ArrayList()
    private var contactSellerEnabled = true

    private var gradeWithWarrantyList = listOf(9,10,15,16,18,20,21,22,24,26)

    private val REQUEST_CODE_STORAGE_ONLY = 200

    /**
     * Express orders get the rounded icon and all other cases the green one. The delivery text is
     * built from shippingTime either way, and it is null when item is null.
     */
    private fun changeDeliveryView(item: Result?, binding: ActivityOrderDetailsBinding) {

        if (item != null) {
            if (item.isExpress == true) {
                binding.icDeliver.setImageResource(R.drawable.ic_cartlow_rounded)
                binding.tvExpDelivery.text =
                    expressDeliveryText(requireContext(), item.shippingTime)
            } else {
                binding.icDeliver.setImageResource(R.drawable.ic_delivery_green)
                binding.tvExpDelivery.text =
                    expressDeliveryText(requireContext(), item.shippingTime)
            }
        } else {
            binding.icDeliver.setImageResource(R.drawable.ic_delivery_green)
            binding.tvExpDelivery.text = expressDeliveryText(requireContext(), item?.shippingTime)
        }
    }

    private fun handleTrackingButton() {

        // Tracking is shown only when tracking details have an id and the page was not opened with
        // a dispute id.
        if(trackingList?.id != null && returnedDisputeID==null){
            binding.trackingDetailsView.show()
        } else {
            binding.trackingDetailsView.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarr.toolbarLogo.setOnClickListener {
            clearBackStackAndOpenHomeFrag(this, false)
        }

        (activity as MainActivity).hideBottomNavigation()
        binding.toolbarr.btnBack.show()
        binding.toolbarr.btnBack.setOnClickListener {
            (parentFragment as ProfileHostFragment).goBack()
        }

        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        // Back press and outside touches cannot close the loading dialog, so code must dismiss it.
        builder.setCancelable(false)
        builder.setView(dialogView)
        mAlertDialog = builder.create()
        
        val loadingGif = dialogView.findViewById<ImageView>(R.id.loadingGif)
        loadLoadingGif(loadingGif)
        
        // The transparent window background leaves only the inflated loading layout visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Kuwait hides the VAT-inclusive label. Any other country, or none saved, shows it.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT) {
            binding.orderDetailSummary.tvInclusiveVat.hide()
        } else {
            binding.orderDetailSummary.tvInclusiveVat.show()
        }
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        orderID =
            arguments?.get("orderID").toString().toInt()
        // Unlike dispute_id, an absent "from" is stored as the string "null", not as null.
        from = arguments?.get("from").toString()
        // Safe call keeps this null when no dispute_id is passed. Null hides the menu button here
        // and lets handleTrackingButton show tracking.
        returnedDisputeID = arguments?.get("dispute_id")?.toString()
        if(returnedDisputeID == null){
            binding.toolbarr.menuBtn.hide()
        }

        // If the stored locale comes back null, no adapter is built and the item list gets none.
        appPreferences.getString(AppPreferences.Key.LOCALE, "en")?.let {
            adapter = OrderDetailAdapter(
                it,
                this,
                requireContext(),
                returnedDisputeID
            )
        }
        locale = appPreferences.getString(AppPreferences.Key.LOCALE, "en")

        reviewReasonsAdapter = ReviewReasonsAdapter(
            requireContext(),
            this,
            appPreferences.getString(AppPreferences.Key.LOCALE, "en"), "ORDER_DELIVERED"
        )

        binding.rvOrderItems.adapter = adapter

        binding.ratingLay.reviewReasonRecycler.adapter = reviewReasonsAdapter

        submitFeedbackCallback = this

        getOrderDetails()
        observeOrderDetailsData()
        getSellerMessageResponse()

        binding.trackingDetailsView.setOnClickListener {
            val intent = Intent(requireActivity(), TrackingDetailsActivity::class.java)
            intent.apply {
                putExtra("orderID", orderID)
            }
            // A negative request code means no result comes back, so this acts like a plain start.
            startActivityForResult(intent, -1, null)
        }

        binding.closeBtn.setOnClickListener {
            binding.rateExperienceTextLay.hide()
        }

        binding.rateExperienceTextLay.setOnClickListener {
            openSubmitFeedbackBottomSheet()
        }

    }

    /**
     * These fields belong to the class, not to one fragment. Every instance shares them, and a
     * value written by one instance is still there when the next one starts.
     */
    companion object {
        const val tag = "OrderDetailsFragment"
        private var orderID: Int? = null
        private var items: List<Item> = ArrayList()
        private var itemName: String = "Unnamed"
        private var userID: String? = null
        private var messageQueries: List<ViewSellerMessageOptions> = ArrayList()
        private var from: String? = null
        private var storeID: Int? = null
        private var itemResponse: Result? = null
        private var itemID: Int? = null
        private var itemImage: String? = null
        private var total: Double? = null
        private var storeTitle: String? = null
        private var storeImage: String? = null
        private var storeProfile: String? = null
        private var paymentMethod: String? = null
        private var grandTotal: Double? = null

        /**
         * Assigned in onViewCreated, so it always points at the most recently created instance.
         */
        private var submitFeedbackCallback: GeneralClickListener? = null
    }
}
