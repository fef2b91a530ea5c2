/*
 * Strips every style element from an HTML string using Jsoup.
 */
package com.dorrelin.android.v2.utils

import org.jsoup.Jsoup

class HtmlParser {


    companion object {
        fun removeStyleTags(htmlString: String): String {
            val document = Jsoup.parse(htmlString)

            // Remove <style>...</style> blocks entirely
            document.select("style").remove()
            // Jsoup wraps fragments, so output includes html, head and body.
            return document.html()

        }
    }

}
