/*
 * Handles three actions on the order details screen: tapping an item, showing submitted feedback
 * and submitting feedback. A tapped item is logged as a select-item analytics event and then
 * opened in ItemDetailsFragment through the parent ProfileHostFragment. showRating calls updateUI
 * first to reset the rating panel and tint one face icon, then fills the reasons list from the
 * feedback choices. Submitting feedback asks the host to refresh its orders and then reloads the
 * order details. Order-wide values such as orderID and itemResponse live in the companion object,
 * so every instance shares them, and onDestroy clears itemResponse.
 */
package com.dorrelin.android.v2.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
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
import com.dorrelin.android.v2.utils.generateGrades
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

// This file is one excerpt of the OrderDetailsFragment class. It covers the selection and
// feedback handling, the review and rating display, the Kotlin accessors for the fields,
// and the companion holding the shared static state. It uses this member declared in other parts:
//   fun getOrderDetails()
// gradeWithWarrantyList and REQUEST_CODE_STORAGE_ONLY are initialized in other parts.
@AndroidEntryPoint
class OrderDetailsFragment : BaseFragment<ActivityOrderDetailsBinding>(), CancelOrderListener, OrderDetailListener, GeneralReviewFeedbackListener, GeneralClickListener {
    @Inject
    lateinit var appPreferences: AppPreferences
    lateinit var contactSellerBtn: MenuItem
    lateinit var viewDisputeOptionItem: MenuItem
    lateinit var createDisputeOptionItem: MenuItem
    /**
     * Must be assigned before showRating runs with non-empty choices, or Kotlin throws
     * UninitializedPropertyAccessException at submitList.
     */
    private lateinit var reviewReasonsAdapter: ReviewReasonsAdapter
    lateinit var disputeCreatedFlag: String
    /**
     * Concatenated into the JSON in getRLSUrl; a null value is written there as the text null
     * inside the quotes.
     */
    private var phoneNum: String? = null
    /**
     * Both page fields go into the analytics map only when non-null, so the event has no page_name
     * or page_id keys otherwise.
     */
    private var fromPageName: String? = null
    private var fromPageID: String? = null
    var currency: String? = null
    var disputeId: Int? = null
    var fromTitle: String? = null
    var grade: Int? = null
    var returnedDisputeID: String? = null
    var subTotal: Double? = null
    var vatAmount: Double? = null
    var disputeItemList: ArrayList<Item>? = null
    var gradeWithWarrantyList: List<Int>
    val REQUEST_CODE_STORAGE_ONLY: Int

    /**
     * Does nothing when the item has no id. Requires the parent fragment to be a
     * ProfileHostFragment, because the cast throws ClassCastException otherwise.
     */
    override fun onSectionItemClicked(id: Int?, position: Int, item: Item) {
        val fragment = ItemDetailsFragment()
        val bundle = Bundle()
        // The analytics event is logged before navigation, and only for items that have an id.
        item.itemId?.let { itemId ->
            logSelectItemEvent(item)
            bundle.apply {
                putInt("item_id", itemId)
                putString("OOS_PREV_SCREEN", "order detail page")
                putString("from", "Order Detail")
            }
            fragment.arguments = bundle
            (parentFragment as ProfileHostFragment).addFragment(fragment, "ItemDetailsFragment", true)
        }
    }

    /**
     * Missing text fields become "n/a" and a missing price becomes 0.0. For example, an item with
     * itemId 42 and no name gives content_id "42" and content "n/a". The variant comes from
     * generateGrades applied to the grade, using 0 when the grade is null.
     */
    private fun logSelectItemEvent(itemDetail: Item?) {
        itemDetail?.let { item ->
            val grade = generateGrades(item.grade?.toInt() ?: 0)?.grade
            val itemDetails = hashMapOf<String, Any>(
                "timestamp" to Date(),
                "content_id" to (item.itemId?.toString() ?: "n/a"),
                "content" to (item.itemName ?: "n/a"),
                "content_type" to (item.category ?: "n/a"),
                "category_id" to (item.category_id?.toString() ?: "n/a"),
                "brand_id" to (item.brandId ?: "n/a"),
                "currency" to (appPreferences.getString(AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED)
                    ?: LocaleAwareCompatActivity.CURRENCY_AED),
                "product_price" to ((item.price?.toDouble()) ?: 0.0),
                "product_stock_status" to item.quantity!!,
                "quantity" to item.quantity!!.toLong(),
                "product_brand" to (item.brand ?: "n/a"),
                "variant" to (grade ?: "n/a")
            )
            // Page details are only sent when known
            fromPageName?.let { itemDetails["page_name"] = it }
            fromPageID?.let { itemDetails["page_id"] = it }

            getNewFireBaseEventLogger().logSelectItemEvent(itemDetails)
        }
    }

