/*
 * Renders the item for a failed order load: a full-width, centered failure message plus the shared
 * empty-state screen, whose button resets navigation to the start destination.
 */
package presentation.ui.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import presentation.components.CommonText
import presentation.ui.EmptyScreen
import presentation.ui.main.navigation.resetToStartDestination

class ProfileOrdersErrorItem(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // fillMaxWidth together with Center alignment keeps the message horizontally centered
        // whatever its length.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CommonText(text = "Failed to load orders")
        }
        // Unlike the empty-orders item, this is emitted on every render, with no condition.
        EmptyScreen(onButtonClick = { resetToStartDestination(navController) })
    }
}
