/*
 * Carries one titled block of HTML content, identified by a numeric id.
 */
package presentation.ui.productdetails.b2b

data class HtmlSection(
    val id: Long,
    val title: String,
    val htmlContent: String,
)
