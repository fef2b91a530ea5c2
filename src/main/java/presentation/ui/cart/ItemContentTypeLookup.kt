/*
 * Maps a list index to its item's content type, for lazy list lookups.
 */
package presentation.ui.cart

class ItemContentTypeLookup(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
