/*
 * Copies text to the system clipboard, getting the service from the application context that
 * AppAndActivityContext supplies.
 */
package utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import elvivan.AppAndActivityContext

/**
 * Copies text to the system clipboard through the application context.
 */
object ClipboardHelper {
    fun copyToClipboard(label: String, value: String) {
        val clipboard = getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the current primary clip; the label describes the clip and is not copied.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, value))
    }
}

fun getAppContext(): Context = AppAndActivityContext.getAppContext()
