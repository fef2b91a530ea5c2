/*
 * Acts as the click callback for one featured category: it stores the tapped name in the shared
 * title state, then passes the tapped id and the section, item, view model and top-level list
 * captured at construction to onFeaturedCategoryClicked.
 */
package presentation.ui.home

import androidx.compose.runtime.MutableState
import data.remote.dto.home.HomeFeaturedSectionItem

internal class FeaturedCategoryClickHandler(
    private val sectionId: String,
    private val item: HomeFeaturedSectionItem,
    private val viewModel: HomeViewModel,
    private val featuredTopLevelData: List<HomeFeaturedSectionItem>,
    private val selectedCategoryTitle: MutableState<String>
) : Function2<String, String, Unit> {
    override fun invoke(id: String, name: String) {
        // The title state changes before the delegate runs, so it already holds the new name
        // during that call.
        selectedCategoryTitle.value = name
        onFeaturedCategoryClicked(
            sectionId = sectionId,
            id = id,
            item = item,
            viewModel = viewModel,
            featuredTopLevelData = featuredTopLevelData
        )
    }
}
