package presentation.ui.productdetails.b2b

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay
import utils.applogger.AppLogger

// Scrolls to the manifest section
internal suspend fun scrollToManifestSection(scrollState: ScrollState) {
    // Short delay before reading the scroll range
    delay(100)

    // Get total scrollable range
    val maxScroll = scrollState.maxValue

    // Scroll to 45% of the total scroll distance
    val targetScroll = (maxScroll * 0.45f).toInt()

    AppLogger.log("Scrolling to manifest section")
    // With maxValue 2000 the target is 900; toInt drops any fraction.
    AppLogger.log("Total scroll range: $maxScroll, Target: $targetScroll")

    // Smooth scroll to the target position
    scrollState.animateScrollTo(
        value = targetScroll
    )
}
