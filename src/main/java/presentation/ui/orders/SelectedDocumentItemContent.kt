/*
 * Draws one entry of a lazy list of picked documents as a card row: a 40dp preview or file-type
 * icon, the file name, then view and remove buttons, plus a third button for uploaded items. The
 * class holds the item list and the two callbacks. The invoke extension is called with a position,
 * reads the item at that position and builds its row. The buttons only pass the item to onView or
 * onRemove, so removing an item is left to the caller.
 */
package presentation.ui.orders

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import imagepicker.UploadableImage
import presentation.components.CommonText

class SelectedDocumentItemContent(
    private val items: List<UploadableImage>,
    private val onView: (UploadableImage) -> Unit,
    private val onRemove: (UploadableImage) -> Unit

) {


    /**
     * Called once per list position; index must lie in 0 until items.size, because items[index]
     * throws IndexOutOfBoundsException otherwise.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val uploadableImage = items[index]
        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFFF9FAFB)),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Row(
                modifier = Modifier.padding(12.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val previewModel = uploadableImage.image.previewModel
                // A bitmap preview is drawn cropped to a 40dp square; any other preview value,
                // including null, falls back to a file-type icon of the same size.
                if (previewModel is ImageBitmap) {
                    Image(
                        bitmap = previewModel,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // Lowercasing lets "PDF" or "Pdf" match too; a null type gives null here,
                    // which takes the generic image icon and the grey tint.
                    val ext = uploadableImage.type?.lowercase()
                    val icon = if (ext == "pdf") Icons.Default.PictureAsPdf else Icons.Default.Image
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = if (ext == "pdf") Color(0xFFE53E3E) else Color(0xFF4A5568)
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the name all width left by the fixed-size icon and buttons, and
                // maxLines = 1 keeps a long name on one line so the buttons stay at the right end.
                CommonText(uploadableImage.fileName, modifier = Modifier.weight(1f), maxLines = 1)
                IconButton(onClick = { onView(uploadableImage) }) {
                    Icon(
                        CommonIcons.View, contentDescription = "View",
                        Modifier.size(16.dp)
                    )
                }
                IconButton(onClick = { onRemove(uploadableImage) }) {
                    Icon(
                        CommonIcons.Close, contentDescription = "Remove",
                        Modifier.size(16.dp)
                    )
                }
                // This button appears only when isUploaded is true, and it passes the item to
                // onView.
                if (uploadableImage.isUploaded) {
                    IconButton(onClick = { onView(uploadableImage) }) {
                        Icon(
                            CommonIcons.Download, contentDescription = "Download",
                            Modifier.size(16.dp)
                        )
                    }
                }


            }
        }
    }


}
