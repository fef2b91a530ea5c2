/*
 * Shows the images stored in ZoomableImages as a full-screen pager of swipeable pages. It opens on
 * the stored tapped index, with a close cross that pops the back stack and a page counter. The
 * caller must fill ZoomableImages.imageUrls and tappedImageIndex before navigating here, as the
 * product page does. This screen only reads them.
 */
package presentation.ui.fullimagescreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import presentation.components.CommonText

/**
 * The product's images full screen, one a page, opening on the tapped one (ZoomableImages holds
 * both); the cross closes it.
 */
@Composable
fun FullImagesScreen(navController: NavController) {
    // A null list becomes empty. The pager then has zero pages and only the cross is shown.
    val images = ZoomableImages.imageUrls.orEmpty()
    // The start page is clamped into range. With 5 images and a stored index of 7 it opens on page
    // 4. With no images the upper bound is lifted from -1 to 0 by coerceAtLeast, so coerceIn(0, 0)
    // does not throw and the page is 0. A null index counts as 0.
    val pagerState = rememberPagerState(
        initialPage = (ZoomableImages.tappedImageIndex ?: 0).coerceIn(0, (images.size - 1).coerceAtLeast(0))
    ) { images.size }
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val image = images[page]
            // Picks the original URL first, then the large one, then the medium one.
            AsyncImage(
                model = image.originalImageUrl ?: image.largeImageUrl ?: image.mediumImageUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize()
            )
        }
        // Declared after the pager, so it is drawn above the images and receives taps in its
        // corner.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .size(36.dp)
                .clickable { navController.popBackStack() },
            contentAlignment = Alignment.Center
        ) {
            CommonText(text = "✕", fontSize = 22.sp, color = Color.Black)
        }
        // The counter is 1-based, so the first of three pages reads 1/3. It is hidden when there
        // is only one image.
        if (images.size > 1) {
            CommonText(
                text = "${pagerState.currentPage + 1}/${images.size}",
                modifier = Modifier.align(Alignment.BottomCenter).padding(20.dp),
                color = Color.Gray
            )
        }
    }
}
