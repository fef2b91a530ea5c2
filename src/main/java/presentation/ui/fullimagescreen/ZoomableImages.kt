/*
 * Process-wide mutable holder for an image list and the tapped image, null until set.
 */
package presentation.ui.fullimagescreen

import data.remote.dto.pdp.Image

object ZoomableImages {
    var imageUrls: List<Image>? = null
    var tappedImageUrls: Image? = null
    var tappedImageIndex: Int? = null
}
