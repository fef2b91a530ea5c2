package presentation.ui.productdetails.b2b

// Reads the item at the given index and yields no value for it
fun <T> itemsIndexedNullKey(items: List<T>): (index: Int) -> Any? {
    // Always yields null, but an index outside items still throws.
    return { index ->
        items[index]
        null
    }
}
