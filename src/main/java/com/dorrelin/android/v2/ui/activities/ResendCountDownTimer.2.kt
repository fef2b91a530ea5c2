/*
 * Counts down the wait before a code can be resent. It rewrites the button text about once a
 * second with the time left, then shows the plain resend label when the countdown finishes.
 */
package com.dorrelin.android.v2.ui.activities

import android.os.CountDownTimer
import android.widget.TextView
import com.dorrelin.android.v2.R
import java.util.Locale
import java.util.concurrent.TimeUnit

private class ResendCountDownTimer(
    milis: Long,
    private val btnResend: TextView,
    private val activity: SetPasswordAndValidationActivity
) : CountDownTimer(milis, 1000) {
    override fun onTick(msec: Long) {
        // Minutes and seconds are each taken mod 60 and fill the two format arguments of
        // resend_code_in; for example, 125000 ms gives 2 and 5.
        btnResend.text = String.format(
            Locale.ENGLISH,
            activity.getString(R.string.resend_code_in),
            TimeUnit.MILLISECONDS.toMinutes(msec) % 60,
            TimeUnit.MILLISECONDS.toSeconds(msec) % 60
        )
    }

    override fun onFinish() {
        btnResend.text = activity.getString(R.string.resend_code)
    }
}
