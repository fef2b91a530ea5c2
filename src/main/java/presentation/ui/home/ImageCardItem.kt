/*
 * Draws the image at the given URL inside a rounded elevated card, and applies the caller's
 * modifier to the card rather than to the image.
 */
package presentation.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import presentation.components.RememberCachedImagePainter
import presentation.components.RoundedElevatedCard

@Composable
fun ImageCardItem(
    modifier: Modifier = Modifier,
    imageUrl: String
) {
    RoundedElevatedCard(modifier = modifier) {
        RememberCachedImagePainter(
            imageUrl = imageUrl
        )
    }
}
