/*
 * Renders the home screen's category carousel and tiles, a statistics section with service cards,
 * and a banner block whose layout depends on how many images it has. Data arrives as nullable DTO
 * fields, and each composable turns missing values into empty strings or empty lists before
 * drawing. Taps either go through the NavController to the search or web-view routes, open an
 * external browser, or pass an id, name or link to a callback supplied by the caller. The
 * carousel, statistics row and overflow banner row delegate each cell to item-content factories,
 * which are called with the lazy item scope and the index.
 */
package presentation.ui.home

import analytics.EventLoggerHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import unnamed.ImageItem
import data.remote.dto.productListing.StaticContentResponse
import data.remote.dto.productListing.request.SearchRequestModel
import domain.model.WebViewPassingData
import presentation.components.CommonText
import presentation.components.RememberCachedImagePainter
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.components.noRippleClickable
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.colorAccent
import unnamed.Category
import unnamed.HomeSection
import unnamed.StatImageSectionData
import unnamed.StatServiceItem
import utils.openUrlInBrowser

/**
 * Draws a horizontal carousel with one cell per category. A null list draws nothing, and an empty
 * list draws a row with no items. The row's scroll position is remembered across recompositions.
 */
@Composable
fun CategoriesUi(
    list: List<Category>?,
    navController: NavController,
    section: HomeSection.CategoryCarouselSection,
    compact: Boolean
) {
    val lazyListState = rememberLazyListState()
    list?.let {
        LazyRow(
            modifier = Modifier.padding(top = 15.dp),
            state = lazyListState,
        ) {
            // Each key is the category id, or the object's hashCode when the id is null. LazyRow
            // rejects duplicate keys, so two categories with the same id, or an id that matches
            // another entry's hashCode, would break the list.
            items(
                it.size,
                key = { index ->
                    list[index].id ?: list[index].hashCode()
                },
            ) { index ->
                CategoriesUiItemContent(list, navController, section, compact)(this, index)

            }
        }
    }
}

/**
 * Shows a 65dp-wide tile with the category image and a name of up to two lines. Tapping it opens
 * the search screen filtered by the category id and then logs an analytics event.
 */
