/*
 * Downloads a variant's manifest through the view model only when it has a URL; product id 42 with
 * extension pdf becomes 42_product.pdf.
 */
package presentation.ui.productdetails.b2b

import data.remote.dto.pdp.ProductVariant
import presentation.ui.productdetails.ProductDetailsViewModel

internal suspend fun downloadManifest(item: ProductVariant, viewModel: ProductDetailsViewModel) {
    if (item.manifestInfo != null && item.manifestInfo.downloadUrl != null) {
        viewModel.downloadPdfFile(item.manifestInfo.downloadUrl,"${item.mpProductId}_product.${item.manifestInfo.fileExtension}")
    }
}
