/*
 * Builds each list key by calling key with the index and the item at that index.
 */
package presentation.ui.language

class ChooseYourLocationKeyLambda(private val key: (Int, Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return this.key(index, this.items[index])
    }
}
