/*
 * Adapts a per-item key function to list positions by returning key(items[index]).
 */
package presentation.ui.orders

import imagepicker.UploadableImage

class SelectedDocumentsKey(
    private val key: (UploadableImage) -> Any,
    private val items: List<UploadableImage>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
