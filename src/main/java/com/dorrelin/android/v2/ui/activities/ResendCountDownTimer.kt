/*
 * Counts down on a resend button and rewrites its label each second from a format string resource.
 * When time runs out, it restores the plain resend label.
 */
package com.dorrelin.android.v2.ui.activities

import android.os.CountDownTimer
import android.widget.TextView

import com.dorrelin.android.v2.R

import java.util.Locale
import java.util.concurrent.TimeUnit

class ResendCountDownTimer(
    millisInFuture: Long,
    private val btnResend: TextView,
    private val activity: AddNewAddressActivity
) : CountDownTimer(
    millisInFuture,
    1000
) {
    override fun onTick(millisUntilFinished: Long) {
        val text = activity.getString(R.string.resend_code_in)
        // Fills the format with minutes, then seconds; for example, 90000 ms gives 1 and 30.
        btnResend.text = String.format(
            Locale.ENGLISH, text, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
    }

    override fun onFinish() {
        val text = activity.getString(R.string.resend_code)
        btnResend.text = text
    }
}
