/*
 * Adapts ProfileHeaderLay into a lazy-list item builder, with the user manager and nav controller
 * fixed at construction and passed by name.
 */
package presentation.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import storage.UserManager

class ProfileHeaderItem(
    private val userManager: UserManager,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Being composable, this re-emits the header each time the item recomposes.
        ProfileHeaderLay(
            userManager = userManager,
            navController = navController
        )
    }
}
