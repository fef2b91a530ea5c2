package presentation.ui.productdetails

class IndexedItemType(private val items: List<Any?>) : (Int) -> Any? {
    // No content type; the item is still looked up for the index check
    override fun invoke(index: Int): Any? {
        // An out-of-range index fails here, just as in IndexedItemKey.
        items[index]
        return null
    }
}
