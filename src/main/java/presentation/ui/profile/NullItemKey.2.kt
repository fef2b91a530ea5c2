/*
 * Key function that ignores its item and always returns null.
 */
package presentation.ui.profile

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
