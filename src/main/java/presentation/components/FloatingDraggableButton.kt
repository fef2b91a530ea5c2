/*
 * Two draggable circular buttons, each filling its parent Box and drawing itself at a top-start
 * offset held in remembered state. FloatingDraggableButton adds every drag delta straight to its
 * position, so it starts at the parent's top-left corner and can be moved past the parent's edges.
 * SmartFloatingButton records the parent's size, places the button near the bottom-right corner
 * and clamps drags to that size. On release it sets x to a fixed 16px inset from the nearer left
 * or right edge, and animateFloatAsState eases the drawn offset toward the new x and y.
 */
package presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import presentation.ui.resources.DrawableResource

/**
 * Drop this inside any full-page Box.
 *
 * Example usage:
 *
 *   Box(modifier = Modifier.fillMaxSize()) {
 *       // ... existing screen content
 *       FloatingDraggableButton(
 *           onClick = { /* handle click */ }
 *       )
 *   }
 */
@Composable
fun FloatingDraggableButton(
    modifier: Modifier = Modifier,
    buttonSize: Dp = 64.dp,
    onClick: () -> Unit = {},
) {
    // rawX / rawY track the button's actual position — no snapping, no bounds
    var rawX by remember { mutableStateOf(0f) }
    // Both coordinates are pixels measured from the parent's top-left corner, so the first frame
    // draws the button at (0, 0).
    var rawY by remember { mutableStateOf(0f) }

    // Filling the parent makes the outer Box's top-left corner match the parent's, so the offset
    // below is relative to the whole page.
    Box(
        modifier = modifier
            .fillMaxSize(),  // fills the parent Box
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .offset { IntOffset(rawX.roundToInt(), rawY.roundToInt()) }
                .size(buttonSize)
                .clip(CircleShape)
                .background(Color(0xFFE91E63))
                .pointerInput(Unit) {
                    // Consuming each change keeps parent scroll or drag handlers from also acting
                    // on the same pointer movement.
                    detectDragGestures { change, drag ->
                        change.consume()
                        // Pure fluid movement — no snapping, no bounds clamping
                        rawX += drag.x
                        rawY += drag.y
                    }
                }
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // The label is a fixed white plus sign centred by the inner Box's contentAlignment.
            Text(
                text = "+",
                color = Color.White,
                fontSize = 24.sp
            )
        }
    }
}

// ══════════════════════════════════════════════════════════════════════════════
// VERSION 2 — Smart snap-to-edge
// ══════════════════════════════════════════════════════════════════════════════
//
// • Drag freely, clamped to the parent's bounds
// • On release, it snaps to the nearest HORIZONTAL edge (left or right)
//
// Usage identical to Version 1:
//   SmartFloatingButton(onClick = { /* handle click */ })
// ══════════════════════════════════════════════════════════════════════════════

@Composable
fun SmartFloatingButton(
    modifier: Modifier = Modifier,
    buttonSize: Dp = 64.dp,
    bottomPadding: Dp = 80.dp,   // space kept below the button's initial position
    onClick: () -> Unit,
) {
    val density = LocalDensity.current
    // Density turns Dp into pixels so the button size can be compared with the pixel sizes given
    // by onSizeChanged and the drag deltas.
    val buttonPx = with(density) { buttonSize.toPx() }
    val bottomPaddingPx = with(density) { bottomPadding.toPx() }

    // Stays IntSize.Zero until the first layout, so the clamping and snapping below use the
    // measured size.
    var parentSize by remember { mutableStateOf(IntSize.Zero) }

    var x by remember { mutableStateOf(0f) }
    var y by remember { mutableStateOf(0f) }
    // Set only between drag start and drag end or cancel, and read by the click handler to skip
    // onClick during a drag.
    var isDragging by remember { mutableStateOf(false) }

    // The offset reads these animated values, so both the drag steps and the edge snap are eased
    // toward x and y rather than applied at once.
    val animX by animateFloatAsState(
        targetValue = x
    )
    val animY by animateFloatAsState(
        targetValue = y
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                parentSize = size
                // Initialize to bottom-right, above the bottom padding
                x = (size.width - buttonPx - 32f)
                // Example: a 1080 by 2000 px parent with a 176 px button and 220 px padding gives
                // x = 872 and y = 1604. This block runs on each size change, so the button goes
                // back to this spot whenever the parent is resized.
                y = (size.height - buttonPx - bottomPaddingPx)
            },
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .offset { IntOffset(animX.roundToInt(), animY.roundToInt()) }
                .size(buttonSize)
                .clip(CircleShape)
                .background(Color.White)
                .pointerInput(Unit) {
                    // parentSize and x are read from state inside these callbacks, so they see the
                    // latest measured size and position even though pointerInput is keyed on Unit.
                    detectDragGestures(
                        onDragStart = { isDragging = true },
                        onDragCancel = { isDragging = false },
                        onDragEnd = {
                            isDragging = false
                            // Snap to nearest horizontal edge
                            val midpoint = parentSize.width / 2
                            val buttonCenterX = x + buttonPx / 2f
                            x = if (buttonCenterX < midpoint) {
                                // Snap to left edge
                                16f
                            } else {
                                // Snap to right edge
                                (parentSize.width - buttonPx - 16f)
                            }
                            // Y stays where the user left it
                        },
                        onDrag = { change, drag ->
                            change.consume()
                            x = (x + drag.x).coerceIn(0f, (parentSize.width - buttonPx))
                            y = (y + drag.y).coerceIn(0f, (parentSize.height - buttonPx))
                        }
                    )
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                     // Click and drag handlers are attached to the same element, and this guard
                     // keeps a drag from also firing onClick.
                     if (!isDragging) onClick()
                },
            contentAlignment = Alignment.Center
        ) {
            // The icon is a fixed 60dp and does not follow buttonSize.
            LoadDrawableImagePainter(
                path = DrawableResource.IC_CHAT_BOT.path,
                modifier = Modifier.width(60.dp).height(60.dp),
            )
        }
    }
}
