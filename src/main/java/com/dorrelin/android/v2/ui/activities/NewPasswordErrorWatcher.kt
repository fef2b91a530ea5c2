/*
 * Toggles a new-password error label on each change of the watched field, hiding it only when
 * isValidPassword accepts the current text.
 */
package com.dorrelin.android.v2.ui.activities

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isValidPassword
import com.dorrelin.android.v2.utils.show

class NewPasswordErrorWatcher(private val tvNewPasswordError: TextView): TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // A null text skips validation and shows the error; the accepted format is decided
        // entirely by isValidPassword.
        if (text != null && isValidPassword(text.toString())) {
            tvNewPasswordError.hide()
            // The valid path hides the label and resets its translationY to 0, while the invalid
            // path shifts it to 1 before showing it.
            tvNewPasswordError.animate().translationY(0f)
        } else {
            tvNewPasswordError.animate().translationY(1f)
            tvNewPasswordError.show()
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
