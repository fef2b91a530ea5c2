/*
 * Holds one toast's text, colours and an id separating repeated messages.
 */
package presentation.components

import androidx.compose.ui.graphics.Color

data class ToastData(
    val id: Long = 0L,
    val message: String = "",
    val backgroundColor: Color = Color.Black,
    val textColor: Color = Color.White,
)
