/*
 * Bottom sheet that collects a rating for a cancelled order: the user picks a happy, regular or
 * unhappy face, toggles reason chips from the reasons adapter, may write a comment, and submits.
 * The chosen face is kept only as the text of tvReviewText, which overallExperience maps back to
 * GOOD, NEUTRAL or BAD, so handleUI must have run before a submit or a cached-list lookup. Reason
 * lists are fetched through OrderDetailViewModel and kept in Utils for later sheets. Both the
 * fetch and the submit are observed as Resource states that show or hide one shared loading
 * dialog. A successful submit logs an analytics event built from the hosting order screen's static
 * fields, notifies that screen and dismisses the sheet.
 */
package com.dorrelin.android.v2.ui.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ReviewReasonsAdapter
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.databinding.CancelOrderBottomSheetBinding
import com.dorrelin.android.v2.listeners.CancelOrderListener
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
import com.dorrelin.android.v2.utils.showApiError
import com.dorrelin.android.v2.utils.showKeyboard
import com.dorrelin.android.v2.viewmodels.OrderDetailViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects appPreferences and the events logger. The sheet is also the
 * GeneralReviewFeedbackListener that the reasons adapter calls on each chip tap.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReviewCancelBottomSheet : Hilt_ReviewCancelBottomSheet(), GeneralReviewFeedbackListener {

    /**
     * Read from preferences in onViewCreated, then sent as an Int in the reasons request and as a
     * String in the rating request.
     */
    var userID: String? = null

    /**
     * Taken from the "orderId" argument, and null when no arguments were set.
     */
    var orderId: String? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var cartlowEventsLogger: CartlowEventsLogger

    private lateinit var binding: CancelOrderBottomSheetBinding

    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * The Material sheet container, stored by the show listener. It stays null until the dialog is
     * first shown, so leaveCommentBtnClick skips resizing before then.
     */
    var bottomSheet: View? = null

    lateinit var cancelOrderListener: CancelOrderListener

    /**
     * Feedback ids of the selected reasons. onReviewClick toggles them, and they are cleared on
     * every face change, so they only belong to the current face.
     */
    var cancelRatingList = mutableListOf<Int?>()

    /**
     * Loading dialog created in createLoadingDialog. Both observers show and hide it, so it must
     * exist before they are registered.
     */
    private lateinit var mAlertDialog: Dialog

    private lateinit var reviewReasonsAdapter: ReviewReasonsAdapter

    companion object {
        const val TAG = "ReviewCancelBottomSheet"
    }

    /**
     * Theme passed to the BottomSheetDialog built in onCreateDialog.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cancel_order_bottom_sheet,
            container,
            false
        )
        binding.reviewCancelBottomSheet = this
        return binding.root
    }

    // below method is use to expand the bottomsheet once it is shown
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // Stored so that leaveCommentBtnClick can later resize this same view.
                    this@ReviewCancelBottomSheet.bottomSheet = bottomSheet
                    this@ReviewCancelBottomSheet.isCancelable = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed, dragging down hides the sheet instead of stopping at a
                    // peek height.
                    behavior.skipCollapsed = true
                }
            }
            // Clears the window background so that only the sheet layout is drawn.
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }
    }

    /**
     * The keyboard counts as open when the area below the visible frame is more than 15% of the
     * root height. For example, a 2000 px root with a visible bottom of 1200 gives 800 > 300, so
     * the comment field is focused and scrolled to. Each call adds another listener, and it runs
     * on every layout pass.
     */
    private fun observeLayoutChanges() {
        val rootView = binding.root
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height
            val keypadHeight = screenHeight - r.bottom

            if (keypadHeight > screenHeight * 0.15) {
                binding.etMessage.requestFocus()
                binding.rateYourExperienceNestedLay.smoothScrollTo(0, binding.etMessage.bottom)
            }
        }
    }

    /**
     * ViewGroup.LayoutParams.MATCH_PARENT is -1. With minusScreenSize 0, which is what
     * leaveCommentBtnClick passes, the height becomes -1, that is MATCH_PARENT, and the sheet
     * fills its parent.
     */
    private fun setupFullHeight(bottomSheet: View, minusScreenSize: Int) {
        val layoutParams = bottomSheet.layoutParams
        // set bottomsheet height
        layoutParams.height =
            ViewGroup.LayoutParams.MATCH_PARENT - (minusScreenSize)
        bottomSheet.layoutParams = layoutParams
    }

    // below method is use to add all the feedback effects
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built first because the observers registered at the end of this method show and hide it.
        createLoadingDialog()
        // Injected fields can be used here because Hilt injects the fragment during onAttach.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        orderId = arguments?.getString("orderId")

        binding.cancelBtn.setSafeOnClickListener {
            // With no reason selected, the prompt is shown in tvSelectOption and nothing is sent.
            if (cancelRatingList.isNotEmpty()) {
                // an unhappy rating requires a comment
                if (overallExperience() == "BAD" && binding.etMessage.text.isNullOrEmpty()) {
                    checkIfUserIsUnHappy()
                    return@setSafeOnClickListener
                }
                // The rating type is read again from the face label. A blank comment is sent as an
                // empty string.
                viewModel.sendUserOrderRating(
                    UserOrderRatingRequest(
                        "ORDER_CANCELLED",
                        userID,
                        orderId,
                        cancelRatingList,
                        overallExperience(),
                        binding.etMessage.text?.toString() ?: ""
                    )
                )
            } else {
                showErrorAndSetError(getString(R.string.please_select_at_least_one_reason))
            }
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // The adapter gets this sheet as its listener so chip taps reach onReviewClick. The locale
        // preference defaults to "en".
        reviewReasonsAdapter = ReviewReasonsAdapter(requireContext(), this, appPreferences.getString(AppPreferences.Key.LOCALE, "en"))

        // Flexbox wraps the reason chips into rows and centers each row.
        val layoutParam = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        layoutParam.justifyContent = JustifyContent.CENTER

        binding.rateYourExperience.reviewReasonRecycler.setHasFixedSize(false)
        binding.rateYourExperience.reviewReasonRecycler.layoutManager = layoutParam
        binding.rateYourExperience.reviewReasonRecycler.adapter = reviewReasonsAdapter

        // The sheet opens with the happy face selected, which also starts the first reasons fetch
        // if nothing is cached.
        happyReviewUi()

        // The unhappy face shows the comment field at once, because a BAD rating can't be sent
        // without a comment. The other faces hide the field behind the leave-a-comment layout.
        binding.rateYourExperience.imgUnHappyReview.setOnClickListener {
            // resetReview runs before the new list loads, so selections made under the previous
            // face are dropped.
            resetReview()
            getCancelOrderReviews("BAD")
            binding.leaveACommentBtnLay.hide()
            binding.etMessage.show()
            handleUI(
                reviewText = getString(R.string.unhappy),
                improvedText = getString(R.string.what_went_wrong),
                happyReviewColor = R.color.secondaryTextColor,
                regularReviewColor = R.color.secondaryTextColor,
                unHappyReviewColor = R.color.red_new
            )
        }

        binding.rateYourExperience.imgRegularReview.setOnClickListener {
            binding.leaveACommentBtnLay.show()
            binding.etMessage.hide()
            resetReview()
            getCancelOrderReviews("NEUTRAL")
            handleUI(
                reviewText = getString(R.string.regular),
                improvedText = getString(R.string.what_could_be_improved),
                happyReviewColor = R.color.secondaryTextColor,
                regularReviewColor = R.color.new_primaryColor,
                unHappyReviewColor = R.color.secondaryTextColor
            )
        }

        binding.rateYourExperience.imgHappyReview.setOnClickListener {
            binding.leaveACommentBtnLay.show()
            binding.etMessage.hide()
            resetReview()
            happyReviewUi()
        }

        observeCancelOrderReviews()
        observeSubmitReviews()
    }

    /**
     * Shows the comment prompt, then simulates a tap on the leave-a-comment layout, which runs
     * whatever click handler that layout has.
     */
    private fun checkIfUserIsUnHappy() {
        showErrorAndSetError(getString(R.string.leave_a_comment))
        binding.leaveACommentBtnLay.performClick()
    }

    private fun showErrorAndSetError(description: String) {
        binding.tvSelectOption.text = description
        binding.tvSelectOption.show()
    }

    /**
     * Selects the happy face: loads the GOOD reasons and sets its label and tints.
     */
    private fun happyReviewUi() {
        getCancelOrderReviews("GOOD")
        handleUI(
            reviewText = getString(R.string.happy),
            improvedText = getString(R.string.what_did_you_like),
            happyReviewColor = R.color.colorAccent,
            regularReviewColor = R.color.secondaryTextColor,
            unHappyReviewColor = R.color.secondaryTextColor
        )
    }

    /**
     * Sets the label that overallExperience later reads back and tints each face with the given
     * color resource id. Callers give the selected face its own color and the other two
     * secondaryTextColor.
     */
    private fun handleUI(reviewText: String, improvedText: String, happyReviewColor: Int, regularReviewColor: Int, unHappyReviewColor: Int) {
        binding.rateYourExperience.tvReviewText.show()
        binding.rateYourExperience.tvReviewText.text = reviewText
        binding.rateYourExperience.tvImprovedText.text = improvedText
        binding.rateYourExperience.imgHappyReview
            .setColorFilter(ContextCompat.getColor(requireContext(), happyReviewColor))
        binding.rateYourExperience.imgRegularReview
            .setColorFilter(ContextCompat.getColor(requireContext(), regularReviewColor))
        binding.rateYourExperience.imgUnHappyReview
            .setColorFilter(ContextCompat.getColor(requireContext(), unHappyReviewColor))
    }

    /**
     * The dialog is not cancelable, so the user can't close it while a request runs. The layout is
     * inflated without a parent because the dialog provides its own container.
     */
    private fun createLoadingDialog() {
        val layoutInflater = LayoutInflater.from(requireActivity())
        val customLayout = layoutInflater.inflate(
            R.layout.loading_dialog,
            null
        )

        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(false)
        builder.setView(customLayout) // add the custom layout
        mAlertDialog = builder.create()
        val gif = customLayout.findViewById<ImageView>(R.id.loadingGif)
        gif.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    }

    override fun onDestroyView() {
        // Dismissing here keeps the loading dialog from outliving the view. The isInitialized
        // check covers a view destroyed before onViewCreated ran.
        if (this::mAlertDialog.isInitialized) mAlertDialog.dismiss()
        super.onDestroyView()
    }

    // below method is use to get the cancel order reviews
    private fun getCancelOrderReviews(type: String) {
        // The server is asked again whenever any one of the three cached lists is missing. An
        // empty category that was already fetched is shown as it is.
        if (Utils.orderCanceledBadReviewsList == null || Utils.orderCanceledNeutralReviewsList
                == null || Utils.orderCanceledGoodReviewsList == null
        ) {
            // reasons not cached yet, fetch them from the api
            viewModel.getOrderPlacedReviews(OrderPlacedRequest("ORDER_CANCELLED", userID?.toInt()))
        } else {
            // All three lists are cached here, and each face fills the adapter through its own
            // update method.
            binding.rateYourExperience.reviewReasonGroup.show()
            if (type == "NEUTRAL") {
                // toMutableList hands the adapter a copy, so changes the adapter makes don't alter
                // the cached list.
                Utils.orderCanceledNeutralReviewsList?.toMutableList()?.let {
                    reviewReasonsAdapter.updateData(it)
                }
            } else if (type == "GOOD") {
                Utils.orderCanceledGoodReviewsList?.toMutableList()?.let {
                    reviewReasonsAdapter.updateGoodListData(it)
                }
            } else {
                // Any type other than NEUTRAL or GOOD, including BAD, shows the bad list.
                Utils.orderCanceledBadReviewsList?.toMutableList()?.let {
                    reviewReasonsAdapter.updateBadListData(it)
                }
            }
        }
    }

    /**
     * Clears the adapter's general list and the selected ids together, so the adapter's state and
     * the ids that get submitted stay in step.
     */
    private fun resetReview() {
        if (this::reviewReasonsAdapter.isInitialized)
            reviewReasonsAdapter.resetGeneralList()
        cancelRatingList.clear()
    }

    private fun observeCancelOrderReviews() {
        // On a failed fetch, the reasons group and divider are hidden so no empty chip area is
        // left on screen.
        viewModel.orderPlacedReviewsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    mAlertDialog.hide()
                    handleApiErrorWithToast(it)
                    binding.rateYourExperience.reviewReasonGroup.hide()
                    binding.rateYourExperience.viewDivider.hide()
                }

                Resource.Loading -> mAlertDialog.show()
                is Resource.Success -> {
                    mAlertDialog.hide()
                    // The status string is parsed with toBoolean, so only "true" in any letter
                    // case counts as success. Any other value leaves the cache unset, and the next
                    // face tap fetches again.
                    if (it.value.status.toBoolean()) {
                        // Caching the three lists in Utils lets later sheets skip the fetch.
                        // Success then redraws the list for the face currently selected.
                        Utils.orderCanceledBadReviewsList = it.value.data?.badList as MutableList<BAD>
                        Utils.orderCanceledNeutralReviewsList = it.value.data?.neutralList as MutableList<NEUTRAL>
                        Utils.orderCanceledGoodReviewsList = it.value.data?.goodList as MutableList<GOOD>
                        getCancelOrderReviews(overallExperience())
                    }
                }
            }
        }
    }

    /**
     * Toggles the tapped reason's id in cancelRatingList. A tap also hides any prompt shown in
     * tvSelectOption.
     */
    override fun onReviewClick(item: BAD) {
        binding.tvSelectOption.hide()
        if (cancelRatingList.contains(item.feedbackId)) {
            cancelRatingList.remove(item.feedbackId)
        } else cancelRatingList.add(item.feedbackId)
    }

    // below method is use to get the overall experience
    private fun overallExperience(): String {
        // The label is compared with the localized strings, so it matches only while handleUI and
        // this lookup use the same resources. Any other text, including the label before any face
        // was set, gives GOOD.
        val overallExperience = when (binding.rateYourExperience.tvReviewText.text) {
            getString(R.string.unhappy) -> {
                "BAD"
            }

            getString(R.string.regular) -> {
                "NEUTRAL"
            }

            getString(R.string.happy) -> {
                "GOOD"
            }

            else -> {
                "GOOD"
            }
        }
        return overallExperience
    }

    private fun observeSubmitReviews() {
        // A success with status "success" finishes the flow. Any other status shows the server
        // message in tvSelectOption and keeps the sheet open so the user can retry.
        viewModel.sendUserOrderRating.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    showApiError(it, binding.tvSelectOption)
                    mAlertDialog.hide()
                }

                Resource.Loading -> mAlertDialog.show()
                is Resource.Success -> {
                    mAlertDialog.hide()
                    if (it.value.status == "success") {
                        logProductCancellationEvent()
                        // The order screen that opened the sheet is notified before it is dismissed.
                        (if (activity is OrderDetailsActivity) OrderDetailsActivity.submitFeedbackCallback else OrderDetailsFragment.submitFeedbackCallback)?.onSubmitFeedbackClicked()
                        dismiss()
                    } else {
                        binding.tvSelectOption.text = it.value.message.toString()
                        binding.tvSelectOption.show()
                    }
                }
            }
        }
    }

    /**
     * Reads order data from the static fields of OrderDetailsActivity when that is the host,
     * otherwise from OrderDetailsFragment. grandTotal is asserted non-null with !!, so a missing
     * total throws here.
     */
    private fun logProductCancellationEvent() {
        val cancelOrderEventHashMap = HashMap<String, Any?>()
        val isOrderDetailsActivity = activity is OrderDetailsActivity
        cancelOrderEventHashMap["item object"] = if (isOrderDetailsActivity) OrderDetailsActivity.items else OrderDetailsFragment.items
        // toString is applied after the safe call, so a missing order id is logged as the string
        // "null". The payment mode below behaves the same way.
        cancelOrderEventHashMap["order_id"] = (if (isOrderDetailsActivity) OrderDetailsActivity.itemResponse else OrderDetailsFragment.itemResponse)?.orderId.toString()
        cancelOrderEventHashMap["payment mode"] = (if (isOrderDetailsActivity) OrderDetailsActivity.paymentMethod else OrderDetailsFragment.paymentMethod).toString()
        cancelOrderEventHashMap["total_price"] = (if (isOrderDetailsActivity) OrderDetailsActivity.grandTotal else OrderDetailsFragment.grandTotal)!!
        cancelOrderEventHashMap["currency"] =
            appPreferences.getString(AppPreferences.Key.CURRENCY).toString()
        // The map is cast to non-null values before it is handed to the events logger.
        cartlowEventsLogger.logProductCancellationEvent(cancelOrderEventHashMap as HashMap<String, Any>)
    }

    /**
     * Reveals the comment field, starts watching for the keyboard, stretches the sheet to full
     * height once it has been shown, and focuses the field.
     */
    fun leaveCommentBtnClick() {
        binding.leaveACommentBtnLay.hide()
        binding.etMessage.show()
        observeLayoutChanges()
        bottomSheet?.let {
            setupFullHeight(it, 0)
        }
        binding.etMessage.requestFocus()
        val handler = Handler(Looper.getMainLooper())
        // The keyboard is requested 200 ms later on the main thread, after focus has been
        // requested.
        handler.postDelayed({
            showKeyboard(binding.etMessage)
        }, 200)
    }
}
