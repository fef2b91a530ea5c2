package presentation.ui.buyback

// Default content type for brand list items: always null.
internal object BrandNullKey : (Any?) -> Nothing? {
    /**
     * The argument is ignored, so every brand row gets null.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
