package com.dorrelin.android.v2.utils

import android.content.Context

/**
 * The object a screen's WebView exposes to its page's JavaScript (as "Android").
 */
class MyJavaScriptInterface(private val context: Context)
