package utils

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the application context that the saved language is read with; set when the app starts.
 */
@SuppressLint("StaticFieldLeak")
object AndroidLocaleHelper {
    lateinit var context: Context
}
