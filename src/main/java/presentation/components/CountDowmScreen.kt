/*
 * Renders countdown values as animated cards in Compose. FlipCountdownTimer splits a millisecond
 * duration into day, hour, minute and second values and passes each to a FlipCard. TimeValueBlock
 * splits one value into two digits, each shown by a SingleFlipCard. The flip cards keep the shown
 * number in their own remembered state and swap it to the new input only halfway through a
 * rotation about the X axis, so the change happens while the card is edge-on. SlidingCard uses a
 * vertical slide-and-fade transition keyed on the digit instead of a flip.
 */
package presentation.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.launch

import presentation.ui.theme.LightBackgroundColor

import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Shows one value padded to at least two characters (7 becomes "07", 123 stays "123") with a label
 * below, and flips the card about its horizontal axis whenever digit changes.
 */
@Composable
fun FlipCard(digit: Int, label: String) {
    // This deliberately lags behind digit. It starts at the first digit and is updated only by the
    // collector below, so the old number stays visible for the first half of the flip.
    var displayDigit by remember { mutableStateOf(digit) }
    val rotation = remember { Animatable(0f) }

    // Keyed on digit, so a new value cancels any running flip and its collector and starts again
    // from angle 0.
    LaunchedEffect(digit) {
        if (digit != displayDigit) {
            rotation.snapTo(0f)
            // Change digit in the middle of the flip
            launch {
                // Watches the animated angle. Once it passes -90 the card has turned past edge-on
                // and shows its back, which is when the new number can be swapped in unseen. The
                // displayDigit check prevents repeated writes on later frames.
                snapshotFlow { rotation.value }.collect { angle ->
                    if (angle < -90f && displayDigit != digit) {
                        displayDigit = digit
                    }
                }
            }

            rotation.animateTo(
                targetValue = -180f,
                animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
            )
            // Returns the card to face-on without animation. Because displayDigit already holds
            // the new value, the front now shows it and the next flip starts from 0.
            rotation.snapTo(0f)
        }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .graphicsLayer {
                    rotationX = rotation.value
                    // cameraDistance is measured in pixels, so scaling it by density keeps the
                    // flip's perspective similar across screen densities.
                    cameraDistance = 15f * density
                }
                .background(Color(0xFFE95D4A), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = displayDigit.toString().padStart(2, '0'),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                modifier = Modifier.graphicsLayer {
                    // Past -90 degrees the card shows its back, which mirrors the text. Rotating
                    // the text a further 180 degrees makes it read upright again.
                    if (rotation.value < -90f) rotationX = 180f // Fix reverse text when flipped
                }
            )
            // Centered split line
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color.Black.copy(0.15f))
            )
        }

        CommonText(
            text = label,
            fontSize = 11.sp,
            fontWeight = FontWeight.Light,
            modifier = Modifier.padding(top = 6.dp),
            color = Color.White,
        )
    }
}

