/*
 * Pages through the user's returns. The view model keeps the growing productList and its load
 * state, while the screen refreshes once on entry and asks for more whenever the list is scrolled
 * to its last loaded row. Each return is drawn as a card by ReturnOrdersItemsLay, whose status
 * pill takes its colour from getReturnOrderStatusColor. A tap hands the return's id to the click
 * handler built from the order and the nav controller.
 */
package presentation.ui.returnmanagement.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.returnmanagement.orderlist.ReturnOrders
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.LoadingDialog
import presentation.components.RememberCachedImagePainter
import presentation.components.roundedSectionsBorder
import presentation.ui.cart.parseHexColor
import presentation.ui.profile.ReturnOrderDetailClick
import presentation.ui.theme.lightBackgroundColor
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The user's returns, twenty a page; the next page loads when the last row shows.
 */
@Composable
fun ReturnOrdersList(
    navController: NavController,
    viewModel: OrderReturnViewModel = koinViewModel()
) {
    // Used only for the loading dialog and the empty message; the rows themselves come from
    // viewModel.productList.
    val listState by viewModel.fetchOrdersListState.collectAsStateWithLifecycle()
    val lazyListState = rememberLazyListState()

    // Keyed on Unit, so the first page is requested once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { viewModel.refreshItems() }
    LaunchedEffect(lazyListState) {
        // snapshotFlow emits only when the index of the last visible row changes. With 20 rows
        // loaded, lastIndex is 19, so loadMoreItems is called once row 19 scrolls into view. With
        // no rows the index is null and nothing is requested. Whether a request is already
        // running, or the last page was reached, is not checked here.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { last ->
                if (last != null && last >= viewModel.productList.lastIndex) viewModel.loadMoreItems()
            }
    }

    Column(modifier = Modifier.fillMaxSize().background(lightBackgroundColor)) {
        CommonTopBar(
            title = Strings.get(StringKey.MY_RETURNS),
            showBackButton = true,
            onBackClick = { navController.popBackStack() }
        )
        // Shown whenever fetchOrdersListState is Loading.
        LoadingDialog(listState is ApiResultResource.Loading)
        // The empty message needs a Success with no rows; on an error the screen shows neither
        // rows nor this message.
        if (listState is ApiResultResource.Success && viewModel.productList.isEmpty()) {
            CommonText(
                text = Strings.get(StringKey.NO_PRODUCTS_FOR_RETURN),
                modifier = Modifier.fillMaxWidth().padding(30.dp),
                color = Color.Gray
            )
        }
        LazyColumn(
            state = lazyListState,
            modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // This LazyColumn is driven by the same lazyListState as the load-more check above, so
            // its row indexes are the ones compared against lastIndex.
            itemsIndexed(viewModel.productList) { _, order ->
                Column(modifier = Modifier.fillMaxWidth().roundedSectionsBorder()) {
                    ReturnOrdersItemsLay(order = order, onSelect = ReturnOrderDetailClick(order, navController))
                }
            }
        }
    }
}

/**
 * One return: its id and status, then each returned item; a tap opens the return's details.
 */
@Composable
fun ReturnOrdersItemsLay(order: ReturnOrders, onSelect: (String) -> Unit) {
    // The whole card is one click target, and the id is passed on as a string.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect(order.id.toString()) }
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the increment id when present, otherwise the raw id.
            CommonText(
                text = Strings.get(StringKey.RETURN_ID) + "# " + (order.incrementId ?: order.id),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            // The text prefers the display label, but the colour is looked up from the raw status,
            // so the two come from different fields. A missing status goes into the lookup as an
            // empty string.
            val status = order.statusLabel ?: order.status ?: ""
            val statusColor = getReturnOrderStatusColor(order.status ?: "")
            // The pill's background is the same colour at 12% alpha behind the status text.
            CommonText(
                text = status,
                color = statusColor,
                fontSize = 13.sp,
                modifier = Modifier
                    .background(statusColor.copy(alpha = 0.12f), RoundedCornerShape(6.dp))
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            )
        }
        // The date line is left out entirely when createdDate is null.
        order.createdDate?.let { CommonText(text = it, fontSize = 12.sp, color = Color.Gray) }
        // Null entries and a null list both drop out, so a return without items shows only its
        // header; a missing quantity prints as 0.
        order.items?.filterNotNull()?.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RememberCachedImagePainter(imageUrl = item.imageUrl ?: "", modifier = Modifier.size(60.dp))
                Column(modifier = Modifier.padding(start = 10.dp)) {
                    CommonText(text = item.name ?: "", fontSize = 14.sp, maxLines = 2)
                    CommonText(
                        text = Strings.get(StringKey.QUANTITY) + ": " + (item.quantity ?: 0),
                        fontSize = 12.sp,
                        color = Color.Gray
                    )
                }
            }
        }
    }
}

/**
 * The colour of a return status as ReturnOrderStatusKey gives it; an unknown status is gray.
 */
fun getReturnOrderStatusColor(status: String): Color =
    ReturnOrderStatusKey.fromBackendValue(status)?.let { parseHexColor(it.colorHex) } ?: Color.Gray
