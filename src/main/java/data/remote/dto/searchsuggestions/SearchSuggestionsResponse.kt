/*
 * Holds one decoded search-suggestions reply: the JSON "data" array fills itemsList, and any
 * missing field stays null.
 */
package data.remote.dto.searchsuggestions

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SearchSuggestionsResponse(
    @SerialName("data")
    val itemsList: List<SuggestionItem>? = null,
    val status: Boolean? = null,
)
