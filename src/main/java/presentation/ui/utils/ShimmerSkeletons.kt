/*
 * Builds Compose loading skeletons that mirror the layouts of the home, product details, cart,
 * categories and product listing screens. Each skeleton is made of ShimmerPlaceholder blocks,
 * sized and clipped to stand in for real content. The screen-level skeletons are the entry points,
 * and some reuse smaller pieces: HomeShimmerSkeleton draws ProductCardShimmer, CartShimmerSkeleton
 * repeats CartShimmerContent, and ProductListingShimmerSkeleton fills its grid with
 * CategoryShimmerItem. None of the functions holds state. The only inputs they take are the
 * optional source string on the home skeleton and the modifier on the product card.
 */
package presentation.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import presentation.components.CenteredRow
import presentation.components.HorizontalSpacer
import presentation.components.VerticalSpacer
import presentation.ui.theme.lightBackgroundColor

/**
 * Only the exact source value "home_root" trims the top padding to 5dp. Null (the default) and any
 * other string get 10dp. After that, a further 16dp pads every side inside the full-size area.
 */
@Composable
fun HomeShimmerSkeleton(source: String? = null) {
    LazyColumn(
        modifier = Modifier
            .padding(top = if (source == "home_root") 5.dp else 10.dp)
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        item {
            // 1. Shimmer for Instant Delivery Title
            Row(verticalAlignment = Alignment.CenterVertically) {
                ShimmerPlaceholder(
                    modifier = Modifier.size(24.dp).clip(CircleShape),
                    isRectangular = false
                )
                HorizontalSpacer(8.dp)
                ShimmerPlaceholder(
                    modifier = Modifier.size(160.dp, 20.dp).clip(RoundedCornerShape(10.dp)),
                    isRectangular = true
                )
            }
        }

        item {
            // 2. Shimmer for Categories Section
            ShimmerPlaceholder(
                modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(12.dp)),
                isRectangular = true
            )
        }

        item {
            // 3. Shimmer for Banner/Carousel
            ShimmerPlaceholder(
                modifier = Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(16.dp)),
                isRectangular = true
            )
        }

        // The two cards share the row width. The 48dp is the 16dp outer padding on each side plus
        // the 16dp gap between the cards. So if ScreenSize.width is 360dp, each card gets (360 -
        // 48) / 2 = 156dp.
        item {
            // 4. Shimmer for Latest Products Grid
            val itemWidth = (ScreenSize.width - 48.dp) / 2
            val cardHeight = 240.dp
            val cardWidth = itemWidth

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                repeat(2) {
                    // The width set here comes before ProductCardShimmer's own width(180.dp) in
                    // the modifier chain. The outer size therefore constrains the card, and the
                    // inner 180dp cannot widen it beyond cardWidth.
                    ProductCardShimmer(
                        modifier = Modifier
                            .width(cardWidth)
                            .height(cardHeight)
                    )
                }
            }
        }
    }
}

@Composable
fun ProductDetailsShimmerSkeleton() {
    // This Column's 24dp spacing applies between its direct children, and its only child is the
    // LazyColumn. The placeholders inside the LazyColumn therefore stack with no gap between
    // items.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn {
            item {
                // 1. Shimmer for Image Pager
                ShimmerPlaceholder(
                    modifier = Modifier.fillMaxWidth().height(300.dp).clip(RoundedCornerShape(12.dp)),
                    isRectangular = true
                )
            }
            item {
                // 3. Shimmer for Title and Price
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The fractional widths take a share of the full row width. For example, on a
                    // 360dp-wide screen the title bar is 0.6f × 360 = 216dp and the price bar
                    // below is 0.4f × 360 = 144dp.
                    ShimmerPlaceholder(
                        modifier = Modifier.fillMaxWidth(0.6f).height(24.dp).clip(RoundedCornerShape(12.dp)),
                        isRectangular = true
                    )

                    ShimmerPlaceholder(
                        modifier = Modifier.fillMaxWidth(0.4f).height(16.dp).clip(RoundedCornerShape(8.dp)),
                        isRectangular = true
                    )
                }
            }
            item {
                // 5. Shimmer for Variants/Quantity
                ShimmerPlaceholder(
                    modifier = Modifier.fillMaxWidth().height(80.dp).clip(RoundedCornerShape(12.dp)),
                    isRectangular = true
                )
            }
        }
    }
}

