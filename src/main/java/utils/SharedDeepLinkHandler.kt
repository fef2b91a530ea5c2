/*
 * Routes incoming deep-link URLs by the country found in their path. A link for the app's current
 * country goes to the registered listener, or is held until one is set. A link for another country
 * goes to onCountryMismatch so the user can decide. handleScreenURI builds a shop URL from a
 * screen type and sends it down the same handle path. Only one pending link is kept, and a newer
 * one replaces it.
 */
package utils

import io.ktor.http.Url
import io.ktor.http.encodeURLParameter
import presentation.ui.buyback.AppSession
import utils.applogger.AppLogger

object SharedDeepLinkHandler {

    private var onDeepLinkReceived: ((String) -> Unit)? = null
    private var pendingDeepLink: String? = null

    var onCountryMismatch: ((targetCountry: String, url: String) -> Unit)? = null


    fun setDeepLinkListener(listener: (String) -> Unit) {
        onDeepLinkReceived = listener

        // Delivers a link that arrived before any listener existed, exactly once, then clears it
        // so it is not replayed.
        pendingDeepLink?.let {
            listener.invoke(it)
            pendingDeepLink = null
        }
    }

    /**
     * Removes [listener] if it is still the one set (a later activity's stays), so the next
     * same-country link waits as pending for the next listener.
     */
    fun clearDeepLinkListener(listener: (String) -> Unit) {
        if (onDeepLinkReceived === listener) onDeepLinkReceived = null
    }

    fun handle(url: String, currentAppCountry: String) {

        val targetCountry = getTargetCountryFromUrl(url)
        AppLogger.log("getTargetCountryFromUrl targetCountry: $targetCountry, currentAppCountry:$currentAppCountry")
        // targetCountry is already lowercase. A null target, from no country segment or a parse
        // failure, never equals the app country, so it lands here and is dropped without any
        // callback.
        if (currentAppCountry.lowercase() != targetCountry) {
            // Not same country, ask user
            targetCountry?.let {
                onCountryMismatch?.invoke(it, url)
            }
        } else {
            // Same country → normal flow
            if (onDeepLinkReceived != null) {
                onDeepLinkReceived?.invoke(url)
            } else {
                pendingDeepLink = url
            }
        }
    }

    fun getTargetCountryFromUrl(rawUrl: String): String? {
        try {
            val url = Url(rawUrl)
            // Hosts containing google or page.link yield null, so handle drops such links.
            if (url.host.contains("google") || url.host.contains("page.link")) return null

            // Falls back to the four default codes when the channel list is null or empty.
            val countries = AppSession.channelsList
                ?.map { it.countryFromLocaleAware.lowercase().trim() }
                ?.ifEmpty { listOf("uae", "ksa", "intl", "za") }
                ?: listOf("uae", "ksa", "intl", "za")

            val segments = url.segments.map { it.lowercase().trim() }
            // The first matching path segment wins; for example, /saudi/en/item with ksa in the
            // list maps to ksa below.
            val countryFoundInSegments =
                segments.firstOrNull { seg ->
                    seg in countries || (seg == "saudi" && "ksa" in countries) || (seg == "emirates" && "uae" in countries)
                }
            return when (countryFoundInSegments) {
                "saudi" -> "ksa"
                "emirates" -> "uae"
                else -> countryFoundInSegments
            }
        } catch (_: Exception) {
        }
        // Parse errors are swallowed and end here as null.
        return null
    }

    fun handleScreenURI(
        type: String,
        value: String?,
        guid: String? = null,
        currentCountry: String
    ) {
        // Safe encoding

        val encodedValue = value?.encodeURLParameter()
        val encodedGuid = guid?.encodeURLParameter()

        val url = buildString {
            append("http://shop.example/${currentCountry.lowercase()}/en/$type")

            val params = mutableListOf<String>()
            if (!encodedValue.isNullOrBlank()) params.add("value=$encodedValue")
            if (!encodedGuid.isNullOrBlank()) params.add("guid=$encodedGuid")

            if (params.isNotEmpty()) {
                append("?" + params.joinToString("&"))
            }
        }
        AppLogger.log("Created URL: $url")
        // The built URL's first segment is the current country, so it is delivered locally
        // whenever that country is in the known list.
        handle(url, currentCountry)
    }
}
