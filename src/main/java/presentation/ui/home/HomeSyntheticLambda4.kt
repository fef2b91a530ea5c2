package presentation.ui.home

import androidx.compose.runtime.MutableState
import data.remote.dto.home.HomeFeaturedSectionItem

class HomeSyntheticLambda4(val sectionId: String, val item: HomeFeaturedSectionItem, val viewModel: HomeViewModel, val featuredTopLevelData: List<HomeFeaturedSectionItem>, val selectedCategoryTitle: MutableState<String>) : Function2<String, String, Any?> {
    /**
     * Passes the clicked id and name to FeaturedCategoryClickHandler along with the section values
     * captured here.
     */
    override fun invoke(id: String, name: String): Any? {
        return FeaturedCategoryClickHandler(sectionId, item, viewModel, featuredTopLevelData, selectedCategoryTitle)(id, name)
    }
}