@Composable
fun CategoryItem(
    category: Category,
    navController: NavController,
    analyticsLabel: String? = null,
    compact: Boolean
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .width(65.dp).clickable {
                // Navigation runs before the event is logged. A null id skips navigation
                // to the search screen.
                category.id?.let { id ->
                    navController.navigate(
                        ScreenNav.Search.createRoute(SearchRequestModel(category = id.toString()))
                    )
                }
                // Both parts are interpolated as they are, so a null label or id shows up as the
                // text "null". For example, analyticsLabel "Home" with id 12 gives "Home : 12".
                val eventLabel="${analyticsLabel} : ${category.id}"
                EventLoggerHelper.logCategoryListEvent(eventLabel)
            },
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Both branches size the image to 65dp. The non-compact branch adds 4dp of inner padding
        // after the background, which leaves about 57dp for the picture itself.
        RememberCachedImagePainter(
            imageUrl = category.categoryImages?.mediumImageUrl,
            modifier = if(compact) Modifier.size(65.dp)
            else Modifier.size(65.dp).background(Color.Transparent)
                .padding(4.dp)
        )

        VerticalSpacer(2.dp)
        // A missing name becomes an empty string, so the tile keeps its image with blank text
        // beneath it.
        CommonText(
            text = category.name ?: "",
            modifier = Modifier.padding(top = 5.dp),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows a category tile with no navigation of its own. The caller decides what a tap does through
 * onCategoryClick. The modifier parameter is applied only to the image, not to the surrounding
 * column.
 */
@Composable
fun FeaturedCategoryItem(
    categoryID: String,
    categoryName: String?,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    onCategoryClick: (categoryId: String, categoryName: String) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .width(60.dp)
            .noRippleClickable {
                // The callback never receives a null name, because a missing name is passed as an
                // empty string.
                onCategoryClick(
                    categoryID,
                    categoryName ?: ""
                )
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier sets the image's size and shape, while the column keeps its own
        // fixed 60dp width and 15dp side padding.
        RememberCachedImagePainter(imageUrl, modifier)
        VerticalSpacer(2.dp)
        CommonText(
            text = categoryName ?: "",
            modifier = Modifier.padding(top = 5.dp),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows a white, tappable block with a title, a description and a row of statistic cards. The
 * available width in pixels, widthPx, decides how wide each card is.
 */
@Composable
fun StaticSection(
    sectionData: StatImageSectionData?,
    widthPx: Int,
    navController: NavController
) {
    // A null section or a null service list both become an empty list, so the row below renders no
    // cards.
    val services = sectionData?.services ?: emptyList()
    VerticalSpacer(10.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
            ).clickable {
                // A tap does nothing when the link is null or empty. Links containing the
                // wholesale host open in the external browser, and every other link opens in the
                // in-app web view route.
                if (!sectionData?.buttonLink.isNullOrEmpty()) {
                    sectionData?.buttonLink?.let { link ->
                        if (link.contains("wholesale.store.example")) {
                            openUrlInBrowser(link)
                        } else {
                            navController.navigate(
                                ScreenNav.CommonWebViewWithLink.createRoute(WebViewPassingData(link))
                            )
                        }
                    }
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(16.dp)
        CommonText(
            text = sectionData?.title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            color = colorAccent,
            textAlign = TextAlign.Center
        )

        VerticalSpacer(4.dp)
        CommonText(
            text =sectionData?.description,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )

        VerticalSpacer(16.dp)

        // Calculate item width based on count
        val density = LocalDensity.current
        // The pixel width is converted to dp using the current screen density. For example, 1080px
        // at density 3 gives 360dp.
        val totalWidthDp = with(density) { widthPx.toDp() }

        // With three or fewer services, the width is split evenly and 12dp is taken from each
        // share to leave room for spacing and padding. For example, 360dp with 3 services gives
        // 120 - 12 = 108dp per card, and 3×108 + 2×8 spacing + 16 padding = 356dp fits. With four
        // or more services, each card is a fixed 120dp and the row scrolls.
        val cardWidth = if (services.size <= 3) {
            (totalWidthDp / services.size) - 12.dp
        } else {
            120.dp
        }

        LazyRow(
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Every card is given the same computed width, so all cards in the row are the same
            // size.
            items(services.size) { index ->
                StaticSectionItemContent(services, cardWidth)(this, index)
            }
        }

        VerticalSpacer(16.dp)
    }
}

/**
 * Shows a fixed-size card with an icon, a bold value and a short title. The inner boxes have fixed
 * heights, so cards placed side by side line up row by row.
 */
@Composable
fun StatServiceCard(
    item: StatServiceItem,
    cardWidth: Dp
) {


    Card(
        modifier = Modifier
            .width(cardWidth)
            .height(130.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF0F1F4)),
        elevation = CardDefaults.cardElevation(2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is 25dp inside a 30dp-tall box, so the value text starts at the same height
            // whether or not the icon loads.
            Box(modifier = Modifier.height(30.dp), contentAlignment = Alignment.Center) {
                RememberCachedImagePainter(
                    imageUrl = item.serviceIcon,
                    modifier = Modifier.size(25.dp),
                )
            }

            VerticalSpacer(6.dp)

            Box(modifier = Modifier.height(20.dp), contentAlignment = Alignment.Center) {
                CommonText(
                    text = item.statsValue,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }

            VerticalSpacer(4.dp)

            // Setting minLines and maxLines both to 3 makes every title take exactly three lines.
            // Shorter titles are padded and longer ones are cut with an ellipsis, which keeps the
            // text inside the 130dp card height.
            CommonText(
                text = item.shortTitle,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                textAlign = TextAlign.Center,
                minLines = 3
            )
        }
    }
}


/**
 * Draws a header and a block of banner images laid out by image count. Each tap passes that
 * image's link, or an empty string, to clickable.
 */
@Composable
fun SmallBannerSection(
    clickable: (String) -> Unit,
    model: StaticContentResponse
) {
    val images = model.images.orEmpty()

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {

        // The title is used first. If it is null the sub-title is used, and if both are null the
        // header gets an empty string.
        SectionHeader(model.title ?: (model.sub_title ?: ""))
        if (images.size == 1) {
            VerticalSpacer(2.dp)
        } else {
            VerticalSpacer(4.dp)
        }
        // Choose layout depending on number
        Column(
            modifier = Modifier
                .background(
                    color = if (images.size > 1) Color.White else Color.Transparent
                )
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image count chooses the layout. Counts 1 to 6 have fixed layouts, while 0 or 7
            // and more fall to the scrolling row. For 0 images that row has no items, so only the
            // padded, transparent box is drawn.
            when (images.size) {
                1 -> {
                    // Full width
                    ImageCard(
                        item = images[0],
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(155.dp),
                        clickable = clickable
                    )
                }

                // weight(1f) gives each image an equal share of the row width after the 12dp gaps.
                // For example, two images each get half the width minus 6dp.
                2, 3 -> {
                    // Row layout
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        images.forEach { img ->
                            ImageCard(
                                item = img,
                                modifier = Modifier
                                    .weight(1f)
                                    .height(110.dp),
                                clickable = clickable
                            )
                        }
                    }
                }

                4 -> {
                    // 2x2 grid
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // chunked(2) splits four images into two pairs, which makes two rows of
                        // two.
                        images.chunked(2).forEach { rowItems ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                rowItems.forEach { img ->
                                    ImageCard(
                                        item = img,
                                        modifier = Modifier
                                            .weight(1f)
                                            .height(110.dp),
                                        clickable = clickable
                                    )
                                }
                            }
                        }
                    }
                }

                5 -> {
                    // First row -> 3 items, second row -> 2 items
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // The two sub-lists cover indexes 0 to 2 and 3 to 4. Both bounds are
                            // safe here because this branch runs only when there are exactly five
                            // images.
                            images.subList(0, 3).forEach { img ->
                                ImageCard(
                                    item = img,
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(110.dp),
                                    clickable = clickable
                                )
                            }
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            images.subList(3, 5).forEach { img ->
                                ImageCard(
                                    item = img,
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(110.dp),
                                    clickable = clickable
                                )
                            }
                        }
                    }
                }

                6 -> {
                    // 3x2 grid
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // chunked(2) gives three rows of two images each. These cells are taller
                        // (152dp) and use a 10dp gap instead of 12dp.
                        images.chunked(2).forEach { rowItems ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                rowItems.forEach { img ->
                                    ImageCard(
                                        item = img,
                                        modifier = Modifier
                                            .weight(1f)
                                            .height(152.dp),
                                        clickable = clickable
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {
                    // Otherwise scrollable
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // For 0 or 7 and more images, each cell is built by the SmallBannerItem
                        // factory with a 110dp value and the same click callback.
                        items(images.size) { i ->
                            SmallBannerItem(images,110.dp,clickable)(this, i)
                        }
                    }
                }
            }

        }
    }
}

/**
 * Draws one banner image stretched to fill the caller's modifier bounds. The caller's size comes
 * first in the chain, then the rounded clip, then the click handler. Because the clip comes before
 * clickable, the touch feedback follows the rounded corners. A null link is sent to the callback
 * as an empty string, so the callback has to handle "".
 */
@Composable
fun ImageCard(
    item: ImageItem,
    modifier: Modifier = Modifier,
    clickable: (String) -> Unit
) {
    RememberCachedImagePainter(
        imageUrl = item.image,
        contentScale = ContentScale.FillBounds,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { clickable(item.link.orEmpty()) },
    )
}

/**
 * Shows the image at the URL given in item inside a rounded, tinted box. The outer clip comes
 * before the background, so the tint has rounded corners. The padding comes after the background,
 * so an 8dp tinted border shows around the image. The image is clipped again to match the outer
 * shape.
 */
@Composable
fun SustainabilityCard(item: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFF1F3F4))
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        RememberCachedImagePainter(
            item,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp)),
        )
    }
}
