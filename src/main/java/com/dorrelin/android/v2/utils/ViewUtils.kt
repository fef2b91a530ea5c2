/*
 * Top-level Kotlin extension and helper functions shared across screens. They cover view
 * visibility, toasts and snackbars, error-state rendering, Glide image loading (many exposed as
 * data-binding adapters), activity launching, dialogs, dropdown popups, OTP countdowns, toolbar
 * setup and wrapping HTML for WebViews. Most functions act only on the views, contexts and
 * listeners passed in; a few read WishListHelper or AppPreferences, and one resets
 * Utils.backStackCount. API failures arrive as a Resource.Failure: handleApiError and showApiError
 * choose texts and images by checking the network flag and then errorCode, while logAppErrorUtils
 * turns the same failure into an analytics parameter map. Most dialog helpers inflate a binding,
 * show the dialog, fill the binding, wire buttons that notify a listener and dismiss, and then
 * clear the window background.
 */
package com.dorrelin.android.v2.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.ui.fragments.ProfileFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Button
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dorrelin.android.v2.broadcasts.SMSReceiver
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import java.io.File
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import androidx.core.text.HtmlCompat
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.URLSpan
import android.util.Patterns
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.databinding.CodConfirmationDialogLayoutBinding
import com.dorrelin.android.v2.databinding.ForgotPassDialogLayoutBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.text.SimpleDateFormat
import java.util.Date
import androidx.appcompat.app.AlertDialog
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import com.dorrelin.android.v2.databinding.ConfirmationDialogLayoutBinding
import com.dorrelin.android.v2.databinding.PdpConditionsDialogBinding
import com.dorrelin.android.v2.databinding.SimpleAlertDialogAlliginedLayoutBinding
import com.dorrelin.android.v2.databinding.SimpleAlertDialogLayoutBinding
import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Grade
import com.dorrelin.android.v2.ui.activities.WebViewActivity
import android.animation.ObjectAnimator
import android.graphics.Point
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrelin.android.v2.databinding.CommonPhoneVerificationDialogBinding
import com.dorrelin.android.v2.listeners.OTPListener
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.text.bold
import androidx.core.widget.NestedScrollView
import com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding
import java.util.concurrent.TimeUnit
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.models.helpmodel.HelpResult
import com.dorrelin.android.v2.ui.activities.HelpContentActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.ProfileHostFragment
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_AR
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_EN
import timber.log.Timber

/**
 * For a ProgressBar receiver Kotlin picks these more specific overloads over the View versions
 * below, with the same visibility effect.
 */
fun ProgressBar.show() {
    this.visibility = (View.VISIBLE)
}

fun ProgressBar.hide() {
    this.visibility = (View.GONE)
}

/**
 * INVISIBLE keeps the view's space in the layout, unlike hide(), which uses GONE and lets siblings
 * take that space.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}


/**
 * Uses the receiver as the toast context and always shows the short duration.
 */
fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * Reads the existing layout params, so the view must already have them; assigning them back is
 * what makes the view request a new layout with the full height.
 */
fun setupFullHeight(bottomSheet: View) {
    val params = bottomSheet.layoutParams
    params.height = ViewGroup.LayoutParams.MATCH_PARENT
    bottomSheet.layoutParams = params
}

/**
 * Delegates to toIntOrNull, so "42" and "-7" are true, while "4.0", "" and "3000000000" (beyond
 * Int range) are false.
 */
fun String.isInteger(): Boolean = this.toIntOrNull() != null

/**
 * requireContext() throws when the fragment is not attached, so call this only while it is added
 * to an activity.
 */
fun Fragment.toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

/**
 * The action label is always the literal "Retry" and appears only when an action lambda is given;
 * an anchor view makes the bar show above that view instead of at the bottom of its parent.
 */
fun View.snackBar(message: String, anchorView: View? = null, action: (() -> Unit)? = null){
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
    action?.let {
        snackbar.setAction("Retry"){
            it()
        }
    }
    anchorView?.let {
        snackbar.anchorView = it
    }
    snackbar.show()
}

/**
 * Fills a shared empty-state layout from a failure. The when checks branches top to bottom, so a
 * network error wins even if it also carries an errorCode. Codes 408, 401, 522 and 500 set the
 * timeout image and make the retry button visible; any other code only changes the texts and shows
 * a toast, leaving the image and the retry button as they were. Nothing here hides the retry
 * button again, so callers reset it on success. The images are set synchronously with
 * setImageResource.
 */
fun Activity.handleApiError(
    failure: Resource.Failure, imgFailure: ImageView, tvError: TextView, retryButton: TextView,
    tvEmptyDes: TextView? = null,
    retry: (() -> Unit)? = null
) {
    when {
        failure.isNetworkError -> {
            // Only the network branch sets the circular background, so a later non-network failure
            // on the same ImageView keeps that background.
            imgFailure.setBackgroundResource(R.drawable.rounded_background_circle)
            imgFailure.setImageResource(R.drawable.ic_no_internet)
            tvError.text = getString(R.string.please_check_your_internet_connection)
            tvEmptyDes?.text = getString(R.string.no_internet_message)
            retryButton.visibility = View.VISIBLE
        }
        // The 408 branch is the only one with the connection-timed-out title; the other listed
        // codes share the generic something-went-wrong title.
        failure.errorCode == 408 -> {
            imgFailure.setImageResource(R.drawable.connection_time_out)
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            tvError.text = getString(R.string.connection_timed_out)
            retryButton.visibility = View.VISIBLE

        }
        failure.errorCode == 401 -> {
            imgFailure.setImageResource(R.drawable.connection_time_out)
            tvError.text = getString(R.string.someting_went_wrong)
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            retryButton.visibility = View.VISIBLE

        }
        failure.errorCode == 522 -> {
            imgFailure.setImageResource(R.drawable.connection_time_out)
            tvError.text = getString(R.string.someting_went_wrong)
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            retryButton.visibility = View.VISIBLE
        }
        failure.errorCode == 500 -> {
            imgFailure.setImageResource(R.drawable.connection_time_out)
            tvError.text = getString(R.string.someting_went_wrong)
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            retryButton.visibility = View.VISIBLE
        }

        else -> {
            val errorStr = getString(R.string.someting_went_wrong)
            tvError.text = errorStr
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            this.toast(errorStr)
        }
    }
}

/**
 * Same layout contract as the Activity version, but images go through loadDrawable, so they are
 * applied on a later post rather than immediately. The 401, 522 and 500 branches also toast. Code
 * 403 is handled separately, and the fallback branch sets the timeout image as well.
 */
fun Fragment.handleApiError(
    failure: Resource.Failure, imgFailure: ImageView, tvError: TextView, retryButton: TextView,
    tvEmptyDes: TextView? = null,
    retry: (() -> Unit)? = null
) {
    when {
        failure.isNetworkError -> {
            imgFailure.setBackgroundResource(R.drawable.rounded_background_circle)
            imgFailure.loadDrawable(R.drawable.ic_no_internet)
            tvError.text = getString(R.string.please_check_your_internet_connection)
            tvEmptyDes?.text = getString(R.string.no_internet_message)
            retryButton.visibility = View.VISIBLE
        }
        failure.errorCode == 408 -> {
            imgFailure.loadDrawable(R.drawable.connection_time_out)
            tvError.text = getString(R.string.connection_timed_out)
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            retryButton.visibility = View.VISIBLE

        }
        failure.errorCode == 401 -> {
            imgFailure.loadDrawable(R.drawable.connection_time_out)
            tvError.text = getString(R.string.someting_went_wrong)
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            toast(getString(R.string.someting_went_wrong))
            retryButton.visibility = View.VISIBLE

        }
        failure.errorCode == 522 -> {
            imgFailure.loadDrawable(R.drawable.connection_time_out)
            tvError.text = getString(R.string.someting_went_wrong)
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            toast(getString(R.string.someting_went_wrong))
            retryButton.visibility = View.VISIBLE

        }
        failure.errorCode == 500 -> {
            imgFailure.loadDrawable(R.drawable.connection_time_out)
            tvError.text = getString(R.string.someting_went_wrong)
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            toast(getString(R.string.someting_went_wrong))
            retryButton.visibility = View.VISIBLE
        }
        // For ProfileFragment a 403 only toasts and leaves the empty-state views untouched; any
        // other fragment receiving 403 gets the generic error state with retry.
        failure.errorCode == 403 -> {
            if (this is ProfileFragment) {
                // means the user login with another device.
                toast(getString(R.string.you_logged_in_ondifferent_device))
            } else {
                imgFailure.loadDrawable(R.drawable.connection_time_out)
                tvError.text = getString(R.string.someting_went_wrong)
                tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
                toast(getString(R.string.someting_went_wrong))
                retryButton.visibility = View.VISIBLE
            }

        }

        else -> {
            // Unlike the Activity fallback, this branch also replaces the image, but it still
            // leaves the retry button's visibility unchanged.
            imgFailure.loadDrawable(R.drawable.connection_time_out)
            val errorStr = getString(R.string.someting_went_wrong)
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            tvError.text = errorStr
            toast(errorStr)
        }
    }
}

