/*
 * Draws the home screen's search entry: a white strip with rounded bottom corners holding a
 * bordered, clickable search field. The field shows a search icon, a localized search label and a
 * RotatingText that cycles product suggestions. Tapping the field only calls onSearchClicked; no
 * text is typed here.
 */
package presentation.ui.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import presentation.components.CommonText
import presentation.components.GetCustomFontFamily
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.borderColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.secondaryColor
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The caller's modifier is applied to the inner search field, not the outer white strip, which
 * always fills the width.
 */
@Composable
fun HomeSearchBar(
    modifier: Modifier = Modifier,
    onSearchClicked: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(bottomEnd = 15.dp , bottomStart = 15.dp)).background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Clickable comes after padding, so the tap area is the field minus its 10 dp horizontal
        // inset, while background and border cover the full 40 dp box.
        Row(
            modifier = modifier.fillMaxWidth().height(40.dp)
                .background(color = lightBackgroundColor, shape = RoundedCornerShape(10.dp))
                .border(0.5.dp, borderColor, RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .clickable { onSearchClicked() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LoadDrawableImagePainter(
                imagePath = DrawableResource.IC_SEARCH.path,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(secondaryColor)
            )
            HorizontalSpacer(5.dp)
            CommonText(
                text = Strings.get(StringKey.SEARCH),
                fontSize = 14.sp,
                color = secondaryColor,
                fontFamily = GetCustomFontFamily(FontWeight.Light)
            )
            HorizontalSpacer(3.dp)
            // The suggestion follows the label in the same row after a 3 dp gap, reading as a
            // continuation of it.
            RotatingText()
        }
    }
}

@Composable
fun RotatingText() {
    // The list is rebuilt on each recomposition; only the remembered index persists between ticks.
    val items = listOf(
        Strings.get(StringKey.IPHONE),
        Strings.get(StringKey.SHOES),
        Strings.get(StringKey.SUNSCREEN),
        Strings.get(StringKey.TVS),
        Strings.get(StringKey.COFFEE_TEA_SETS),
        Strings.get(StringKey.AMAZON),
        Strings.get(StringKey.WALMART),
        Strings.get(StringKey.NINTENDO),
        Strings.get(StringKey.GIFT_CARD),
    )
    // Starts at 0, so the first suggestion shows first; the value is lost if RotatingText leaves
    // composition.
    var currentIndex by remember { mutableStateOf(0) }
    // Advances to the next suggestion every two seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, this loop starts once when RotatingText enters composition and ends only
        // when that coroutine is cancelled as it leaves.
        while (true) {
            delay(2000)
            // Modulo wraps the index: with nine items, index 8 becomes (8 + 1) % 9 = 0.
            currentIndex = (currentIndex + 1) % items.size
        }
    }
    // New text slides in from below (offset +height) while old text slides up out (offset
    // -height), both fading.
    AnimatedContent(
        targetState = items[currentIndex],
        transitionSpec = {
            slideInVertically { height -> height } + fadeIn() togetherWith
                    slideOutVertically { height -> -height } + fadeOut()
        }
    ) { targetText ->
        CommonText(
            text = targetText,
            fontSize = 16.sp,
            color = secondaryColor,
            fontFamily = GetCustomFontFamily(FontWeight.Light)

        )
    }
}
