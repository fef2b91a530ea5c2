/*
 * Renders the list item at a given index as a product card. The item list, navigation controller,
 * user, section and view model are all fixed at construction.
 */
package presentation.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import domain.model.user.User

import unnamed.HomeSection
import unnamed.HomeSectionProduct

class UnifiedProductItem(
    private val items: List<Any?>,
    private val navController: NavController,
    private val userData: User,
    private val section: HomeSection,
    private val viewModel: HomeViewModel
) {


    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Both casts are checked only at run time, so a non-product item or a section other than a
        // product carousel throws ClassCastException.
        UnifiedProductCardUi(
            item = items[index] as HomeSectionProduct,
            navController = navController,
            user = userData,
            section = section as HomeSection.ProductCarouselSection,
            viewModel = viewModel
        )
    }
}
