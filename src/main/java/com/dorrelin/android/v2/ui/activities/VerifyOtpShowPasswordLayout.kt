/*
 * Makes the activity's password section visible and then animates it to a translationY of 2
 * pixels.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.utils.show

private class VerifyOtpShowPasswordLayout(val activity: SetPasswordAndValidationActivity) :
    () -> Unit {

    override fun invoke() {
        activity.binding.passwordRootLay.show()
        activity.binding.passwordRootLay.animate().translationY(2.0F)
    }
}
