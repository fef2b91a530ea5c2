// Stands in for the dynamic-toasts library's DynamicToast: its success and error toasts, here plain toasts.
package com.pranavpandey.android.dynamic.toasts

import android.content.Context
import android.widget.Toast

object DynamicToast {
    @JvmStatic
    fun makeSuccess(context: Context, text: CharSequence, duration: Int): Toast = Toast.makeText(context, text, duration)

    @JvmStatic
    fun makeError(context: Context, text: CharSequence, duration: Int): Toast = Toast.makeText(context, text, duration)
}
