/*
 * Adapts a per-item content type function to list positions by reading items[index].
 */
package presentation.ui.orders

import imagepicker.UploadableImage

class SelectedDocumentsContentType(
    private val contentType: (UploadableImage) -> Any?,
    private val items: List<UploadableImage>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
