/*
 * Builds the old home screen: a horizontal strip of food deals, a search bar and a vertical feed.
 * The feed's list state feeds a derived isScrolled flag. That flag does two jobs: it animates the
 * strip's height between 100dp and 80dp over 300ms, and it makes every deal tile crossfade between
 * an image card and a title chip. Address and search taps navigate through the NavController to
 * ScreenNav routes.
 */
package presentation.ui.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import domain.model.homedata.HomeScreenData
import domain.model.homefoods.FoodDomainDeal
import presentation.components.CommonText
import presentation.components.GetCustomFontFamily
import presentation.components.RememberCachedImagePainter
import presentation.components.RoundedElevatedCard
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.primaryTextColor

@Composable
fun HomeOldUiController(data: HomeScreenData, navController: NavController) {

    val listState = rememberLazyListState()
    // derivedStateOf lets readers recompose only when the boolean flips, not on every scrolled
    // pixel. At index 0 with offset 40 it stays false; an offset of 51 makes it true, and any
    // index past 0 makes it true whatever the offset.
    val isScrolled by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 50 }
    }

    // --- Height animation ---
    val animatedHeight by animateDpAsState(
        targetValue = if (isScrolled) 80.dp else 100.dp,
        animationSpec = tween(300),
        label = "heightAnimation"
    )

    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When foodDeals is null the strip is left out, so the search bar sits at the top and
        // nothing reacts to scrolling.
        data.foods.foodDeals?.let {
            // The strip sits outside the LazyColumn, so it stays pinned while the feed scrolls
            // under it.
            HorizontalListWithAnimatedContent(
                it,
                showText = isScrolled,
                height = animatedHeight
            )
        }

        HomeSearchBar(Modifier.padding(horizontal = 15.dp, vertical = 5.dp)) {
            navController.navigate(route = ScreenNav.SearchHistory.route)
        }

        // This must be the same listState that isScrolled reads; a different state would leave the
        // header fixed.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            item {
                AddressBar(onAddressClick = {
                    navController.navigate(ScreenNav.CountryAndLanguage.route)
                })
            }
            item {
                OrderAgainCard { }

            }

            // Makes two feed entries: index 0 gets the "Recommended for you" heading and every
            // other index gets "Deals".
            items(2) {
                when (it) {
                    0 -> {
                        ItemSectionsTitle("Recommended for you")
                    }

                    else -> {
                        ItemSectionsTitle("Deals")
                    }
                }

                if (data.products.homeDomainProducts != null) {

                    LazyRow(
                        modifier = Modifier.padding(start = 10.dp)
                    ) {

                    }
                }

            }

        }


    }

}

/** The old home's "order again" card; a tap goes to onClick. */
@Composable
fun OrderAgainCard(onClick: () -> Unit) {
    // Padding comes before clickable, so the 10dp side margins are outside the tap area.
    RoundedElevatedCard(Modifier.fillMaxWidth().padding(horizontal = 10.dp).clickable(onClick = onClick)) {
        ItemSectionsTitle("Order again")
    }
}

/**
 * Shared section heading: bold 18sp in the primary text color, with extra top padding to separate
 * sections. It is used both for feed sections and inside OrderAgainCard.
 */
@Composable
fun ItemSectionsTitle(title: String) {
    CommonText(
        text = title, modifier = Modifier.padding(start = 10.dp, top = 20.dp, bottom = 10.dp),
        color = primaryTextColor, fontSize = 18.sp, fontFamily = GetCustomFontFamily(FontWeight.Bold),
    )
}


/**
 * The caller passes in the row height, so an animated value resizes all tiles together; showText
 * is forwarded unchanged to each tile.
 */
@Composable
fun HorizontalListWithAnimatedContent(
    items: List<FoodDomainDeal>,
    showText: Boolean,
    height: Dp
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Lazy keys must be unique within the row. A deal with a null id falls back to its
        // hashCode, so keys stay stable across recompositions as long as those hashes differ.
        items(
            count = items.size,
            key = { index -> items[index].id ?: items[index].hashCode() },
            contentType = { _ -> null }
        ) { index ->
            HorizontalItem(items[index], showText)
        }
    }
}

/**
 * Crossfades over 300ms between two looks for one deal, chosen by showText. When it is true the
 * tile shows a white rounded title chip; when it is false it shows the deal image in a card.
 */
@Composable
fun HorizontalItem(item: FoodDomainDeal, showText: Boolean) {

    AnimatedContent(
        targetState = showText,
        transitionSpec = {
            fadeIn(animationSpec = tween(300)) togetherWith fadeOut(animationSpec = tween(300))
        },
        label = "ImageTextSwitch"
    ) { state ->
        if (state) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(5.dp)
                , contentAlignment = Alignment.Center
            ) {
                // A null title becomes a single space, so the chip still renders with its padding.
                Text(
                    text = item.title ?: " ",
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(Color.White)
                        .padding(horizontal = 15.dp, vertical = 5.dp)
                    ,color = primaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = GetCustomFontFamily(FontWeight.Medium),
                    textAlign = TextAlign.Center
                )
            }
        } else {
           // fillMaxSize fills the strip's current animated height, so the image card shrinks from
           // 100dp toward 80dp as the feed scrolls.
           RoundedElevatedCard(modifier = Modifier.fillMaxSize().padding(5.dp).clip(RectangleShape)) {

               RememberCachedImagePainter(item.imageUrl)
           }

        }
    }
}
