/*
 * Formats a card expiry field as MM/YY while the user types, by rewriting the EditText text after
 * each change. beforeTextChanged records the old length so afterTextChanged can tell deleting from
 * typing. Each rewrite sets isSettingText around its edit, so the nested watcher call the edit
 * triggers returns at once instead of reformatting again.
 */
package com.obremex.obremex_sdk.ui.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CardExpiryDateTextWatcher(private val mEditText: EditText) : TextWatcher {

    private var mLength = 0
    private var isSettingText = false

    companion object {
        private const val SLASH = "/"
        private const val DEFAULT_MONTH = "01"
        private const val INITIAL_MONTH_ADD_ON = "0"
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        mLength = mEditText.text.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        mEditText.error = null
    }

    override fun afterTextChanged(s: Editable) {
        if (isSettingText) {
            return
        }
        val string: String = s.toString()
        val length: Int = mEditText.text.length
        val isDeleting = mLength > length
        if (isDeleting && string.startsWith(SLASH)) {
            return
        }
        // A single non-digit becomes the default month, e.g. "a" → "01/".
        if (s.length == 1 && !Character.isDigit(s[0])) {
            isSettingText = true
            mEditText.setText("$DEFAULT_MONTH$SLASH")
            isSettingText = false
        } else if (s.length == 1 && isNotValidMonth(s[0])) {
            isSettingText = true
            mEditText.setText("$INITIAL_MONTH_ADD_ON${s[0]}$SLASH")
            isSettingText = false
        } else if (!isDeleting && s.length == 3 && s[s.length - 1].toString() != SLASH) {
            val stringBuilder = s
            isSettingText = true
            stringBuilder.insert(2, SLASH)
            mEditText.setText(stringBuilder.toString())
            isSettingText = false

        } else if (s.length > 3 && isNotValidMonth(s[0])) {
            isSettingText = true
            mEditText.setText("$INITIAL_MONTH_ADD_ON$s")
            isSettingText = false

        } else if (s.length == 2 && isDeleting) {
            val stringBuilder = s
            isSettingText = true
            stringBuilder.delete(1, 2)
            mEditText.setText(stringBuilder.toString())
            isSettingText = false

        } else if (s.length == 2
            && s[s.length - 1].toString() != SLASH
        ) {
            val firstnumber = s[0]
            val secondNumber = s[1]
            isSettingText = true
            // Months above 12 are split, so "13" becomes "01/3", while "12" or "09" just gain the
            // slash.
            if (firstnumber == '1' && Character.isDigit(secondNumber) && secondNumber > '2') {
                mEditText.setText("$DEFAULT_MONTH$SLASH$secondNumber")
            } else {
                mEditText.setText("$firstnumber$secondNumber$SLASH")
            }
            isSettingText = false
        } else if (!isDeleting && s.length == 2 && s[s.length - 1].toString() == SLASH) {
            val stringBuilder = s
            isSettingText = true
            stringBuilder.delete(1, 2)
            mEditText.setText(stringBuilder.toString())
            isSettingText = false
        }
        // Every path that reaches here puts the cursor at the end, while the early returns above
        // leave it where it was.
        mEditText.setSelection(mEditText.text.toString().length)
    }


    private fun isNotValidMonth(charFromString: Char): Boolean {
        return Character.isDigit(charFromString) && charFromString > '1'
    }

}
