/*
 * A function object that ignores its argument and always returns null.
 */
package presentation.ui.home

object DefaultItemKey : (Any?) -> Any? {
    override operator fun invoke(index: Any?): Any? = null
}
