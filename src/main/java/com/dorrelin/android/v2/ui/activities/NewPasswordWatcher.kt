/*
 * Watches the new-password field of the change-password dialog through its binding, setting the
 * validity error label and the eye icon on each change.
 */
package com.dorrelin.android.v2.ui.activities

import android.text.Editable
import android.text.TextWatcher

import com.dorrelin.android.v2.databinding.ChangePasswordDialogBinding
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isValidPassword
import com.dorrelin.android.v2.utils.show

class NewPasswordWatcher(private val binding: ChangePasswordDialogBinding): TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // A null text shows the error without calling isValidPassword; otherwise the label follows
        // that function's verdict on the full current text.
        if (text != null && isValidPassword(text.toString())) {
            binding.tvNewPasswordError.hide()
            binding.tvNewPasswordError.animate().translationY(0f)
        } else {
            binding.tvNewPasswordError.animate().translationY(1f)
            binding.tvNewPasswordError.show()
        }

        // The eye icon depends only on emptiness, so text that fails validation but is non-empty
        // still shows the icon.
        if (text?.toString().isNullOrEmpty()) {
            binding.eyeImg.hide()
        } else {
            binding.eyeImg.show()
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
