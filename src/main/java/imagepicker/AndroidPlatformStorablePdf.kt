/*
 * Exposes a picked PDF through the same storable interface. Its bytes are read lazily once and
 * passed on unchanged. The preview is a fixed system drawable id, and the thumbnail is always
 * empty.
 */
package imagepicker

import android.content.Context
import android.net.Uri

class AndroidPlatformStorablePdf(
    private val context: Context,
    val uri: Uri
) : PlatformStorableImage {

    override val imageBytes: ByteArray by lazy {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: byteArrayOf()
    }

    override fun toByteArray(): ByteArray {
        // PDFs are passed on as raw bytes, without compression
        return imageBytes
    }

    override val previewModel: Any = android.R.drawable.ic_menu_save

    override val thumbnail: ByteArray by lazy {
        byteArrayOf()
    }

    override val itemUri: String
        get() = uri.toString()
}