    /**
     * Logs the screen view and the screen event on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        fireEventLog("screen_view_order_details")
        newFireBaseScreenEvent(
            "OrderDetailsFragment",
            "odp"
        )
    }

    var roundedDecimals: Double? = null
    var amount: String? = null
    override fun onDestroy() {
        // itemResponse lives in the companion object and would outlive this instance, so it is
        // cleared before super.onDestroy.
        itemResponse = null
        super.onDestroy()

    }

    override fun onOrderCancelled() {

    }


    /**
     * Builds a link whose orderData query value is Base64-encoded JSON. The type is "return" only
     * when fromTitle equals the returns string; any other value, including null, gives "warranty".
     * With orderID 5 the JSON starts {"orderId":5, and the number stays unquoted.
     */
    private fun getRLSUrl(): String {
        val type: String
        if (fromTitle.equals(getString(R.string.returns))) {
            type = "return"
        } else {
            type = "warranty"
        }
        val json = "{\"orderId\":" + orderID + ",\"orderPhone\":\"" + phoneNum + "\",\"orderEmail\":\"" +
                appPreferences.getString(AppPreferences.Key.EMAIL) + "\",\"orderType\":\"" + type + "\"}"
        // NO_WRAP keeps the Base64 on one line. Uri.encode then percent-encodes the +, / and =
        // characters so they survive as a query value.
        val encoded = Uri.encode(Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP))
        return "https://rls-admin.example/rms/shop?orderData=$encoded"
    }

    /**
     * updateUI always runs, even for null feedback. The reasons list and divider are shown only
     * when choices is non-empty, and each choice becomes one BAD entry with the choice text in two
     * of its fields.
     */
    private fun showRating(feedBackData: FeedBackData?) {
        updateUI(feedBackData)
        if (feedBackData != null && feedBackData.choices?.isNotEmpty() == true) {
            binding.ratingLay.reviewReasonRecycler.show()
            binding.ratingLay.viewDivider.show()
            val reviews = mutableListOf<BAD>()
            feedBackData.choices!!.forEach {
                reviews.add(
                    BAD(
                        0,
                        "",
                        it, it, ""
                    )
                )
            }
            reviewReasonsAdapter.submitList(reviews)
        }


    }

    /**
     * Swaps the rate-your-experience prompt for the rating panel and shows overallExperience as
     * raw text. For BAD, NEUTRAL or GOOD, the matching icon gets the primary tint and the other
     * two get the secondary tint. Any other value, or null, leaves all three tints as they were.
     */
    private fun updateUI(feedBack: FeedBackData?) {
        binding.rateExperienceTextLay.hide()
        binding.clRating.show()
        binding.ratingLay.root.show()
        binding.ratingLay.tvImprovedText.hide()
        binding.ratingLay.viewDivider.hide()
        binding.ratingLay.tvReviewText.text = feedBack?.overallExperience

        binding.ratingLay.tvRateYourExperience.text = getString(R.string.you_order_experience)
        when (feedBack?.overallExperience) {
            "BAD" -> {
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.new_primaryColor
                    )
                )
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )
            }

            "NEUTRAL" -> {
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.new_primaryColor
                    )
                )
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )

            }

            "GOOD" -> {
                binding.ratingLay.imgHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.new_primaryColor
                    )
                )
                binding.ratingLay.imgRegularReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )
                binding.ratingLay.imgUnHappyReview.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondaryTextColor
                    )
                )
            }

        }

    }

    override fun onReviewClick(item: BAD) {

    }

    override fun onSubmitFeedbackClicked() {
        try {
            // A non-ProfileHostFragment parent or a failing refresh lands in the catch block, so
            // getOrderDetails below still runs.
            val parentFragment = parentFragment as ProfileHostFragment
            parentFragment.refreshProcessingOrders()
        } catch (e: Exception) {
            // The order list refresh is optional; the details are reloaded anyway
        }
        getOrderDetails()
    }

    var itemList: ArrayList<Item>? = null
    /**
     * Inflates with attachToRoot false, so the container is used only for layout parameters and
     * the fragment attaches the view itself.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ActivityOrderDetailsBinding =
        ActivityOrderDetailsBinding.inflate(inflater, container, false)

    /**
     * Static state shared by every OrderDetailsFragment instance for the life of the process;
     * values stay until overwritten. messageQueries is a single mutable list shared in the same
     * way, and itemName defaults to an empty string rather than null.
     */
    companion object {
        var orderID: Int? = null
        var userID: String? = null
        var storeID: Int? = null
        var itemID: Int? = null
        var items: List<Item> = emptyList()
        var itemResponse: Result? = null
        var storeProfile: String? = null
        var itemName: String = ""
        var itemImage: String? = null
        var messageQueries: MutableList<ViewSellerMessageOptions> = ArrayList()
        var storeImage: String? = null
        var storeTitle: String? = null
        var from: String? = null
        var total: Double? = null
        var grandTotal: Double? = null
        var paymentMethod: String? = null
        var submitFeedbackCallback: GeneralClickListener? = null
    }

}