@Composable
fun CartShimmerSkeleton() {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn {
            // All three product rows sit inside one lazy item, so they are composed and laid out
            // together rather than as separate list entries.
            item {
                // Shimmer for Products List (Left/Main Section)
                repeat(3) {
                    CartShimmerContent()
                }
            }
            // Height is set before padding, so the 120dp slot keeps a 10dp inset on every side.
            // The rounded clip then applies to the inner 100dp-tall area.
            item {

                // Shimmer for Coupon Card
                ShimmerPlaceholder(
                    modifier = Modifier.fillMaxWidth().height(120.dp).padding(horizontal = 10.dp, vertical = 10.dp).clip(RoundedCornerShape(12.dp)),
                    isRectangular = true
                )
            }
            // Top padding is applied before height, so a 20dp gap sits above a placeholder that is
            // itself 120dp tall. No clip modifier is added here.
            item {
                // Shimmer for Checkout Button
                ShimmerPlaceholder(
                    modifier = Modifier.padding(top = 20.dp).fillMaxWidth().height(120.dp)
                ,
                    isRectangular = true
                )
            }

            // A trailing 50dp spacer leaves room below the last placeholder at the end of the
            // list.
            item {
                Spacer(Modifier.height(50.dp))
            }
        }
    }
}

/**
 * Draws one cart-row skeleton: a light rounded panel holding a white card with an image block, a
 * title and quantity column, and a price bar.
 */
@Composable
fun CartShimmerContent() {
    val padding = 10.dp

    // Padding comes before clip and background, so the light rounded panel starts 10dp inside the
    // available width.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = padding, vertical = padding)
            .clip(RoundedCornerShape(12.dp))
            .background(lightBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CenteredRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = padding, vertical = padding)
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
                    .background(lightBackgroundColor)
            ) {
                // Padding before background insets the white rounded card. Together with the
                // CenteredRow padding, this puts the card 20dp inside the light panel's edge.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 10.dp)
                        .background(color = Color.White, shape = RoundedCornerShape(12.dp)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Shimmer for Product Image
                    ShimmerPlaceholder(
                        modifier = Modifier.size(120.dp).padding(start = 10.dp).clip(RoundedCornerShape(12.dp)),
                        isRectangular = true
                    )

                    // Shimmer for Product Details and Quantity
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // A fixed 160 by 120dp block matches the image height. Its 10dp start
                        // padding leaves 150dp, which fits the 130dp title bar. On the quantity
                        // bar, padding(end = 10.dp) before width(80.dp) reserves a 90dp slot.
                        Column(
                            modifier = Modifier.width(160.dp).height(120.dp).padding(start = 10.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // Shimmer for Title
                            ShimmerPlaceholder(
                                modifier = Modifier.size(130.dp, 14.dp).clip(RoundedCornerShape(4.dp)),
                                isRectangular = true
                            )

                            // Shimmer for Quantity selector
                            ShimmerPlaceholder(
                                modifier = Modifier.padding(end = 10.dp).width(80.dp).height(18.dp).clip(RoundedCornerShape(4.dp)),
                                isRectangular = true
                            )
                        }
                        // Shimmer for Price
                        ShimmerPlaceholder(
                            modifier = Modifier.padding(end = 10.dp).size(40.dp, 14.dp).clip(RoundedCornerShape(4.dp)),
                            isRectangular = true
                        )
                    }
                }
            }
        }
    }
}

/**
 * Two-pane skeleton: a fixed 110dp-wide left rail of circle-and-label items beside a three-column
 * grid that fills the remaining width.
 */
@Composable
fun CategoriesShimmerEffect() {
    Row(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxSize().background(lightBackgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The shared 8dp value sets the rail's vertical padding, the grid's outer inset, and the
        // grid's gaps between cells.
        val padding = 8.dp

        // Left column shimmer
        LazyColumn(
            modifier = Modifier
                .width(110.dp).fillMaxHeight()
                .background(Color.White, RoundedCornerShape(topEnd = 5.dp))
                .padding(vertical = padding),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each rail item is a 60dp circle, an 8dp spacer and a 10dp bar, so it is 78dp tall.
            // Items are separated by 8dp.
            items(5) {
                // Shimmer for category item
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ShimmerPlaceholder(
                        modifier = Modifier.size(60.dp).clip(CircleShape),
                        isRectangular = false
                    )
                    VerticalSpacer(8.dp)
                    ShimmerPlaceholder(
                        modifier = Modifier.width(40.dp).height(10.dp).clip(RoundedCornerShape(4.dp)),
                        isRectangular = true
                    )
                }
            }
        }

        // Right grid shimmer
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize().padding(padding)
                .background(lightBackgroundColor),
            verticalArrangement = Arrangement.spacedBy(padding),
            horizontalArrangement = Arrangement.spacedBy(padding)
        ) {
            // Five cells in three fixed columns give one full row of three and a second row of
            // two.
            items(5) {

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ShimmerPlaceholder(
                        modifier = Modifier.size(60.dp).clip(CircleShape),
                        isRectangular = false
                    )
                    VerticalSpacer(8.dp)
                    ShimmerPlaceholder(
                        modifier = Modifier.width(40.dp).height(10.dp).clip(RoundedCornerShape(4.dp)),
                        isRectangular = true
                    )
                }
            }
        }
    }
}

