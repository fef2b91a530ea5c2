package com.dorrelin.android

import com.dorrelin.android.v2.CartlowApplication
import di.initKoin
import di.platformModule
import elvivan.AppAndActivityContext
import org.koin.android.ext.koin.androidContext
import utils.AndroidLocaleHelper

/**
 * The one Application of the APK: it starts Koin for the Compose app; CartlowApplication gives the View app Hilt.
 */
open class MyApp : CartlowApplication() {

    override fun onCreate() {
        super.onCreate()
        AndroidLocaleHelper.context = this
        AppAndActivityContext.setAppContext(this)
        initKoin(listOf(platformModule(this))) {
            androidContext(this@MyApp)
        }
    }

    companion object {
        /** Set once the in-app update prompt has been shown in this process. */
        var isUpdateShown = false
    }
}