@Composable
fun SlidingCard(digit: Int, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {

        // Card wrapper with rounded corners + clip
        Box(
            modifier = Modifier
                .size(40.dp, 40.dp)
                .background(Color(0xFFE95D4A), RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // On each digit change, new content slides in from below and old content slides out
            // upward, both fading over 900 ms. The clip on the wrapping box keeps the moving
            // content inside the rounded card.
            AnimatedContent(
                targetState = digit,
                transitionSpec = {
                    slideInVertically(tween(900)) { it } +
                            fadeIn(tween(900)) togetherWith
                            slideOutVertically(tween(900)) { -it } +
                            fadeOut(tween(900))
                },
                label = "SlowNumberSlide",
                modifier = Modifier.fillMaxSize()
            ) {
            }
        }

        CommonText(
            text = label,
            fontSize = 11.sp,
            fontWeight = FontWeight.Light,
            modifier = Modifier.padding(top = 4.dp),
            color = Color.White
        )
    }
}



/**
 * Single-digit variant of FlipCard with a smaller 30 dp card, an 800 ms flip, no zero padding and
 * no label. The mid-flip swap and the text counter-rotation work the same way.
 */
@Composable
fun SingleFlipCard(digit: Int) {
    var displayDigit by remember { mutableStateOf(digit) }
    val rotation = remember { Animatable(0f) }

    LaunchedEffect(digit) {
        if (digit != displayDigit) {
            rotation.snapTo(0f)

            launch {
                snapshotFlow { rotation.value }.collect { angle ->
                    if (angle < -90f && displayDigit != digit) {
                        displayDigit = digit
                    }
                }
            }

            rotation.animateTo(
                targetValue = -180f,
                animationSpec = tween(800, easing = FastOutSlowInEasing)
            )

            rotation.snapTo(0f)
        }
    }

    Box(
        modifier = Modifier
            .size(30.dp, 30.dp)
            .graphicsLayer {
                rotationX = rotation.value
                cameraDistance = 15f * density
            }
            .background(Color(0xFFE95D4A), RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {

        CommonText(
            fontSize = 16.sp,
            text = displayDigit.toString(),
            fontWeight = FontWeight.Medium,
            color = Color.White,
            modifier = Modifier.graphicsLayer {
                if (rotation.value < -90f) rotationX = 180f
            },
        )

        // Center line
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.4.dp)
                .background(LightBackgroundColor.copy(0.8f))
                .align(Alignment.Center),
        )
    }
}


@Composable
fun TimeValueBlock(value: Int, label: String) {

    // Splits the value by integer division and remainder, so 47 gives cards 4 and 7, and 5 gives
    // cards 0 and 5.
    val tensDigit = value / 10
    val onesDigit = value % 10

    Column(horizontalAlignment = Alignment.CenterHorizontally) {

        // spacedBy(1.dp) ensures cards don't touch
        Row(horizontalArrangement = Arrangement.spacedBy(1.dp), verticalAlignment = Alignment.Top) {
            SingleFlipCard(tensDigit)
            SingleFlipCard(onesDigit)
        }

        CommonText(
            text = label,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

@Composable
fun ColonSeparator() {
    // fillMaxHeight stretches the colon to the height its parent allows, so it lines up vertically
    // with cards placed beside it.
    CommonText(
        text = ":",
        fontSize = 24.sp,
        color = Color(0xFFE95D4A),
        fontWeight = FontWeight.ExtraBold,
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp)
            .fillMaxHeight(),
    )
}

@Composable
fun FlipCountdownTimer(millis: Long) {
    // Works in whole seconds. For example, 90061000 ms gives 90061 s, which splits into 1 day, 1
    // hour (3661 / 3600), 1 minute (61 / 60) and 1 second.
    val totalSeconds = millis / 1000
    val days = (totalSeconds / 86400).toInt()
    val hours = ((totalSeconds % 86400) / 3600).toInt()
    val minutes = ((totalSeconds % 3600) / 60).toInt()
    val seconds = (totalSeconds % 60).toInt()

    // Rebuilt only when one of the four numbers changes. Days appear only when nonzero, and hours
    // appear when days or hours are nonzero. Minutes and seconds are always present, so 125000 ms
    // shows just 2 minutes and 5 seconds.
    val units = remember(days, hours, minutes, seconds) {
        buildList {
            if (days > 0) add(days to Strings.get(StringKey.DAYS))
            if (days > 0 || hours > 0) add(hours to Strings.get(StringKey.HOURS))
            add(minutes to Strings.get(StringKey.MINUTES))
            add(seconds to Strings.get(StringKey.SECONDS))
        }
    }

    // animateContentSize smooths the width change over 500 ms when a unit drops out, such as the
    // days card disappearing once less than a day remains.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .animateContentSize(animationSpec = tween(500)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        units.forEachIndexed { index, (value, label) ->
            FlipCard(digit = value, label = label)
            // Spacers go only between cards, so no gap trails the last one.
            if (index < units.lastIndex) {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}
