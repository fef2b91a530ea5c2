/*
 * Pairs a string id with a bounding Rect, compared by value.
 */
package presentation.ui.productdetails

import androidx.compose.ui.geometry.Rect

data class TooltipAnchor(val id: String, val bounds: Rect)
