/*
 * Opens the system content picker as soon as this composable enters composition, filtered to
 * images or PDFs by the requested type. The result comes back through onSelected. A cancelled pick
 * yields null. Otherwise the Uri is wrapped in the image or PDF storable that matches the same
 * type.
 */
package imagepicker

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import presentation.ui.orders.PickerType

@Composable
fun SelectDocumentOrImage(type: PickerType, onSelected: (PlatformStorableImage?) -> Unit) {
    val context = LocalContext.current
    
    val mimeType = when (type) {
        PickerType.IMAGE -> "image/*"
        PickerType.DOCUMENT -> "application/pdf"
    }
    
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri == null) {
            onSelected(null)
        } else {
            val storable = when (type) {
                PickerType.IMAGE -> AndroidPlatformStorableImage(context, uri)
                PickerType.DOCUMENT -> AndroidPlatformStorablePdf(context, uri)
            }
            onSelected(storable)
        }
    }

    // Keyed on Unit, so the picker launches once each time this composable enters composition and
    // not again on recomposition.
    LaunchedEffect(Unit) {
        launcher.launch(mimeType)
    }
}

@Composable
fun selectImage(onSelected: (PlatformStorableImage?) -> Unit) = SelectDocumentOrImage(PickerType.IMAGE, onSelected)
