/*
 * Keeps one pending deep-link Uri in a StateFlow for observers, and turns pipe-delimited deep-link
 * strings into DeepLinkData.
 */
package presentation.activities.deeplink

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DeepLinkViewModel : ViewModel() {
    private val _pendingDeepLink = MutableStateFlow<Uri?>(null)
    val pendingDeepLink: StateFlow<Uri?> = _pendingDeepLink

    fun setDeepLink(uri: Uri?) {
        _pendingDeepLink.value = uri
    }

    fun clearDeepLink() {
        _pendingDeepLink.value = null
    }
}

/**
 * For example, "order|guid=42|value=x" yields type "order", guid "42" and value "x". Later
 * segments keep their spaces, segments with other prefixes are ignored, and a repeated key keeps
 * its last value.
 */
fun parseDeepLink(deepLink: String): DeepLinkData {

    val parts = deepLink.split("|")
    val type = parts.getOrNull(0)?.trim() ?: ""

    var guid: String? = null
    var value: String? = null

    for (part in parts.drop(1)) {
        when {
            part.startsWith("guid=") -> guid = part.substringAfter("guid=")
            part.startsWith("value=") -> value = part.substringAfter("value=")
        }
    }

    return DeepLinkData(type = type, guid = guid, value = value)
}
