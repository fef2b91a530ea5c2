/*
 * Draws a placeholder screen that shows only the fixed text LiveScreen at 20sp.
 */
package presentation.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

@Composable
fun LiveScreen(){
    Text(
        text = "LiveScreen", style = TextStyle(fontSize = 20.sp)
    )

}
