/*
 * Turns an index into a key by calling the given key function with that index and items[index].
 */
package presentation.ui.productdetails

import unnamed.HomeSectionProduct

class SimilarProductsKey(
    private val key: (index: Int, item: HomeSectionProduct) -> Any,
    private val items: List<HomeSectionProduct>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
