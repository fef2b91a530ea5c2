package presentation.ui.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import domain.model.user.User
import unnamed.HomeSection

/**
 * Composes HomeUiController again with the captured arguments.
 */
class HomeSyntheticLambda17(val list: List<*>, val viewModel: HomeViewModel, val navController: NavController, val map: Map<*, *>, val user: User?, val index: Int, val sharedViewModel: CartlowSharedViewModel, val changed: Int) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        HomeUiController(list as List<HomeSection>, viewModel, navController, map as Map<Int, Double>, user, index, sharedViewModel)
    }
}
