/*
 * Shows or hides a confirm-password error label as the watched field changes, comparing the typed
 * text with the new-password field's current text.
 */
package com.dorrelin.android.v2.ui.activities

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show

class ConfirmPasswordErrorWatcher(private val etNewPassword: EditText, private val tvConfirmPasswordError: TextView): TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // The new-password text is read fresh on each change, so a null text always counts as a
        // mismatch; an empty confirm field matches an empty new-password field and hides the
        // error.
        if (text != null && text.toString() == etNewPassword.text?.toString()) {
            tvConfirmPasswordError.hide()
            tvConfirmPasswordError.animate().translationY(0f)
        } else {
            // The error path shifts the label to translationY 1 before showing it, and the match
            // path resets it to 0.
            tvConfirmPasswordError.animate().translationY(1f)
            tvConfirmPasswordError.show()
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
