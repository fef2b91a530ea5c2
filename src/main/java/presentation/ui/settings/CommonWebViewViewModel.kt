/*
 * Builds a complete HTML document for a named help page. The body and title come from the help
 * response cached in UserManager, and the language and text direction come from the current user.
 */
package presentation.ui.settings

import androidx.lifecycle.ViewModel
import data.remote.dto.help.HelpResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import storage.UserManager

class CommonWebViewViewModel : ViewModel(), KoinComponent {

    /**
     * Declared before policies because property initializers run in order, and policies reads
     * userManager during construction.
     */
    val userManager: UserManager = get()
    private val policies: HelpResponse? = userManager.helpResponse

    fun getHtmlForPage(pageName: String): String {
        // With no cached help response the lookup is skipped and the page body falls back to an
        // empty string.
        val pageContent = policies?.let { userManager.getPageContent(it, pageName) }
        return buildHtmlPage(pageName, pageContent ?: "")
    }

    private fun buildHtmlPage(title: String, bodyContent: String): String {
        val currentLang = userManager.getUser()?.userLanguage ?: "en"
        // Only "ar" yields rtl, which also flips text-align to right below; "en" or any other code
        // stays ltr.
        val dir = if (listOf("ar").contains(currentLang)) "rtl" else "ltr"
        val pageTitle = policies?.let { userManager.getPageTitle(it, title) }

        return """
            <!DOCTYPE html>
            <html lang="$currentLang" dir="$dir">
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <title>${pageTitle ?: ""}</title>
                <style>
                    body { 
                    font-family: sans-serif; 
                    margin: 20px; 
                    line-height: 1.6; 
                    color: #333; 
                    direction: $dir;
                    text-align: ${if (dir == "rtl") "right" else "left"};
                }
                    h1 { color: #333; }
                    h2 { color: #555; }
                    p { margin-bottom: 10px; }
                    ul { list-style-type: disc; margin-left: 20px; }
                    a { color: #007bff; text-decoration: none; }
                </style>
            </head>
            <body>
                <h1></h1>
                $bodyContent
            </body>
            </html>
        """.trimIndent()
    }
}
