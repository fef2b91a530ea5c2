/*
 * Submits the selected images through the view model; if some uploads fail it raises the
 * confirmation dialog flag, while a full success only logs the selection.
 */
package presentation.ui.orders

import androidx.compose.runtime.MutableState

import presentation.ui.returnmanagement.UploadOutcome

import utils.applogger.AppLogger

internal suspend fun uploadImagesAndShowDialog(
    viewModel: OrderViewModel,
    showConfirmationDialog: MutableState<Boolean>
) {
    val outcome = viewModel.submitImageUploadRequest()
    when (outcome) {
        UploadOutcome.AllUploaded -> AppLogger.log("Upload URL: " + viewModel.selectedImages.toList())

        UploadOutcome.SomeFailed -> showConfirmationDialog.value = true
    }
}
