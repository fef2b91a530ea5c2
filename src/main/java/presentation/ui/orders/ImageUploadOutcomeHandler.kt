/*
 * Sends the failed images through the view model and acts on the outcome. A full success only logs
 * the selected images, while a partial failure sets the shared flag that shows the confirmation
 * dialog.
 */
package presentation.ui.orders

import androidx.compose.runtime.MutableState
import imagepicker.UploadableImage
import presentation.ui.returnmanagement.UploadOutcome
import utils.applogger.AppLogger

class ImageUploadOutcomeHandler(
    private val viewModel: OrderViewModel,
    private val failedImages: List<UploadableImage>,
    private val showConfirmationDialog: MutableState<Boolean>
) {
    /**
     * Suspends until the upload request finishes, so it must be called from a coroutine.
     */
    suspend fun run() {
        when (viewModel.submitImageUploadRequest(failedImages)) {
            UploadOutcome.AllUploaded -> {
                AppLogger.log("Upload URL: ${viewModel.selectedImages.toList()}")
            }

            UploadOutcome.SomeFailed -> showConfirmationDialog.value = true
        }
    }
}
