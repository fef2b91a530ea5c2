package presentation.ui.buyback

// Default content type for device list items: always null.
internal object DeviceNullKey : (Any?) -> Nothing? {
    /**
     * The argument is ignored, so every device row gets null.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
