/*
 * Data-binding adapters that let layouts set an EditText input type, a TextView bold or normal
 * style, and an ImageView drawable from bound integer values.
 */
package com.obremex.obremex_sdk.ui.utils

import android.graphics.Typeface
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("bind:setInputType")
fun setInputType(editText: EditText, inputType: Int) {
    editText.inputType = inputType
}

@BindingAdapter("android:obremexSdkTextStyle")
fun setFontStyle(textView: TextView, style: Int) {
    // Only 1 gives bold, while 0 and any other value give normal.
    when (style) {
        0 -> {
            textView.setTypeface(null, Typeface.NORMAL)
        }
        1 -> {
            textView.setTypeface(null, Typeface.BOLD)
        }
        else -> {
            textView.setTypeface(null, Typeface.NORMAL)
        }
    }
}

@BindingAdapter("app:imageResource")
fun setImageResource(imageView: ImageView, resourceId: Int) {
    // A zero id is skipped, so the view keeps whatever image it already shows.
    if (resourceId != 0) {
        imageView.setImageResource(resourceId)
    }
}
