/*
 * Renders a lazy-list item for a failed order load: a centred fixed message, then the empty-state
 * view, whose button resets navigation to the start destination.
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

@Composable
fun LazyItemScope.CollapsingHeaderErrorItem( navController: NavController ){
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CommonText("Failed to load orders" )
    }
    // EmptyScreen sits outside the Box, so that Box does not centre it.
    EmptyScreen(
        onButtonClick = {
            navController.resetToStartDestination()
        },
    )
}
