/*
 * Renders the localized maximum-price label, with the text looked up by key from Strings and shown
 * through CommonText.
 */
package presentation.ui.searchmodule.search.filter

import androidx.compose.runtime.Composable

import presentation.components.CommonText

import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun MaximumPriceLabel() {
    CommonText(text = Strings.get(StringKey.MAXIMUM_PRICE))
}
