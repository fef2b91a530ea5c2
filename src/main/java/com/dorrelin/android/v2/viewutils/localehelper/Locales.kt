package com.dorrelin.android.v2.viewutils.localehelper

import java.util.Locale

/** The two languages the app offers. */
object Locales {
    val english: Locale = Locale(LocaleAwareCompatActivity.LOCALE_EN)
    val arabic: Locale = Locale(LocaleAwareCompatActivity.LOCALE_AR)
}
