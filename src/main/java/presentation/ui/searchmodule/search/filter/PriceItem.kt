/*
 * Lazy-list item that looks up the localized price text by key and passes it as the only argument
 * to PriceWithCurrencyIcon.
 */
package presentation.ui.searchmodule.search.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import presentation.components.PriceWithCurrencyIcon

import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun LazyItemScope.PriceItem() {
    PriceWithCurrencyIcon(Strings.get(StringKey.PRICE))
}
