/*
 * Key function that gives every item a null key, whatever it is.
 */
package presentation.ui.cart

object ItemsNullKeyFunction : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null
}
