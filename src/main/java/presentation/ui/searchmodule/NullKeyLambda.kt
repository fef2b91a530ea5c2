package presentation.ui.searchmodule

// Default item key for the recent items list: always null.
object NullKeyLambda : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every item yields the same null result.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
