// Stands in for the Facebook SDK's AppEventsLogger (facebook-core): app events are analytics, so they are
// dropped; activating the app only tracks the current activity.
package com.facebook.appevents

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.appevents.internal.ActivityLifecycleTracker
import java.math.BigDecimal
import java.util.Currency

class AppEventsLogger private constructor() {
    fun logEvent(eventName: String, parameters: Bundle?) = Unit

    fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle?) = Unit

    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle?) = Unit

    companion object {
        @JvmStatic
        fun newLogger(context: Context) = AppEventsLogger()

        @JvmStatic
        fun activateApp(application: Application) = ActivityLifecycleTracker.startTracking(application)
    }
}
