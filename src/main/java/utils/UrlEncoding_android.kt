/*
 * Decodes UTF-8 URL-encoded text and opens a URL in an external viewer through a view intent
 * started from the app context.
 */
package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * Android implementation of URL decoding
 */
@Throws(UnsupportedEncodingException::class)
fun urlDecode(value: String): String {
    return URLDecoder.decode(value, StandardCharsets.UTF_8.toString())
}

/**
 * Android implementation of opening URL in browser
 */
fun openUrlInBrowser(url: String) {
    val context: Context = getAppContext()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Needed because the app context is not an activity and cannot start one without a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
