/*
 * Key function that ignores its argument and always yields null.
 */
package presentation.ui.chat

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
