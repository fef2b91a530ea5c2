/*
 * Wraps ProfileTabsRow in a full-width, flat Surface filled with LightBackgroundColor and passes
 * every argument through unchanged. It holds no state of its own. Because it is declared on
 * LazyItemScope, it can only be called from inside a lazy list item, such as a sticky header,
 * where the opaque fill sits behind the tabs.
 */
package presentation.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import domain.model.ProfileOrdersTabModel
import domain.model.user.User

import presentation.ui.buyback.BuyBackViewModel
import presentation.ui.returnmanagement.list.OrderReturnViewModel
import presentation.ui.theme.LightBackgroundColor

@Composable
fun LazyItemScope.ProfileTabsStickyHeader(
    tabItems: List<ProfileOrdersTabModel>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    returnViewModel: OrderReturnViewModel,
    localUser: User?,
    buyBackViewModel: BuyBackViewModel,
    country: String,
    viewModel: ProfileViewModel,
) {
    // The same color is set as both background and surface color, and both elevations are zero, so
    // no tint or shadow is added.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(LightBackgroundColor),
        color = LightBackgroundColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        ProfileTabsRow(
            tabItems = tabItems,
            selectedTab = selectedTab,
            onTabSelected = onTabSelected,
            returnViewModel = returnViewModel,
            localUser = localUser,
            buyBackViewModel = buyBackViewModel,
            country = country,
            viewModel = viewModel
        )
    }
}
