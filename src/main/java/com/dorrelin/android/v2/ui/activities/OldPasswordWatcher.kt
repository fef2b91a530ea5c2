/*
 * Shows the old-password eye icon in the change-password dialog only while that field holds text,
 * with no validation or error label.
 */
package com.dorrelin.android.v2.ui.activities

import android.text.Editable
import android.text.TextWatcher

import com.dorrelin.android.v2.databinding.ChangePasswordDialogBinding
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show

class OldPasswordWatcher(private val binding: ChangePasswordDialogBinding): TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Null and empty text both hide the icon.
        if (text?.toString().isNullOrEmpty()) {
            binding.eyeImgForOld.hide()
        } else {
            binding.eyeImgForOld.show()
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
