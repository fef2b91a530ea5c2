package presentation.ui.ordersuccess

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun closeIcon() {
    // Fixed opaque tint ignores the theme; screen readers announce the content description.
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close",
        tint = Color(0xFF6B7280)
    )
}
