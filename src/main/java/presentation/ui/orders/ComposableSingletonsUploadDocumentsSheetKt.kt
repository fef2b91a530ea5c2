/*
 * Holds four ready-made icon lambdas as properties of one object, so each lambda is built once and
 * the same instance is reused wherever a composable icon slot is filled.
 */
package presentation.ui.orders

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import presentation.ui.theme.acceptColor

internal object ComposableSingletonsUploadDocumentsSheetKt {
    /**
     * Tint is a fixed ARGB literal rather than a theme colour.
     */
    val viewIcon: @Composable () -> Unit = { ->
        Icon(
            Icons.Default.Visibility,
            contentDescription = "Remove file",
            tint = Color(0xFF6B7280)
        )
        Unit
    }

    val deleteIcon: @Composable () -> Unit = { ->
        Icon(
            Icons.Default.Delete,
            contentDescription = "Remove file",
            tint = Color(0xFFEF4444)
        )
        Unit
    }

    /**
     * Unlike the view and delete icons, its tint comes from the shared theme value acceptColor.
     */
    val checkIcon: @Composable () -> Unit = { ->
        Icon(
            Icons.Default.Check,
            contentDescription = "Remove file",
            tint = acceptColor
        )
        Unit
    }

    /**
     * No tint is passed, so Icon uses its default tint, the surrounding content colour.
     */
    val closeIcon: @Composable () -> Unit = { ->
        Icon(Icons.Default.Close, contentDescription = "Close")
        Unit
    }
}
