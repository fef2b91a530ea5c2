/*
 * Keeps two separate category selections: a StateFlow holding a picked Category, with a flag
 * marking that a pick happened, and Compose state pairing a cached domain list with a selected id
 * that is looked up on demand. fetchCategoriesData feeds the use case's results into a private
 * flow, which screens read through categoriesState.
 */
package presentation.ui.categories

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.remote.dto.categories.Category
import domain.model.category.CategoriesDomainResponse
import domain.usecase.category.GetCategoryDataUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import utils.ApiResultResource

class CategoryViewModel(
    val categoryDataUseCase: GetCategoryDataUseCase
) : ViewModel() {
    /**
     * Set once a category has been selected
     */
    private var initialized = false

    private val _selectedCategory = MutableStateFlow<Category?>(null)
    val selectedCategory: StateFlow<Category?> = _selectedCategory

    fun selectCategory(category: Category) {
        _selectedCategory.value = category
        // Once set, the flag stays true for the life of this ViewModel.
        initialized = true
    }

    fun hasInitializedSelection(): Boolean = initialized

    /**
     * To manage categories list
     */
    // Cached categories list
    var cachedCategories by mutableStateOf<List<CategoriesDomainResponse>>(emptyList())
        private set

    // Selected category ID
    var selectedCategoryId by mutableStateOf<Int?>(null)
        private set

    private val _categoriesState =
        MutableStateFlow<ApiResultResource<List<Category>>>(ApiResultResource.Loading)
    /**
     * Starts at Loading and keeps the upstream shared for 5000 ms after the last collector leaves,
     * so brief gaps such as configuration changes do not restart it.
     */
    val categoriesState: StateFlow<ApiResultResource<List<Category>>> = _categoriesState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        ApiResultResource.Loading
    )

    /**
     * Each call launches a separate collector; the returned Job lets the caller cancel it.
     */
    fun fetchCategoriesData(): Job {
        return viewModelScope.launch {
            categoryDataUseCase.invoke().collect { result ->
                _categoriesState.value = result
            }
        }
    }

    fun onCategorySelected(id: Int?) {
        selectedCategoryId = id
    }

    fun selectedCategory(): CategoriesDomainResponse? {
        // Returns the first cached entry whose id equals selectedCategoryId, or null when nothing
        // matches.
        return cachedCategories.find { it.id == selectedCategoryId }
    }
}
