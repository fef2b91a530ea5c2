/*
 * Draws one entry of a lazy list of featured categories. invoke takes the lazy item scope and an
 * index, looks up that item, and shows it as a 60 dp white tile with rounded corners and 10 dp
 * inner padding. A tile gets a 2 dp primary-colour border only when its title equals
 * initialCategory. Taps go to a FeaturedCategoryClickHandler, which writes the tapped name into
 * selectedCategoryTitle and forwards the click.
 */
package presentation.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import data.remote.dto.home.HomeFeaturedSectionItem
import presentation.ui.theme.primaryColor

class FeaturedCategoryItemContent(
    private val items: List<HomeFeaturedSectionItem>,
    private val initialCategory: String?,
    private val selectedCategoryTitle: MutableState<String>,
    private val sectionId: String,
    private val viewModel: HomeViewModel,
    private val featuredTopLevelData: List<HomeFeaturedSectionItem>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws.
        val item = items[index]

        // The title serves as both id and name, so a null title gives an empty id while the name
        // stays null.
        FeaturedCategoryItem(
            categoryID = item.title ?: "",
            categoryName = item.title,
            imageUrl = item.icon,
            modifier = Modifier
                .size(60.dp)
                .clip(shape = RoundedCornerShape(size = 8.dp))
                .border(
                    border = BorderStroke(
                        width = if (initialCategory == item.title) 2.dp else 0.dp,
                        color = if (initialCategory == item.title) {
                            // A null initialCategory also matches an item whose title is null, so
                            // that tile is outlined too.
                            primaryColor
                        } else {
                            // Tiles that do not match get a zero-width transparent border, so they
                            // show no visible outline.
                            Color.Transparent
                        }
                    ),
                    shape = RoundedCornerShape(size = 8.dp)
                )
                .background(
                    color = Color.White
                )
                .padding(
                    all = 10.dp
                ),
            onCategoryClick = remember(selectedCategoryTitle, sectionId, item, viewModel, featuredTopLevelData) {
                // The handler is remembered with these five values as keys, so a new one is built
                // only when one of them changes between recompositions.
                FeaturedCategoryClickHandler(
                    sectionId = sectionId,
                    item = item,
                    viewModel = viewModel,
                    featuredTopLevelData = featuredTopLevelData,
                    selectedCategoryTitle = selectedCategoryTitle
                )
            }
        )
    }
}
