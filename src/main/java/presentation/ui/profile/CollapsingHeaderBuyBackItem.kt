/*
 * Renders a lazy-list item that shows a full-width button to the buy-back categories screen only
 * when the buy-back tab is selected. In every case it then shows a centred empty-state view whose
 * button resets navigation to the start destination.
 */
package presentation.ui.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import presentation.components.CommonButton
import presentation.ui.EmptyScreen
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.theme.primaryTextColor

import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun LazyItemScope.CollapsingHeaderBuyBackItem(
    isBuyBackTabbSelected: Boolean,
    navController: NavController
) {
    // With the flag false, only the empty-state Box below is emitted.
    if (isBuyBackTabbSelected) {
        CommonButton(
            text = Strings.get(StringKey.SELL_YOUR_OLD_DEVICES),
            onClick = { navController.navigate(ScreenNav.BuyBackCategoriesScreen.createRoute(false)) },
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            textColor = primaryTextColor, backgroundColor = Color.White, isBold = true
        )
    }
    // The Box fills the width so that Alignment.Center centres EmptyScreen horizontally within the
    // list row.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        EmptyScreen(
            onButtonClick = {
                navController.resetToStartDestination()
            },
        )
    }
}
