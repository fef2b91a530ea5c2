/*
 * Calls show on the activity's OTP root layout, then animates that layout's vertical translation
 * to 2 pixels.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.utils.show

internal class SignUpValidationTabSelectedAction(
    private val activity: SignUpValidationActivity,
) : Function0<Unit> {
    override fun invoke() {
        with(activity.binding) {
            otpRootLay.show()
            otpRootLay.animate().translationY(2F)
        }
    }
}
