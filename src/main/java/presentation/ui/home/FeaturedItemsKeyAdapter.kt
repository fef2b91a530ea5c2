/*
 * Turns a list index into a key by applying key to that item.
 */
package presentation.ui.home

class FeaturedItemsKeyAdapter(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any{
        return key(items .get(index))
    }
}
