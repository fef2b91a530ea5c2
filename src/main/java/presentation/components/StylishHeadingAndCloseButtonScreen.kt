/*
 * Wraps caller content in a full-screen vertically scrolling column and draws a circular close
 * icon in the top-right corner on top of it. Tapping the icon runs onBack, which by default pops
 * the controller's back stack. The icon is declared after the column inside the same Box, so it is
 * drawn above the content and keeps its place while the column scrolls.
 */
package presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import presentation.ui.theme.borderColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.secondaryColor

@Composable
fun StylishHeadingAndCloseButtonScreen(
    controller: NavController,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = { controller.popBackStack() },
    vertical: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) { // Ensure the box fills the screen
        // The caller's modifier is applied to this column, not to the outer Box, so anything
        // passed in shapes the scrolling area only; imePadding adds space for the on-screen
        // keyboard.
        Column(
            modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).imePadding(),
            verticalArrangement = vertical
        ) {
            content()
        }
        // Modifier order sets the look: the 8.dp outer padding is spacing outside the circle,
        // clip, background and border draw the ring, and the 4.dp inner padding keeps the glyph
        // off the border.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .clip(CircleShape)
                .background(lightBackgroundColor)
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = CircleShape
                )
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .clickable { onBack() },
            tint = secondaryColor
        )

    }
}
