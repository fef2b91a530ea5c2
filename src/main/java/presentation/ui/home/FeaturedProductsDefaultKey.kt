/*
 * A key function that returns null for any product, exposed through a single shared INSTANCE.
 */
package presentation.ui.home

class FeaturedProductsDefaultKey() : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing?{
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = FeaturedProductsDefaultKey()
    }
}
