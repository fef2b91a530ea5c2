/*
 * Counts down 30 seconds in one-second ticks from construction and publishes the remaining whole
 * seconds to counterSec. When the countdown finishes it starts a new one, repeating until
 * stopTimer cancels it.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.authorization

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obremex.obremex_sdk.domain.usecase.EasyPaisaUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel

class EasyPaisaAuthorizationViewModel(
    private val easyPaisaUseCase: EasyPaisaUseCase,
) : HeaderViewModel() {
    private var countDownTimer: CountDownTimer? = null
    private val _counterSec = MutableLiveData<Int>()

    val counterSec: LiveData<Int>
        get() = _counterSec


    init {
        startTimer()
    }
    private fun startTimer() {
        countDownTimer = object : CountDownTimer(30000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so 29400 ms left becomes 29.
                val seconds = (millisUntilFinished / 1000).toInt()
                _counterSec.value = seconds
            }

            override fun onFinish() {
                // Each restart replaces countDownTimer, so stopTimer always cancels the timer that
                // is currently running.
                startTimer()
            }
        }.start()
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
