/*
 * Keeps one shared composable lambda for the share icon, so callers reuse the same instance rather
 * than building a new one.
 */
package presentation.ui.productdetails.b2b

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import presentation.components.LoadDrawableImagePainter
import presentation.ui.resources.DrawableResource

object `ComposableSingletonsProductDetailsB2BScreenKt` {
  /**
   * Draws the IC_SHARE drawable filling its parent, inset by 8 dp on every side.
   */
  val shareIcon: @Composable
() -> Unit = @Composable {
    LoadDrawableImagePainter(
      DrawableResource.IC_SHARE.path,
      Modifier.fillMaxSize().padding(8.dp),
    )
  }
}
