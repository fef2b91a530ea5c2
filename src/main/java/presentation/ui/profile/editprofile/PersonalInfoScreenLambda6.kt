/*
 * Renders the Material Close icon tinted gray.
 */
package presentation.ui.profile.editprofile

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val grayCloseIcon: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            tint = Color.Gray
        )
    }
