/*
 * An InputFilter that drops every non-digit from each inserted chunk of text.
 */
package com.obremex.obremex_sdk.ui.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only digits into a phone number field.
 */
class PhoneNumberFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        // null keeps input untouched, deletions included; "12a3" becomes "123".
        return if (digits.length == end - start) null else digits
    }
}
