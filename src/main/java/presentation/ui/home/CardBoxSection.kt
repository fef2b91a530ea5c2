/*
 * Renders two home-screen image card sections from HomeSection models: a fixed grid and a
 * horizontally scrolling strip. Both derive each card's width from the device width minus side
 * padding and gaps, then its height from the model's ratio. Every card is drawn by
 * CardBoxSectionItem, which passes the item's link to the caller's click handler.
 */
package presentation.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import presentation.components.RememberCachedImagePainter
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer

import unnamed.HomeSection
import unnamed.ImageCardItem

import utils.getDeviceWidth
import utils.applogger.AppLogger

@Composable
fun CardBoxSection(
    clickable: (String) -> Unit,
    model: HomeSection.CardBoxSection
) {
    val items = model.data ?: emptyList()

    val rows = model.row ?: 0
    val columns = model.column ?: 0
    // A null, zero or negative ratio falls back to 1, so the height division below never divides
    // by zero.
    val aspectRatio = model.ratio?.takeIf { it > 0f } ?: 1f
    AppLogger.log("Section Aspect Ratio: CardBoxSection ${model.ratio}")
    // Returns before any layout when there are no rows, no columns or no data, which also keeps
    // the later division by columns away from zero.
    if (rows <= 0 || columns <= 0 || items.isEmpty()) return

    val gap = 12.dp
    val horizontalPadding = 16.dp

    val screenWidthDp = with(LocalDensity.current) {
        getDeviceWidth().toDp()
    }

    val availableWidth = screenWidthDp - (horizontalPadding * 2)
    val totalGap = gap * (columns - 1)

    // Worked example: a 360dp screen with 3 columns leaves 328dp, minus 24dp of gaps, so each item
    // is 304 / 3 ≈ 101.3dp wide.
    val itemWidth = (availableWidth - totalGap) / columns
    // Here the ratio is width over height: ratio 2 on a 100dp-wide item gives a 50dp height.
    val itemHeight = itemWidth / aspectRatio

    AppLogger.log("ImageCardSection rows=${model.row}, cols=${model.column}, items=${model.data?.size}, ratio=$screenWidthDp")
    Column(modifier = Modifier.fillMaxWidth()) {

        SectionHeader(model.name ?: "")
        VerticalSpacer(4.dp)

        Column(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(gap)
        ) {
            // Items beyond rows * columns are dropped, and chunked leaves the last row short when
            // items run out; 7 items in 3 columns give rows of 3, 3 and 1.
            val visibleItems = items.take(rows * columns)
                .chunked(columns)

            visibleItems.forEach { rowItems ->

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(gap),
                    verticalAlignment = Alignment.Top
                ) {
                    rowItems.forEach { item ->

                        CardBoxSectionItem(
                            item = item,
                            modifier = Modifier
                                .width(itemWidth)
                                .height(itemHeight),
                            clickable = clickable
                        )
                    }

                    // Fill the last row with empty cells so items keep their width
                    repeat(columns - rowItems.size) {
                        Spacer(
                            modifier = Modifier
                                .width(itemWidth)
                                .height(itemHeight)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stretches the image to the size set by the caller's modifier and clips it to 8dp rounded
 * corners; a null link reaches the handler as an empty string.
 */
@Composable
fun CardBoxSectionItem(
    item: ImageCardItem,
    modifier: Modifier = Modifier,
    clickable: (String) -> Unit
) { RememberCachedImagePainter(item.image, modifier
    .clip(RoundedCornerShape(8.dp))
    .clickable { clickable(item.link ?: "") }, ContentScale.FillBounds) }

@Composable
fun ECardSectionUI(
    clickable: (String) -> Unit,
    model: HomeSection.ECardSection
) {
    // A null data list skips the whole section, as does an empty one below.
    val items = model.data ?: return

    if (items.isEmpty()) return

    val gap = 12.dp
    val horizontalPadding = 16.dp

    val requestedRatio = model.ratio?.takeIf { it > 0f } ?: 1f
    AppLogger.log("Section Aspect Ratio: ECardSectionUI ${model.ratio}")
    // Three cards fit across the screen
    val itemWidth = with(LocalDensity.current) {
        ((getDeviceWidth().toDp().value - (horizontalPadding.value * 2) - (gap.value * 2)) / 3).dp
    }

    // Unlike the grid, the ratio multiplies the width here, so it acts as height over width: ratio
    // 1.5 on a 100dp card gives 150dp.
    val itemHeight = (itemWidth.value * requestedRatio).dp

    Column(modifier = Modifier.fillMaxWidth()) {

        SectionHeader(model.name ?: "")
        VerticalSpacer(4.dp)

        LazyRow(modifier = Modifier.padding(start = 15.dp, end = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Every item is placed in the lazy row with no rows-by-columns limit, and only cards
            // scrolled into view are composed.
            items(items) { item ->
                CardBoxSectionItem(
                    item = item,
                    modifier = Modifier
                        .width(itemWidth)
                        .height(itemHeight),
                    clickable = clickable
                )
            }
        }
        VerticalSpacer(10.dp)
    }
}
