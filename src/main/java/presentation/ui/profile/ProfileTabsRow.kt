/*
 * Draws a "My orders" heading above a white rounded row of equal-width tabs, one for each entry in
 * tabItems, and marks the entry whose index equals selectedTab with a thicker accent border and
 * darker title. The caller owns the selection state: this code only reads selectedTab and reports
 * taps through onTabSelected. After reporting a tap, it asks one view model to reload the data for
 * that tab's statusKey. RETURNS goes to returnViewModel, BUYBACK goes to buyBackViewModel when a
 * user is present, and every other key goes to viewModel.
 */
package presentation.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import domain.model.OrderTabStatusType
import domain.model.ProfileOrdersTabModel
import domain.model.user.User

import presentation.components.CommonText
import presentation.components.LoadDrawableImagePainter
import presentation.components.VerticalSpacer
import presentation.ui.buyback.BuyBackViewModel
import presentation.ui.returnmanagement.list.OrderReturnViewModel
import presentation.ui.theme.PrimaryTextColor
import presentation.ui.theme.SecondaryColor
import presentation.ui.theme.ColorAccent

import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * If selectedTab is not a valid index, for example -1 or tabItems.size, no tab is drawn as
 * selected.
 */
@Composable
fun ProfileTabsRow(
    tabItems: List<ProfileOrdersTabModel>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    returnViewModel: OrderReturnViewModel,
    localUser: User?,
    buyBackViewModel: BuyBackViewModel,
    country: String,
    viewModel: ProfileViewModel,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        CommonText(
            text = Strings.get(StringKey.MY_ORDERS),
            modifier = Modifier.padding(start = 5.dp),
            fontSizeScale = 14.sp,
            color = SecondaryColor,
            fontWeight = FontWeight.Medium
        )

        // Modifier order matters here: the first padding sits outside the white rounded background
        // as a vertical margin, and the second pads the tabs inside it.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 5.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(10.dp)
        ) {
            // The index serves two purposes: it is compared with selectedTab to mark the
            // selection, and it is used to look the tab up again in tabItems when the tab is
            // tapped.
            tabItems.forEachIndexed { index, item ->
                val selected = index == selectedTab
                // weight(1f) gives each tab an equal share of the width left after the 4.dp gaps.
                // The click handler is remembered with every value it captures as a key, so a
                // changed view model, user or country builds a fresh lambda. Because clickable
                // comes before padding and clip, the tap area includes the outer 5.dp vertical
                // padding and is not clipped to the rounded shape.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = remember(
                            onTabSelected,
                            index,
                            tabItems,
                            returnViewModel,
                            localUser,
                            buyBackViewModel,
                            country,
                            viewModel
                        ) {
                            {
                                // The selection is reported before any reload starts, so the
                                // caller's state changes even when no fetch follows.
                                onTabSelected(index)
                                // Reload the list that belongs to the chosen tab
                                when (tabItems[index].statusKey) {
                                    OrderTabStatusType.RETURNS -> {
                                        returnViewModel.refreshItems()
                                    }
                                    OrderTabStatusType.BUYBACK -> {
                                        // With no logged-in user, the buy-back tab still becomes
                                        // selected, but nothing is fetched.
                                        localUser?.let {
                                            // The user's ID is passed as a string together with
                                            // the country supplied by the caller.
                                            buyBackViewModel.fetchBuyBackOrders(
                                                userId = it.userID.toString(),
                                                country = country
                                            )
                                        }
                                    }
                                    else -> {
                                        // All statuses other than RETURNS and BUYBACK share
                                        // viewModel, which is told which key to reload.
                                        viewModel.refreshItems(tabItems[index].statusKey)
                                    }
                                }
                            }
                        })
                        .padding(horizontal = 0.dp, vertical = 5.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .border(
                            width = if (selected) 2.dp else 1.dp,
                            color = if (selected) ColorAccent else PrimaryTextColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon is always tinted with the tab's own color; only the border and
                    // title show the selection.
                    LoadDrawableImagePainter(
                        drawableResName = item.tabImage,
                        imageFilter = ColorFilter.tint(item.color),
                        modifier = Modifier.size(30.dp)
                    )
                    VerticalSpacer(2.dp)
                    CommonText(
                        text = item.tabTitle,
                        color = if (selected) PrimaryTextColor else Color.Gray,
                        fontSizeScale = 10.sp
                    )
                }
            }
        }
    }
}
