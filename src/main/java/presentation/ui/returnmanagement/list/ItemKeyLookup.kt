package presentation.ui.returnmanagement.list

// Maps an item index to the key of the item at that index
class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException for an index outside 0..items.lastIndex.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
