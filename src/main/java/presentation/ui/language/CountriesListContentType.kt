package presentation.ui.language

import domain.model.user.UserCountryAndLanguage

class CountriesListContentType(
    private val items: List<UserCountryAndLanguage>
) : (Int) -> Any? {
    // Every item uses the default (null) content type
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, though the result is discarded.
        items[index]
        return null
    }
}
