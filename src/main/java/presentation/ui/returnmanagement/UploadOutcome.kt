/*
 * Closed two-case result of an upload batch: all uploaded, or some failed.
 */
package presentation.ui.returnmanagement

sealed class UploadOutcome {
     object AllUploaded : UploadOutcome()
     object SomeFailed : UploadOutcome()
 }
