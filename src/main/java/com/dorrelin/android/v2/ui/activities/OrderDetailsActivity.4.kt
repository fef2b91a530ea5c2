/*
 * Shows a submitted order rating and builds a link that carries the order's data. showRating first
 * resets the rating card through updateUI, which highlights one of three face icons by the overall
 * experience, then fills the reasons list when the feedback has choices. getRLSUrl packs the order
 * id, phone, stored email and a return-or-warranty type into JSON, Base64-encodes it and
 * URL-encodes the result as a query parameter. Companion fields are shared by every instance of
 * the activity, and onDestroy clears only itemResponse.
 */
package com.dorrelin.android.v2.ui.activities

import android.net.Uri
import android.util.Base64
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.OrderDetailAdapter
import com.dorrelin.android.v2.adapters.ReviewReasonsAdapter
import com.dorrelin.android.v2.databinding.ActivityOrderDetailsBinding
import com.dorrelin.android.v2.listeners.CancelOrderListener
import com.dorrelin.android.v2.listeners.GeneralClickListener
import com.dorrelin.android.v2.listeners.GeneralReviewFeedbackListener
import com.dorrelin.android.v2.listeners.OrderDetailListener
import com.dorrelin.android.v2.models.orderdetailsmodel.FeedBackData
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.models.orderdetailsmodel.Result
import com.dorrelin.android.v2.models.reviewrating.BAD
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetailsActivity : BaseProductActivity(), CancelOrderListener, OrderDetailListener,
    GeneralReviewFeedbackListener, GeneralClickListener {

    private lateinit var binding: ActivityOrderDetailsBinding

    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var adapter: OrderDetailAdapter
    private lateinit var reviewReasonsAdapter: ReviewReasonsAdapter
    /**
     * Read by getRLSUrl; while it is null the JSON gets the quoted text "null" as orderPhone.
     */
    private var phoneNum: String? = null

    var amount: String? = null
    var currency: String? = null
    var disputeId: Int? = null
    var disputeItemList: ArrayList<Item>? = null
    var fromTitle: String? = null
    var grade: Int? = null
    var gradeWithWarrantyList: List<Int> = emptyList()
    var itemList: ArrayList<Item>? = null
    val REQUEST_CODE_STORAGE_ONLY = 101
    var returnedDisputeID: String? = null
    var roundedDecimals: Double? = null
    var subTotal: Double? = null
    var vatAmount: Double? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var disputeCreatedFlag: String

    /**
     * These values live as long as the process, not the activity, so a new instance sees whatever
     * an earlier one left here until it is overwritten.
     */
    companion object {
        var orderID: Int? = null         //Order ID
        var messageQueries: List<ViewSellerMessageOptions> = arrayListOf()
        var from: String? = null
        var storeImage: String? = null
        var storeTitle: String? = null
        var storeID: Int? = null         //Store ID
        var userID: String? = null          //User ID
        var storeProfile: String? = null
        var grandTotal: Double? = null
        var itemResponse: Result? = null
        var itemImage: String? = null
        var itemID: Int? = null
        var itemName: String = ""
        var items: List<Item> = arrayListOf()
        var total: Double? = null
        var paymentMethod: String? = null
        var submitFeedbackCallback: GeneralClickListener? = null
    }

    lateinit var contactSellerBtn: MenuItem
    lateinit var createDisputeOptionItem: MenuItem
    lateinit var viewDisputeOptionItem: MenuItem

    /**
     * Drops the static reference to the order Result so it is not kept after the screen closes;
     * the other companion fields keep their values.
     */
    override fun onDestroy() {
        itemResponse = null
        super.onDestroy()
    }

    /**
     * Values are interpolated as they are, so a null orderID is written as the bare JSON null, for
     * example {"orderId":null,...}.
     */
    private fun getRLSUrl(): String {
        val orderId = orderID
        val orderPhone = phoneNum
        val orderEmail = appPreferences.getString(AppPreferences.Key.EMAIL)
        // Only a fromTitle equal to the returns string gives "return"; any other title, including
        // null, gives "warranty".
        val orderType =
            if (fromTitle == getString(R.string.returns)) "return" else "warranty"

        val orderData = """{"orderId":$orderId,"orderPhone":"$orderPhone","orderEmail":"$orderEmail","orderType":"$orderType"}"""
        // NO_WRAP keeps the Base64 text on one line, and Uri.encode then escapes the +, / and =
        // that Base64 can produce so they survive in the query string.
        val orderDataEncoded =
            Uri.encode(Base64.encodeToString(orderData.toByteArray(), Base64.NO_WRAP))

        return "https://rls-admin.retailer.example/rms/storefront?orderData=$orderDataEncoded"
    }

    /**
     * Needs binding and reviewReasonsAdapter to be initialized first; with null feedback the card
     * is still shown, and the reasons list is left as it was.
     */
    private fun showRating(feedBackData: FeedBackData?) {
        // This must run first because updateUI hides the divider; the show call below reverses
        // that only when there are choices.
        updateUI(feedBackData)
        // The safe call makes a null feedbackData and a null choices list count as empty.
        if (feedBackData?.choices.isNullOrEmpty().not()) {
            with(binding.ratingLay.reviewReasonRecycler) {
                show()
            }
            binding.ratingLay.viewDivider.show()
            // Each choice string becomes one BAD, passed in both the third and fourth positions,
            // so choices ["Late", "Damaged"] give two entries in that order.
            val reviewList = arrayListOf<BAD>()
            feedBackData?.choices?.forEach {
                reviewList.add(
                    BAD(0, "", it, it, "")
                )
            }
            reviewReasonsAdapter.submitList(reviewList)
        }
    }

    /**
     * Resets visibility on each call: it hides the rate prompt, the improvement text and the
     * divider, shows the rating card, and sets the raw overallExperience string as the review
     * text.
     */
    private fun updateUI(feedBackData: FeedBackData?) {
        binding.rateExperienceTextLay.hide()
        binding.clRating.show()
        binding.ratingLay.root.show()
        binding.ratingLay.tvImprovedText.hide()
        binding.ratingLay.viewDivider.hide()
        binding.ratingLay.tvReviewText.text = feedBackData?.overallExperience
        binding.ratingLay.tvRateYourExperience.text = getString(R.string.you_order_experience)
        // Only the exact uppercase strings match; any other value or null leaves the icons'
        // earlier tints as they were, and each matching branch tints its own icon primary and the
        // other two secondary.
        when (feedBackData?.overallExperience) {
            "GOOD" -> {
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(this, R.color.new_primaryColor)
                )
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
            }
            "NEUTRAL" -> {
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.new_primaryColor
                    )
                )
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
            }
            "BAD" -> {
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.new_primaryColor
                    )
                )
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryTextColor
                    )
                )
            }
        }
    }

    override fun onReviewClick(item: BAD) {
    }

    override fun onSectionItemClicked(id: Int?, position: Int, item: Item) {
    }

    override fun onOrderCancelled() {
    }

    /**
     * Calls getOrderDetails each time feedback is submitted.
     */
    override fun onSubmitFeedbackClicked() {
        getOrderDetails()
    }

}
