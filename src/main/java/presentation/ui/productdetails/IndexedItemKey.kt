/*
 * Turns a key function of index and item into one that takes only the index.
 */
package presentation.ui.productdetails

class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
