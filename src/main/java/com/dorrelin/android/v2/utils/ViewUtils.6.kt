/*
 * Gathers Kotlin extension helpers for Android views: reading a RecyclerView's first visible
 * position, one-shot layout callbacks, fade and slide animations, a data-binding adapter for
 * elapsed time, fragment back-press handling, a list dropdown and an OTP verification dialog. The
 * dropdown path runs from openDropDown into openListDropDown, which sizes and places a
 * ListPopupWindow using getScreenSize, getRelativeLeft and, for the Arabic locale,
 * getAnchorHorizontalWidthAr. showOTPDialog builds a data-bound dialog whose click listeners share
 * a captured resend counter and countdown timer, and it reports back through OTPListener.
 */
package com.dorrelin.android.v2.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.CommonPhoneVerificationDialogBinding
import com.dorrelin.android.v2.listeners.OTPListener
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

/**
 * Returns the position of the first visible item of the RecyclerView.
 *
 * @param layoutManager Use for position in List or Grid layouts.
 * @return [Int] that represents the position of its first visible item.
 */
fun RecyclerView.getCurrentVisiblePosition(layoutManager: RecyclerView.LayoutManager): Int? {
    // The branch is picked by the type of the passed layoutManager, while the position is read
    // from this RecyclerView's own layout manager after a cast.
    return when (layoutManager) {
        is LinearLayoutManager -> {
            (this.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
        is GridLayoutManager -> {
            (this.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        }
        else -> {
            // Any other manager, such as a staggered grid, yields null instead of a position.
            null
        }
    }
}

/**
 * Requires a GridLayoutManager; any other layout manager makes the cast throw ClassCastException.
 */
fun RecyclerView.getCurrentPositionOfGridRecView() =
    (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

@BindingAdapter("elapsedTime")
fun TextView.setElapsedTime(value: Long) {
    // Converts milliseconds to whole seconds: 45000 shows "45", while 125000 becomes 125 seconds
    // and is formatted by DateUtils as "02:05".
    text = (value / 1000).let {
        if (it < 60) it.toString() else DateUtils.formatElapsedTime(it)
    }
}

fun View.setFadeAnimation() {
    val animation = AlphaAnimation(0f, 1.0f)
    animation.duration = 500
    startAnimation(animation)
}

/**
 * The callback is tied to viewLifecycleOwner, so it is removed when the fragment's view is
 * destroyed.
 */
fun Fragment.onBackPressedAction(action: () -> Boolean) {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Returning true keeps the callback enabled and consumes the back press; false
                // disables it for good.
                isEnabled = action()
                if (!isEnabled) {
                    // The callback is disabled first, so this re-dispatch skips it and reaches the
                    // next handler or the default behaviour instead of looping.
                    requireActivity().onBackPressed()
                }
            }
        }
    )
}

fun RecyclerView.runWhenReady(action: () -> Unit) {
    val globalListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            // Removing itself after the first layout pass makes action run only once.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(globalListener)
}

// Slide animations along the Y axis by the view's own height
fun View.slideDown() {
    // The height is read when this is called, so a view that has not been laid out yet has height
    // 0 and does not move; slideUp behaves the same.
    val animation = ObjectAnimator.ofFloat(
        this, View.TRANSLATION_Y,
        0f, this.height.toFloat()
    )
    animation.duration = 1000
    animation.start()
}

fun View.slideUp() {
    val animation = ObjectAnimator.ofFloat(
        this, View.TRANSLATION_Y,
        this.height.toFloat(), 0f
    )
    animation.duration = 1000
    animation.start()
}

fun <T> Context.openDropDown(
    ancView: View,
    vList: List<T>,
    currentLocale: String,
    onSelected: (T) -> Unit
) {
    // Always uses a fixed width rather than wrap content.
    openListDropDown(ancView, vList, onSelected, false, currentLocale)
}

/*
    * @param ancView: anchor view.
    * @param onSelected: the action happens on selecting dropDown item.
    * */
fun <T> Context.openListDropDown(
    ancView: View,
    vList: List<T>,
    onSelected: (T) -> Unit,
    isWidthWrap: Boolean,
    currentLocale: String
) {
    // An empty list shows nothing and never calls onSelected.
    if (vList.isNotEmpty()) {
        val listPop = ListPopupWindow(this)
        listPop.run {
            anchorView = ancView
            val screenSize = ancView.context.getScreenSize()
            // Fixed width is the screen width minus a dimension: on a 1080 px screen with a 440 px
            // dimension, the width is 640.
            width = if (isWidthWrap) ViewGroup.LayoutParams.WRAP_CONTENT else
                resources.getDimensionPixelSize(R.dimen._166sdp).let { screenSize.x - it }

            if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
                horizontalOffset = getAnchorHorizontalWidthAr(this@openListDropDown)
            } else {
                // Centres the popup on the screen: with screen 1080, width 640 and anchor left
                // 100, the offset is 540 - (100 + 320) = 120.
                horizontalOffset =
                    (ancView.context.getScreenSize().x) / 2 - (getRelativeLeft(ancView) + width/2)
            }

            setDropDownGravity(Gravity.START)
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    ancView.context,
                    R.drawable.background_borderless_square
                )
            )

            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A modal popup takes focus, so touches outside it dismiss it.
            isModal = true
            // ArrayAdapter fills R.id.tv_drop_down with each item's toString().
            setAdapter(
                ArrayAdapter(
                    this@openListDropDown,
                    R.layout.item_dropdown,
                    R.id.tv_drop_down,
                    vList
                )
            )

            onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    onSelected(vList[position])
                    dismiss()
                }

            show()
        }
    }
}
fun getAnchorHorizontalWidthAr(context: Context): Int {
    @Suppress("DEPRECATION")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = DisplayMetrics()
        context.display!!.getRealMetrics(metrics)
        // On a 1080 px wide display this gives 1080 / 3 + 20 = 380; the older branch gives 1080 /
        // 8 - 100 = 35.
        return (metrics.widthPixels / 3) +20
    }else {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        return (metrics.widthPixels / 8 ) - 100
    }
}
@Suppress("DEPRECATION")
private fun Context.getScreenSize(): Point {
    // On API R and later the real display size is used, which includes system decorations; if
    // display is null, the point stays (0, 0).
    return Point().also { point ->
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.display?.getRealSize(point)
        } else {
            wm.defaultDisplay.getSize(point)
        }
    }
}
/**
 * Sums left offsets up the parent chain until the parent is the root view, giving an x position
 * relative to the root; a view at left 16 inside a parent at left 24 yields 40.
 */
