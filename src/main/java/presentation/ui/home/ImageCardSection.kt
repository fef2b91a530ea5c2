/*
 * Renders a home-screen section of image cards from a section model, either as a fixed grid or as
 * a horizontally scrolling row. Both section composables work the same way: they turn the model's
 * column and row counts into a per-page card capacity, choose the scrolling layout only when there
 * are more items than that capacity, and size every card from the device width and the model's
 * aspect ratio. Each card goes through ImageCardItem, which draws the cached image with rounded
 * corners. Tapping a card passes its link to the caller's callback.
 */
package presentation.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import presentation.components.RememberCachedImagePainter
import presentation.components.VerticalSpacer
import unnamed.HomeSection
import unnamed.ImageCardItem
import utils.applogger.AppLogger
import utils.getDeviceWidth

@Composable
fun ImageCardSection(
    clickable: (String) -> Unit,
    model: HomeSection.ImageCardSection,
) {
    val density = LocalDensity.current
    // Converts the device width to dp with the current density, so the card math below works in
    // the same units as the spacing and padding.
    val screenWidth = with(density) { getDeviceWidth().toDp() }

    val data = model.data
    // A null data list counts as zero items, so the section is not scrollable and the grid loop
    // below draws nothing.
    val itemCount = data?.size ?: 0

    val columns = model.column ?: 2
    // For example, columns 3 and row 2 give 6 cards per page. With 5 items the section stays a
    // grid, and with 7 items it becomes a scrolling row.
    val cardsPerPage = columns * (model.row ?: 1)
    val isScrollable = itemCount > cardsPerPage

    val spacing = 12.dp
    val horizontalPadding = 16.dp + 16.dp // 2x

    // A missing, zero or negative aspect ratio falls back to 1, which gives square cards and
    // avoids dividing by zero in cardHeight.
    val aspectRatio = model.aspectRatio?.takeIf { it > 0f } ?: 1f
    // The result is cached per screenWidth, itemCount and grid layout. At 360dp a scrollable row gives
    // (360 - 32 - 12) / 2.1 ≈ 150.5dp, and a fixed two-column grid gives (360 - 32 - 12) / 2 =
    // 158dp.
    val cardWidth = remember(screenWidth, itemCount, isScrollable, columns) {
        if (isScrollable) {
            // scrollable: about 2.1 cards visible
            (screenWidth - horizontalPadding - spacing) / 2.1f
        } else {
            // fixed grid: split the width across the columns
            (screenWidth - horizontalPadding - spacing * (columns - 1)) / columns
        }
    }
    // Height follows from width. For example, at 158dp wide with aspectRatio 1.5, a card is about
    // 105.3dp tall.
    val cardHeight = cardWidth / aspectRatio
    // These log calls sit in the composable body, so they run on every recomposition, not once per
    // section.
    AppLogger.log("ImageCardSection: $model")
    AppLogger.log("screenWidth: $screenWidth")
    AppLogger.log("itemWidth: $cardWidth, itemHeight: $cardHeight")

    Column(modifier = Modifier.fillMaxWidth()) {
        // A single-item section gets a 2dp top gap, and every other count, zero included, gets
        // 4dp.
        VerticalSpacer((if (itemCount == 1) 2 else 4).dp)

        Column(
            modifier = Modifier.background(Color.Transparent),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (!isScrollable) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(spacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    // chunked splits items into rows of at most `columns` cards, so the last row
                    // can be shorter. For example, 5 items in 3 columns give rows of 3 and 2.
                    data?.chunked(columns)?.forEach { rowItems ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(spacing,Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.Top
                        ) {
                            rowItems.forEach { card ->
                                ImageCardItem(
                                    card,
                                    modifier = Modifier
                                        .width(cardWidth)
                                        .height(cardHeight),
                                    clickable
                                )
                            }
                        }
                    }
                }
            } else {
                // The 16dp content padding on each side adds up to the 32dp horizontalPadding that
                // the scrollable width formula subtracts.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(spacing)
                ) {
                    // Indices run from 0 to itemCount - 1, and itemCount is data's size, so get
                    // stays in range whenever data is non-null.
                    items(itemCount) { index ->
                        data?.get(index)?.let { card ->
                            ImageCardItem(
                                card,
                                modifier = Modifier
                                    .width(cardWidth)
                                    .height(cardHeight),
                                clickable
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same sizing and layout as ImageCardSection, but grid rows are start-aligned instead of centered,
 * and the model is not logged.
 */
@Composable
fun FourImageCardSection(
    clickable: (String) -> Unit,
    model: HomeSection.FourImageCardSection,
) {
    val density = LocalDensity.current
    val screenWidth = with(density) { getDeviceWidth().toDp() }

    val data = model.data
    val itemCount = data?.size ?: 0

    val columns = model.column ?: 2
    val cardsPerPage = columns * (model.row ?: 1)
    val isScrollable = itemCount > cardsPerPage

    val spacing = 12.dp
    val horizontalPadding = 16.dp + 16.dp // 2x

    val aspectRatio = model.aspectRatio?.takeIf { it > 0f } ?: 1f
    // This cached width is recomputed only when screenWidth or itemCount changes. A change to
    // columns or to scrollability alone does not trigger a new calculation.
    val cardWidth = remember(screenWidth, itemCount) {
        if (isScrollable) {
            // scrollable: about 2.1 cards visible
            (screenWidth - horizontalPadding - spacing * 1) / 2.1f
        } else {
            // fixed grid: split the width across the columns
            (screenWidth - horizontalPadding - spacing * (columns - 1)) / columns
        }
    }
    val cardHeight = cardWidth / aspectRatio
    AppLogger.log("screenWidth: $screenWidth")
    AppLogger.log("itemWidth: $cardWidth, itemHeight: $cardHeight")

    Column(modifier = Modifier.fillMaxWidth()) {
        VerticalSpacer((if (itemCount == 1) 2 else 4).dp)

        Column(
            modifier = Modifier.background(Color.Transparent),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (!isScrollable) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(spacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Unlike ImageCardSection, spacedBy has no alignment here, so a short last row
                    // lines up from the start edge.
                    data?.chunked(columns)?.forEach { rowItems ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(spacing),
                            verticalAlignment = Alignment.Top
                        ) {
                            rowItems.forEach { card ->
                                ImageCardItem(
                                    card,
                                    modifier = Modifier
                                        .width(cardWidth)
                                        .height(cardHeight),
                                    clickable
                                )
                            }
                        }
                    }
                }
            } else {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(spacing)
                ) {
                    items(itemCount) { index ->
                        data?.get(index)?.let { card ->
                            ImageCardItem(
                                card,
                                modifier = Modifier
                                    .width(cardWidth)
                                    .height(cardHeight),
                                clickable
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one card through RememberCachedImagePainter with FillBounds scaling, so the image
 * stretches to the width and height set by the caller's modifier. The clip is applied before
 * clickable, so the ripple stays inside the 8dp rounded corners.
 */
@Composable
fun ImageCardItem(
    item: ImageCardItem,
    modifier: Modifier = Modifier,
    clickable: (String) -> Unit,
) {
    val image = item.image
    RememberCachedImagePainter(image,
        modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = remember(
            key1 = clickable,
            key2 = item
        ) {
            {
                // A null link is sent to the callback as an empty string, so the callback always
                // receives a non-null String.
                clickable.invoke(item.link ?: "")
            }
        }), ContentScale.FillBounds)
}