/**
 * Builds an app-error event with the keys ERROR_VALUE and screen_name. The value is chosen in
 * priority order: errorCode first, then errorBody's toString, then the localized generic string.
 * For example, errorCode 500 gives "Something went wrong! error code: 500".
 */
fun Activity.logAppErrorUtils(
    failure: Resource.Failure,
    screenName: String,
    newFireBaseEventLogger: NewFireBaseEventLogger,
) {
    // Network failures produce no analytics event at all.
    if (!failure.isNetworkError) {
        if (failure.errorCode != null) {
            val params: HashMap<String, String> = HashMap()
            params["ERROR_VALUE"] =
                "Something went wrong! error code: ${failure.errorCode}"
            params["screen_name"] = screenName
            newFireBaseEventLogger.logAppError(params)
        } else if (failure.errorBody != null) {
            val params: HashMap<String, String> = HashMap()
            params["ERROR_VALUE"] = failure.errorBody.toString()
            params["screen_name"] = screenName
            newFireBaseEventLogger.logAppError(params)
        } else {
            val params: HashMap<String, String> = HashMap()
            params["ERROR_VALUE"] =
                getString(R.string.someting_went_wrong)
            params["screen_name"] = screenName
            newFireBaseEventLogger.logAppError(params)
        }
    }
}

/**
 * Used where a paging source reports only a message string; a null message becomes the fixed
 * English fallback text.
 */
fun Activity.logAppErrorUtilsForPaging(
    errorMessage: String?,
    screenName: String,
    newFireBaseEventLogger: NewFireBaseEventLogger,
) {

    val params: HashMap<String, String> = HashMap()
    params["ERROR_VALUE"] = errorMessage ?: "Something went wrong!"
    params["screen_name"] = screenName
    newFireBaseEventLogger.logAppError(params)

}

/**
 * Only non-network failures toast; a network failure produces no feedback from this call.
 */
fun Fragment.handleApiErrorWithToast(failure: Resource.Failure, retry: (() -> Unit)? = null) {
    if (!failure.isNetworkError) {
        toast(getString(R.string.someting_went_wrong))
    }
}

/**
 * Mirrors the Fragment version: the generic message is toasted for non-network failures only.
 */
fun Activity.handleApiErrorWithToast(failure: Resource.Failure, retry: (() -> Unit)? = null) {
    if (!failure.isNetworkError) {
        val errorStr = getString(R.string.someting_went_wrong)
        this.toast(errorStr)
    }
}


/**
 * Makes the error TextView visible before choosing the text, so every call leaves it shown. It
 * also maps 404, which handleApiError does not list; 522, 500 and 404 get the longer message,
 * while 401 and unlisted codes get the short one.
 */
fun Fragment.showApiError(
    failure: Resource.Failure, tvError: TextView
) {
    tvError.show()
    when {
        failure.isNetworkError -> {
            tvError.text = getString(R.string.please_check_your_internet_connection)
        }
        failure.errorCode == 408 -> {
            tvError.text = getString(R.string.connection_timed_out)
        }
        failure.errorCode == 401 -> {
            tvError.text = getString(R.string.someting_went_wrong)
        }
        failure.errorCode == 522 -> {
            tvError.text = getString(R.string.someting_went_wrong_message)

        }
        failure.errorCode == 500 -> {
            tvError.text = getString(R.string.someting_went_wrong_message)
        }
        failure.errorCode == 404 -> {
            tvError.text = getString(R.string.someting_went_wrong_message)
        }
        else -> {
            tvError.text = getString(R.string.someting_went_wrong)
        }
    }
}

/**
 * The reified type supplies the target class; block runs on the new Intent before launch, so
 * extras and flags set there are kept.
 */
inline fun <reified T : Activity> Context.startActivity(block: Intent.() -> Unit = {}) {
    startActivity(Intent(this, T::class.java).apply(block))
}

/**
 * The given activity only serves as the Intent's package context, while the launch itself goes
 * through the fragment's startActivity.
 */
inline fun <reified T : Activity> Fragment.startActivity(context: Activity, block: Intent.() -> Unit = {}) {
    startActivity(Intent(context, T::class.java).apply(block))
}

/**
 * Unlike loadImage, this reads the view's width and height right away instead of after a post, and
 * it sets no placeholder or error drawable.
 */
@SuppressLint("CheckResult")
@BindingAdapter("setPriceStatusImageUrl")
fun ImageView.loadPriceStatusImage(imageUrl: String?) {
    val options = RequestOptions().override(this.width, this.height)
    Glide.with(this.context.applicationContext)
            .load(imageUrl)
            .timeout(60000)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false).apply(options).dontAnimate()
            .into(this)
}

fun Activity.registerSmsReceiver(smsReceiver: SMSReceiver?, intentFilter: IntentFilter?) {
    // The flagged overload exists from API 33. The broadcast comes from Play Services, another app,
    // so the receiver is exported and only senders holding SEND_PERMISSION reach it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
    } else {
        registerReceiver(smsReceiver, intentFilter);
    }
}
/**
 * Binding adapter for app:setImageUrl. URLs containing ".gif" anywhere are decoded as animated
 * GIFs; everything else loads as a normal drawable without a crossfade. Both paths show
 * item_placeholder while loading and on error, use a 60-second timeout and cache all variants on
 * disk.
 */
@SuppressLint("CheckResult")
@BindingAdapter("setImageUrl")
fun ImageView.loadImage(imageUrl: String?) {
    // Runs on the view's message queue so that the width and height used for override are read
    // after the call returns rather than at bind time.
    post {
        val options = RequestOptions().override(this.width, this.height)
        if (imageUrl != null && imageUrl.contains(".gif")) {
            Glide.with(this.context.applicationContext)
                    .asGif()
                    .load(imageUrl).timeout(60000)
                    .placeholder(R.drawable.item_placeholder)
                    .error(R.drawable.item_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).apply(options).into(this)
        } else {
            Glide.with(this.context.applicationContext)
                .load(imageUrl).timeout(60000)
                .placeholder(R.drawable.item_placeholder)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                })
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false).apply(options).dontAnimate().into(this)
        }

    }
}

// Strips a faulty path segment or a doubled slash from the image URL and loads the result.
fun removeFaultyCodeInURL(imgURL: String,imageView: ImageView,count: Int):Int{
    // Always loads some version of imgURL into the view and returns count + 1, so callers can
    // count attempts. The "x0" check comes first, so a URL matching both patterns only gets the
    // segment removal.
    try {
        if (imgURL.contains("x0")) {
            val img = imgURL.split("/").toMutableList()
            img.removeAt(3)
            var str = ""
            img.forEachIndexed { index, s ->
                str += if (index == img.lastIndex) {
                    s
                } else {
                    "$s/"
                }
            }
            imageView.loadImage(str)
            return count.plus(1)
        } else if (imgURL.contains(".com//")) {
            val img = imgURL.split("//").toMutableList()
            var str = ""
            img.forEachIndexed { index, s ->
                str += if (index == 0) {
                    "$s//"
                } else if (index == img.lastIndex) {
                    s
                } else {
                    "$s/"
                }
            }
            imageView.loadImage(str)
            return count.plus(1)
        } else {
            imageView.loadImage(imgURL)
            return count.plus(1)
        }
    }catch (_:Exception){
        imageView.loadImage(imgURL)
        return count.plus(1)
    }
}

/**
 * Binding adapter for brand logos. It sets no size override, so Glide sizes the request from the
 * view itself; otherwise it follows loadImage's GIF check, placeholder and caching.
 */