/**
 * Grid shimmer for `LazyVerticalGrid`.
 */
@Composable
fun ProductListingShimmerSkeleton() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize().background(Color.White),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // With two columns, the six cells fill three rows.
        items(6) { // Show 6 skeleton items
            CategoryShimmerItem()
        }
    }
}

/**
 * Unlike the category rail items, these placeholders pass no isRectangular argument, so they use
 * ShimmerPlaceholder's default for it.
 */
@Composable
fun CategoryShimmerItem() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShimmerPlaceholder(
            modifier = Modifier.size(60.dp).clip(CircleShape)
        )
        VerticalSpacer(8.dp)
        ShimmerPlaceholder(
            modifier = Modifier.width(40.dp).height(10.dp).clip(RoundedCornerShape(4.dp))
        )
    }
}

/**
 * The caller's modifier is applied first, so any width it sets takes precedence over the 180dp
 * fallback. HomeShimmerSkeleton passes both width and height this way. A call with no modifier
 * gets a card 180dp wide whose height wraps its content.
 */
@Composable
fun ProductCardShimmer(
    modifier: Modifier = Modifier
) {
    // Clip and background come before the 12dp padding, so the light rounded card reaches its
    // edges while the placeholders sit 12dp inside. The fractional widths below are measured
    // against that inner width. For example, a 156dp card leaves 132dp, and the brand bar takes
    // 0.6f of it, about 79dp.
    Column(
        modifier = modifier
            .width(180.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(lightBackgroundColor)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 1. Image placeholder
        ShimmerPlaceholder(
            modifier = Modifier.fillMaxWidth().height(100.dp).clip(RoundedCornerShape(8.dp))
        )

        VerticalSpacer(8.dp)

        // 2. Brand Name (shimmer)
        ShimmerPlaceholder(
            modifier = Modifier.fillMaxWidth(0.6f)
                .height(14.dp).clip(RoundedCornerShape(4.dp))
        )

        VerticalSpacer(4.dp)

        // 3. Category (shimmer)
        ShimmerPlaceholder(
            modifier = Modifier.fillMaxWidth(0.4f)
                .height(10.dp).clip(RoundedCornerShape(4.dp))
        )

        VerticalSpacer(8.dp)

        // 4. Price (shimmer)
        ShimmerPlaceholder(
            modifier = Modifier.fillMaxWidth(0.5f)
                .height(16.dp).clip(RoundedCornerShape(4.dp))
        )

        VerticalSpacer(4.dp)

        // 5. "Per Price"
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            ShimmerPlaceholder(
                modifier = Modifier.width(50.dp).height(10.dp).clip(RoundedCornerShape(4.dp))
            )

            HorizontalSpacer(8.dp)

            ShimmerPlaceholder(
                modifier = Modifier.width(30.dp).height(10.dp).clip(RoundedCornerShape(4.dp))
            )
        }

        VerticalSpacer(12.dp)

        // The delivery strip uses a fixed light grey (0xFFE0E0E0) at 40% alpha instead of
        // lightBackgroundColor, so it reads as a separate band inside the card. Its 16dp circle
        // and 80dp bar are vertically centred, with a 6dp gap between them.
        Row(
                modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFE0E0E0).copy(alpha = 0.4f))
                .padding(
                    horizontal = 8.dp,
                    vertical = 6.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Bolt icon (shimmer glow)
                ShimmerPlaceholder(
                    modifier = Modifier.size(16.dp).clip(CircleShape)
                )

                HorizontalSpacer(6.dp)

                // Delivery text (shimmer)
                ShimmerPlaceholder(
                    modifier = Modifier.width(80.dp).height(10.dp).clip(RoundedCornerShape(4.dp))
                )
            }
    }
}
