package imagepicker

/**
 * A picked file on its way to the server: upload progress, then the URL the server gave it or a
 * failure.
 */
data class UploadableImage(
    val image: PlatformStorableImage,
    val fileName: String,
    val isUploaded: Boolean = false,
    val isFailed: Boolean = false,
    val imageUrls: String? = "",
    val progress: Float = 0f
) {
    /** The file's extension, or null when its name has none. */
    val type: String? get() = fileName.substringAfterLast('.', "").ifEmpty { null }
}
