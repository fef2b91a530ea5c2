/*
 * Shared helpers for the screens: number parsing, long toasts, leaving a screen when required data
 * is missing, a loading dialog driven by a StateFlow, lifecycle-bound coroutines and a
 * letters-only text filter. The Fragment helpers work through viewLifecycleOwner, so they need the
 * fragment's view to exist and stop with it.
 */
package com.obremex.obremex_sdk.ui.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController

import com.obremex.obremex_sdk.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

fun String.toDoubleOrZero(): Double {
    // Text that does not parse as a number gives 0.0, e.g. "12.5" → 12.5 and "abc" → 0.0.
    return this.toDoubleOrNull() ?: 0.0
}
fun Fragment.showToast (message : String ) {
    Toast.makeText(
        requireActivity(),
        message,
        Toast.LENGTH_LONG
    ).show()
}

fun Context.showToast (message : String ) {
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_LONG
    ).show()
}

fun Fragment.requiredDataNotFound(navController: NavController) {
    navController.navigateUp()
    showToast(getString(R.string.obremex_sdk_error_data_not_found))
}

fun Fragment.observeLoadingState(
    loading: StateFlow<Boolean>
) {
    // The dialog cannot be cancelled by the user and has a transparent window background, so only
    // a false value or the end of collection hides it.
    val loadingDialog = Dialog(requireContext())
    loadingDialog.setCancelable(false)
    loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    loadingDialog.setContentView(R.layout.obremex_sdk_loading_dialog)
    // This runs on the view's scope, so collection ends and the dialog is dismissed when the view
    // is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        try {
            loading.collect {
                if (it) {
                    // The isShowing check keeps repeated true values from calling show again on a
                    // dialog already on screen.
                    if (!loadingDialog.isShowing) loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        } finally {
            loadingDialog.dismiss()
        }
    }
}

fun Fragment.launchCoroutine(suspendedFunction: suspend () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // The block starts each time the view lifecycle reaches STARTED and is cancelled when it
        // drops below, so it may run several times.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            suspendedFunction()
        }
    }
}

// The same helpers in call form, as the screens call them: helper(fragment, ...).
@JvmName("showToastFor")
fun showToast(fragment: Fragment, message: String) = fragment.showToast(message)

@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)

/**
 * The JvmName annotations are needed because an extension compiles to a static method taking its
 * receiver as the first parameter, so these wrappers would otherwise clash on the JVM with the
 * extensions above.
 */
@JvmName("requiredDataNotFoundFor")
fun requiredDataNotFound(fragment: Fragment, navController: NavController) =
    fragment.requiredDataNotFound(navController)

@JvmName("observeLoadingStateOf")
fun observeLoadingState(fragment: Fragment, loading: StateFlow<Boolean>) =
    fragment.observeLoadingState(loading)

@JvmName("launchCoroutineIn")
fun launchCoroutine(fragment: Fragment, suspendedFunction: suspend () -> Unit) =
    fragment.launchCoroutine(suspendedFunction)

fun EditText.setupAlphabeticFilter() {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Whitespace runs become one space, then everything except ASCII letters and spaces is
            // removed and leading spaces trimmed: "  Ana 3x" becomes "Ana x".
            var input = editable.toString().replace("\\s+".toRegex(), " ")
            input = input.replace("[^a-zA-Z ]".toRegex(), "")
            if (input.startsWith(" ")) {
                input = input.trimStart()
            }
            // The listener is detached around setText so the rewrite does not call
            // afterTextChanged again and loop.
            this@setupAlphabeticFilter.removeTextChangedListener(this)
            setText(input)
            setSelection(input.length)
            this@setupAlphabeticFilter.addTextChangedListener(this)
        }
    })
}
