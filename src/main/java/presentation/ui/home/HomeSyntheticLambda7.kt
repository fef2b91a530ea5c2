/*
 * Builds the featured products lazy list. Given the LazyListScope, it passes the held products,
 * navigation controller, user, section and view model to featuredProductsListContent.
 */
package presentation.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import domain.model.user.User
import unnamed.HomeSection
import unnamed.HomeSectionProduct

class HomeSyntheticLambda7(val products: List<HomeSectionProduct>, val navController: NavController, val userData: User?, val section: HomeSection, val viewModel: HomeViewModel) : Function1<LazyListScope, Any?> {
    override fun invoke(scope: LazyListScope): Any? {
        return featuredProductsListContent(products, navController, userData, section, viewModel, scope)
    }
}