@SuppressLint("CheckResult")
@BindingAdapter("setBrandImageUrl")
fun ImageView.loadBrandImage(brandImageUrl: String?) {
    post {
        if (brandImageUrl != null && brandImageUrl.contains(".gif")) {
            Glide.with(this.context.applicationContext)
                    .asGif()
                    .load(brandImageUrl).timeout(60000)
                    .placeholder(R.drawable.item_placeholder)
                    .error(R.drawable.item_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(this)
        } else {
            Glide.with(this.context.applicationContext)
                    .load(brandImageUrl).timeout(60000)
                    .placeholder(R.drawable.item_placeholder)
                    .error(R.drawable.item_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(this)
        }
    }
}

/**
 * Paired with preventDoubleClick: disable first, then schedule the re-enable.
 */
fun disableButton(button: Button) {
    button.isEnabled = false
}

/**
 * Re-enables the button 3000 ms later on the main thread. Nothing cancels the pending call, so it
 * still runs after the screen is gone, and a button disabled again in the meantime is re-enabled
 * early.
 */
fun preventDoubleClick(button: Button) {
    Handler(Looper.getMainLooper()).postDelayed(
        {
            button.isEnabled = true
        }, 3000
    )
}

/**
 * Wraps the callback in SafeClickListener and installs it as the only click listener, replacing
 * any earlier one.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * Same request as loadImage's non-GIF path, but the model is a local File; a null File falls
 * through to Glide's error handling and the placeholder.
 */
fun ImageView.loadImageFile(imageUrl: File?) {
    post {
        val options = RequestOptions().override(this.width, this.height)

        Glide.with(this.context.applicationContext)
                .load(imageUrl).timeout(60000)
                .placeholder(R.drawable.item_placeholder)
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).apply(options).into(this)
    }
}

/**
 * The Context, Activity and Fragment overloads all show the library's error-styled toast for the
 * short duration; the Fragment one needs the fragment to be attached.
 */
fun Context.errorToast(message: String) {
    DynamicToast.makeError(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.errorToast(message: String) {
    DynamicToast.makeError(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.errorToast(message: String) {
    DynamicToast.makeError(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/**
 * Success-styled counterpart of errorToast, again with the short duration.
 */
fun Activity.successToast(message: String) {
    DynamicToast.makeSuccess(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.successToast(message: String) {
    DynamicToast.makeSuccess(requireContext(), message, Toast.LENGTH_SHORT).show()
}

// Drops the leading dialing-code prefix: four characters after a '+', three otherwise.
fun checkPhoneString(input: String): String {
    // For example "+123456789" becomes "56789" and "123456789" becomes "456789"; input at or below
    // the prefix length, such as "+12" or "123", becomes an empty string.
    return when {
        input.startsWith("+") -> {
            if (input.length > 4) {
                input.substring(4)
            } else {
                ""
            }
        }
        else -> {
            if (input.length > 3) {
                input.substring(3)
            } else {
                ""
            }
        }
    }
}

/**
 * disallowHardwareConfig keeps the decoded bitmap in regular memory, so it can be drawn on
 * software canvases or read back.
 */
fun ImageView.loadImageBitMap(imageUrl: Bitmap?) {
    post {
        val options = RequestOptions()
            .override(this.width, this.height)
            .disallowHardwareConfig()
        Glide.with(this.context.applicationContext)
            .asBitmap()
            .load(imageUrl).timeout(60000)
            .placeholder(R.drawable.item_placeholder)
            .error(R.drawable.item_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false).apply(options).into(this)
    }
}
/**
 * The override uses the width for both dimensions, giving a square request; the same resource is
 * also the placeholder and the error image.
 */
fun ImageView.loadSplashImage(newSplashLogo:Int){
    post {
        val options = RequestOptions().override(this.width, this.width)
        Glide.with(this.context.applicationContext).asGif()
            .load(newSplashLogo).timeout(60000)
            .placeholder(newSplashLogo)
            .error(newSplashLogo)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).apply(options).into(this)
    }
}
/**
 * Binding adapter for app:setDrawableImage. It loads a drawable resource through Glide on a post,
 * with the same resource as placeholder and error, so a failed load still shows it.
 */
@BindingAdapter("setDrawableImage")
fun ImageView.loadDrawable(drawableRes: Int) {
    post {
        val options = RequestOptions().override(this.width, this.height)
        Glide.with(this.context.applicationContext).load(drawableRes).timeout(60000)
            .placeholder(drawableRes)
            .error(drawableRes)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).apply(options).into(this)
    }
}

/**
 * GIF URLs are loaded without circleCrop, so only non-GIF images come out round.
 */
@BindingAdapter("setRoundedImage")
fun ImageView.loadRoundedImage(imageUrl: String?) {
    this.post {
        val requestOptions = RequestOptions()
            .override(this.width, this.height)

        if (imageUrl != null && imageUrl.contains(".gif"))
            Glide.with(context.applicationContext)
                .asGif()
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(R.drawable.item_placeholder)
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .into(this)
        else
            Glide.with(context.applicationContext)
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(R.drawable.item_placeholder)
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .circleCrop()
                .apply(requestOptions)
                .into(this)
    }
}

/**
 * Plays the bundled raw slow-loading GIF at the view's measured size.
 */
fun ImageView.loadLoadingGif() {
    this.post {
        val requestOptions = RequestOptions()
            .override(this.width, this.height)

        Glide.with(context.applicationContext)
            .asGif()
            .load(R.raw.slow_loading_gif)
            .timeout(60 * 1000)
            .placeholder(R.drawable.item_placeholder)
            .error(R.drawable.item_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .into(this)
    }
}

/**
 * Uses the passed context rather than the application context, so the Glide request follows that
 * context's lifecycle. There is no timeout, placeholder or caching setup.
 */
fun ImageView.loadLoadingDotGif(imageUrl: Int?, context: Context) {
    this.post {
        context.let {
            Glide.with(it).asGif()
                .load(imageUrl)
                .into(this)
        }
    }
}

/**
 * Like loadRoundedImage, but non-GIF images show profile_default_pic while loading and
 * item_placeholder if the load fails.
 */
@BindingAdapter("setRoundedProfileImage")
fun ImageView.loadRoundedProfileImage(imageUrl: String?) {
    this.post {
        val requestOptions = RequestOptions()
            .override(this.width, this.height)

        if (imageUrl != null && imageUrl.contains(".gif"))
            Glide.with(context.applicationContext)
                .asGif()
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(R.drawable.item_placeholder)
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .into(this)
        else
            Glide.with(context.applicationContext)
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(R.drawable.profile_default_pic)
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .circleCrop()
                .apply(requestOptions)
                .into(this)
    }

}

/**
 * Non-GIF images use profile_default_pic for both the loading and the error state, so a failed
 * avatar still looks like a default profile picture.
 */
@BindingAdapter("setUserProfileImage")
fun ImageView.loadUserProfileImage(imageUrl: String?) {
    this.post {
        val requestOptions = RequestOptions()
            .override(this.width, this.height)

        if (imageUrl != null && imageUrl.contains(".gif"))
            Glide.with(context.applicationContext)
                .asGif()
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(com.dorrelin.android.v2.R.drawable.item_placeholder)
                .error(com.dorrelin.android.v2.R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .into(this)
        else
            Glide.with(context.applicationContext)
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(com.dorrelin.android.v2.R.drawable.profile_default_pic)
                .error(com.dorrelin.android.v2.R.drawable.profile_default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .circleCrop()
                .apply(requestOptions)
                .into(this)

    }
}

/**
 * Chat images are not circle-cropped and fall back to ic_chat while loading and on error.
 */
@BindingAdapter("setUserChatImage")
fun ImageView.loadUserChatImage(imageUrl: String?) {
    this.post {
        val requestOptions = RequestOptions()
            .override(this.width, this.height)

        Glide.with(context.applicationContext)
            .load(imageUrl)
            .timeout(60 * 1000)
            .placeholder(R.drawable.ic_chat)
            .error(R.drawable.ic_chat)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .into(this)


    }
}

/**
 * The bound String is ignored; any binding of this attribute adds the strike-through flag while
 * keeping the other paint flags.
 */
@BindingAdapter("setDiscountedPrice")
fun TextView.setDiscountText(imageUrl: String?) {
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG;
}


@BindingAdapter("removeDiscountedPrice")
fun TextView.removeDiscountText(imageUrl: String?) {
    // This clears only the strike-through flag and keeps the other paint flags.
    this.paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}


/**
 * Flattens only the top level of a JSON object into strings. A null input is parsed as "{}" and
 * yields an empty map. Malformed JSON logs the stack trace and returns whatever entries were added
 * before the exception.
 */
fun convertToHashMap(jsonString: String?): HashMap<String, String> {
    val map: HashMap<String, String> = HashMap()
    try {
        val json = JSONObject(jsonString ?: "{}")
        val keys = json.names()?.length() ?: 0
        for (i in 0 until keys) {
            // getString coerces non-string values, so numbers, booleans and nested objects are
            // stored as their text form.
            val key = json.names().get(i) as String
            val value = json.getString(key)
            map.put(key, value)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return map
}

@BindingAdapter("setHtmlText")
fun TextView.setHtmlTextt(text: String?) {
    // A null or empty string leaves the current text unchanged, so a reused view keeps its earlier
    // content.
    if (text != null && text.isNotEmpty()) {
        // From API 24 the compat parser is used with the combined flags; older devices use the
        // deprecated single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.text = HtmlCompat.fromHtml(
                text,
                HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
            )
        } else {
            this.text = Html.fromHtml(text)
        }
    }
}

/**
 * Formats the express-delivery template with the default locale and then renders the result as
 * HTML through setHtmlTextt.
 */
@BindingAdapter("setExpressView")
fun TextView.setExpressView(shippingTime: String?) {
    val message = String.format(
        Locale.getDefault(),
        this.context.getString(R.string.express_delivery_msg),
        shippingTime
    )
    setHtmlTextt(message)
}

/**
 * The default requestCode of -1 makes startActivityForResult behave like a plain start, with no
 * result delivered back.
 */
inline fun <reified T> Fragment.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(requireActivity(), T::class.java)
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

/**
 * Activity counterpart; init configures the Intent before it is started.
 */
inline fun <reified T> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

/**
 * Opens T as the root of a fresh task and clears the current one, for example after sign-in or
 * sign-out flows.
 */
inline fun <reified T> Context.launchActivityWithNewTask(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    intent.init()
    // Assigning flags, rather than adding to them, runs after init, so any flags set inside init
    // are discarded.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
    startActivity(intent, options)
}

inline fun <reified T> Activity.launchActivityWithNewTask(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    intent.init()
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T> Fragment.launchActivityWithNewTask(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(requireActivity(), T::class.java)
    intent.init()
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
    startActivityForResult(intent, requestCode, options)
}

/**
 * Empty strings fail without reaching the matcher; otherwise the whole string must match the
 * platform's EMAIL_ADDRESS pattern.
 */
fun String.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Binding adapter that replaces any existing click listener with a plain call to action, without
 * the double-tap guard of setSafeOnClickListener.
 */
@BindingAdapter("onClick")
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/**
 * Copies the current text into a SpannableString and, for each URLSpan, adds a span with the same
 * URL over the same range whose draw state turns the underline off. The copy is then set back as
 * the text; links stay clickable only if the TextView's movement method handles them.
 */
fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(this.text)
    for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        spannable.setSpan(object : URLSpan(urlSpan.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0)
    }
    this.text = spannable
}

/**
 * addFlags keeps flags set inside init and adds CLEAR_TOP, so an existing instance of T in the
 * task has the activities above it finished.
 */
inline fun <reified T : Any> Context.launchActivityWithClearTopFlag(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent, options)
}

/**
 * The plain start: no flags are added beyond those set in init.
 */
inline fun <reified T : Any> Context.launchActivity(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

/**
 * Shared builder for the launch helpers above that name T only by its class.
 */
inline fun <reified T : Any> newIntent(context: Context): Intent =
    Intent(context, T::class.java)

/**
 * Adds a vertical divider only when the drawable resource resolves; if getDrawable returns null,
 * no decoration is added.
 */
fun RecyclerView.setDivider(drawableRes: Int) {
    val divider = DividerItemDecoration(
        context,
        DividerItemDecoration.VERTICAL
    )
    val drawable = ContextCompat.getDrawable(context, drawableRes)

    if (drawable != null) {
        divider.setDrawable(drawable)
        addItemDecoration(divider)
    }
}

/**
 * Divides the value by the system display density and truncates. With density 2.0, 20.dp gives 10
 * and 3.dp gives 1.
 */
val Int.dp: Int
    get() {
        val px = this
        val metrics = Resources.getSystem().displayMetrics
        return (px / metrics.density).toInt()
    }

/**
 * Multiplies by the system display density and truncates. With density 1.5, 3.px gives 4, since
 * 4.5 is cut down.
 */
val Int.px: Int
    get() {
        val dp = this
        val metrics = Resources.getSystem().displayMetrics
        return (dp * metrics.density).toInt()
    }

/**
 * Builds a Locale from the given language string and formats the epoch-millisecond timestamp. With
 * the default pattern the output looks like "05 Mar 2024". Any exception, such as an invalid
 * pattern, returns the literal "xx".
 */
fun getDate(timeStamp: Long, locale: String, pattern: String = "dd MMM yyyy"): String? {
    try {
        val currentLocal = Locale(locale)
        val dateFormat = SimpleDateFormat(pattern, currentLocal)
        return dateFormat.format(Date(timeStamp))
    } catch (ex: Exception) {
        // falls back to the placeholder below
    }
    return "xx"
}

/**
 * Uses a 12-hour clock with an AM/PM marker in the default locale; formatting errors return "xx".
 */
fun getTime(timeStamp: Long): String? {
    try {
        val dateFormat = SimpleDateFormat("hh:mm a")
        return dateFormat.format(Date(timeStamp))
    } catch (ex: Exception) {
        // falls back to the placeholder below
    }
    return "xx"
}

/**
 * Parses a color string such as "#ff671b" with Color.parseColor, which throws on strings it cannot
 * parse. The background resource must be a GradientDrawable or the cast fails.
 */
@BindingAdapter("shapeColor")
fun TextView.loadShape(color: String) {
    // mutate() gives this view its own drawable state, so the color change does not spread to
    // other views that use the same resource.
    val background = ContextCompat.getDrawable(context, R.drawable.covid_msg_bg)?.mutate() as GradientDrawable
    background.setColor(Color.parseColor(color))
    this.background = background
}

/**
 * Shows the cash-on-delivery confirmation with the payable amount and the currency label chosen by
 * country: UAE, KSA, and the kwt string for any other country value.
 */
fun Activity.showCodPlaceOrderConfirmationDialog(
    currentLocale: String,
    currentCountry: String,
    paymentMethod: String,
    confirmationMsg: String,
    paymentMethodMsg: String,
    currency: String,
    payableAmount: String,
    paymentListener: PaymentListener,
) {
    val builder = AlertDialog.Builder(this)
    val inflater = layoutInflater
    val binding = DataBindingUtil.inflate<CodConfirmationDialogLayoutBinding>(
        inflater,
        R.layout.cod_confirmation_dialog_layout,
        null,
        false
    )
    builder.setView(binding.root)
    val dialog = builder.show()
    binding.tvCod.text = confirmationMsg
    binding.tvCodMsggg.text = paymentMethodMsg
    if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
        if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
            binding.currencyView.currency = getString(R.string.aed)
            binding.currencyView.price = java.lang.String.format(
                Locale.US,
                "%.2f",
                payableAmount.toDouble()
            )
        } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
            binding.currencyView.currency = getString(R.string.sar)
            binding.currencyView.price = java.lang.String.format(
                Locale.US,
                "%.2f",
                payableAmount.toDouble()
            )
        } else {
            binding.currencyView.currency = getString(R.string.kwt)
            binding.currencyView.price = java.lang.String.format(
                Locale.US,
                "%.2f",
                payableAmount.toDouble()
            )
        }
    } else {
        // For other locales only the UAE case shows payableAmount exactly as given; KSA and the
        // fallback format it to two decimals.
        if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
            binding.currencyView.currency = getString(R.string.aed)
            binding.currencyView.price = payableAmount
        } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
            binding.currencyView.currency = getString(R.string.sar)
            binding.currencyView.price = java.lang.String.format(
                Locale.US,
                "%.2f",
                payableAmount.toDouble()
            )
        } else {
            binding.currencyView.currency = getString(R.string.kwt)
            binding.currencyView.price = java.lang.String.format(
                Locale.US,
                "%.2f",
                payableAmount.toDouble()
            )
        }
    }

    // The listener is called before the dialog is dismissed, and both buttons dismiss it.
    binding.btnPlace.setOnClickListener {
        paymentListener.onCodPlaceOrderClicked(paymentMethod)
        dialog.dismiss()
    }

    binding.btnNo.setOnClickListener {
        paymentListener.onCodCancelButtonClick()
        dialog.dismiss()
    }


    // Clears the window background so that only the inflated layout's own shape is visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * The dialog cannot be cancelled by back or an outside tap, so the OK button is the only way to
 * close it, and it always notifies the listener first.
 */
fun Activity.showAlertDialog(
    title: String,
    message: String,
    okayClickListener: OkayClickListener
) {
    val binding = DataBindingUtil.inflate<ForgotPassDialogLayoutBinding>(
        LayoutInflater.from(this),
        R.layout.forgot_pass_dialog_layout,
        null,
        false
    )
    val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        .setView(binding.root)
    builder.setCancelable(false)
    val dialog = builder.show()
    binding.tvTitle.text = title
    binding.tvDescription.text = message
    binding.btnOk.setOnClickListener {
        okayClickListener.onOkayClicked()
        dialog.dismiss()
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * Same non-cancellable OK dialog built from any Context; the context must be able to host a dialog
 * window.
 */
fun Context.showAlertDialog(
    title: String,
    message: String,
    okayClickListener: OkayClickListener
) {
    val binding = DataBindingUtil.inflate<ForgotPassDialogLayoutBinding>(
        LayoutInflater.from(this),
        R.layout.forgot_pass_dialog_layout,
        null,
        false
    )
    val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        .setView(binding.root)
    builder.setCancelable(false)
    val dialog = builder.show()
    binding.tvTitle.text = title
    binding.tvDescription.text = message
    binding.btnOk.setOnClickListener {
        okayClickListener.onOkayClicked()
        dialog.dismiss()
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * The dialog is cancellable and has no buttons wired here, so it closes with back or an outside
 * tap.
 */
fun Fragment.showSimpleAlignedAlertDialog(message: String){
    val binding = DataBindingUtil.inflate<SimpleAlertDialogAlliginedLayoutBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.simple_alert_dialog_alligined_layout, null, false
    )
    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setView(binding.root)

    builder.setCancelable(true)
    val dialog = builder.show()
    binding.tvDescription.text = message

    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}

/**
 * Learn More opens WebViewActivity with the "webUrl" extra (possibly null) and leaves the dialog
 * open behind it.
 */
fun Fragment.showPdpConditionsDialog(message: String, heading: String, webUrl: String?){
    val binding = DataBindingUtil.inflate<PdpConditionsDialogBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.pdp_conditions_dialog, null, false
    )
    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setView(binding.root)

    builder.setCancelable(true)
    val dialog = builder.show()
    binding.tvHeading.text = heading
    binding.tvDescription.text = message
    binding.tvLearnMore.setOnClickListener {
        val context = requireContext()
        context.startActivity(Intent(context, WebViewActivity::class.java).apply {
            putExtra("webUrl", webUrl)
        }, null)
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}

fun Activity.showSimpleAlignedAlertDialog(message: String){
    val binding = DataBindingUtil.inflate<SimpleAlertDialogAlliginedLayoutBinding>(
        LayoutInflater.from(this),
        R.layout.simple_alert_dialog_alligined_layout, null, false
    )
    val builder: AlertDialog.Builder = AlertDialog.Builder(this).setView(binding.root)

    builder.setCancelable(true)
    val dialog = builder.show()
    binding.tvDescription.text = message

    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}

/**
 * Cancellable single-message dialog using the simple layout instead of the aligned one.
 */
fun Fragment.showSimpleAlertDialog(message: String){
    val binding = DataBindingUtil.inflate<SimpleAlertDialogLayoutBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.simple_alert_dialog_layout, null, false
    )
    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setView(binding.root)

    builder.setCancelable(true)
    val dialog = builder.show()
    binding.tvDescription.text = message

    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}

/**
 * Activity version of the cancellable single-message dialog.
 */
fun Activity.showSimpleAlertDialog(message: String){
    val binding = DataBindingUtil.inflate<SimpleAlertDialogLayoutBinding>(
        LayoutInflater.from(this),
        R.layout.simple_alert_dialog_layout, null, false
    )
    val builder: AlertDialog.Builder = AlertDialog.Builder(this).setView(binding.root)

    builder.setCancelable(true)
    val dialog = builder.show()
    binding.tvDescription.text = message

    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}

/**
 * Fragment version of the non-cancellable OK dialog; the listener runs before dismiss.
 */
fun Fragment.showAlertDialog(title: String, message: String, okayClickListener: OkayClickListener) {
    val binding = DataBindingUtil.inflate<ForgotPassDialogLayoutBinding>(
        LayoutInflater.from(context),
        R.layout.forgot_pass_dialog_layout, null, false
    )

    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setView(binding.root)

    builder.setCancelable(false)
    val dialog = builder.show()
    binding.tvTitle.text = title
    binding.tvDescription.text = message
    binding.btnOk.setOnClickListener { view ->
        okayClickListener.onOkayClicked()
        dialog.dismiss()
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
}


/**
 * Uses the framework AlertDialog rather than the AppCompat one. A null negative text simply leaves
 * the No button empty. titleColor is a color resource id, not a color value.
 */
fun Activity.showConfirmationDialog(title: String, message : String,
                                    positiveButtonText : String, negativeButtonText : String?
                                    , titleColor : Int, listener : ConfirmationDialogListener){

    val builder : android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
    val binding = DataBindingUtil.inflate<ConfirmationDialogLayoutBinding>(layoutInflater,
        R.layout.confirmation_dialog_layout, null, false)
    builder.setView(binding.root)

    val dialog = builder.show()

    binding.tvTitle.text = title
    binding.tvDescription.text = message
    binding.btnYes.text = positiveButtonText
    binding.btnNo.text = negativeButtonText
    binding.tvTitle.setTextColor(ContextCompat.getColor(this, titleColor))

    // Each button calls its listener method before dismissing, and the dismiss then fires
    // dialogDismissed, so a Yes tap reports onPositiveButtonClicked followed by dialogDismissed.
    binding.btnYes.setOnClickListener { view -> listener.onPositiveButtonClicked()
        dialog.dismiss()
    }

    binding.btnNo.setOnClickListener { view -> listener.onNegativeButtonClicked()
        dialog.dismiss()
    }

    // This also fires when the dialog closes by back or an outside tap, in which case
    // dialogDismissed is the only callback.
    dialog.setOnDismissListener { listener.dialogDismissed() }

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * The Fragment version sets no dismiss listener, so dialogDismissed is never called, and back or
 * outside taps close it silently.
 */
fun Fragment.showConfirmationDialog(title: String, message : String,
                                    positiveButtonText : String, negativeButtonText : String,
                                    titleColor : Int, listener : ConfirmationDialogListener){

    val builder : android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context)
    val binding = DataBindingUtil.inflate<ConfirmationDialogLayoutBinding>(layoutInflater,
        R.layout.confirmation_dialog_layout, null, false)
    builder.setView(binding.root)

    val dialog = builder.show()

    binding.tvTitle.text = title
    binding.tvDescription.text = message
    binding.btnYes.text = positiveButtonText
    binding.btnNo.text = negativeButtonText
    binding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), titleColor))

    // Here the dialog is dismissed before the listener runs, the reverse of the Activity version.
    binding.btnYes.setOnClickListener { view ->
        dialog.dismiss()
        listener.onPositiveButtonClicked()
    }

    binding.btnNo.setOnClickListener { view ->
        dialog.dismiss()
        listener.onNegativeButtonClicked()
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}


/**
 * Fades from fully opaque to transparent in 1 s and back again, a 2 s blink that repeats until
 * stopFlashAnimation clears it.
 */
fun View.startFlashAnimation(){
    val flashAnimation = AlphaAnimation(1.0f, 0.0f)
    flashAnimation.duration = 1000L // time duration in ms
    flashAnimation.interpolator = LinearInterpolator()
    flashAnimation.repeatCount = Animation.INFINITE
    flashAnimation.repeatMode = Animation.REVERSE
    this.startAnimation(flashAnimation)
}


/**
 * clearAnimation removes any animation on the view, not only the flash.
 */
fun View.stopFlashAnimation(){
    this.clearAnimation()
}

/**
 * Maps a numeric grade id to a Grade with fixed English and Arabic labels and a hex color. Several
 * ids share the same labels and differ only in id or condition text.
 */
fun generateGrades(gradeID : Int): Grade {
    val grade = Grade()
    when(gradeID){
        9 -> {
            grade.id = "9"
            grade.cond = "Renewed by manufacturer"
            grade.color = "#ff671b"
            grade.grade = "Refurbished A"
            grade.gradeAr ="A مجدد "
            return grade
        }

        10 -> {
            grade.id = "10"
            grade.cond = "Renewed by manufacturer"
            grade.color = "#ff671b"
            grade.grade = "Refurbished B"
            grade.gradeAr ="B مجدد "
            return grade
        }

        15 -> {
            grade.id = "15"
            grade.cond = "Renewed by Cartlow"
            grade.color = "#ff671b"
            grade.grade = "Refurbished B"
            grade.gradeAr ="B مجدد "
            return grade
        }

        16 -> {


            grade.id = "16"
            grade.cond = "Like New"
            grade.color = "#f6b221"
            grade.grade = "Open-box"
            grade.gradeAr ="مفتوح العلبة"
            return grade

        }

        17 -> {
            grade.id = "17"
            grade.cond = "Sealed"
            grade.color = "#FF0000"
            grade.grade = "Clearance"
            grade.gradeAr ="تصفية"
            return grade

        }

        18 -> {
            grade.id = "18"
            grade.cond = "Sealed"
            grade.color = "#FF0000"
            grade.grade = "Clearance"
            grade.gradeAr ="تصفية"
            return grade

        }
        19 -> {
            grade.id = "19"
            grade.cond = "Damaged Box"
            grade.color = "#FF0000"
            grade.grade = "Clearance"
            grade.gradeAr ="تصفية"
            return grade

        }
        21 -> {
            grade.id = "21"
            grade.cond = "Slightly used"
            grade.color = "#5bba48"
            grade.grade = "Pre-owned A"
            grade.gradeAr ="محدود الاستعمال"
            return grade
        }

        22 -> {
            grade.id = "22"
            grade.cond = "Fairly Used"
            grade.color = "#5bba48"
            grade.grade = "Pre-owned B"
            grade.gradeAr ="محدود الاستعمال"
            return grade
        }

        23 -> {
            grade.id = "23"
            grade.cond = "Like New"
            grade.color = "#f6b221"
            grade.grade = "Open-box"
            grade.gradeAr ="مفتوح العلبة"
            return grade

        }
        24 -> {
            grade.id = "24"
            grade.cond = "Renewed by Cartlow"
            grade.color = "#ff671b"
            grade.grade = "Refurbished A"
            grade.gradeAr ="A مجدد"
            return grade
        }

        25 -> {
            grade.id = "25"
            grade.cond = "Fairly Used"
            grade.color = "#5bba48"
            grade.grade = "Pre-owned"
            grade.gradeAr ="محدود الاستعمال"
            return grade
        }


        else -> {
            // Any id not listed gets empty id, condition, color and Arabic text, with "Not
            // available" as the English grade.
            grade.id = ""
            grade.cond = ""
            grade.color = ""
            grade.grade = "Not available"
            grade.gradeAr =""
            return grade
        }
    }

}

/**
 * Returns the position of the first visible item of the RecyclerView.
 *
 * @param layoutManager Use for position in List or Grid layouts.
 * @return [Int] that represents the position of its first visible item.
 */
fun RecyclerView.getCurrentVisiblePosition(layoutManager: RecyclerView.LayoutManager?): Int? {
    // Chooses the branch from the argument's type but reads this.layoutManager, so callers pass
    // the RecyclerView's own manager. A null or other manager type returns null.
    return when (layoutManager) {
        is LinearLayoutManager -> {
            (this.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
        is GridLayoutManager -> {
            (this.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        }
        else -> {
            null
        }
    }
}

/**
 * Casts without checking, so it throws when the layout manager is null or not a GridLayoutManager.
 */
fun RecyclerView.getCurrentPositionOfGridRecView() =
    (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

@BindingAdapter("elapsedTime")
fun TextView.setElapsedTime(value: Long) {
    // Converts milliseconds to whole seconds. Values under 60 s show as a bare number, so 45000
    // gives "45"; longer ones use DateUtils, so 125000 gives "2:05".
    text = (value / 1000).let {
        if (it < 60) it.toString() else DateUtils.formatElapsedTime(it)
    }
}

/**
 * Fades the view in from transparent over 500 ms once, without repeating.
 */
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
                // action returns true to consume the back press and stay enabled. Returning false
                // disables this callback permanently and replays the back press so the next
                // handler or the activity handles it.
                isEnabled = action()
                if (!isEnabled) {
                    requireActivity().onBackPressed()
                }
            }
        }
    )
}

/**
 * One-shot hook: action runs at the next global layout, and the listener then removes itself so
 * later layouts do not call it again.
 */
fun RecyclerView.runWhenReady(action: () -> Unit) {
    val globalListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(globalListener)
}

// Slide animations along the Y axis by the view's own height
fun View.slideDown() {
    // Uses the height at call time, so an unmeasured view (height 0) does not move. The animation
    // runs over 1000 ms.
    val animation = ObjectAnimator.ofFloat(
        this, View.TRANSLATION_Y,
        0f, this.height.toFloat()
    )
    animation.duration = 1000
    animation.start()
}

/**
 * Starts from one view-height below the resting position and animates back to it.
 */
fun View.slideUp() {
    val animation = ObjectAnimator.ofFloat(
        this, View.TRANSLATION_Y,
        this.height.toFloat(), 0f
    )
    animation.duration = 1000
    animation.start()
}

/**
 * Shorthand for openListDropDown with a width of screen width minus a fixed inset.
 */
fun <T> Context.openDropDown(
    ancView: View,
    vList: List<T>,
    currentLocale: String,
    onSelected: (T) -> Unit
) {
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
    // An empty list shows nothing and gives no callback.
    if (vList.isNotEmpty()) {
        val listPop = ListPopupWindow(this)
        listPop.run {
            anchorView = ancView
            val screenSize = ancView.context.getScreenSize()
            // A wrap width lets the popup size to its content; otherwise it is the screen width
            // minus the _166sdp dimension.
            width = if (isWidthWrap) ViewGroup.LayoutParams.WRAP_CONTENT else
                resources.getDimensionPixelSize(R.dimen._166sdp).let { screenSize.x - it }

            if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
                horizontalOffset = getAnchorHorizontalWidthAr(this@openListDropDown)
            } else {
                // Centers the popup on the screen. For a 1080 px screen, a width of 680 and an
                // anchor left of 40, the offset is 540 - (40 + 340) = 160, so the popup spans 200
                // to 880.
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
            // Modal makes the popup take focus and consume touches until it is dismissed.
            isModal = true
            setAdapter(
                ArrayAdapter(
                    this@openListDropDown,
                    R.layout.item_dropdown,
                    R.id.tv_drop_down,
                    vList
                )
            )

            // The ArrayAdapter shows each item's toString() in tv_drop_down. A click passes the
            // selected element back and then closes the popup.
            setOnItemClickListener(
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    onSelected(vList[position])
                    dismiss()
                })

            show()
        }
    }
}
/**
 * Returns the horizontal offset used for the Arabic dropdown. On API 30+ it is real width / 3 +
 * 20, so a width of 1080 gives 380; on older versions it is width / 8 - 100, which gives 35.
 */
fun getAnchorHorizontalWidthAr(context: Context): Int {
    @Suppress("DEPRECATION")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = DisplayMetrics()
        // Context.display needs a context tied to a display, such as an Activity, and the !!
        // throws if it is null.
        context.display!!.getRealMetrics(metrics)
        return (metrics.widthPixels / 3) +20
    }else {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        return (metrics.widthPixels / 8 ) - 100
    }
}
/**
 * On API 30+ the real size includes the system bars; the older getSize excludes them. If display
 * is null the point stays at 0,0.
 */
@Suppress("DEPRECATION")
private fun Context.getScreenSize(): Point {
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
 * Adds the view's left to each ancestor's left until it reaches a direct child of the root, giving
 * the x offset within the window's root view. The view must be attached.
 */
private fun getRelativeLeft(myView: View): Int {
    return if (myView.parent === myView.rootView)
        myView.left
    else
        myView.left + getRelativeLeft(myView.parent as View)
}

private fun getRelativeRight(myView: View): Int {
    return if (myView.parent === myView.rootView) myView.right else myView.right + getRelativeRight(
        myView.parent as View
    )
}

/**
 * Shows or hides the loading overlay and sets the continue button's enabled state and text in one
 * call.
 */
fun handleLoadingGifContinue(
    show: Boolean,
    isEnabled: Boolean,
    continueBtnText: String?,
    loadingCartGif: ConstraintLayout,
    continueBtn: TextView
) {
    if (show) loadingCartGif.show()
    else loadingCartGif.hide()
    continueBtn.isEnabled = isEnabled
    continueBtn.text = continueBtnText
}

/**
 * Shows a non-cancellable OTP dialog with a resend countdown. Close and Edit both dismiss it,
 * cancel the timer and report onCloseClicked. Validate passes the entered code to the listener.
 */
fun Activity.showOTPDialog(
    otpListener: OTPListener,
    otpExpiry: Int?,
    phoneNum: String?,
    showEditBtn: Boolean = true
): Pair<androidx.appcompat.app.AlertDialog, String?> {
    var timeCountIndex = 0
    // Countdown durations of 2, 3 and 5 minutes in milliseconds, indexed by timeCountIndex; each
    // new dialog starts at index 0, the 2-minute timer.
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
    // The returned timer must be cancelled when the dialog closes; otherwise its ticks keep
    // writing to the Resend view.
    val countDownTimer: CountDownTimer? = showCountDown(dialogBinding.btnResend, timeList[timeCountIndex])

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
        // Resend is only allowed once the countdown (which ends on resend_code) has finished and no code was entered
        if (dialogBinding.btnResend?.text?.toString() == getString(R.string.resend_code)
            && dialogBinding.etOTPCode.text?.toString().isNullOrEmpty()
        ) {
            // Each accepted resend moves the index forward; only while it stays at 2 or below does
            // the dialog close and the listener get onResendClicked.
            timeCountIndex = timeCountIndex.plus(1)
            if (timeCountIndex <= 2) {
                otpDialog.dismiss()
                otpListener.onResendClicked(dialogBinding.etOTPCode.text.toString())
            }
            return@setOnClickListener
        }
        if (dialogBinding.etOTPCode.text?.toString().isNullOrEmpty()) {
            dialogBinding.etOTPCode.error = getString(R.string.required)
        }
    }
    // Uses the double-tap guard. An empty code shows the required error and keeps the dialog open;
    // a filled one clears the error and hands the code over.
    dialogBinding.btnValidate.setSafeOnClickListener {
        if (dialogBinding.etOTPCode.text?.toString().isNullOrEmpty()) {
            dialogBinding.etOTPCode.error = getString(R.string.required)
            return@setSafeOnClickListener
        } else {
            dialogBinding.etOTPCode.error = null
            otpListener.onOkayClicked(dialogBinding.etOTPCode.text.toString())
        }
    }
    otpDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    otpDialog.show()
    // The pair holds the dialog and the code text as it is right after showing, not a value that
    // updates later.
    return Pair(otpDialog, dialogBinding.etOTPCode.text?.toString())
}

/**
 * Underlines the resend view immediately, then counts down in 1 s ticks and shows m:ss; the timer
 * is started before being returned.
 */
fun Fragment.showCountDown(btnResend: TextView, time: Long): CountDownTimer {
    btnResend.setPaintFlags()
    val cTime = object : CountDownTimer(time, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // The minutes and seconds come from the remaining milliseconds, so 125000 shows
            // "2:05". Minutes wrap at 60, which is fine for durations under an hour.
            btnResend.text = "${TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60}:" +
                "${TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60}".padStart(2, '0')
        }

        // Keeps the underline and switches the text to resend_underline when the countdown ends.
        override fun onFinish() {
            btnResend.setPaintFlags(btnResend.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            btnResend.text = getString(R.string.resend_underline)
        }
    }.start()
    return cTime
}

/**
 * Integer division drops partial minutes before scaling to milliseconds. For example, 125 gives 2
 * and returns 120000, and anything under 60 returns 0.
 */
fun convertExpiryTimeToMinutes(time: Int): Long {
    val resultTime = (time / 60)
    return (resultTime * 60000).toLong()
}

/**
 * Hides back, favourite, search and share; the title and logo keep their current visibility.
 */
fun Fragment.hideAllButtonsFromToolbar(toolbar: CommonCustomToolbarBinding) {
    toolbar.apply {
        btnBack.hide()
        btnFavourite.hide()
        btnSearch.hide()
        btnShare.hide()
    }
}

/**
 * The title text is set even when hidden, so showing it later shows the right text. Back, logo and
 * search visibility follow their flags; favourite and share are not touched.
 */
fun Activity.toolbarShowBackButtonAndTitleOnly(
    toolbar: CommonCustomToolbarBinding,
    title: String,
    showBackButton: Boolean,
    showTitle: Boolean,
    showLogo: Boolean,
    showSearch: Boolean = false
) {
    if (showTitle) {
        toolbar.tvTitle.text = title
        toolbar.tvTitle.show()
    } else {
        toolbar.tvTitle.text = title
        toolbar.tvTitle.hide()
    }
    toolbar.btnBack.run { if (showBackButton) show() else hide() }
    toolbar.toolbarLogo.run { if (showLogo) show() else hide() }
    toolbar.btnSearch.run { if (showSearch) show() else hide() }
}

/**
 * Fragment version of the same toolbar setup; here the title may be null.
 */
fun Fragment.toolbarShowBackButtonAndTitleOnly(
    toolbar: CommonCustomToolbarBinding,
    title: String?,
    showBackButton: Boolean,
    showTitle: Boolean,
    showLogo: Boolean,
    showSearch: Boolean = false
) {
    if (showTitle) {
        toolbar.tvTitle.text = title
        toolbar.tvTitle.show()
    } else {
        toolbar.tvTitle.text = title
        toolbar.tvTitle.hide()
    }
    toolbar.btnBack.run { if (showBackButton) show() else hide() }
    toolbar.toolbarLogo.run { if (showLogo) show() else hide() }
    toolbar.btnSearch.run { if (showSearch) show() else hide() }
}

/**
 * Activity version that hides the same four toolbar buttons.
 */
fun Activity.hideAllButtonsFromToolbar(toolbar: CommonCustomToolbarBinding) {
    toolbar.apply {
        btnBack.hide()
        btnFavourite.hide()
        btnSearch.hide()
        btnShare.hide()
    }
}

/**
 * Compares in lower case, so "Visa", "VISA" and "visa" all match. Mastercard matches "mastercard"
 * or "master"; any other name returns ic_visa_card_selected.
 */
fun returnSelectedCardImage(cardName: String): Int {
    var cardDrawable = R.drawable.ic_visa_card_selected
    cardName.lowercase().let {
        when (it) {
            "VISA".lowercase() -> cardDrawable = R.drawable.visa_card__selected_icon

            "MASTERCARD".lowercase(),
            "master" -> cardDrawable = R.drawable.master_card_selected_icon
        }
    }
    return cardDrawable
}

/**
 * Unlike the selected variant, this match is case-sensitive: "Visa" falls through to
 * debit_credit_card.
 */
fun returnUnselectedCardImage(type: String): Int {
    var cardDrawable = R.drawable.debit_credit_card
    when (type) {
        "VISA" -> cardDrawable = R.drawable.visa_card_unselected_icon
        "MASTERCARD", "master" -> cardDrawable = R.drawable.master_card_unselected_icon
    }
    return cardDrawable
}

/**
 * Only "cod" in any case maps to the cash icon; "creditCard" and every other type return
 * debit_credit_card.
 */
fun returnPaymentMethodTypeImage(paymentMethodType: String): Int {
    var drawable = R.drawable.debit_credit_card
    paymentMethodType.lowercase().let {
        when {
            it.equals("cod", ignoreCase = true) -> {
                drawable = R.drawable.ic_cash_on_delivery
            }
            paymentMethodType.lowercase().equals("creditCard", ignoreCase = true) -> {
                drawable = R.drawable.debit_credit_card
            }
        }
    }
    return drawable
}

/**
 * Shows the filled heart when WishListHelper finds the id or the caller says it was just added;
 * only when both are absent is the heart empty.
 */
fun returnFavouriteImage(itemId: Int, addedToWishList: Boolean): Int {
    return if (WishListHelper.wishListIDExist(itemId) == null && !addedToWishList) {
        WishListHelper.wishListIDExist(itemId)
        R.drawable.ic_heart_unfilled
    } else (R.drawable.ic_heart_filled)
}

/**
 * Relies on WishListHelper alone: a non-null lookup result means the item is in the wish list.
 */
fun returnFavouriteImageWithoutBoolean(itemId: Int): Int {
    return if (WishListHelper.wishListIDExist(itemId) != null) {
        R.drawable.ic_heart_filled
    } else {
        R.drawable.ic_heart_unfilled
    }
}

// Reports scrolling as started (true) or stopped (false) after the given delays.
@SuppressLint("ClickableViewAccessibility")
fun NestedScrollView.onScrollStateChanged(
    startDelay: Long = 100,
    stopDelay: Long = 400,
    listener: (Boolean) -> Unit
) {
    // Every MOVE or SCROLL event posts a delayed true, and UP or CANCEL posts a delayed false
    // after the longer delay. Earlier posts are never removed, so the listener can be called with
    // true several times before the final false.
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_SCROLL -> {
                handler.postDelayed({ listener(true) }, startDelay)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                handler.postDelayed({ listener(false) }, stopDelay)
            }
            else -> false
        }
        // Returning false leaves the touch unconsumed, so the NestedScrollView still scrolls
        // normally.
        false
    }
}

/**
 * Does nothing when the fragment has no view or activity; otherwise it uses the view's window
 * token to hide the soft keyboard.
 */
fun Fragment.hideKeyboard() {
    view?.let { view ->
        activity?.hideKeyboard(view)
    }
}

/**
 * Hides the keyboard for the window that holds the given view; a detached view has no window
 * token.
 */
fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Does nothing for a null view or an unattached fragment. The view usually needs focus for
 * showSoftInput to take effect.
 */
fun Fragment.showKeyboard(currentFocus: View?) {
    currentFocus?.let { v ->
        val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(v, 0)
    }
}

/**
 * Null or empty text gives a bold "<express delivery>, " followed by the hours string. Text with a
 * comma is split, with the first part in bold and the second part plain; "Fast,2 hours" gives bold
 * "Fast" then "2 hours". Text after a second comma is dropped.
 */
fun Context.expressDeliveryText(text: String?): SpannableStringBuilder {
    return if (text.isNullOrEmpty()) {
        val expressDelivery = getString(R.string.express_delivery)
        SpannableStringBuilder()
            .bold { append("$expressDelivery, ") }
            .append(getString(R.string.hours))
    } else {
        if (text.contains(",")) {
            val deliveryResult = text.split(",")
            SpannableStringBuilder()
                .bold { append(deliveryResult[0]) }
                .append(deliveryResult[1])
        } else {
            SpannableStringBuilder().append(text)
        }
    }
}

/**
 * Removes every occurrence of the "Limited stock: " prefix, so "Limited stock: 3 left" shows "3
 * left"; a null value clears the text.
 */
@BindingAdapter("setOrderStockMsg")
fun TextView.setOrderStockMsg(text: String?) {
    try {
        if (text != null && text.contains("Limited stock: ")) {
            this.text = text.replace("Limited stock: ", "")
        } else {
            this.text = text
        }
    } catch (e: Exception) {
        this.text = text
    }
}

/**
 * The bound Boolean is ignored; every binding adds the underline flag.
 */
@BindingAdapter("setPaintFlagsAdapter")
fun TextView.setPaintFlagsAdapter(paintFlagsExtra: Boolean) {
    paintFlags = (paintFlags or Paint.UNDERLINE_TEXT_FLAG)
}

/**
 * Adds the underline flag and keeps any others already set.
 */
fun TextView.setPaintFlags() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Shows the bottom navigation, then pops the whole back stack of the host fragment found by the
 * parent's tag. Other tags, or no parent, pop the activity's own manager. It then resets
 * Utils.backStackCount and selects the home destination. The activity must be MainActivity; any
 * exception is printed, and steps already done stay done.
 */
fun Fragment.clearBackStackAndOpenHomeFrag(switchTab: Boolean) {
    try {
        (this.activity as MainActivity).showBottomNavigation()
        if(this.parentFragment?.tag!=null){
            when (this.parentFragment?.tag) {
                "ProfileHostFragment" -> {
                    (this.parentFragment as ProfileHostFragment).childFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                "HomeHostFragment" -> {
                    (this.parentFragment as HomeHostFragment).childFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                else -> {
                    (this.activity as MainActivity).supportFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }
        }
        else{
            (this.activity as MainActivity).supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        Utils.backStackCount = 0
        (this.activity as MainActivity).navigateToFragmentByAutoClick(R.id.homeFragment)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Content values are passed through toString, so a null main or sub content arrives as the string
 * "null". The activity still starts even if adding an extra throws.
 */
fun Activity.launchHelpContentActivity(helpResult: HelpResult) {
    Intent(this, HelpContentActivity::class.java).apply {
        try {
            putExtra("CONTENT_MAIN", helpResult.mainContent.toString())
            putExtra("SUB_CONTENT", helpResult.subContent.toString())
            putExtra("pageName", helpResult.pageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // requestCode -1 means no result is returned to this activity.
        startActivityForResult(this, -1, null)
    }
}

/**
 * Measures with the current width as an upper bound and no height limit, giving the natural height
 * the view wants at that width. This replaces the view's last measured size.
 */
fun getViewHeight(view: View): Int {
    val widthMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.AT_MOST)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(widthMeasureSpec, heightMeasureSpec)
    return view.measuredHeight
}

/**
 * An ActivityNotFoundException, when no app can view the URL, is caught and only printed.
 */
fun Fragment.openExternalBrowser(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()

    }
}

/**
 * Runs block on the main thread after delay milliseconds. No handle is returned, so the call
 * cannot be cancelled.
 */
fun withDelay(delay: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        block()
    }, delay)
}

/**
 * backgroundColor is a drawable resource id. The snackbar's parent must be a FrameLayout, which
 * happens when no CoordinatorLayout is found above the given view.
 */
fun Activity.showSnackBarOnTop(message: String, backgroundColor: Int, view: View) {
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
    val snackbarView: View? = snackbar.getView()
    // Moving the bar to the top works by changing the layout params' gravity; the cast throws if
    // the params are of another type.
    val params = snackbarView?.layoutParams as FrameLayout.LayoutParams
    params.gravity = Gravity.TOP
    snackbarView.layoutParams = params
    snackbarView.background = ContextCompat.getDrawable(snackbarView.context, backgroundColor)
    snackbar.show()
}

/**
 * This version expects the snackbar to sit in a CoordinatorLayout, so the given view needs one as
 * an ancestor.
 */
fun Fragment.showSnackBarOnTop(message: String, backgroundColor: Int, view: View) {
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
    val snackbarView: View? = snackbar.getView()
    val params = snackbarView?.layoutParams as CoordinatorLayout.LayoutParams
    params.gravity = Gravity.TOP
    snackbarView.layoutParams = params
    snackbarView.background = ContextCompat.getDrawable(snackbarView.context, backgroundColor)
    snackbar.show()
}

/**
 * Mirrors the search icon horizontally for Arabic. Nothing resets scaleX for other locales, so a
 * reused view stays mirrored.
 */
fun flipSearchImage(locale: String?, btnSearch: View) {
    if (locale == LOCALE_AR) {
        btnSearch.scaleX = -1f
    }
}

/**
 * Case-sensitive substring check; "expected" in lower case does not match.
 */
fun checkDataTypeError(message: String): Boolean {
    return message.contains("Expected")
}

/**
 * Prepends a head with a non-zoomable viewport to the wrapped document and loads it from a string.
 * A null base URL means relative links inside the HTML cannot resolve.
 */
fun loadDataOnWebview(value: String, webView: WebView,appPreferences: AppPreferences) {
    Timber.d("HTML_LOADED_FROM_PDP $value")
    var headVal = "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></head>"
    headVal += applyFontOnHtmlString(value,appPreferences)
    webView.isNestedScrollingEnabled = false
    webView.loadDataWithBaseURL(null, headVal, "text/html", "UTF-8", null)
}

fun applyFontOnHtmlString(pagecontent : String,appPreferences: AppPreferences): String {
    Timber.d("HTML_LOADED_FROM_PDP_AFTER $pagecontent")
    // Removes only bare "<html>" and "</html>" tags; an opening tag with attributes stays in the
    // content.
    var content = pagecontent.replace("<html>", "").replace("</html>", "")
    // The lang and dir attributes come from the stored LOCALE preference, which is read twice, and
    // the default is English when unset.
    val start = "<html lang=\"" + (if (appPreferences.getString(AppPreferences.Key.LOCALE,
            LOCALE_EN) == LOCALE_AR) "ar" else "en") + "\" dir=\"" + (if (appPreferences.getString(AppPreferences.Key.LOCALE, LOCALE_EN) == LOCALE_AR) "rtl" else "lft") + "\">" + "" +
            "<head>" +
            "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1'>" +
            "<style type=\"text/css\">" +
            "@font-face {" +
            "font-family: '';" +
            "src: url('') format('opentype');" +
            "}" +
            "body {" +
            "font-family: '';" +
            "}" +
            "</style>" +
            "</head>" +
            "<body>"
    val end = "</body></html>"
    val sb = StringBuilder()
    sb.append(start)
    sb.append(content)
    sb.append(end)
    content = sb.toString()
    // Prints the full wrapped document to standard output on every call.
    println(content)
    return content
}

/**
 * On API 34+ the typed overload is used; older versions use the deprecated untyped getter with a
 * safe cast, so a value of another type yields null instead of throwing.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> getParcelableExtra(
        key,
        T::class.java
    )
    else -> getParcelableExtra(key) as? T
}

/**
 * Bundle counterpart of the Intent helper, with the same version split and safe cast.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> getParcelable(
        key,
        T::class.java
    )
    else -> getParcelable(key) as? T
}

/**
 * On older versions the untyped list getter is used and the element type is not checked.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T?>? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> getParcelableArrayList(
            key, T::class.java
        )
        else -> getParcelableArrayList(key)
    }

/**
 * Intent counterpart of the list helper above.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T?>? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> getParcelableArrayListExtra(
            key, T::class.java
        )
        else -> getParcelableArrayListExtra(key)
    }


/**
 * Shows HTML in a dialog WebView with JavaScript on. Every link the page tries to follow opens in
 * WebViewActivity instead of loading inside the dialog.
 */
fun Activity.showCommonWebViewDialog(html: String,appPreferences: AppPreferences) {
    val dialogView =
        LayoutInflater.from(this).inflate(R.layout.common_webview_dialog_layout, null)
    val dialogBuilder: AlertDialog.Builder =
        AlertDialog.Builder(this).setView(dialogView)
    val webview = dialogView.findViewById<WebView>(R.id.descViewText)
    // Load the HTML content into the WebView
    var headVal = "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></head>"
    // The wrapped document from applyFontOnHtmlString already has its own head, so the result
    // carries this extra head before the html element.
    headVal += applyFontOnHtmlString(html,appPreferences)
    // loadData takes a data: URL, where "%" starts an escape and "#" ends the content, so both are
    // escaped.
    webview.loadData(headVal.toString().replace("%", "%25").replace("#", "%23"), "text/html", "UTF-8")
    // Enable JavaScript if needed
    webview.settings.javaScriptEnabled = true
    // Exposes the activity's @JavascriptInterface-annotated methods to page scripts under the name
    // "Android".
    webview.addJavascriptInterface(this, "Android")
    webview.webViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        // This request-based overload is only called from API 24; returning true stops the WebView
        // from loading the URL itself.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            request?.url?.toString()?.let { Log.d("RequestedWebUrlLink", it) }
            // Every link opens in the in-app web view screen
            val intent = Intent(this@showCommonWebViewDialog, WebViewActivity::class.java).apply {
                data = request?.url
            }
            this@showCommonWebViewDialog.startActivityForResult(intent, -1, null)
            return true
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
        }
    }

    // The dialog is created only after the WebView is configured; the transparent background lets
    // the layout's own shape show.
    val dialog: AlertDialog = dialogBuilder.create()
    dialog.show()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * Parses the string with toInt, so "120" gives 120 and a value like "12.5" throws
 * NumberFormatException.
 */
@JavascriptInterface
fun getContentHeight(height: String): Int {
    return height.toInt()
}

/**
 * Returns the full display height in pixels. On API 30+ the real metrics include the system bars;
 * the older branch casts the context to Activity and throws if it is not one.
 */
fun getHeight(context: Context): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val displayMetrics = DisplayMetrics()
        context.display!!.getRealMetrics(displayMetrics)
        displayMetrics.heightPixels
    } else {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

fun Fragment.logAppErrorUtils(
    failure: Resource.Failure,
    screenName: String,
    newFireBaseEventLogger: NewFireBaseEventLogger
) {

}

fun Fragment.logAppErrorUtilsForPaging(
    errorMessage: String?,
    screenName: String,
    newFireBaseEventLogger: NewFireBaseEventLogger
) {

}

/**
 * Turns a condition into an optional value: true.then(x) gives x and false.then(x) gives null, so
 * it combines with ?: to supply an alternative.
 */
inline fun <T> Boolean.then(param: T): T? {
    return if (this) param else null
}
