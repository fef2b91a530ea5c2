/*
 * Holds one FilterUiState in a MutableStateFlow that the sheet observes, and every change copies
 * that state through update instead of mutating it. The four option groups are built the same way,
 * and one helper changes all of them together by passing each through a caller's function. That
 * function returns unchanged any group whose key does not match. The price bounds stay as seeded;
 * only the chosen min and max change.
 */
package presentation.ui.searchmodule.search.filter

import androidx.lifecycle.ViewModel
import data.remote.dto.productListing.Aggregations
import data.remote.dto.productListing.Option
import data.remote.dto.productListing.request.SearchRequestModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The filter sheet's selections, seeded from the search result's aggregations (with what the
 * current request already selects); getAppliedFilters turns them into request fields: the
 * selected option ids comma-joined, the price as "min,max".
 */
class FilterViewModel(aggregations: Aggregations) : ViewModel() {

    /**
     * Every price value becomes a Float and is null when the aggregation lacks it; shops are
     * seeded from the sellers aggregation.
     */
    private val _uiState = MutableStateFlow(
        FilterUiState(
            priceRange = PriceRange(
                min = aggregations.price?.min?.toFloat(),
                max = aggregations.price?.max?.toFloat(),
                selectedMin = aggregations.price?.selectedMin?.toFloat(),
                selectedMax = aggregations.price?.selectedMax?.toFloat()
            ),
            conditions = categoryState(aggregations.conditions?.name, aggregations.conditions?.code, aggregations.conditions?.options),
            brands = categoryState(aggregations.brands?.name, aggregations.brands?.code, aggregations.brands?.options),
            categories = categoryState(aggregations.categories?.name, aggregations.categories?.code, aggregations.categories?.options),
            shops = categoryState(aggregations.sellers?.name, aggregations.sellers?.code, aggregations.sellers?.options)
        )
    )
    val uiState: StateFlow<FilterUiState> = _uiState

    /**
     * A missing name or code becomes an empty string, and null options are dropped. An option with
     * no count shows 0, and every group starts collapsed.
     */
    private fun categoryState(name: String?, key: String?, options: List<Option?>?) = FilterCategoryState(
        name = name ?: "",
        key = key ?: "",
        options = options.orEmpty().filterNotNull().map {
            FilterOption(it.id.toString(), it.name ?: "", it.count ?: 0, it.isSelected)
        },
        isExpanded = false
    )

    /**
     * update may re-run the lambda if the state changed meanwhile, so change must only compute a
     * new group from the one it is given.
     */
    private fun updateCategories(change: (FilterCategoryState) -> FilterCategoryState) = _uiState.update {
        it.copy(
            conditions = change(it.conditions),
            brands = change(it.brands),
            categories = change(it.categories),
            shops = change(it.shops)
        )
    }

    fun updatePriceRange(min: Float?, max: Float?) = _uiState.update {
        it.copy(priceRange = it.priceRange.copy(selectedMin = min, selectedMax = max))
    }

    fun toggleCategory(key: String) = updateCategories {
        if (it.key == key) it.copy(isExpanded = !it.isExpanded) else it
    }

    /**
     * Flips only the option with the matching id inside the group with the matching key; a second
     * call restores it.
     */
    fun toggleOptionSelection(key: String, optionId: String) = updateCategories { category ->
        if (category.key != key) category
        else category.copy(options = category.options.map {
            if (it.id == optionId) it.copy(isSelected = !it.isSelected) else it
        })
    }

    /**
     * These are two separate updates, so a collector can briefly see the options cleared with the
     * old price still set. Expansion is left as it was.
     */
    fun resetAllFilters() {
        updateCategories { category -> category.copy(options = category.options.map { it.copy(isSelected = false) }) }
        updatePriceRange(null, null)
    }

    fun getAppliedFilters(): SearchRequestModel {
        val state = _uiState.value
        // An empty selection gives null instead of an empty string; two selected ids 3 and 7 give
        // "3,7".
        fun FilterCategoryState.selected() = selectedOptionIds.joinToString(",").ifEmpty { null }
        val min = state.priceRange.selectedMin
        val max = state.priceRange.selectedMax
        // Price needs both ends: 10f and 250f become "10.0,250.0" because a Float prints with a
        // decimal, and if either end is null no price is sent.
        return SearchRequestModel(
            brand = state.brands.selected(),
            category = state.categories.selected(),
            condition = state.conditions.selected(),
            price = if (min != null && max != null) "$min,$max" else null,
            seller = state.shops.selected()
        )
    }
}
