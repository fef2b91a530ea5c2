/*
 * Counts down the wait before a code can be resent, rewriting the resend button's text every
 * second with the minutes and seconds left, then restoring the plain label.
 */
package com.dorrelin.android.v2.ui.activities

import android.os.CountDownTimer
import android.widget.TextView
import com.dorrelin.android.v2.R
import java.util.Locale
import java.util.concurrent.TimeUnit

class SignUpValidationCountDownTimer(
    millisInFuture: Long,
    private val btnResend: TextView,
    private val activity: SignUpValidationActivity,
) : CountDownTimer(millisInFuture, 1_000) {

    override fun onTick(millisUntilFinished: Long) {
        // Each part is taken modulo 60: for 125000 ms left, minutes is 2 and seconds is 125 % 60 =
        // 5.
        btnResend.text = String.format(
            Locale.ENGLISH,
            activity.getString(R.string.resend_code_in),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60,
        )
    }

    override fun onFinish() {
        btnResend.text = activity.getString(R.string.resend_code)
    }
}
