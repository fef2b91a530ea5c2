package presentation.ui.searchmodule

// Maps a list index to the key of the item at that index.
class ItemKeyLambda2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * p1 must be a valid index into items, or items[p1] throws.
     */
    override fun invoke(p1: Int): Any = key.invoke(items[p1])
}
