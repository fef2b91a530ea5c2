package com.obremex.obremex_sdk.ui.utils

import android.net.Uri

/**
 * Reads the query parameters of a redirect URL, such as the gateway's post_pay page.
 */
object QueryParamsExtractor {
    fun getQueryParams(url: String): HashMap<String, String>? {
        val uri = Uri.parse(url)
        if (uri.isOpaque) return null
        val params = HashMap<String, String>()
        uri.queryParameterNames.forEach { name -> params[name] = uri.getQueryParameter(name).orEmpty() }
        return params
    }
}
