/*
 * Keeps the share-icon drawing lambda as one value, passable to any composable content slot.
 */
package presentation.ui.productdetails

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import presentation.components.LoadDrawableImagePainter
import presentation.ui.resources.DrawableResource

/**
 * fillMaxSize comes before padding, so the icon is inset 8 dp on each side.
 */
internal val shareIconContent: @Composable () -> Unit = {
    LoadDrawableImagePainter(DrawableResource.IC_SHARE.path, Modifier.fillMaxSize().padding(8.dp))
}
