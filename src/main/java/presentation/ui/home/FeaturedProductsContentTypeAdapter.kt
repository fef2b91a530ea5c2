/*
 * Turns a lazy-list index into a content type by applying contentType to the product at that
 * index.
 */
package presentation.ui.home

class FeaturedProductsContentTypeAdapter(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any?{
        return contentType(items .get(index))
    }
}
