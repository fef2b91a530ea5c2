package presentation.ui.home

import androidx.compose.runtime.MutableState
import data.remote.dto.home.HomeFeaturedSectionItem

class HomeSyntheticLambda4(val sectionId: String, val item: HomeFeaturedSectionItem, val viewModel: HomeViewModel, val featuredTopLevelData: List<HomeFeaturedSectionItem>, val selectedCategoryTitle: MutableState<String>) : Function2<String, String, Any?> {
    /**
     * Shows the clicked name as the selected title, then hands the clicked id to
     * onFeaturedCategoryClicked with the section values captured here.
     */
    override fun invoke(id: String, name: String): Any? {
        selectedCategoryTitle.value = name
        return onFeaturedCategoryClicked(sectionId, id, item, viewModel, featuredTopLevelData)
    }
}
