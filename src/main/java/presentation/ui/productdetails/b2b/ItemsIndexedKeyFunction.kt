package presentation.ui.productdetails.b2b

// Helper to wrap the indexed keySelector for itemsIndexed's non-indexed keySelector parameter
fun <T> itemsIndexedKeyFunction(items: List<T>, key: (index: Int, item: T) -> Any): (index: Int) -> Any {
    // The index must be within items, or the lookup throws.
    return { index -> key(index, items[index]) }
}
