/*
 * Gives null as the content type for every index, after indexing items.
 */
package presentation.ui.language

class ChooseYourLocationItemTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        this.items[index]
        return null
    }
}
