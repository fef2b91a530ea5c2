/*
 * Looks up an item's key by index, applying the key function.
 */
package presentation.ui.chat

class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
