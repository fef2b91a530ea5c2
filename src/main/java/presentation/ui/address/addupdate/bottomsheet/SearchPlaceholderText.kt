/*
 * Renders a CommonText whose wording comes from the Strings lookup for the SEARCH_PLACEHOLDER key,
 * so it follows the current language.
 */
package presentation.ui.address.addupdate.bottomsheet

import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun SearchPlaceholderText() {
    CommonText(
        text = Strings.get(StringKey.SEARCH_PLACEHOLDER)
    )
}
