/*
 * Adapts a per-item key function into an index-based lookup over a list.
 */
package presentation.ui.profile

class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
