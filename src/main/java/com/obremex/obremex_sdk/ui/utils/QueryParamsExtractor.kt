package com.obremex.obremex_sdk.ui.utils

import android.net.Uri
import org.json.JSONObject

/**
 * Reads the query parameters of a redirect URL, such as the gateway's post_pay page, as the text
 * of a JSON object whose values are the parameters' strings.
 */
object QueryParamsExtractor {
    fun getQueryParams(url: String): String? {
        val uri = Uri.parse(url)
        if (uri.isOpaque) return null
        val params = JSONObject()
        uri.queryParameterNames.forEach { name -> params.put(name, uri.getQueryParameter(name).orEmpty()) }
        return params.toString()
    }
}
