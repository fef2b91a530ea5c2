/*
 * Builds the featured categories lazy list. Given the LazyListScope, it passes the held items,
 * initial category, selected-title state, section id and view model to
 * featuredCategoriesListContent.
 */
package presentation.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import data.remote.dto.home.HomeFeaturedSectionItem

class HomeSyntheticLambda5(val items: List<HomeFeaturedSectionItem>, val initialCategory: String?, val selectedCategoryTitle: MutableState<String>, val sectionId: String, val viewModel: HomeViewModel) : Function1<LazyListScope, Any?> {
    override fun invoke(scope: LazyListScope): Any? {
        return featuredCategoriesListContent(items, initialCategory, selectedCategoryTitle, sectionId, viewModel, scope)
    }
}
