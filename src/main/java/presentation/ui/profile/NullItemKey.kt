/*
 * A key function that ignores its item and always returns null.
 */
package presentation.ui.profile

private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
