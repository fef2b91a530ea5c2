/*
 * Builds the full-width document upload dialog and the pieces it draws with: row icons, a lazy
 * list of picked files and the picker buttons. UploadDocumentsFullScreen owns the picked-file list
 * and the chosen picker type as remembered state. It passes both, with the view model and the
 * callbacks, to UploadDocumentsFullScreenContent. The upload callback it hands down forwards the
 * list to onUploaded first and only then calls onDismiss, so the caller gets the files before the
 * dialog goes away.
 */
package presentation.ui.orders

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import presentation.components.CommonText
import presentation.components.LoadDrawableImagePainter
import imagepicker.UploadableImage

/**
 * The icons of a picked document's row.
 */
internal object CommonIcons {
    /**
     * Material icon vectors for the view, remove and download actions, held once under short
     * names.
     */
    val View = Icons.Default.Visibility
    val Close = Icons.Default.Close
    val Download = Icons.Default.Download
}

/**
 * The document upload screen over the order page: each pick is handed to onSelect, the upload
 * button to onUploaded, and the sheet closes after it.
 */
@Composable
fun UploadDocumentsFullScreen(
    onDismiss: () -> Unit,
    onSelect: (SelectedDocument) -> Unit,
    onUploaded: (List<SelectedDocument>) -> Unit,
    model: OrderViewModel
) {
    // Remembered outside the Dialog in this composable, so the picks survive recomposition but
    // start empty each time this screen enters composition again.
    val selectedFiles = remember { mutableStateOf<List<SelectedDocument>>(emptyList()) }
    // Null until a picker kind is chosen.
    val pickerType = remember { mutableStateOf<PickerType?>(null) }
    // usePlatformDefaultWidth = false lets the dialog span the full screen width instead of the
    // platform's narrower dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        androidx.compose.material3.Surface(color = Color.White) {
            UploadDocumentsFullScreenContent(
                onDocumentSelection = onSelect,
                onDismiss = onDismiss,
                viewModel = model,
                onUpload = {
                    onUploaded(it)
                    onDismiss()
                },
                selectedFiles = selectedFiles,
                pickerType = pickerType
            )
        }
    }
}

/**
 * The picked files, one card each, with view and remove actions.
 */
@Composable
fun SelectedDocumentsList(
    selectedImages: List<UploadableImage>,
    onRemoveImage: (UploadableImage) -> Unit,
    onPreviewImage: (UploadableImage) -> Unit
) {
    // One content object is built from the list and both callbacks, and each row is drawn from it
    // by index. The item count below must therefore be the size of this same list.
    val itemContent = SelectedDocumentItemContent(selectedImages, onPreviewImage, onRemoveImage)
    // The height is capped at 400 dp, so the list scrolls within that bound instead of taking
    // unbounded height from its parent.
    LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 400.dp)) {
        items(selectedImages.size) { index -> with(itemContent) { invoke(index) } }
    }
}

/**
 * A bordered button with an icon above its label, for choosing what to pick.
 */
@Composable
fun PickerButton(
    icon: String,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When enabled is false the whole button is disabled and onClick does not fire.
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, Color.LightGray)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The icon string is handed to LoadDrawableImagePainter and drawn at 32 dp above the
            // label.
            LoadDrawableImagePainter(icon, Modifier.size(32.dp))
            CommonText(text = text, modifier = Modifier.padding(top = 4.dp))
        }
    }
}
