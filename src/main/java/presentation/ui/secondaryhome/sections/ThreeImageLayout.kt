/*
 * Renders one home-page section as a titled strip of tappable image cards. ThreeImageLayout takes
 * the section's image items, draws an optional header, then picks a layout by count: a row whose
 * cards share the width, or a horizontally scrolling list of fixed-width cards.
 * ThreeImageLayoutCard draws each image and, on tap, passes the item's link to a callback, which
 * the section wires to handleDeepLink with its nav controller and view model.
 */
package presentation.ui.secondaryhome.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import presentation.components.RememberCachedImagePainter
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.ui.home.CartlowSharedViewModel
import unnamed.HomeSection
import unnamed.ImageCardItem
import utils.handleDeepLink

@Composable
fun ThreeImageLayout(
    section: HomeSection.LayoutThreeSection?,
    index: Int,
    viewModel: CartlowSharedViewModel,
    navController: NavController
) {
    // A null section and a section with null data both become an empty list, so the early return
    // below draws nothing, not even the header.
    val images = section?.data ?: emptyList()
    if (images.isEmpty()) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header and its spacer appear only when the name is non-null and non-empty.
        section?.name?.takeIf { it.isNotEmpty() }?.let {
            SectionHeader(it)
            VerticalSpacer(10.dp)
        }

        // Up to three images share the row width; more scroll horizontally
        if (images.size <= 3) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each card gets weight 1f, so two cards each take half of the width left after
                // one 8.dp gap, and three cards each take a third of what remains after two gaps.
                images.forEach { item ->
                    ThreeImageLayoutCard(
                        item = item,
                        modifier = Modifier.weight(1f),
                        onLinkClick = { link ->
                            handleDeepLink(link, navController, viewModel)
                        }
                    )
                }
            }
        } else {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Cards here use a fixed 120.dp width, equal to the row height, so they are
                // square, and items past those that fit on screen are reached by scrolling.
                items(images) { item ->
                    ThreeImageLayoutCard(
                        item = item,
                        modifier = Modifier.width(120.dp),
                        onLinkClick = { link ->
                            handleDeepLink(link, navController, viewModel)
                        }
                    )
                }
            }
        }

        VerticalSpacer(16.dp)
    }
}

/**
 * The card fills its parent's height, which is the 120.dp set by either row, and takes its width
 * from the modifier the caller passes in.
 */
@Composable
fun ThreeImageLayoutCard(
    item: ImageCardItem,
    modifier: Modifier = Modifier,
    onLinkClick: ((String) -> Unit)? = null
) {
    Card(
        modifier = modifier
            .fillMaxHeight()
            .clickable {
                // A tap does nothing when no callback was passed or the item has no link;
                // otherwise the link string goes to the callback.
                onLinkClick?.let { handler ->
                    item.link?.let(handler)
                }
            },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF0F1F4)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The mobile image is used when present, with the general image as fallback, and
            // FillBounds stretches it to the card's bounds without keeping its aspect ratio.
            RememberCachedImagePainter(
                imageUrl = item.mobileImage ?: item.image,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
