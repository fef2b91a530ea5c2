package presentation.components

import androidx.compose.ui.graphics.vector.ImageVector

// Sealed class to represent the source of an icon
sealed class IconSource {
    /**
     * Sealed, so a when over icon sources must handle all three variants.
     */
    data class Url(val url: String) : IconSource()
    data class Vector(val vector: ImageVector) : IconSource()
    data class Resource( val path: String) : IconSource()
}
