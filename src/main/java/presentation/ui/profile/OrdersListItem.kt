/*
 * Renders one regular order row for a lazy list. Each call takes an item index, looks up that
 * order and draws it in a white rounded card with the selected tab's model. All constructor values
 * are fixed per instance. The selected tab index must be valid for the tab list, and the item
 * index must be valid for the order list.
 */
package presentation.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import data.remote.dto.orders.ordersList.OrdersListData
import domain.model.ProfileOrdersTabModel
import domain.model.user.User

class OrdersListItem(
    private val items: List<OrdersListData>,
    private val tabItems: List<ProfileOrdersTabModel>,
    private val selectedTab: Int,
    private val localUser: User?,
    private val navController: NavController
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val order = items[index]
        // Modifier order matters here. The first 5dp padding stays outside the white background
        // with 12dp rounded corners, so it spaces the cards apart. The final 10dp padding falls
        // inside that background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp, vertical = 5.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProfileOrderItemsLay(
                tab = tabItems[selectedTab],
                order = order,
                onOrderClick = remember(localUser, navController) {
                    OrderClickHandler(localUser,navController)
                })
        }
    }
}
