package presentation.ui.returnmanagement.list

// Maps an item index to the content type of the item at that index
class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws for an out-of-range index; the returned type may be null.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
