/*
 * Provides shared UI helpers for Activities, Fragments and views: a resend countdown on a
 * TextView, toolbar visibility presets, mappings from card, payment and wishlist state to drawable
 * IDs, scroll start and stop reporting, soft keyboard control, and data binding adapters for text
 * and underlining. The functions share no state of their own, and the wishlist helpers read their
 * answer from WishListHelper on every call.
 */
package com.dorrelin.android.v2.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.text.bold
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding
import java.util.concurrent.TimeUnit


/**
 * Starts a countdown right away that rewrites the button's text every second, then shows the
 * underlined resend label when it finishes; the caller keeps the returned timer to cancel it.
 */
fun Fragment.showCountDown(btnResend: TextView, time: Long): CountDownTimer {
    btnResend.setPaintFlags()
    val cTime = object : CountDownTimer(time, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // For example, 125000 ms left shows "2:05". Minutes wrap at 60, and only the seconds
            // are zero-padded.
            btnResend.text = "${TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60}:" +
                "${TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60}".padStart(2, '0')
        }

        override fun onFinish() {
            // OR adds the underline while keeping any paint flags already set.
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

fun Fragment.hideAllButtonsFromToolbar(toolbar: CommonCustomToolbarBinding) {
    toolbar.apply {
        btnBack.hide()
        btnFavourite.hide()
        btnSearch.hide()
        btnShare.hide()
    }
}

/**
 * The title text is set even when the title is hidden, so showing it later displays the latest
 * title. The search button is hidden unless the caller asks for it.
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
 * Same behaviour as the Activity variant, except that it also accepts a null title.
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

fun Activity.hideAllButtonsFromToolbar(toolbar: CommonCustomToolbarBinding) {
    toolbar.apply {
        btnBack.hide()
        btnFavourite.hide()
        btnSearch.hide()
        btnShare.hide()
    }
}

/**
 * Matching ignores case, so "Visa", "VISA" and "visa" all pick the Visa icon, and "master" works
 * as a short form of MasterCard. Any other type falls back to ic_visa_card_selected.
 */
fun returnSelectedCardImage(type: String): Int {
    var cardDrawable = R.drawable.ic_visa_card_selected
    type.lowercase().let {
        when (it) {
            "VISA".lowercase() -> cardDrawable = R.drawable.visa_card__selected_icon

            "MASTERCARD".lowercase(),
            "master" -> cardDrawable = R.drawable.master_card_selected_icon
        }
    }
    return cardDrawable
}

/**
 * Unlike the selected variant, matching is case-sensitive: "visa" in lowercase gets the generic
 * card drawable.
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
 * Only "cod", in any case, maps to the cash icon. Every other value, "creditCard" included, gets
 * the card drawable.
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
 * The heart is unfilled only when the item is not found in WishListHelper and the caller's flag is
 * also false. Either condition alone gives a filled heart.
 */
fun returnFavouriteImage(itemId: Int, addedToWishList: Boolean): Int {
    return if (WishListHelper.wishListIDExist(itemId) == null && !addedToWishList) {
        WishListHelper.wishListIDExist(itemId)
        R.drawable.ic_heart_unfilled
    } else (R.drawable.ic_heart_filled)
}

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
    // Each MOVE or SCROLL event posts its own delayed callback, and none are removed, so a single
    // drag reports true many times.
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
        // Returning false leaves the event unconsumed, so the scroll view still scrolls normally.
        false
    }
}

/**
 * Does nothing when the fragment has no view or is not attached to an activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { view ->
        activity?.hideKeyboard(view)
    }
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Does nothing when no view is given or there is no context.
 */
fun Fragment.showKeyboard(currentFocus: View?) {
    currentFocus?.let { v ->
        val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(v, 0)
    }
}

/**
 * An empty or null text gives a bold express-delivery label followed by the hours string. A text
 * with a comma is split, for example "Express, 2 hours" becomes bold "Express" then " 2 hours".
 * Any pieces after the second are not shown.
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

@BindingAdapter("setOrderStockMsg")
fun TextView.setOrderStockMsg(text: String?) {
    try {
        // Removes every occurrence of the prefix, not only a leading one, and passes null through
        // unchanged.
        if (text != null && text.contains("Limited stock: ")) {
            this.text = text.replace("Limited stock: ", "")
        } else {
            this.text = text
        }
    } catch (e: Exception) {
        this.text = text
    }
}

@BindingAdapter("setPaintFlagsAdapter")
fun TextView.setPaintFlagsAdapter(paintFlagsExtra: Boolean) {
    // OR keeps the existing flags and only adds the underline.
    paintFlags = (paintFlags or Paint.UNDERLINE_TEXT_FLAG)
}

fun TextView.setPaintFlags() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
