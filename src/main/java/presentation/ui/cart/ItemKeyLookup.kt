/*
 * Maps a list index to its item's key, for lazy list lookups.
 */
package presentation.ui.cart

class ItemKeyLookup(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override operator fun invoke(index: Int): Any? {
        return key(items[index])
    }

}
