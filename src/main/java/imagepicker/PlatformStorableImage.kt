package imagepicker

/**
 * A picked image or document: its bytes, the bytes to upload, what a preview draws and where it
 * came from.
 */
interface PlatformStorableImage {
    val imageBytes: ByteArray
    fun toByteArray(): ByteArray
    val previewModel: Any
    val thumbnail: ByteArray
    val itemUri: String
}
