/*
 * Shows a gray close icon whose content description is "Close".
 */
package presentation.ui.verification.commonotp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun CloseIcon() {
    Icon(Icons.Default.Close, "Close", tint = Color.Gray)
}
