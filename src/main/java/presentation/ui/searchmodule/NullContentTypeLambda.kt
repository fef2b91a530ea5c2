package presentation.ui.searchmodule

// Default content type for the recent queries list: always null.
object NullContentTypeLambda : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every query yields the same null result.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
