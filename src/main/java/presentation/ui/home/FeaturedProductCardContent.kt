/*
 * Draws one product card in a lazy list of featured products. invoke looks up the product at the
 * given index and shows it with HomeProductCardUi. Card actions go to a FeaturedProductListener
 * built from the same navigation controller, user, section and view model, and a new listener is
 * made on every call.
 */
package presentation.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import domain.model.user.User
import unnamed.HomeSection
import unnamed.HomeSectionProduct

class FeaturedProductCardContent (
    private val items: List<HomeSectionProduct>,
    private val navController: NavController,
    private val userData: User?,
    private val section: HomeSection,
    private val viewModel: HomeViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        HomeProductCardUi(
            item = item,
            navController = navController,
            productListener = FeaturedProductListener(
                navController = navController,
                userData = userData,
                section = section,
                viewModel = viewModel
            ),
            user = userData
        )
    }
}
