/*
 * Draws one row of the profile's orders list, in two forms: a regular order, and a buyback order.
 * Each row is a clickable column, 100 dp tall, holding a status chip, the order number and product
 * images, and it reports the order id to the caller's click callback. A regular order takes its
 * chip color from the selected tab. A buyback order's chip color is looked up from its status text
 * by getBuybackOrderColor. Both chips share the faded background from getOrderStatusFadedColor.
 */
package presentation.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import data.remote.dto.buyback.orderlist.BuyBackOrder
import data.remote.dto.orders.ordersList.OrdersListData

import domain.model.ProfileOrdersTabModel

import presentation.components.CenteredRow
import presentation.components.CommonText
import presentation.components.HorizontalSpacer
import presentation.components.RememberCachedImagePainter
import presentation.ui.cart.parseHexColor
import presentation.ui.theme.canceledColor
import presentation.ui.theme.deliveredColor
import presentation.ui.theme.inProcessColor
import presentation.ui.theme.returnColor
import presentation.ui.theme.secondaryColor

import utils.formatDateToDayMonthYearCommon
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun ProfileOrderItemsLay(
    tab: ProfileOrdersTabModel, order: OrdersListData,
    onOrderClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .clickable {
                // The id is turned into text with a plain toString, so a null id reaches the
                // callback as the text "null".
                onOrderClick(order.id.toString())
            }) {
        CenteredRow {
            // The chip text uses the tab's color at full strength over a 10% alpha tint of that
            // same color.
            CommonText(
                order.statusLabel,
                modifier = Modifier
                    .background(
                        color = getOrderStatusFadedColor(tab.color, 0.1f),
                        shape = RoundedCornerShape(16.dp)
                    ) // Background with rounded corners
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                fontSize = 10.sp,
                color = tab.color,
            )
            HorizontalSpacer(16.dp)
            // The weight takes up the leftover width, so the placed-on date is pushed to the right
            // edge of the row.
            CommonText(
                "Order#-${order.id?.toString()}",
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.Start)
            )
            CommonText(
                "${Strings.get(StringKey.PLACED_ON)} ${order.createdAt?.let { formatDateToDayMonthYearCommon(it) }}",
                fontSize = 8.sp,
                color = secondaryColor,
                style = TextStyle(
                    fontStyle = FontStyle.Italic
                )
            )
        }

        LazyRow(
            Modifier.fillMaxWidth(), contentPadding = PaddingValues(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A null item list becomes an empty row, and null entries are dropped, so each image
            // slot has a real item.
            items(order.items?.filterNotNull() ?: emptyList()) { item ->
                RememberCachedImagePainter(
                    item.imageUrl ?: "",
                    modifier = Modifier
                        .width(80.dp)
                        .height(100.dp)
                        .padding(8.dp)
                )
            }
        }
    }
}

@Composable
fun BuyBackOrderItemsLay(
    tab: ProfileOrdersTabModel, order: BuyBackOrder,
    onOrderClick: (String) -> Unit,
) {
    // A null status becomes an empty string, which matches no case and so gets the default color.
    val color = getBuybackOrderColor(order.orderStatus ?: "")
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .clickable {
                onOrderClick(order.id.toString())
            }) {
        CenteredRow {
            // Unlike the regular row, this chip's color comes from the order's own status and not
            // from the tab.
            CommonText(
                order.orderStatus,
                modifier = Modifier
                    .background(
                        color = getOrderStatusFadedColor(color, 0.1f),
                        shape = RoundedCornerShape(16.dp)
                    ) // Background with rounded corners
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                fontSize = 10.sp,
                color = color,
            )
            HorizontalSpacer(16.dp)
            CommonText(
                "Order#-${order.orderId?.toString()}",
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.Start)
            )
        }

        // A buyback order shows a single image in place of a scrolling row, and it has no date
        // text.
        RememberCachedImagePainter(
            order.image ?: "",
            modifier = Modifier
                .width(80.dp)
                .height(100.dp)
                .padding(8.dp)
        )
    }
}

/**
 * Keeps the red, green and blue values and replaces only the alpha; with the default 0.1 a solid
 * color becomes a 10% opacity tint.
 */
fun getOrderStatusFadedColor(color: Color, alpha: Float = 0.1f): Color {
    return color.copy(alpha = alpha)
}

/**
 * After lowercasing, "Processing" and "In Process" both give inProcessColor, and both spellings
 * "canceled" and "cancelled" give canceledColor. Any other text falls back to gray.
 */
fun getOrderStatusColor(orderType: String): Color {
    // Status is compared case-insensitively
    return when (orderType.lowercase()) {
        "processing" -> inProcessColor
        "return" -> returnColor
        "in process" -> inProcessColor
        "returned" -> returnColor
        "canceled" -> canceledColor
        "cancelled" -> canceledColor
        "delivered" -> deliveredColor
        else -> Color.Gray
    }
}

/**
 * Matching is exact and case-sensitive, so "amount credited" in lowercase falls to the default.
 * Any status other than the two listed, including an empty one, gets the third color.
 */
fun getBuybackOrderColor(status: String): Color {
    return when (status) {
        "AMOUNT CREDITED" -> parseHexColor("#f1890e")
        "REJECTED ORDER BY CLIENT" -> parseHexColor("#de3c3c")
        else -> parseHexColor("#5ace1b")
    }
}
