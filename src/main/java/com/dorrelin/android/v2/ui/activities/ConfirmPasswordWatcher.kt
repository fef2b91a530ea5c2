/*
 * Watches the confirm field of the change-password dialog and drives two separate outputs through
 * its binding: the mismatch error label and the confirm eye icon.
 */
package com.dorrelin.android.v2.ui.activities

import android.text.Editable
import android.text.TextWatcher

import com.dorrelin.android.v2.databinding.ChangePasswordDialogBinding
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show

class ConfirmPasswordWatcher(private val binding: ChangePasswordDialogBinding): TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Equality is against the new-password field at this moment, so with new "abc" and confirm
        // "abc" the error hides, and with "abc" against "ab" it shows.
        if (text != null && text.toString() == binding.etNewPassword.text?.toString()) {
            binding.tvConfirmPasswordError.hide()
            binding.tvConfirmPasswordError.animate().translationY(0f)
        } else {
            binding.tvConfirmPasswordError.animate().translationY(1f)
            binding.tvConfirmPasswordError.show()
        }

        // The eye icon check is independent of the match check, so any non-empty text shows the
        // icon even while the error is visible.
        if (text?.toString().isNullOrEmpty()) {
            binding.eyeImgForConfirm.hide()
        } else {
            binding.eyeImgForConfirm.show()
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
