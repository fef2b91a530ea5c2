/*
 * Recompose callback for the home screen. When called with a composer and flags, it runs
 * recomposeHomeUiController again with the list, view models, navigation controller, map, user,
 * index and change flags it holds.
 */
package presentation.ui.home

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import domain.model.user.User

class HomeSyntheticLambda17(val list: List<*>, val viewModel: HomeViewModel, val navController: NavController, val map: Map<*, *>, val user: User?, val index: Int, val sharedViewModel: CartlowSharedViewModel, val changed: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, flags: Int): Any? {
        return recomposeHomeUiController(list, viewModel, navController, map, user, index, sharedViewModel, changed, composer, flags)
    }
}