private fun getRelativeLeft(myView: View): Int {
    return if (myView.parent === myView.rootView)
        myView.left
    else
        myView.left + getRelativeLeft(myView.parent as View)
}

/**
 * Same recursion as getRelativeLeft, but it adds right edges.
 */
private fun getRelativeRight(myView: View): Int {
    return if (myView.parent === myView.rootView) myView.right else myView.right + getRelativeRight(
        myView.parent as View
    )
}

fun handleLoadingGifContinue(
    show: Boolean,
    isEnabled: Boolean,
    continueBtnText: String?,
    loadingCartGif: ConstraintLayout,
    continueBtn: TextView
) {
    // show() and hide() are extension helpers used to toggle the loading layout.
    if (show) loadingCartGif.show()
    else loadingCartGif.hide()
    continueBtn.isEnabled = isEnabled
    continueBtn.text = continueBtnText
}

fun Activity.showOTPDialog(
    otpListener: OTPListener,
    otpExpiry: Int?,
    phoneNum: String?,
    showEditBtn: Boolean = true
): Pair<androidx.appcompat.app.AlertDialog, String?> {
    var timeCountIndex = 0
    // Countdown durations of 2, 3 and 5 minutes in milliseconds; only the first entry is read
    // here.
    val timeList = listOf(2 * 60 * 1000L, 3 * 60 * 1000L, 5 * 60 * 1000L)
    val dialogBinding: CommonPhoneVerificationDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this),
        R.layout.common_phone_verification_dialog,
        null,
        false
    )
    val otpDialog = androidx.appcompat.app.AlertDialog.Builder(this)
        .setView(dialogBinding.root)
        .setCancelable(false)
        .show()
    // The timer and timeCountIndex are captured by the listeners below, so every button shares the
    // same state.
    val countDownTimer: CountDownTimer? = showCountDown(dialogBinding.btnResend, timeList[timeCountIndex])

    // The close and edit buttons do the same thing: dismiss, stop the timer, reset the counter and
    // report onCloseClicked.
    dialogBinding.closeBtn.setOnClickListener {
        otpDialog.dismiss()
        countDownTimer?.cancel()
        timeCountIndex = 0

        otpListener.onCloseClicked()
    }
    dialogBinding.btnEdit.setOnClickListener {
        otpDialog.dismiss()
        countDownTimer?.cancel()
        timeCountIndex = 0

        otpListener.onCloseClicked()
    }
    if (!showEditBtn) {
        dialogBinding.btnEdit.hide()
    }
    dialogBinding.tvMobileNum.text = phoneNum

    dialogBinding.btnResend.setOnClickListener {
        // Resend is only allowed once the countdown has finished and no code was entered
        if (dialogBinding.btnResend?.text?.toString() == getString(R.string.resend_underline)
            && dialogBinding.etOTPCode.text?.toString().isNullOrEmpty()
        ) {
            // The counter grows on every accepted resend, but only its first two increments reach
            // onResendClicked; later taps do nothing.
            timeCountIndex = timeCountIndex.plus(1)
            if (timeCountIndex <= 2) {
                otpDialog.dismiss()
                // The code field is empty here, because of the check above.
                otpListener.onResendClicked(dialogBinding.etOTPCode.text.toString())
            }
            return@setOnClickListener
        }
        if (dialogBinding.etOTPCode.text?.toString().isNullOrEmpty()) {
            dialogBinding.etOTPCode.error = getString(R.string.required)
        }
    }
    dialogBinding.btnValidate.setSafeOnClickListener {
        // Validation only checks that the field is not empty; the dialog stays open after
        // onOkayClicked.
        if (dialogBinding.etOTPCode.text?.toString().isNullOrEmpty()) {
            dialogBinding.etOTPCode.error = getString(R.string.required)
            return@setSafeOnClickListener
        } else {
            dialogBinding.etOTPCode.error = null
            otpListener.onOkayClicked(dialogBinding.etOTPCode.text.toString())
        }
    }
    // A transparent window background lets the inflated layout's own background show.
    otpDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    otpDialog.show()
    // The second value is the field's text at the moment this returns, not a live view of what the
    // user types.
    return Pair(otpDialog, dialogBinding.etOTPCode.text?.toString())
}
