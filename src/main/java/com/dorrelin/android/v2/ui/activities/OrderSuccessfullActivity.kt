/*
 * Shows the screen reached after an order is placed: a thank-you with the stored name and order
 * id, a three-mood rating with selectable reasons, and buttons that leave for the main screen. The
 * chosen mood lives only in the review label text, which overallExperience maps back to GOOD,
 * NEUTRAL or BAD. Selected reason ids collect in ratingList through onReviewClick, and resetReview
 * clears them on every mood tap. Reason lists come from OrderSuccessfullViewModel and are cached
 * in the three nullable fields. Any exit sends the rating, clears the cached cart and restarts
 * MainActivity as a new task; an ID photo picked with ImagePicker can also be uploaded.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ReviewReasonsAdapter
import com.dorrelin.android.v2.databinding.ActivityOrderSuccessfullBinding
import com.dorrelin.android.v2.listeners.GeneralReviewFeedbackListener
import com.dorrelin.android.v2.models.reviewrating.BAD
import com.dorrelin.android.v2.models.reviewrating.GOOD
import com.dorrelin.android.v2.models.reviewrating.NEUTRAL
import com.dorrelin.android.v2.models.reviewrating.UserOrderRatingRequest
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AdmitadSuccessApiRequest
import com.dorrelin.android.v2.network.requests.OrderPlacedRequest
import com.dorrelin.android.v2.utils.AdmitadUidStorageManager
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.setPaintFlags
import com.dorrelin.android.v2.utils.setSafeOnClickListener
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.MyCartViewModel
import com.dorrelin.android.v2.viewmodels.OrderSuccessfullViewModel
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Hilt injects the annotated fields during super.onCreate, so appPreferences can be read only
 * after that call.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class OrderSuccessfullActivity : Hilt_OrderSuccessfullActivity(), GeneralReviewFeedbackListener {

    /**
     * Non-cancelable loading dialog built in onCreate; only the ID upload observer shows and
     * dismisses it.
     */
    private lateinit var mAlertDialog: Dialog

    private lateinit var binding: ActivityOrderSuccessfullBinding

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * The three reason lists stay null until the first successful fetch, and getOrderPlacedReviews
     * refetches while any of them is null or empty.
     */
    var orderPlacedGoodReviewsList: MutableList<GOOD?>? = null
    var orderPlacedNeutralReviewsList: MutableList<NEUTRAL?>? = null
    var orderPlacedBadReviewsList: MutableList<BAD?>? = null

    /**
     * Cart view model, used here to clear the cached cart and to run the ID image upload.
     */
    private val viewModel : MyCartViewModel by viewModels()

    var userID : String? = null
    var orderId : String? = null
    var needsUploadID : Boolean? = null
    var needsUploadMsg : String? = null
    var parentOrderId : String? = null

    /**
     * Feedback ids of the reasons currently selected, sent as ratingId; the same list object is
     * passed to the request.
     */
    var ratingList: MutableList<Int?> = mutableListOf()
    private lateinit var reviewReasonsAdapter: ReviewReasonsAdapter

    private val orderSuccessfullViewModel: OrderSuccessfullViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_order_successfull)

        // A missing extra leaves these fields null.
        needsUploadID = this.intent.extras?.get("NEEDS_UPLOAD_ID") as Boolean?
        needsUploadMsg = this.intent.extras?.get("NEEDS_UPLOAD_ID_MESSAGE") as String?

        val dialogView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(dialogView)
        mAlertDialog = builder.create()

        val loadingImg = dialogView.findViewById<ImageView>(R.id.loadingGif)
        loadingImg.loadLoadingGif()

        // The transparent window background leaves only the inflated loading view visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        // May be null when no user is stored; later requests then carry a null user id.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        orderId = this.intent.extras?.getString("orderId")
        parentOrderId = this.intent.extras?.getString("PARENT_ORDER_ID")

        // If no full name is stored, the string template inserts the text null after the greeting.
        binding.tvThankYou.text =
            "${getString(R.string.thankyou_for_your_order)} ${
                appPreferences.getString(
                    AppPreferences.Key.FULL_NAME,
                    null
                )
            }!"

        binding.tvOrderIDs.text = orderId

        binding.tvOrderIDs.setPaintFlags()

        // This counts only the first creation of the activity, not recreation with a saved state.
        if (savedInstanceState == null) {
            // Example: a stored count of 2 becomes 3; with no stored value the default 0 becomes
            // 1.
            var total = appPreferences.getInt(AppPreferences.Key.ORDER_COUNT, 0)
            total++
            appPreferences.put(AppPreferences.Key.ORDER_COUNT, total)
        }

        fireEventLog("order success", "screen_view_order_successful")
        newFireBaseScreenEvent("OrderSuccessfullActivity", "purchase success")

        // On this tap the main screen is started before the rating is sent; the call still runs
        // because the activity is not destroyed synchronously.
        binding.tvOrderIDs.setSafeOnClickListener {
            openMainScreen("to", "profileFragment")
            sendOrderPlacedRating()
        }

        // The same rating request is sent on the order id tap and the buy-back button. Here it is
        // sent before navigating away.
        binding.btnGoToHome.setSafeOnClickListener {
            sendOrderPlacedRating()
            openMainScreen("from", "order_Successful_screen")
        }

        binding.buyBackView.tvWantToGet.text = getString(R.string.got_old_tech)

        // This sends the rating, then opens the buy-back screen as btnGoToHome opens the home.
        binding.buyBackView.btnAssesYourItem.setOnClickListener {
            sendOrderPlacedRating()
            openMainScreen("to", "BUY_BACK_SCREEN")
        }

        // The activity is passed both as context and as the GeneralReviewFeedbackListener that
        // receives onReviewClick, with the stored locale or "en".
        reviewReasonsAdapter = ReviewReasonsAdapter(
            this,
            this,
            appPreferences.getString(AppPreferences.Key.LOCALE,"en")
        )
        // Reasons are laid out in rows that wrap and are centered.
        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW).apply {
            justifyContent = JustifyContent.CENTER
        }
        binding.rateYourExperience.reviewReasonRecycler.layoutManager = layoutManager
        binding.rateYourExperience.reviewReasonRecycler.adapter = reviewReasonsAdapter

        // userID?.toInt() gives null without a stored user and throws if the stored id is not
        // numeric.
        orderSuccessfullViewModel.getOrderPlacedReviews(OrderPlacedRequest("ORDER_PLACED", userID?.toInt()))

        // default happy review ui
        happyReviewUi()

        // Each mood tap first clears the previous selection, so reasons chosen under another mood
        // are never sent.
        binding.rateYourExperience.imgUnHappyReview.setOnClickListener {
            resetReview()
            getOrderPlacedReviews(type = "BAD")

            this.handleUI(
                reviewText = getString(R.string.unhappy),
                improvedText = getString(R.string.what_went_wrong),
                happyReviewColor = R.color.secondaryTextColor,
                regularReviewColor = R.color.secondaryTextColor,
                unHappyReviewColor = R.color.red_new
            )

        }

        binding.rateYourExperience.imgRegularReview.setOnClickListener {
            resetReview()
            getOrderPlacedReviews(type = "NEUTRAL")

            this.handleUI(
                reviewText = getString(R.string.regular),
                improvedText = getString(R.string.what_could_be_improved),
                happyReviewColor = R.color.secondaryTextColor,
                regularReviewColor = R.color.new_primaryColor,
                unHappyReviewColor = R.color.secondaryTextColor,
            )

        }

        binding.rateYourExperience.imgHappyReview.setOnClickListener {
            resetReview()
            happyReviewUi()

        }

        // Registered after the first fetch request, so the response of that request must still
        // reach this observer.
        observeOrderPlacedReviews()


        //send Admitad request
        val admitadUidManager = AdmitadUidStorageManager(appPreferences)
        val admitadUid = admitadUidManager.getAdmitadUid()
        // The request is sent only when a non-empty Admitad uid is stored; its date and publisher
        // id are read from the same storage.
        if(!admitadUid.isNullOrEmpty() && admitadUid.isNotEmpty()){
            orderSuccessfullViewModel.admitadSuccessApiRequest(
                AdmitadSuccessApiRequest(admitadTime = admitadUidManager.getAdmitadDate(),
                publisherID = admitadUidManager.getPublisherUid(),
                admitadUid =  admitadUidManager.getAdmitadUid(),
                parentOrderID = parentOrderId,
                userID = userID,
                orderID = orderId
                )

            )
        }

    }

    // back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    // making total rating
    private fun sendOrderPlacedRating() = orderSuccessfullViewModel.sendUserOrderRating(
        userOrderRatingRequest = UserOrderRatingRequest(
            type = "ORDER_PLACED",
            userId = userID,
            orderId = orderId,
            overallExperience = overallExperience(),
            ratingId = ratingList,
            otherComment = ""
        )
    )

    /** Opens the main screen with the extra [key] = [value], leaving the cached cart empty. */
    private fun openMainScreen(key: String, value: String) {
        // The cart is cleared on every exit from this screen, before MainActivity starts.
        viewModel.clearCachedCart()
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra(key, value)
            // NEW_TASK with CLEAR_TASK removes this activity and everything below it, so back from
            // MainActivity cannot return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // A negative request code means no result is delivered back, so onActivityResult is not
        // reached from this call.
        startActivityForResult(intent, -1, null)
        overridePendingTransition(
            R.anim.stay,
            R.anim.slide_down
        )
    }

    /**
     * Loads the GOOD reasons and highlights the happy icon; onCreate calls it so the screen opens
     * in the happy state.
     */
    private fun happyReviewUi() {
        getOrderPlacedReviews(type = "GOOD")

        handleUI(
            getString(R.string.happy),
            getString(R.string.what_did_you_like),
            R.color.colorAccent,
            R.color.secondaryTextColor,
            R.color.secondaryTextColor
        )

    }

    /**
     * Sets the mood label and the prompt and tints the three icons with the given color resources;
     * the label must use the same string resources that overallExperience compares against.
     */
    private fun handleUI(
        reviewText: String,
        improvedText: String,
        happyReviewColor: Int,
        regularReviewColor: Int,
        unHappyReviewColor: Int
    ) {
        binding.rateYourExperience.tvReviewText.show()
        binding.rateYourExperience.tvReviewText.text = reviewText
        binding.rateYourExperience.tvImprovedText.text = improvedText

        binding.rateYourExperience.imgHappyReview.setColorFilter(
            ContextCompat.getColor(
                this,
                happyReviewColor
            )
        )
        binding.rateYourExperience.imgRegularReview.setColorFilter(
            ContextCompat.getColor(
                this,
                regularReviewColor
            )
        )
        binding.rateYourExperience.imgUnHappyReview.setColorFilter(
            ContextCompat.getColor(
                this,
                unHappyReviewColor
            )
        )

    }

    private fun resetReview() {

        // The isInitialized check keeps a call made before the adapter is assigned from throwing.
        if (::reviewReasonsAdapter.isInitialized) {
            reviewReasonsAdapter.resetGeneralList()
        }

        ratingList.clear()

    }

    /**
     * Starts the picker with request code 55, the only code onActivityResult uploads; the image is
     * cropped square and limited to 512 by 512.
     */
    fun uploadID() {
        ImagePicker.with(this)
            .cropSquare()
            .setImageProviderInterceptor {
                Timber.d("Selected ImageProvider: ${it}.name")
            }
            .compress(1024)
            .maxResultSize(512, 512)
            .start(55)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches on the result code first: any RESULT_OK reads the picked file, ImagePicker
        // errors show the library's message, and every other code shows "Cancelled".
        when (resultCode) {
            Activity.RESULT_OK -> {
                val file: File = ImagePicker.getFile(data)!!

                if (requestCode == 55) {
                    val type =
                        getString(R.string.user).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val userID =
                        this.userID?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                    val image = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val imagePart = MultipartBody.Part.createFormData("image", file.name, image)

                    // Without a stored user id nothing is uploaded.
                    if (userID != null) {
                        uploadID(type, imagePart, userID)
                    }
                }

            }
            ImagePicker.RESULT_ERROR -> {
                toast(ImagePicker.getError(data))
            }
            else -> {
                toast("Cancelled")
            }
        }
    }

    /**
     * Sends the type, image, user id and stored ID name as multipart parts, then observes the
     * upload result on this activity.
     */
    private fun uploadID(
        type: RequestBody?,
        image: MultipartBody.Part?,
        userID: RequestBody,
    ) {
        // The ID name is the one stored for this customer, as the upload ID screen saves it.
        val idName = appPreferences.getString(AppPreferences.Key.ID_NAME) ?: ""
        viewModel.uploadVerificationIDImageRequest(type!!, userID, image!!, idName.toRequestBody("multipart/form-data".toMediaTypeOrNull()))
        viewModel.uploadVerificationIDImage.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val response = resource.value
                    // The response status is a string; only a value that toBoolean reads as true
                    // counts as success, and otherwise the server message, if any, is shown.
                    if (response.status.toBoolean()) {
                        toast(getString(R.string.id_uploaded_successfully))
                        if (response.customer_id_url != null) {
                            appPreferences.put(
                                AppPreferences.Key.CUSTOMER_ID_URL,
                                response.customer_id_url
                            )
                        }

                        // On success it leaves like openMainScreen does, opening the profile tab
                        // in a cleared task.
                        viewModel.clearCachedCart()
                        val intent = Intent(this, MainActivity::class.java).apply {
                            putExtra("to", "profileFragment")
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        startActivityForResult(intent, -1, null)
                        overridePendingTransition(
                            R.anim.stay,
                            R.anim.slide_down
                        )

                    } else {
                        response.message?.let { msg -> toast(msg) }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(resource)
                }
                // Loading shows the blocking dialog; both Success and Failure dismiss it.
                Resource.Loading -> {
                    mAlertDialog.show()
                    toast("Uploading image...")
                }
            }
        }
    }

    /**
     * With all three lists cached, it shows the reason group and hands the adapter a fresh copy of
     * the list for the given type; any type other than NEUTRAL or GOOD shows the BAD list. While
     * any list is null or empty, it requests them again instead.
     */
    private fun getOrderPlacedReviews(type: String) {

        if (orderPlacedBadReviewsList.isNullOrEmpty() || orderPlacedNeutralReviewsList.isNullOrEmpty() || orderPlacedGoodReviewsList.isNullOrEmpty()) {
            orderSuccessfullViewModel.getOrderPlacedReviews(OrderPlacedRequest("ORDER_PLACED", userID?.toInt()))
        } else {
            binding.rateYourExperience.reviewReasonGroup.show()

            if (type == "NEUTRAL") {
                orderPlacedNeutralReviewsList?.toMutableList()?.let {
                    reviewReasonsAdapter.updateData(it)
                }
            } else if (type == "GOOD" ) {
                orderPlacedGoodReviewsList?.toMutableList()?.let {
                    reviewReasonsAdapter.updateGoodListData(it)
                }
            } else {
                orderPlacedBadReviewsList?.toMutableList()?.let {
                    reviewReasonsAdapter.updateBadListData(it)
                }
            }
        }

    }

    private fun observeOrderPlacedReviews() {
        // On a successful response with a true status, the three lists are stored and the reasons
        // for the mood on screen are shown; a failure hides the reason group and its divider, so
        // only the mood icons remain.
        orderSuccessfullViewModel.orderPlacedReviewsResponse.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val response = resource.value
                    if (response.status.toBoolean()) {
                        orderPlacedBadReviewsList = response.data?.badList as MutableList<BAD?>
                        orderPlacedNeutralReviewsList = response.data?.neutralList as MutableList<NEUTRAL?>
                        orderPlacedGoodReviewsList = response.data?.goodList as MutableList<GOOD?>
                        // After a fetch, the reasons for the currently highlighted mood are loaded.
                        getOrderPlacedReviews(type = overallExperience())
                    }

                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(resource)
                    binding.rateYourExperience.reviewReasonGroup.hide()
                    binding.rateYourExperience.viewDivider.hide()
                }
                Resource.Loading -> {
                }
            }
        }
    }

    // -----------------------interface method called--------------------
    override fun onReviewClick(item: BAD) {
        // Toggles the reason id. Example: with [3], tapping reason 3 leaves [] and tapping reason
        // 5 gives [3, 5].
        if (ratingList.contains(item.feedbackId)) {
            ratingList.remove(item.feedbackId)
        } else {
            ratingList.add(item.feedbackId)
        }
    }

    /**
     * Maps the label text back to the rating code; any text other than the unhappy or regular
     * strings, including the happy one, gives "GOOD".
     */
    private fun overallExperience(): String =
        when (binding.rateYourExperience.tvReviewText.text) {
            getString(R.string.unhappy) -> "BAD"
            getString(R.string.regular) -> "NEUTRAL"
            else -> "GOOD"
        }

}
