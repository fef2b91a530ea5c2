/*
 * Describes one orders tab by image, title and Compose color, keyed by an OrderTabStatusType.
 */
package domain.model

import androidx.compose.ui.graphics.Color

data class ProfileOrdersTabModel(
    val tabImage : String,
    val tabTitle : String,
    val color: Color,
    val statusKey : OrderTabStatusType
)
