/*
 * Renders a lazy-list item holding one padded, full-width button labelled with the
 * sell-old-devices string. Tapping it navigates to the buy-back categories route built with
 * createRoute(false).
 */
package presentation.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import presentation.components.CommonButton
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.primaryTextColor

import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun LazyItemScope.CollapsingHeaderSellItem(navController: NavController) {
    // This is the same button as in CollapsingHeaderBuyBackItem, but without isBold and without a
    // tab check, so it appears whenever this item is composed.
    CommonButton(
        text = Strings.get(StringKey.SELL_YOUR_OLD_DEVICES),
        onClick = { navController.navigate(ScreenNav.BuyBackCategoriesScreen.createRoute(false)) },
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
        textColor = primaryTextColor, backgroundColor = Color.White
    )
}
