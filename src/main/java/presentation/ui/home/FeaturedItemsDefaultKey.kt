/*
 * A key function that returns null for any item, with one shared INSTANCE.
 */
package presentation.ui.home

class FeaturedItemsDefaultKey() : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null

    companion object {
        @JvmField
        val INSTANCE = FeaturedItemsDefaultKey()
    }
}
