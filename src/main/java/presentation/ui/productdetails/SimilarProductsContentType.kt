package presentation.ui.productdetails

import unnamed.HomeSectionProduct

class SimilarProductsContentType(
    private val items: List<HomeSectionProduct>
): (Int) -> Any? {
    /**
     * Every item shares the same null content type.
     */
    override fun invoke(index: Int): Any? {
        // the item is read, but no content type is given
        items[index]
       return null
    }
}
