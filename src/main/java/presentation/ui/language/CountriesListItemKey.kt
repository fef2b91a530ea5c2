/*
 * Turns a key function taking an index and an item into an index-only lookup over items.
 */
package presentation.ui.language

import domain.model.user.UserCountryAndLanguage

class CountriesListItemKey(
    private val key: (Int, UserCountryAndLanguage) -> Any?,
    private val items: List<UserCountryAndLanguage>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
