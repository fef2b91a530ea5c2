/*
 * Collects a rating for a delivered order in a bottom sheet. The user picks one of three faces
 * (good, neutral, bad), toggles reason chips supplied by ReviewReasonsAdapter, can add a comment,
 * and submits through OrderDetailViewModel. Reason lists are cached in static fields on Utils and
 * fetched from the view model only when any of them is missing or empty. The chosen face lives
 * only in the text of tvReviewText, which overallExperience maps back to a rating code. A
 * successful submit shows a thank-you panel, notifies the opening screen, may start the in-app
 * review flow, and dismisses the sheet three seconds later.
 */
package com.dorrelin.android.v2.ui.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ReviewReasonsAdapter
import com.dorrelin.android.v2.databinding.SubmitFeedbackBottomSheetBinding
import com.dorrelin.android.v2.listeners.CancelOrderListener
import com.dorrelin.android.v2.listeners.GeneralClickListener
import com.dorrelin.android.v2.listeners.GeneralReviewFeedbackListener
import com.dorrelin.android.v2.models.reviewrating.BAD
import com.dorrelin.android.v2.models.reviewrating.GOOD
import com.dorrelin.android.v2.models.reviewrating.NEUTRAL
import com.dorrelin.android.v2.models.reviewrating.UserOrderRatingRequest
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.OrderPlacedRequest
import com.dorrelin.android.v2.ui.activities.OrderDetailsActivity
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.setSafeOnClickListener
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showKeyboard
import com.dorrelin.android.v2.viewmodels.OrderDetailViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects appPreferences into this sheet. It also serves as the adapter's callback for reason
 * taps (onReviewClick) and as the submit-feedback listener that the thank-you step notifies.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SubmitFeedbackBottomSheet : Hilt_SubmitFeedbackBottomSheet(), GeneralReviewFeedbackListener,
    GeneralClickListener {
    private lateinit var binding: SubmitFeedbackBottomSheetBinding

    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Non-cancelable loading dialog built in createLoadingDialog. The submit observer hides it, so
     * it must exist before that observer can fire.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Read from preferences in onViewCreated, and converted with toInt when reason lists have to
     * be requested.
     */
    var userID: String? = null
    /**
     * Taken from the "orderId" fragment argument; it stays null when the argument is absent, and
     * is then sent as null.
     */
    var orderId: String? = null
    var language: String? = null
    lateinit var cancelOrderListener: CancelOrderListener
    /**
     * Feedback ids of the reason chips currently selected. onReviewClick toggles them, resetReview
     * empties the list on every face change, and it is sent unchanged with the rating.
     */
    var submitRatingList = mutableListOf<Int?>()

    private lateinit var reviewReasonsAdapter: ReviewReasonsAdapter
    private val viewModel: OrderDetailViewModel by viewModels()

    companion object {
        const val TAG = "SubmitFeedbackBottomSheet"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.submit_feedback_bottom_sheet,
            container,
            false
        )
        // Exposes this fragment to the layout's binding expressions.
        binding.submitFeedbackBottomSheet = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before observeSubmitReviews is registered, because its observer calls
        // mAlertDialog.hide() and the lateinit field would otherwise throw.
        createLoadingDialog()
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        orderId = arguments?.getString("orderId")

        // A BAD rating with an empty comment is not sent: the user is prompted to comment instead.
        // NEUTRAL and GOOD ratings are sent with or without a comment, which defaults to an empty
        // string.
        binding.submitBtn.setSafeOnClickListener {
            // Records the current rating code in the shared Utils holder before any request is
            // made.
            Utils.reviewText = overallExperience()
            if (overallExperience() == "BAD") {
                if (binding.etMessage.text.isNullOrEmpty()) {
                    checkIfUserIsUnHappy()
                } else {
                    viewModel.sendUserOrderRating(
                        UserOrderRatingRequest(
                            "ORDER_DELIVERED",
                            userID,
                            orderId,
                            submitRatingList,
                            overallExperience(),
                            binding.etMessage.text?.toString() ?: ""
                        )

                    )
                }
            } else {
                viewModel.sendUserOrderRating(
                    UserOrderRatingRequest(
                        "ORDER_DELIVERED",
                        userID,
                        orderId,
                        submitRatingList,
                        overallExperience(),
                        binding.etMessage.text?.toString() ?: ""
                    )

                )
            }
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        //set up the adapter of the review reasons recycler view.
        reviewReasonsAdapter =
            ReviewReasonsAdapter(requireContext(), this, appPreferences.getString(
                AppPreferences.Key.LOCALE,
                "en"
            ))

        //set up first observer call of happy button click
        happyReviewUi()

        //creating flexible box layout for the review reasons
        val layoutManager: FlexboxLayoutManager =
            FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        // Reason chips flow in rows and wrap, centred on each line, so labels of different widths
        // fit without a fixed grid.
        layoutManager.justifyContent = JustifyContent.CENTER
        binding.rateYourExperience!!.reviewReasonRecycler.layoutManager = layoutManager
        binding.rateYourExperience!!.reviewReasonRecycler.adapter = reviewReasonsAdapter

        // resetReview runs first so that chips and ids picked under the previous face do not carry
        // over to the new reason list. The bad face is tinted red and the other two gray.
        binding.rateYourExperience!!.imgUnHappyReview.setOnClickListener {
            resetReview()
            getCancelOrderReviews("BAD")
            handleUI(
                getString(R.string.unhappy),
                getString(R.string.what_went_wrong),
                R.color.secondaryTextColor,
                R.color.secondaryTextColor,
                R.color.red_new
            )
        }

        // Neutral face: loads the NEUTRAL reasons and tints only the regular face with the primary
        // colour.
        binding.rateYourExperience!!.imgRegularReview.setOnClickListener {
            resetReview()
            getCancelOrderReviews("NEUTRAL")
            handleUI(
                getString(R.string.regular),
                getString(R.string.what_could_be_improved),
                R.color.secondaryTextColor,
                R.color.new_primaryColor,
                R.color.secondaryTextColor
            )
        }

        binding.rateYourExperience!!.imgHappyReview.setOnClickListener {
            resetReview()
            happyReviewUi()
        }

        // Both observers are registered after the adapter exists, because their callbacks update
        // it or hide the views that hold it.
        observeCancelOrderReviews()
        observeSubmitReviews()
    }

    /**
     * Shows the leave-a-comment prompt as an error and then runs the comment button's own click
     * handler, as if the user had tapped it.
     */
    private fun checkIfUserIsUnHappy() {
        showErrorAndSetError(getString(R.string.leave_a_comment))
        binding.leaveACommentBtnLay.performClick()
    }

    private fun showErrorAndSetError(message: String) {
        binding.tvSelectOption.text = message
        binding.tvSelectOption.show()
    }

    /**
     * When the sheet is shown it opens fully expanded with collapsing skipped, so a downward drag
     * dismisses it instead of leaving it at peek height. The transparent window background leaves
     * only the inflated layout's own background visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            // Set the behavior for the bottom sheet
            setOnShowListener {
                val bottomSheet =
                    (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    isCancelable = true // Enable cancelable
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
            }

            // Handle dialog window
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = -301
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Also the sheet's starting state, called from onViewCreated. The happy face is preselected,
     * and overallExperience yields GOOD until another face is tapped.
     */
    private fun happyReviewUi() {
        getCancelOrderReviews("GOOD")
        handleUI(
            getString(R.string.happy),
            getString(R.string.what_did_you_like),
            R.color.colorAccent,
            R.color.secondaryTextColor,
            R.color.secondaryTextColor
        )
    }

    /**
     * Takes colour resource ids, not resolved colours; each is resolved against the current
     * context and applied as a tint to its face. The text written to tvReviewText is the selection
     * state that overallExperience reads back, so it must be exactly one of the three rating
     * strings.
     */
    private fun handleUI(
        reviewText: String,
        improvedText: String,
        happyReviewColor: Int,
        regularReviewColor: Int,
        unHappyReviewColor: Int
    ) {
        binding.rateYourExperience!!.tvReviewText.show()
        binding.rateYourExperience!!.tvReviewText.text = reviewText
        binding.rateYourExperience!!.tvImprovedText.text = improvedText
        binding.rateYourExperience!!.imgHappyReview.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                happyReviewColor
            )
        )
        binding.rateYourExperience!!.imgRegularReview.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                regularReviewColor
            )
        )
        binding.rateYourExperience!!.imgUnHappyReview.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                unHappyReviewColor
            )
        )
    }

    /**
     * Replaces the rating controls and comment input with the thank-you panel, then notifies the
     * opening screen through onSubmitFeedbackClicked.
     */
    private fun showThankyouSheet() {
        binding.rateYourExperience!!.root.hide()
        binding.submitBtn.hide()
        binding.leaveACommentBtnLay.hide()
        binding.etMessage.hide()
        binding.thankyouFeedbackSheet.root.show()
        onSubmitFeedbackClicked()
    }

    /**
     * The dialog cannot be cancelled by the user; it has a transparent window so only the animated
     * loading image shows.
     */
    private fun createLoadingDialog() {
        val loadingView = LayoutInflater.from(requireActivity()).inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(requireActivity()).apply {
            setCancelable(false) // if you want user to wait for some process to finish,
            setView(loadingView)
        }
        mAlertDialog = builder.create()
        val loadingGif: ImageView = loadingView.findViewById(R.id.loadingGif)
        loadingGif.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The cache is used only when all three lists are non-null and non-empty. For example, if the
     * bad list is empty, even a GOOD request goes to the server. When a fetch is made, the
     * observer fills the adapter with the GOOD list whatever type was asked for here.
     */
    private fun getCancelOrderReviews(type: String) {
        if (Utils.orderDeliveredBadReviewsList?.isNotEmpty() == true && Utils.orderDeliveredNeutralReviewsList?.isNotEmpty() == true && Utils.orderDeliveredGoodReviewsList?.isNotEmpty() == true) {
            binding.rateYourExperience!!.reviewReasonGroup.show()
            if (type == "NEUTRAL") {
                Utils.orderDeliveredNeutralReviewsList?.toMutableList()
                    ?.let { reviewReasonsAdapter.updateData(it) }
            } else if (type == "GOOD") {
                Utils.orderDeliveredGoodReviewsList?.toMutableList()
                    ?.let { reviewReasonsAdapter.updateGoodListData(it) }
            } else {
                Utils.orderDeliveredBadReviewsList?.toMutableList()
                    ?.let {
                        reviewReasonsAdapter.updateBadListData(
                        it
                    ) }
            }
        } else {
            viewModel.getOrderPlacedReviews(
                OrderPlacedRequest(
                    "ORDER_DELIVERED",
                    userID?.toInt()
                )
            )
        }
    }

    /**
     * Stores the fetched lists in Utils so later face taps can skip the network. The response is
     * applied only when its status string parses as true (case-insensitive "true"). On failure the
     * reason area and divider are hidden, and loading states are ignored.
     */
    private fun observeCancelOrderReviews() {
        viewModel.orderPlacedReviewsResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    if (state.value.status.toBoolean()) {
                        Utils.orderDeliveredBadReviewsList = state.value.data?.badList as MutableList<BAD>
                        Utils.orderDeliveredNeutralReviewsList = state.value.data?.neutralList as MutableList<NEUTRAL>
                        Utils.orderDeliveredGoodReviewsList = state.value.data?.goodList as MutableList<GOOD>
                        binding.rateYourExperience!!.reviewReasonGroup.show()
                        Utils.orderDeliveredGoodReviewsList?.toMutableList()
                            ?.let { reviewReasonsAdapter.updateGoodListData(it) }
                    }
                }

                is Resource.Failure -> {
                    handleApiErrorWithToast(state)
                    binding.rateYourExperience!!.reviewReasonGroup.hide()
                    binding.rateYourExperience!!.viewDivider.hide()
                }

                Resource.Loading -> {}
            }
        }
    }

    /**
     * Toggles membership of the tapped reason's id. For example, tapping the chip with feedbackId
     * 5 adds 5, and tapping it again removes it. Duplicates therefore cannot build up in
     * submitRatingList.
     */
    override fun onReviewClick(item: BAD) {
        if (submitRatingList.contains(item.feedbackId)) {
            submitRatingList.remove(item.feedbackId)
        } else {
            submitRatingList.add(item.feedbackId)
        }
    }

    /**
     * The isInitialized check lets this run before the adapter is assigned, in which case only the
     * id list is cleared.
     */
    private fun resetReview() {
        if (this::reviewReasonsAdapter.isInitialized) {
            reviewReasonsAdapter.resetGeneralList()
        }
        submitRatingList.clear()
    }

    /**
     * Turns the displayed face label back into the code the server expects. For example, if
     * tvReviewText shows the regular string, the result is "NEUTRAL". Any text that matches none
     * of the three strings falls back to "GOOD".
     */
    private fun overallExperience(): String {
        val overallExperience = binding.rateYourExperience!!.tvReviewText.text

        return when {
            overallExperience == (getString(R.string.unhappy)) -> {
                "BAD"
            }

            overallExperience == (getString(R.string.regular)) -> {
                "NEUTRAL"
            }

            overallExperience == (getString(R.string.happy)) -> {
                "GOOD"
            }

            else -> "GOOD"
        }
    }

    /**
     * Asks Play's in-app review API for a review flow and launches it only while the fragment is
     * still added and has an activity. If the request fails, it opens the app's store listing
     * instead, using a different store scheme on one manufacturer's devices. The try block catches
     * only exceptions thrown while setting up the request, not those raised later inside the
     * completion listener.
     */
    private fun rateTheApp() {
        try {
            val reviewManager: ReviewManager = ReviewManagerFactory.create(requireContext())
            val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // We can get the ReviewInfo object
                    val reviewInfo = request.result
                    val flow: Task<Void>? =
                        activity?.let {
                            if (this@SubmitFeedbackBottomSheet.isAdded) {
                                reviewManager.launchReviewFlow(
                                    it, reviewInfo
                                )
                            } else null
                        }
                    flow?.addOnCompleteListener { _: Task<Void> ->
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                    }
                } else {
                    // There was some problem, continue regardless of the result.
                    if (Build.MANUFACTURER == "Huawei") {
                        openAppInPlayStore(
                            "appmarket://details?id=" + requireActivity().packageName,
                            "https://appgallery.cloud.huawei.com/appDetail?pkgName=" + requireActivity().packageName
                        )
                    } else {
                        openAppInPlayStore(
                            "market://details?id=" + requireActivity().packageName,
                            "http://play.google.com/store/apps/details?id=" + requireActivity().packageName
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tries the store app's own URI first; if no activity can handle it, it opens the web URL
     * instead. NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
     * MULTIPLE_TASK opens it in a separate task.
     */
    private fun openAppInPlayStore(marketURL: String, fullURL: String) {
        val uri: Uri = Uri.parse(marketURL)
        val goToMarket: Intent = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(fullURL)
                )
            )
        }
    }

    /**
     * Handles the rating submission. If the status is "success", a GOOD rating also triggers
     * rateTheApp, then the thank-you panel shows and the sheet closes after 3000 ms. Any other
     * status dismisses the sheet at once. A failure shows a toast and dismisses it.
     */
    private fun observeSubmitReviews() {
        viewModel.sendUserOrderRating.observe(this) { state ->
            when (state) {
                is Resource.Success -> {
                    mAlertDialog.hide()
                    if (state.value.status == "success") {
                        if (overallExperience() == "GOOD") {
                            rateTheApp()
                        }
                        showThankyouSheet()
                        // Create a Handler
                        val handler = Handler(Looper.getMainLooper())
                        // Schedule the dismiss action after a delay of 3 seconds (3000 milliseconds)
                        handler.postDelayed({
                            // The sheet may already have been closed within the 3 seconds, for
                            // example through closeBtn. Calling dismiss on a fragment no longer
                            // attached to a fragment manager would throw, so the call is skipped
                            // in that case.
                            if (isAdded && activity?.isFinishing != true) {
                                dismiss()
                            }
                        }, 3000) // Adjust the delay as needed

                    } else {
                        // Same guard for a non-success status, where the sheet closes without a
                        // thank-you panel.
                        if (isAdded && activity?.isFinishing != true) {
                            dismiss()
                        }
                    }
                }

                is Resource.Failure -> {
                    handleApiErrorWithToast(state)
                    binding.thankyouFeedbackSheet.tvReviewText.text = state.errorBody.toString()
                    binding.thankyouFeedbackSheet.tvSelectReasonText.text =
                        getString(R.string.please_try_again_later)
                    dismiss()
                }

                Resource.Loading -> {}
            }
        }
    }

    /**
     * Picks the static callback by host: OrderDetailsActivity's when that activity hosts the
     * sheet, and OrderDetailsFragment's in every other case.
     */
    override fun onSubmitFeedbackClicked() {
        // Notifies the order screen that opened the sheet; does nothing when no callback is registered.
        (if (activity is OrderDetailsActivity) OrderDetailsActivity.submitFeedbackCallback else OrderDetailsFragment.submitFeedbackCallback)?.onSubmitFeedbackClicked()
    }

    /**
     * Swaps the comment button for the text field, then focuses it. The keyboard is requested 200
     * ms later, once the newly shown field has been laid out.
     */
    fun leaveCommentBtnClick() {
        binding.leaveACommentBtnLay.hide()
        binding.etMessage.show()
        observeLayoutChanges()
        binding.etMessage.requestFocus()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showKeyboard(binding.etMessage)
            }, 200
        )
    }

    /**
     * Estimates whether the soft keyboard is open by comparing the root view's height with the
     * bottom of the visible window frame. For example, a root height of 2000 and a visible bottom
     * of 1100 give a difference of 900, which exceeds 15% (300). The field is then focused and the
     * nested layout scrolls to the bottom of etMessage so it stays visible above the keyboard.
     */
    private fun observeLayoutChanges() {
        val mainView = binding.root

        mainView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()

            //r will be populated with the coordinates of your view that area still visible.
            mainView.getWindowVisibleDisplayFrame(r)

            val heightDiff = mainView.rootView.height - r.bottom

            if (heightDiff > mainView.rootView.height * 0.15) { // if more than 0.15 of the screen
                // Keyboard is shown
                binding.etMessage.requestFocus()
                binding.rateYourExperienceNestedLay.smoothScrollTo(0, binding.etMessage.bottom)
            }
        }
    }
}
