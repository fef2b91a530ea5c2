package presentation.ui.orders

// Default content type for list items: none.
object SelectedDocumentsSpan : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all list items share one content type.
     */
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
