package presentation.ui.searchmodule

// Maps a list index to the content type of the item at that index.
class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * p1 must index into items; a null content type passes through unchanged.
     */
    override fun invoke(p1: Int): Any? = contentType.invoke(items[p1])
}
