/*
 * Maps an index to the key computed from that list item.
 */
package presentation.ui.home

class ItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
