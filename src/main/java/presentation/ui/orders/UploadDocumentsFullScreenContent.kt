/*
 * Shows a full-screen panel where the user picks photos or PDF files and uploads them. The two
 * picker buttons write a PickerType into the shared pickerType state. While that state is
 * non-null, SelectDocumentOrImage is shown, and each pick is wrapped as a SelectedDocument,
 * reported through onDocumentSelection and appended to selectedFiles, after which the picker state
 * is cleared. The visible list of chosen items is read from and removed through the view model,
 * and the upload button passes selectedFiles to onUpload.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import imagepicker.SelectDocumentOrImage

import pdfdownload.openDocumentPreview

import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.ui.resources.DrawableResource

/**
 * Both MutableState parameters are owned by the caller, which must keep them across
 * recompositions; every write to them here recomposes this content and the caller.
 */
@Composable
fun UploadDocumentsFullScreenContent(
    onDocumentSelection: (SelectedDocument) -> Unit,
    onDismiss: () -> Unit,
    viewModel: OrderViewModel,
    onUpload: (List<SelectedDocument>) -> Unit,
    selectedFiles: MutableState<List<SelectedDocument>>,
    pickerType: MutableState<PickerType?>
) {
    // The Box lets the close button sit on top of the column in the top-end corner instead of
    // taking a row of its own.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(16.dp)

            // Header
            SectionHeader("Upload Documents")
            VerticalSpacer(16.dp)

            // List of selected files
            SelectedDocumentsList(
                selectedImages = viewModel.selectedImages,
                onRemoveImage = { viewModel.removeImage(viewModel.selectedImages.indexOf(it)) },
                onPreviewImage = {
                    val uri = it.image.itemUri
                    if (uri != null) {
                        // The extension is whatever follows the last dot of the file name, with
                        // "jpg" used when there is no dot: "scan.pdf" gives "pdf", and "Image_1"
                        // gives "jpg". Items without a URI are not previewed.
                        openDocumentPreview(uri, it.fileName.substringAfterLast(".", "jpg"), true)
                    }
                }
            )

            // The weighted spacer takes all free height, which pushes the hint, picker buttons and
            // upload button to the bottom of the screen.
            Spacer(Modifier.weight(1f))

            // Allowed file types hint
            CommonText(
                text = "Allowed file types: .png, .jpg, .jpeg, .pdf. Max 5 files.",
                style = MaterialTheme.typography.labelSmall,
                color = Color.Gray,
                modifier = Modifier.padding(bottom = 8.dp)
            )

            // Buttons Row (Select Photo / Select File)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Select Photo Button
                PickerButton(
                    icon = DrawableResource.PHOTO_PLACEHOLDER.path,
                    text = "Select Photo",
                    enabled = selectedFiles.value.size < 5,
                    onClick = {
                        if (selectedFiles.value.size < 5) {
                            // A non-null pickerType makes the block at the end of this function
                            // show the picker on the next recomposition. The size check is
                            // repeated here even though the button is already disabled at five
                            // files.
                            pickerType.value = PickerType.IMAGE
                        }
                    },
                    modifier = Modifier.weight(1f)
                )

                // Select File Button
                PickerButton(
                    icon = DrawableResource.PDF_PLACEHOLDER.path,
                    text = "Select File",
                    enabled = selectedFiles.value.size < 5,
                    onClick = {
                        if (selectedFiles.value.size < 5) {
                            pickerType.value = PickerType.DOCUMENT
                        }
                    },
                    modifier = Modifier.weight(1f)
                )
            }

            Spacer(Modifier.height(12.dp))

            // Upload Button
            CommonButton(
                text = "Upload Selected Files",
                onClick = {
                    onUpload(selectedFiles.value)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = selectedFiles.value.isNotEmpty()
            )
        }

        // Close Button in Top Right (corner positioned)
        IconButton(
            onClick = onDismiss,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 0.dp, end = 15.dp)  // Top corner positioning
        ) {

        }
    }

    // The picker exists only while pickerType is non-null. The callback resets it to null after
    // every result, including a null one from a cancelled pick, so the picker closes each time.
    pickerType.value?.let { type ->
        SelectDocumentOrImage(
            type = type,
            onSelected = picked@{ image ->
                if (image != null) {
                    // Naming follows the picker type current at the time of the pick
                    val imageName = when (pickerType.value) {
                        // The number is the list size before the append plus one, shared by both
                        // types: after one photo, the next PDF is named "Document_2".
                        PickerType.IMAGE -> "Image_${selectedFiles.value.size + 1}"
                        PickerType.DOCUMENT -> "Document_${selectedFiles.value.size + 1}"
                        else -> return@picked
                    }
                    // The path is a fixed prefix followed by the enum name, such as "IMAGE" or
                    // "DOCUMENT".
                    val imageType = "123.123.${pickerType.value?.name}"
                    // Any type other than IMAGE is labelled "pdf".
                    val ext = if (pickerType.value == PickerType.IMAGE) "jpg" else "pdf"

                    // Create SelectedDocument with the image
                    val selectedDoc = SelectedDocument(
                        name = imageName,
                        path = imageType,
                        fileType = ext,
                        rawValue = image,
                    )
                    // The callback gets the document before it is added to selectedFiles, so at
                    // that moment the list does not yet contain it.
                    onDocumentSelection(selectedDoc)
                    // Add to current list
                    selectedFiles.value = selectedFiles.value + selectedDoc
                }

                // Reset picker type
                pickerType.value = null
            }
        )
    }
}
