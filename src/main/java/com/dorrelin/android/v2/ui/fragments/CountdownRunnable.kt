/*
 * Drives the OTP dialog's resend-button countdown: each run shows the remaining time and, while it
 * is above zero, subtracts a second from the shared IntRef and reposts itself on the handler; at
 * zero the resend label returns.
 */
package com.dorrelin.android.v2.ui.fragments

import android.os.Handler

import com.dorrelin.android.v2.R

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

class CountdownRunnable(
    private val remainingTimeInMillis: Ref.IntRef,
    private val fragment: ProfileFragment,
    private val handler: Handler
) : Runnable {
    override fun run() {
        // 90000 ms shows 1:30; seconds are unpadded, so 65000 shows 1:5.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMillis.element.toLong()) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            remainingTimeInMillis.element.toLong()
        ) % 60

        fragment.otpDialogView.btnResend.text =
            "${minutes}:${seconds}"

        if (remainingTimeInMillis.element > 0) {
            remainingTimeInMillis.element -= 1000 // Decrease by 1 second
            handler.postDelayed(this, 1000) // Schedule the next update after 1 second
        } else {
            fragment.otpDialogView.btnResend.text =
                fragment.getString(R.string.resend_code)
        }
    }

}
