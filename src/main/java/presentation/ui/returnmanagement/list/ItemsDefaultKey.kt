package presentation.ui.returnmanagement.list

// Default key for list items: every item gets a null key
object ItemsDefaultKey : (Any?) -> Any? {
    /**
     * Returns null for any argument, including null; the argument is never read.
     */
    override fun invoke(index: Any?): Any? = null
}
