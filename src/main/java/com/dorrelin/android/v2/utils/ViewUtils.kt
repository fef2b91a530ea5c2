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
import com.google.android.material.snackbar.Snackbar

fun ProgressBar.show() {
    this.visibility = (View.VISIBLE)
}

fun ProgressBar.hide() {
    this.visibility = (View.GONE)
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}


fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * The view must already have layout params, usually from being in a parent, or this throws.
 */
fun setupFullHeight(bottomSheet: View) {
    val params = bottomSheet.layoutParams
    params.height = ViewGroup.LayoutParams.MATCH_PARENT
    // Assigning the params back makes the view re-layout with the new height; changing the field
    // alone does not.
    bottomSheet.layoutParams = params
}

/**
 * "12" and "-3" give true; "1.5", "" and "3000000000", which is beyond Int range, give false.
 */
fun String.isInteger(): Boolean = this.toIntOrNull() != null

/**
 * requireContext() throws if the fragment is not attached.
 */
fun Fragment.toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

fun View.snackBar(message: String, anchorView: View?, action: (() -> Unit)? = null){
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
    // The "Retry" action is added only when a callback is given.
    action?.let {
        snackbar.setAction("Retry"){
            it()
        }
    }
    // With an anchor, the snackbar is placed above that view instead of at the bottom.
    anchorView?.let {
        snackbar.anchorView = it
    }
    snackbar.show()
}

fun Activity.handleApiError(
    failure: Resource.Failure, imgFailure: ImageView, tvError: TextView, retryButton: TextView,
    tvEmptyDes: TextView? = null,
    retry: (() -> Unit)? = null
) {
    // Order matters: a network failure is matched first, so its errorCode is never looked at.
    when {
        failure.isNetworkError -> {
            imgFailure.setBackgroundResource(R.drawable.rounded_background_circle)
            imgFailure.setImageResource(R.drawable.ic_no_internet)
            tvError.text = getString(R.string.please_check_your_internet_connection)
            tvEmptyDes?.text = getString(R.string.no_internet_message)
            retryButton.visibility = View.VISIBLE
        }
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
            val errotStr = getString(R.string.someting_went_wrong)
            tvError.text = errotStr
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            this.toast(errotStr)
        }
    }
}

fun Fragment.handleApiError(
    failure: Resource.Failure, imgFailure: ImageView, tvError: TextView, retryButton: TextView,
    tvEmptyDes: TextView? = null,
    retry: (() -> Unit)? = null
) {
    // As in the Activity version, isNetworkError is tested before any errorCode.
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
        // Only the Fragment version has a 403 case; in the Activity version 403 falls to the else
        // branch.
        failure.errorCode == 403 -> {
            // In ProfileFragment a 403 only shows a toast; the image, texts and retry button are
            // left unchanged.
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
            imgFailure.loadDrawable(R.drawable.connection_time_out)
            val errotStr = getString(R.string.someting_went_wrong)
            tvEmptyDes?.text = getString(R.string.someting_went_wrong_message)
            tvError.text = errotStr
            toast(errotStr)
        }
    }
}

fun Activity.logAppErrorUtils(
    failure: Resource.Failure,
    screenName: String,
    newFireBaseEventLogger: NewFireBaseEventLogger,
) {
    // Network failures are never logged. A non-null errorCode wins over errorBody, so a 500 logs
    // "Something went wrong! error code: 500".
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
            // The fallback text comes from resources, so the logged value follows the device
            // language.
            val params: HashMap<String, String> = HashMap()
            params["ERROR_VALUE"] =
                getString(R.string.someting_went_wrong)
            params["screen_name"] = screenName
            newFireBaseEventLogger.logAppError(params)
        }
    }
}

fun Activity.logAppErrorUtilsForPaging(
    errorMessage: String?,
    screenName: String,
    newFireBaseEventLogger: NewFireBaseEventLogger,
) {

    val params: HashMap<String, String> = HashMap()
    // A null message is logged as the fixed English text.
    params["ERROR_VALUE"] = errorMessage ?: "Something went wrong!"
    params["screen_name"] = screenName
    newFireBaseEventLogger.logAppError(params)

}

fun Fragment.handleApiErrorWithToast(failure: Resource.Failure, retry: (() -> Unit)? = null) {
    if (!failure.isNetworkError) {
        getString(R.string.someting_went_wrong)
    }
}

fun Activity.handleApiErrorWithToast(failure: Resource.Failure, retry: (() -> Unit)? = null) {
    // Network failures produce no toast here.
    if (!failure.isNetworkError) {
        val errorStr = getString(R.string.someting_went_wrong)
        this.toast(errorStr)
    }
}


fun Fragment.showApiError(
    failure: Resource.Failure, tvError: TextView
) {
    // The view is made visible before its text is chosen, so every failure shows some message.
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
        // 522, 500 and 404 show the longer message, while 401 and unmatched codes share the short
        // one.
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
