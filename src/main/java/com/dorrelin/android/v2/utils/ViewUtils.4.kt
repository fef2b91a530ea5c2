/*
 * Extension helpers used across screens: an email check, data-binding adapters for clicks and
 * tinted backgrounds, link styling, activity launching, list dividers, pixel/density conversion,
 * timestamp formatting and three dialogs built from inflated binding layouts. Every launch helper
 * builds its Intent through newIntent and runs the caller's init block before any flags are
 * applied. Each dialog is shown first and filled in afterwards, and its buttons call the listener
 * before dismissing. No state is shared between these functions.
 */
package com.dorrelin.android.v2.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.URLSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.CodConfirmationDialogLayoutBinding
import com.dorrelin.android.v2.databinding.ForgotPassDialogLayoutBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An empty string fails the first check, and any other string passes only if the whole string
 * matches the platform email pattern.
 */
fun String.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Lets a binding layout pass a lambda through the onClick attribute. Each call replaces any
 * listener already set on the view.
 */
@BindingAdapter("onClick")
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(this.text)
    // For each link, a subclass span is added over the same start and end. It keeps the URL but
    // turns underlining off after the default link paint has been applied.
    for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        spannable.setSpan(object : URLSpan(urlSpan.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0)
    }
    // The spans were added to a copy of the text, so the copy must be set back for them to take
    // effect.
    this.text = spannable
}

/**
 * The flags are assigned after init, so any flags set in init are replaced. CLEAR_TASK together
 * with NEW_TASK empties the task before T starts, and the result comes back to this fragment.
 */
inline fun <reified T : Any> Fragment.launchActivityWithNewTask(
    requestCode: Int,
    options: Bundle?,
    init: Intent.() -> Unit
) {
    val intent = newIntent<T>(requireActivity())
    intent.init()
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivityForResult(intent, requestCode, options)
}

/**
 * addFlags keeps any flags set in init and adds CLEAR_TOP, so if T is already in the stack, the
 * activities above it are finished.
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

inline fun <reified T : Any> Context.launchActivity(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

/**
 * With the default requestCode of -1, startActivityForResult delivers no result to the fragment.
 */
inline fun <reified T : Any> Fragment.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(requireActivity())
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

/**
 * The reified T lets callers write newIntent<Screen>(context) to get an explicit intent for that
 * class.
 */
inline fun <reified T : Any> newIntent(context: Context): Intent =
    Intent(context, T::class.java)

/**
 * If the drawable cannot be loaded, no divider is added. Each call adds another decoration, so
 * calling this twice draws two dividers.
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
 * Treats the receiver as pixels and divides by the system density, truncating the result. For
 * example, 300 at density 2.0 gives 150.
 */
val Int.dp: Int
    get() {
        val px = this
        val metrics = Resources.getSystem().displayMetrics
        return (px / metrics.density).toInt()
    }

/**
 * Multiplies by the system density and truncates. For example, 10 at density 2.75 gives 27.5,
 * which becomes 27.
 */
val Int.px: Int
    get() {
        val dp = this
        val metrics = Resources.getSystem().displayMetrics
        return (dp * metrics.density).toInt()
    }

/**
 * timeStamp is milliseconds since the epoch, and locale is used as a language code. Any exception,
 * such as an invalid pattern, returns "xx" instead of a date.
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
 * Uses the device's default locale with a 12-hour clock and an AM/PM marker, and falls back to
 * "xx" on any exception.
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
 * Color.parseColor throws on a string it cannot read, such as "FF0000" without the leading "#".
 * The cast throws if the drawable is not a GradientDrawable.
 */
@BindingAdapter("shapeColor")
fun TextView.loadShape(color: String) {
    val background = ContextCompat.getDrawable(context, R.drawable.covid_msg_bg) as GradientDrawable
    background.setColor(Color.parseColor(color))
    this.background = background
}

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
    // show() both creates and displays the dialog. The returned reference is needed so the button
    // handlers can dismiss it.
    val dialog = builder.show()
    binding.tvCod.text = confirmationMsg
    binding.tvCodMsggg.text = paymentMethodMsg
    // In most branches the amount is parsed and printed with two decimals in Locale.US, so "12.5"
    // becomes "12.50" with a dot. A non-numeric amount throws NumberFormatException. Any country
    // other than UAE or KSA gets the kwt currency string.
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
        if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
            binding.currencyView.currency = getString(R.string.aed)
            // Only in this non-Arabic UAE case is the amount shown exactly as passed, without
            // reformatting.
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

    // The listener runs before the dialog is dismissed.
    binding.btnPlace.setOnClickListener {
        paymentListener.onCodPlaceOrderClicked(paymentMethod)
        dialog.dismiss()
    }

    binding.btnNo.setOnClickListener {
        paymentListener.onCodCancelButtonClick()
        dialog.dismiss()
    }


    // A transparent window background leaves only the inflated layout's own background visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * Because the dialog is not cancelable, back presses and outside touches do not close it. Only the
 * OK button dismisses it, after calling the listener.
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
 * Follows the same steps as the Activity overload. When the receiver is an Activity, Kotlin picks
 * that overload because it is more specific.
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
