/*
 * Keeps two identical composable lambdas for a cart screen, each drawing the Material Close icon
 * in gray.
 */
package presentation.ui.cart

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$CartScreenKt` {
    /**
     * Uses the material (not material3) Icon; "Close banner" is the text screen readers announce,
     * and it matches the lambda below exactly.
     */
    internal val `lambda$1513929238`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close banner",
            tint = Color.Gray
        )
    }

    /**
     * Composable singleton lambdas
     */
    internal val `lambda$1525298520`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close banner",
            tint = Color.Gray
        )
    }
}
