/*
 * Renders two banner carousels that look endless. The pager reports Int.MAX_VALUE pages, starts in
 * the middle, and maps each page number onto the data list with a modulo. A lifecycle observer
 * sets an isResumed flag, and a LaunchedEffect keyed on that flag moves forward one page every
 * three seconds while the screen is resumed and the list holds more than one entry. Below the
 * pager, a CapsuleIndicator shows the list position from the same modulo. The three item
 * composables each wrap the cached image painter with a different content scale.
 */
package presentation.ui.home

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import kotlinx.coroutines.delay
import presentation.components.RememberCachedImagePainter
import presentation.components.noRippleClickable
import presentation.ui.utils.CapsuleIndicator
import unnamed.ImageItem
import utils.getDeviceWidth
import utils.handleDeepLink

/**
 * Default height for the item composables when the caller gives no itemHeight.
 */
val bannerSize = 130.dp

/**
 * Home-screen variant. Each page shows an ImageItem whose height follows its aspect ratio, and a
 * click passes the item's link, the nav controller and the shared view model to handleDeepLink.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeAutoScrollingBanner(
    data: List<ImageItem>?,
    navController: NavController,
    sharedViewModel: CartlowSharedViewModel,
) {

    // Starting at the midpoint leaves about a billion pages on either side, so the user can swipe
    // backwards as freely as forwards.
    val infiniteLoopOffset = Int.MAX_VALUE / 2 // Base for infinite scrolling
    val pagerState = rememberPagerState(
        initialPage = infiniteLoopOffset,
        pageCount = { Int.MAX_VALUE })

    val currentPage = remember { derivedStateOf { pagerState.currentPage } }
    // Maps the absolute page to a list position. For example, with 3 items and page 1073741823,
    // the indicator shows 1073741823 % 3 = 0. Keying on data makes a new list recompute the
    // divisor, and a null list divides by 1, which always gives 0.
    val bannerIndex = remember(data) { derivedStateOf { currentPage.value % (data?.size ?: 1) } }


    // Auto-stop on pause, resume on resume
    val owner = LocalLifecycleOwner.current
    // Starts false, so no auto-scroll runs until the observer delivers ON_RESUME. Any other
    // lifecycle event, such as ON_PAUSE, sets it back to false.
    var isResumed by remember { mutableStateOf(false) }

    // Keyed on the owner, so a new owner gets a fresh observer. The observer is removed on dispose
    // so it does not outlive the composable.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            isResumed = event == Lifecycle.Event.ON_RESUME
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }

    // Auto-scroll is set up only for two or more banners. With one banner or none, the pager stays
    // still.
    if ((data?.size ?: 0) > 1) {
        // Because the effect is keyed on isResumed, a pause cancels the running loop. A resume
        // starts a new loop, which waits a full three seconds before the first move.
        LaunchedEffect(pagerState, isResumed) {
            if (!isResumed) return@LaunchedEffect
            while (true) {
                delay(3000)
                // Steps one absolute page forward. Since the index is taken modulo the list size,
                // a step from the last item shows the first one again.
                val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
                pagerState.animateScrollToPage(
                    nextPage,
                    pageOffsetFraction = 0f,
                    animationSpec = tween(durationMillis = 1000)
                )
                // Also leaves the loop if the flag dropped during the one-second animation.
                if (!isResumed) break
            }
        }
    }



    if (data != null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Swiping is turned off for a single banner, so the user cannot page through copies of
            // one image.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                userScrollEnabled = data.size > 1,
            ) { page ->
                val index = page % data.size
                val currentPage = pagerState.currentPage
                val deviceWidth = getDeviceWidth()
                // Treats the device width as pixels, converts it to dp and divides it by the
                // item's aspect ratio. For example, a width of 360 dp with an aspect ratio of 2
                // gives a page 180 dp tall.
                val imageHeight = with(LocalDensity.current) { deviceWidth.toDp() } / data[index].aspectRatio
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(imageHeight)
                ) {

                    // Prefers the mobile image and falls back to the general one. If both are
                    // null, the page stays an empty box of the computed height.
                    val imageUrl = data[index].mobileImage ?: data[index].image
                    // A missing link reaches handleDeepLink as an empty string.
                    val link = data[index].link ?: ""

                    if (imageUrl != null) {

                        BannerItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(imageHeight)
                                .background(Color.White)
                                .clickable {
                                    handleDeepLink(link, navController, sharedViewModel)
                                },
                            imageUrl = imageUrl, itemHeight = imageHeight
                        )
                    }
                }
            }

            // Reads bannerIndex, so the indicator updates whenever the current page changes.
            CapsuleIndicator(
                bannerIndex.value,
                data.size,
                Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp)

            )
        }
    }
}

/**
 * Featured variant. Pages are plain image URLs at a fixed 150 dp height, and every page calls the
 * same onBannerClick, which receives no page index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FeaturedSectionAutoScrollingBanner(
    data: List<String>?,
    onBannerClick: () -> Unit,
) {

    val infiniteLoopOffset = Int.MAX_VALUE / 2 // Base for infinite scrolling
    val pagerState = rememberPagerState(
        initialPage = infiniteLoopOffset,
        pageCount = { Int.MAX_VALUE })

    val currentPage = remember { derivedStateOf { pagerState.currentPage } }
    val bannerIndex = remember(data) { derivedStateOf { currentPage.value % (data?.size ?: 1) } }


    // Auto-stop on pause, resume on resume
    val owner = LocalLifecycleOwner.current
    var isResumed by remember { mutableStateOf(false) }

    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            isResumed = event == Lifecycle.Event.ON_RESUME
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }

    // Same auto-advance as the home banner: a three-second pause, a one-second tween, and a stop
    // once the lifecycle leaves the resumed state.
    if ((data?.size ?: 0) > 1) {
        LaunchedEffect(pagerState, isResumed) {
            if (!isResumed) return@LaunchedEffect
            while (true) {
                delay(3000)
                val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
                pagerState.animateScrollToPage(
                    nextPage,
                    pageOffsetFraction = 0f,
                    animationSpec = tween(durationMillis = 1000)
                )
                if (!isResumed) break
            }
        }
    }



    if (data != null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                userScrollEnabled = data.size > 1,
            ) { page ->
                val index = page % data.size
                // Zero padding and zero radius keep each page edge to edge with square corners.
                // Both values apply to every page.
                val bannerHorizontalPadding = 0.dp
                val cornerRadius = 0.dp
                val imageHeight = 150.dp

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(imageHeight)
                        .padding(horizontal = bannerHorizontalPadding)
                ) {
                    data[index]?.let {

                        FeaturedBannerItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(cornerRadius))
                                .height(imageHeight)
                                .background(Color.White).noRippleClickable {
                                    onBannerClick()
                                },
                            imageUrl = it, itemHeight = imageHeight
                        )
                    }
                }
            }

            CapsuleIndicator(
                bannerIndex.value,
                data.size,
                Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp)

            )
        }
    }
}


/**
 * FillBounds stretches the image to the exact box size. The image's proportions therefore come
 * from the height the caller sets on the modifier.
 */
@Composable
fun BannerItem(modifier: Modifier = Modifier, imageUrl: String, itemHeight: Dp = bannerSize) {
    Box(modifier = modifier) {
        RememberCachedImagePainter(
            model = imageUrl,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * FillWidth scales the image to the box width and keeps its proportions. Inside a fixed-height
 * box, this can crop the image or leave empty space above and below.
 */
@Composable
fun FeaturedBannerItem(modifier: Modifier = Modifier, imageUrl: String, itemHeight: Dp = bannerSize) {
    Box(modifier = modifier) {
        RememberCachedImagePainter(
            model = imageUrl,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * The image itself is sized to full width and itemHeight and stretched with FillBounds.
 */
@Composable
fun BuyBackBannerItem(modifier: Modifier = Modifier, imageUrl: String, navController: NavController, itemHeight: Dp = bannerSize) {
    Box(modifier = modifier) {
        RememberCachedImagePainter(
            model = imageUrl,
            modifier = modifier
                .fillMaxWidth()
                .height(itemHeight),
            contentScale = ContentScale.FillBounds,
        )
    }
}
