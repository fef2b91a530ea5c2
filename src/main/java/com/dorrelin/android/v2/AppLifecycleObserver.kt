package com.dorrelin.android.v2

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * App-wide lifecycle observer, provided as a singleton and held by the application.
 */
class AppLifecycleObserver(val context: Context) : DefaultLifecycleObserver
