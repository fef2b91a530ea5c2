/*
 * Holds an HTML string with a height and loaded flag that can change later, starting at 0 and
 * false.
 */
package domain.model

data class WebViewData(
    val html: String,
    var height: Int = 0,
    var isLoaded: Boolean = false
)
