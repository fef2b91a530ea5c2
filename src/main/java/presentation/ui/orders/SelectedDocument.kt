/*
 * Pairs a chosen file's display details with its PlatformStorableImage value.
 */
package presentation.ui.orders

import imagepicker.PlatformStorableImage

data class SelectedDocument(
    val name: String,
    val path: String,
    val fileType: String,
    val rawValue: PlatformStorableImage
)
