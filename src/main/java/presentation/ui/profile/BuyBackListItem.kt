/*
 * Renders one buy-back order row for a lazy list. Each call takes an item index, looks up that
 * order and draws it in a bordered full-width column using the selected tab's model. The list,
 * tabs, tab index and controller are fixed per instance, so any change needs a new instance.
 */
package presentation.ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import data.remote.dto.buyback.orderlist.BuyBackOrder
import domain.model.ProfileOrdersTabModel
import presentation.components.roundedSectionsBorder

class BuyBackListItem(
    private val items: List<BuyBackOrder>,
    private val tabItems: List<ProfileOrdersTabModel>,
    private val selectedTab: Int,
    private val navController: NavController
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val order = items[index]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .roundedSectionsBorder(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BuyBackOrderItemsLay(
                tab = tabItems[selectedTab],
                order = order,
                onOrderClick = remember(order, navController){
                    BuyBackOrderClick(order,navController)
                }
            )
        }
    }
}
